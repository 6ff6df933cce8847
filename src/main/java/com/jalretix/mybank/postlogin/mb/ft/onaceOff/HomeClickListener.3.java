package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes home-icon clicks to onViewClicked, which navigates to the home screen.
 */
public final class HomeClickListener extends DebouncingClickListener {
    public final OtherOnceOffFt ft;
    public HomeClickListener(OtherOnceOffFt sup) {
        this.ft = sup;
    }

    @Override
    public final void doClick(View view) {
        ft.onViewClicked(view);
    }
}
