package com.jalretix.mybank.postlogin.mb.ptoc;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Sends home-image clicks through the debouncing base class to the activity's onClick.
 */
public final class HomeImageClickListener extends DebouncingClickListener {
    public final SyncContactActivity target;

    public HomeImageClickListener(SyncContactActivity syncContactActivity) {
        this.target = syncContactActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
