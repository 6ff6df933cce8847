/*
 * Click listener for the from-date value on the standing-order creation screen. Its doClick
 * override passes the clicked view to the target's onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.standing;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class StandingOrderCreate_ViewBinding$FromDateClickListener extends DebouncingClickListener {
  public final StandingOrderCreate create;
  public StandingOrderCreate_ViewBinding$FromDateClickListener(StandingOrderCreate create) {
    this.create = create;
  }

  @Override
  public final void doClick(View doClick) {
    create.onViewClicked(doClick);
  }
}
