/*
 * Click handler that the view binding sets on backImg; its doClick passes the clicked view to the
 * activity's onViewClicked, which navigates home.
 */
package com.jalretix.mybank.postlogin.mb.feedBack;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
    public final FeedbackAndComplaintsServices target;

    public BackClickListener(FeedbackAndComplaintsServices services) {
        this.target = services;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
