package com.jalretix.mybank.postlogin.mb.billPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards debounced back-icon clicks to onViewClicked, which finishes the activity.
 */
public final class BackClickListener extends DebouncingClickListener {
  private final TaxationBillPayment target;

  public BackClickListener(TaxationBillPayment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
