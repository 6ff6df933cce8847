/*
 * Click listener attached to the home image by InboxServices_ViewBinding; each click is passed to
 * InboxServices.onViewClicked, which navigates to the home screen.
 */
package com.jalretix.mybank.postlogin.mb.inboxServices;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class InboxServices_ViewBinding$HomeClickListener extends DebouncingClickListener {
    public final InboxServices unwovenTimeRange;

    public InboxServices_ViewBinding$HomeClickListener(InboxServices inboxServices) {
        super();
        unwovenTimeRange = inboxServices;
    }

    @Override
    public final void doClick(View view) {
        unwovenTimeRange.onViewClicked(view);
    }
}
