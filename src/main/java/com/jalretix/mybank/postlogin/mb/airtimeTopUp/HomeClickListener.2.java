package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Hands the received view unchanged to onViewClicked on the AirtimeTopUpFrom given at
 * construction.
 */
public final class HomeClickListener extends DebouncingClickListener {
    public final AirtimeTopUpFrom target;

    public HomeClickListener(AirtimeTopUpFrom airtimeTopUpFrom) {
        this.target = airtimeTopUpFrom;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
