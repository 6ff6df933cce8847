/*
 * Forwards a click on the success screen's done button to ResetImeiOTPSuccess.onViewClicked by
 * supplying the doClick step of DebouncingClickListener; ResetImeiOTPSuccess_ViewBinding creates
 * it and attaches it to the button.
 */
package com.jalretix.mybank.prelogin.resetImei;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ResetClickAction extends DebouncingClickListener {
  public final ResetImeiOTPSuccess ActivityInternal;

  public ResetClickAction( ResetImeiOTPSuccess ActivityInternal) {
    this.ActivityInternal = ActivityInternal;
  }

  @Override
  public final void doClick( View view) {
    ActivityInternal.onViewClicked(view);
  }
}
