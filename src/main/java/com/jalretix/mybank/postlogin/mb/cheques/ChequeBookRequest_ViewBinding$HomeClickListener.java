/*
 * Forwards clicks on the home image of the cheque book request screen to
 * ChequeBookRequest.onViewClicked, which routes them by view id.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ChequeBookRequest_ViewBinding$HomeClickListener extends DebouncingClickListener {
  public final ChequeBookRequest target;

  public ChequeBookRequest_ViewBinding$HomeClickListener(ChequeBookRequest target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
