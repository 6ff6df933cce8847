/*
 * Forwards submit-button clicks to the activity's onViewClicked, which validates the form and may
 * open the confirmation screen.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.gas;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class GasBillpayment_ViewBinding$SubmitClickListener extends DebouncingClickListener {
    public final GasBillpayment val$target;

    public GasBillpayment_ViewBinding$SubmitClickListener(GasBillpayment $self) {
        this.val$target = $self;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
