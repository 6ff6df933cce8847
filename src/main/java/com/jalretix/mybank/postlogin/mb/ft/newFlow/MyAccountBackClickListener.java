/*
 * Click handler for the back icon on FtMyAccountActivity, built on DebouncingClickListener;
 * doClick passes the view unchanged to onViewClicked, which picks the action by the view's id.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class MyAccountBackClickListener extends DebouncingClickListener {

    public final FtMyAccountActivity activity;

    public MyAccountBackClickListener(FtMyAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
