package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.View;

import unnamed.he;

/**
 * Forwards the received view unchanged to onViewClicked on the AirtimeTopUpFrom it was built with.
 */
public final class SubClickListener extends he {
    public final AirtimeTopUpFrom target;

    public SubClickListener(AirtimeTopUpFrom airtimeTopUpFrom) {
        this.target = airtimeTopUpFrom;
    }

    @Override
    public final void a(View view) {
        this.target.onViewClicked(view);
    }
}
