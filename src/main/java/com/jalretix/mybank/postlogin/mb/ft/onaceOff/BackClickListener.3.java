package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes back-icon clicks to onViewClicked, which then calls onBackPressed and closes the screen.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final OtherOnceOffFt ft;

    public BackClickListener(OtherOnceOffFt father) {
        this.ft = father;
    }

    @Override
    public final void doClick(View view) {
        this.ft.onViewClicked(view);
    }
}
