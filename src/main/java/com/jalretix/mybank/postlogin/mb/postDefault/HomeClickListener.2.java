package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Debounced forwarder for the home icon. onViewClicked treats it the same as back.
 */
public final class HomeClickListener extends DebouncingClickListener {
    public final PostChangeMpin mpin;

    public HomeClickListener(PostChangeMpin mpin) {
        this.mpin = mpin;
    }

    @Override
    public final void doClick(View view) {
        mpin.onViewClicked(view);
    }
}
