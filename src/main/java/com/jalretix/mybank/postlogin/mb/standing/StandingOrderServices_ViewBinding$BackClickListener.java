/*
 * Click listener for the back image on the standing-order services screen. Its doClick override
 * passes the clicked view to the target's onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.standing;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class StandingOrderServices_ViewBinding$BackClickListener extends DebouncingClickListener {
  public final StandingOrderServices services;
  public StandingOrderServices_ViewBinding$BackClickListener(StandingOrderServices services) {
    this.services = services;
  }

  @Override
  public final void doClick(View doClick) {
    services.onViewClicked(doClick);
  }
}
