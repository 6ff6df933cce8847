/*
 * Forwards clicks on the cheque services home image to ChequeServices.onViewClicked, which sends
 * them to the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ChequeServices_ViewBinding$HomeClickListener extends DebouncingClickListener {
  public final ChequeServices target;

  public ChequeServices_ViewBinding$HomeClickListener(ChequeServices target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
