/*
 * Click handler for the home icon of FtNonRegisteredBenificaryMenu, built on
 * DebouncingClickListener; the forwarded view's homeImg id makes onViewClicked open the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class NonRegHomeClickListener extends DebouncingClickListener {

    public final FtNonRegisteredBenificaryMenu activity;

    public NonRegHomeClickListener(FtNonRegisteredBenificaryMenu activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
