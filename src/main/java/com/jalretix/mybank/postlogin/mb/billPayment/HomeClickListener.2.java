package com.jalretix.mybank.postlogin.mb.billPayment;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards debounced home-icon clicks to onViewClicked, which opens the dashboard.
 */
public final class HomeClickListener extends DebouncingClickListener {
  private final TaxationBillPayment target;

  public HomeClickListener(TaxationBillPayment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
