/*
 * Click listener for the home image on the standing-order creation screen. Its doClick override
 * passes the clicked view to the target's onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.standing;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class StandingOrderCreate_ViewBinding$HomeClickListener extends DebouncingClickListener {
  public final StandingOrderCreate create;
  public StandingOrderCreate_ViewBinding$HomeClickListener(StandingOrderCreate create) {
    this.create = create;
  }

  @Override
  public final void doClick(View doClick) {
    create.onViewClicked(doClick);
  }
}
