/*
 * Listener for the dobLayout view. Its doClick calls the same ForgotMpin.onViewClicked as the
 * submit listener, so the only thing separating the two taps is the view passed in.
 */
package com.jalretix.mybank.prelogin.forgotMpin;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ForgotMpin_ViewBinding$DobLayoutClickListener extends DebouncingClickListener {
    public final ForgotMpin target;

    public ForgotMpin_ViewBinding$DobLayoutClickListener(ForgotMpin forgotMpin) {
        this.target = forgotMpin;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
