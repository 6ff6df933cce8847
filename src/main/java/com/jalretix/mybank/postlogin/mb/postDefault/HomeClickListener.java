package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes a debounced tap on the home image to onViewClicked, which picks the action by view id.
 * Also serves PostChangeMpin, one constructor per host.
 */
public final class HomeClickListener extends DebouncingClickListener {
    public final ConfirmationActivity activity;
    public final PostChangeMpin mpin;

    public HomeClickListener(ConfirmationActivity target) {
        this.activity = target;
        this.mpin = null;
    }

    public HomeClickListener(PostChangeMpin mpin) {
        this.activity = null;
        this.mpin = mpin;
    }

    @Override
    public final void doClick(View view) {
        if (mpin != null) { mpin.onViewClicked(view); return; }
        activity.onViewClicked(view);
    }
}
