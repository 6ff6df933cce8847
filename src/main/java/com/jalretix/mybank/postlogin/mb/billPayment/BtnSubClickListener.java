/*
 * Passes each click that reaches doClick straight to the TaxationBillPayment given to the
 * constructor, whose onViewClicked then branches on the clicked view's id.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BtnSubClickListener extends DebouncingClickListener {
  private final TaxationBillPayment target;

  public BtnSubClickListener(TaxationBillPayment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
