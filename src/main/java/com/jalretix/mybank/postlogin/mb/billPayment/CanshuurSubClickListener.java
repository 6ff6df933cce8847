/*
 * Passes each click that reaches doClick on to BillPaymentServices.onViewClicked; it is attached
 * to the Canshuur submit button.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class CanshuurSubClickListener extends DebouncingClickListener {
  public final BillPaymentServices target;

  public CanshuurSubClickListener(BillPaymentServices services) {
    this.target = services;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
