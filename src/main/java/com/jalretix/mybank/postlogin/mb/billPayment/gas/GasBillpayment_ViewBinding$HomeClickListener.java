/*
 * Forwards home-image clicks to the activity's onViewClicked, which opens the dashboard;
 * GasBillpayment_ViewBinding attaches it to the homeImg view.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.gas;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class GasBillpayment_ViewBinding$HomeClickListener extends DebouncingClickListener {
    public final GasBillpayment val$target;

    public GasBillpayment_ViewBinding$HomeClickListener(GasBillpayment $self) {
        this.val$target = $self;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
