package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes a debounced tap on the back image to onViewClicked, which picks the action by view id.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final ConfirmationActivity activity;

    public BackClickListener(ConfirmationActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
