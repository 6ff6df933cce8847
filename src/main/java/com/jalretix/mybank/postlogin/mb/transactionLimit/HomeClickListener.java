/*
 * Forwards clicks on the home image to DailyTransactionLimitsForm.onViewClicked, whose homeImg
 * case opens the dashboard, by overriding doClick from DebouncingClickListener.
 */
package com.jalretix.mybank.postlogin.mb.transactionLimit;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
  public final DailyTransactionLimitsForm target;

  public HomeClickListener(DailyTransactionLimitsForm form) {
    this.target = form;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
