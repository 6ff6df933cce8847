/*
 * Debounced click handler for the submit button that forwards the click to the request screen's
 * onViewClicked, where the btnSub branch runs.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SubmitClickListener extends DebouncingClickListener {

    public final UtilityBillPaymentRequest request;

    public SubmitClickListener(UtilityBillPaymentRequest request) {
        this.request = request;
    }

    @Override
    public final void doClick(View view) {
        this.request.onViewClicked(view);
    }
}
