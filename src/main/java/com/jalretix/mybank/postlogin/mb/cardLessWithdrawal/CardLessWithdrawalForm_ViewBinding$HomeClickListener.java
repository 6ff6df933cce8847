/*
 * Forwards a click on the cardless withdrawal form's home image, where the form's view binding
 * attaches it, to the form's shared onViewClicked handler along with the clicked view.
 */
package com.jalretix.mybank.postlogin.mb.cardLessWithdrawal;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class CardLessWithdrawalForm_ViewBinding$HomeClickListener extends DebouncingClickListener {
  public final CardLessWithdrawalForm target;

  public CardLessWithdrawalForm_ViewBinding$HomeClickListener(CardLessWithdrawalForm target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
