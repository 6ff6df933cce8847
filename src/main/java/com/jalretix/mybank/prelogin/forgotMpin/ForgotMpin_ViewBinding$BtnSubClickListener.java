/*
 * Click listener built on DebouncingClickListener. Its doClick passes the clicked view to the held
 * ForgotMpin by calling that activity's onViewClicked.
 */
package com.jalretix.mybank.prelogin.forgotMpin;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ForgotMpin_ViewBinding$BtnSubClickListener extends DebouncingClickListener {
    public final ForgotMpin target;

    public ForgotMpin_ViewBinding$BtnSubClickListener(ForgotMpin forgotMpin) {
        this.target = forgotMpin;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
