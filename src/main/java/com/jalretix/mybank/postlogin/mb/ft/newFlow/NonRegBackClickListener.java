/*
 * Click handler for the back icon of FtNonRegisteredBenificaryMenu, built on
 * DebouncingClickListener; it hands the view to onViewClicked, whose backImg branch opens the
 * fund-transfer menu.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class NonRegBackClickListener extends DebouncingClickListener {

    public final FtNonRegisteredBenificaryMenu activity;

    public NonRegBackClickListener(FtNonRegisteredBenificaryMenu activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
