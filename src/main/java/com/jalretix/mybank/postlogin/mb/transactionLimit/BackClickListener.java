/*
 * Forwards clicks on the back image to DailyTransactionLimitsForm.onViewClicked, whose backImg
 * case opens the dashboard, by overriding doClick from DebouncingClickListener.
 */
package com.jalretix.mybank.postlogin.mb.transactionLimit;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
  public final DailyTransactionLimitsForm target;

  public BackClickListener(DailyTransactionLimitsForm form) {
    this.target = form;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
