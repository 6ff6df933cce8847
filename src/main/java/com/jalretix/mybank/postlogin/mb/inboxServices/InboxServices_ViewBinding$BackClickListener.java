/*
 * Click listener attached to the back image by InboxServices_ViewBinding; each click is passed to
 * InboxServices.onViewClicked, which acts on the view's id.
 */
package com.jalretix.mybank.postlogin.mb.inboxServices;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class InboxServices_ViewBinding$BackClickListener extends DebouncingClickListener {
    public final InboxServices unwovenTimeRange;

    public InboxServices_ViewBinding$BackClickListener(InboxServices inboxServices) {
        super();
        unwovenTimeRange = inboxServices;
    }

    @Override
    public final void doClick(View view) {
        unwovenTimeRange.onViewClicked(view);
    }
}
