package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards debounced clicks on the back image to the screen's shared click handler.
 */
final class BackClickListener extends DebouncingClickListener {
    private final InternationalOnceOffFt target;

    BackClickListener(InternationalOnceOffFt target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
