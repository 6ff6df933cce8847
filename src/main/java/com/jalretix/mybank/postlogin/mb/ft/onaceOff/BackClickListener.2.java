package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes clicks from DebouncingClickListener on to onViewClicked, which switches on the view's id.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final OnceOffMyBankFT target;

    public BackClickListener(OnceOffMyBankFT onceOffMyBankFT) {
        this.target = onceOffMyBankFT;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
