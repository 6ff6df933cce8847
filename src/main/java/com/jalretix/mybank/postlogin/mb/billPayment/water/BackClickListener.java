/*
 * Passes each click from the back image, where the water screen's view binding attaches it, to
 * that screen's onViewClicked, which branches on the view id.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.water;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
    public final WaterBillpayment billpayment_View;

    public BackClickListener(WaterBillpayment activity) {
        this.billpayment_View = activity;
    }

    @Override
    public final void doClick(View press) {
        billpayment_View.onViewClicked(press);
    }
}
