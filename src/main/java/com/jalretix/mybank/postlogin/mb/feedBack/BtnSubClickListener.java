/*
 * Click handler set on btnSub; doClick passes the view to onViewClicked, which validates the form
 * and submits the chosen option.
 */
package com.jalretix.mybank.postlogin.mb.feedBack;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BtnSubClickListener extends DebouncingClickListener {
    public final FeedbackAndComplaintsServices target;

    public BtnSubClickListener(FeedbackAndComplaintsServices services) {
        this.target = services;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
