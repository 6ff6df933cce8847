package com.jalretix.mybank.postlogin.mb.ptoc;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Sends back-image clicks through the debouncing base class to the activity's onClick.
 */
public final class BackImageClickListener extends DebouncingClickListener {
    public final SyncContactActivity target;

    public BackImageClickListener(SyncContactActivity syncContactActivity) {
        this.target = syncContactActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
