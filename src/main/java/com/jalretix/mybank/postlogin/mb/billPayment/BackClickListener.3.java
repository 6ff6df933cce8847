package com.jalretix.mybank.postlogin.mb.billPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards debounced back-image clicks to onViewClicked, which finishes the screen for this id.
 */
public final class BackClickListener extends DebouncingClickListener {

    public final UtilityBillPaymentRequest request;

    public BackClickListener(UtilityBillPaymentRequest request) {
        this.request = request;
    }

    @Override
    public final void doClick(View view) {
        this.request.onViewClicked(view);
    }
}
