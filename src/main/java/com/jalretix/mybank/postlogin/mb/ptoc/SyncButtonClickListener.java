package com.jalretix.mybank.postlogin.mb.ptoc;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Sends sync-button clicks through the debouncing base class to the activity's onClick.
 */
public final class SyncButtonClickListener extends DebouncingClickListener {
    public final SyncContactActivity target;

    public SyncButtonClickListener(SyncContactActivity syncContactActivity) {
        this.target = syncContactActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
