package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.View;

import unnamed.he;

/**
 * Hands the received view unchanged to onViewClicked on the AirtimeTopUpFrom given at
 * construction.
 */
public final class HomeClickListener extends he {
    public final AirtimeTopUpFrom target;

    public HomeClickListener(AirtimeTopUpFrom airtimeTopUpFrom) {
        this.target = airtimeTopUpFrom;
    }

    @Override
    public final void a(View view) {
        this.target.onViewClicked(view);
    }
}
