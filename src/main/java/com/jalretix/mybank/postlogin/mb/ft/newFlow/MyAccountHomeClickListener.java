/*
 * Click handler for the home icon, built on DebouncingClickListener; it forwards the clicked view
 * to FtMyAccountActivity.onViewClicked, where the homeImg branch opens the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class MyAccountHomeClickListener extends DebouncingClickListener {

    public final FtMyAccountActivity activity;

    public MyAccountHomeClickListener(FtMyAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
