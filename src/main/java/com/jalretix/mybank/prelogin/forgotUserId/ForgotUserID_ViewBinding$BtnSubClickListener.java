/*
 * Click listener built on DebouncingClickListener. Its doClick passes the clicked view to the held
 * ForgotUserID, whose onViewClicked branches on the id.
 */
package com.jalretix.mybank.prelogin.forgotUserId;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ForgotUserID_ViewBinding$BtnSubClickListener extends DebouncingClickListener {
    public final ForgotUserID target;

    public ForgotUserID_ViewBinding$BtnSubClickListener(ForgotUserID forgotUserID) {
        this.target = forgotUserID;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
