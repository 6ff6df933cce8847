/*
 * Passes each click that reaches doClick on to BillPaymentServices.onViewClicked; it is attached
 * to the school-fee submit button.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SchoolSubClickListener extends DebouncingClickListener {
  public final BillPaymentServices target;

  public SchoolSubClickListener(BillPaymentServices services) {
    this.target = services;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
