/*
 * Forwards clicks on btnSub to DailyTransactionLimitsForm.onViewClicked, whose btnSub case runs
 * validateAndConfirm, by overriding doClick from DebouncingClickListener.
 */
package com.jalretix.mybank.postlogin.mb.transactionLimit;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SubmitClickListener extends DebouncingClickListener {
  public final DailyTransactionLimitsForm target;

  public SubmitClickListener(DailyTransactionLimitsForm form) {
    this.target = form;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
