/*
 * Click handler set on homeImg; doClick passes the view to onViewClicked, whose homeImg case
 * navigates to the home screen.
 */
package com.jalretix.mybank.postlogin.mb.feedBack;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
    public final FeedbackAndComplaintsServices target;

    public HomeClickListener(FeedbackAndComplaintsServices services) {
        this.target = services;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
