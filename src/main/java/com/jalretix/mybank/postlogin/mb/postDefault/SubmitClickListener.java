package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes a debounced tap on the submit button to onViewClicked, which picks the action by view id.
 */
public final class SubmitClickListener extends DebouncingClickListener {
    public final ConfirmationActivity activity;

    public SubmitClickListener(ConfirmationActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
