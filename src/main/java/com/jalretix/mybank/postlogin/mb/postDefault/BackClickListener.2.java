package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Debounced forwarder for the back icon. It passes the view so onViewClicked can switch on its id.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final PostChangeMpin mpin;

    public BackClickListener(PostChangeMpin mpin) {
        this.mpin = mpin;
    }

    @Override
    public final void doClick(View view) {
        mpin.onViewClicked(view);
    }
}
