package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards clicks to onViewClicked. The view id decides the action there, not this class.
 */
public final class HomeClickListener extends DebouncingClickListener {
    public final AirtimeTopUpDetails target;

    public HomeClickListener(AirtimeTopUpDetails target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
