package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes a debounced tap on the home image to onViewClicked, which picks the action by view id.
 */
public final class HomeClickListener extends DebouncingClickListener {
    public final ConfirmationActivity activity;

    public HomeClickListener(ConfirmationActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
