/*
 * Forwards a click on the btnSub view to StopStandingOrder.onViewClicked, passing the clicked view
 * to the activity given at construction.
 */
package com.jalretix.mybank.postlogin.mb.standing;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class StopStandingOrder_ViewBinding$BtnSubClickListener extends DebouncingClickListener {
  public final StopStandingOrder target;

  public StopStandingOrder_ViewBinding$BtnSubClickListener(StopStandingOrder activity) {
    this.target = activity;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
