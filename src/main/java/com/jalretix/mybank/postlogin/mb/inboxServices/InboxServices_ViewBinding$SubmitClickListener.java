/*
 * Click listener attached to the submit button by InboxServices_ViewBinding; each click is passed
 * to InboxServices.onViewClicked, which validates the times and submits.
 */
package com.jalretix.mybank.postlogin.mb.inboxServices;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class InboxServices_ViewBinding$SubmitClickListener extends DebouncingClickListener {
    public final InboxServices unwovenTimeRange;

    public InboxServices_ViewBinding$SubmitClickListener(InboxServices inboxServices) {
        super();
        unwovenTimeRange = inboxServices;
    }

    @Override
    public final void doClick(View view) {
        unwovenTimeRange.onViewClicked(view);
    }
}
