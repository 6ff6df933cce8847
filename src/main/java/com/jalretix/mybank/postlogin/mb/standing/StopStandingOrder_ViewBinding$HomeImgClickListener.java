/*
 * Forwards a click on the homeImg view to StopStandingOrder.onViewClicked, passing the clicked
 * view to the activity given at construction.
 */
package com.jalretix.mybank.postlogin.mb.standing;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class StopStandingOrder_ViewBinding$HomeImgClickListener extends DebouncingClickListener {
  public final StopStandingOrder target;

  public StopStandingOrder_ViewBinding$HomeImgClickListener(StopStandingOrder activity) {
    this.target = activity;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
