package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards debounced clicks on the home image to the screen's shared click handler.
 */
public final class HomeClickListener extends DebouncingClickListener {
    public final InternationalOnceOffFt target;

    public HomeClickListener(InternationalOnceOffFt target) {
        this.target = target;
    }
    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
