package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Debounced forwarder for the submit button. onViewClicked picks the action from the view's id.
 */
public final class SubmitClickListener extends DebouncingClickListener {
    public final PostChangeMpin mpin;

    public SubmitClickListener(PostChangeMpin mpin) {
        this.mpin = mpin;
    }

    @Override
    public final void doClick(View view) {
        mpin.onViewClicked(view);
    }
}
