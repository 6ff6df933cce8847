/*
 * Forwards back-image clicks to the activity's onViewClicked, which finishes the activity;
 * GasBillpayment_ViewBinding attaches it to the backImg view.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.gas;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class GasBillpayment_ViewBinding$BackClickListener extends DebouncingClickListener {
    public final GasBillpayment val$target;

    public GasBillpayment_ViewBinding$BackClickListener(GasBillpayment $self) {
        this.val$target = $self;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
