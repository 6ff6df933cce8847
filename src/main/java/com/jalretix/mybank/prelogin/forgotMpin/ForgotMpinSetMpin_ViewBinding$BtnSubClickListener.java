/*
 * Click listener built on DebouncingClickListener. Its doClick passes the clicked view to the held
 * ForgotMpinSetMpin, whose onViewClicked branches on the view id.
 */
package com.jalretix.mybank.prelogin.forgotMpin;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ForgotMpinSetMpin_ViewBinding$BtnSubClickListener extends DebouncingClickListener {
    public final ForgotMpinSetMpin target;

    public ForgotMpinSetMpin_ViewBinding$BtnSubClickListener(ForgotMpinSetMpin forgotMpinSetMpin) {
        this.target = forgotMpinSetMpin;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
