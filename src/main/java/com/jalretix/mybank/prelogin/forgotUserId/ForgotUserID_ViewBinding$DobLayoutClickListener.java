/*
 * Listener for the dobLayout view. It calls the same ForgotUserID.onViewClicked as the submit
 * listener, and that method opens the date picker for this id.
 */
package com.jalretix.mybank.prelogin.forgotUserId;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ForgotUserID_ViewBinding$DobLayoutClickListener extends DebouncingClickListener {
    public final ForgotUserID target;

    public ForgotUserID_ViewBinding$DobLayoutClickListener(ForgotUserID forgotUserID) {
        this.target = forgotUserID;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
