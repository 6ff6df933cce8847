/*
 * Hands a click to the no-argument NavigationDrawerActivity.onViewClicked.
 * NavigationDrawerActivity_ViewBinding attaches it only to the imv_menu image.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class MenuClickListener extends DebouncingClickListener {
    public final NavigationDrawerActivity activity;

    public MenuClickListener(NavigationDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
    }
}
