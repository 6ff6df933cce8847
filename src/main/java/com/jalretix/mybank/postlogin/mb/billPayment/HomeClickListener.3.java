package com.jalretix.mybank.postlogin.mb.billPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards debounced home-image clicks to onViewClicked, which opens the dashboard for this id.
 */
public final class HomeClickListener extends DebouncingClickListener {

    public final UtilityBillPaymentRequest request;

    public HomeClickListener(UtilityBillPaymentRequest request) {
        this.request = request;
    }

    @Override
    public final void doClick(View view) {
        this.request.onViewClicked(view);
    }
}
