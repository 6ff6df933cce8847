package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes the view it receives straight to the target screen's onViewClicked, with no filtering.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final AirtimeTopUpFrom target;

    public BackClickListener(AirtimeTopUpFrom airtimeTopUpFrom) {
        this.target = airtimeTopUpFrom;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
