/*
 * Click listener attached to the "from" time field by InboxServices_ViewBinding; each click is
 * passed to InboxServices.onViewClicked, which opens the time picker.
 */
package com.jalretix.mybank.postlogin.mb.inboxServices;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class InboxServices_ViewBinding$FromDateClickListener extends DebouncingClickListener {
    public final InboxServices unwovenTimeRange;

    public InboxServices_ViewBinding$FromDateClickListener(InboxServices inboxServices) {
        super();
        unwovenTimeRange = inboxServices;
    }

    @Override
    public final void doClick(View view) {
        unwovenTimeRange.onViewClicked(view);
    }
}
