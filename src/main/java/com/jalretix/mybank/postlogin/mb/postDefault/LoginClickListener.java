/*
 * Forwards a click on the bound login button to PostLoginFailureActivity.onViewClicked. It passes
 * the view along so that method can check the id against R.id.login.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class LoginClickListener extends DebouncingClickListener {
    public final PostLoginFailureActivity activity;

    public LoginClickListener(PostLoginFailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
