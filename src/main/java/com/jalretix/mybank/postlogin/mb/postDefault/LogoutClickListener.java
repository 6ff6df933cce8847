/*
 * Hands a click to NavigationDrawerActivity.onLogoutClicked without passing the view.
 * NavigationDrawerActivity_ViewBinding attaches it to the imv_logout image.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class LogoutClickListener extends DebouncingClickListener {
    public final NavigationDrawerActivity activity;

    public LogoutClickListener(NavigationDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onLogoutClicked();
    }
}
