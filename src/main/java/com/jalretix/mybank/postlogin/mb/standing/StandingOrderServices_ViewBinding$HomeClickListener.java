/*
 * Click listener for the home image on the standing-order services screen. Its doClick override
 * passes the clicked view to the target's onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.standing;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class StandingOrderServices_ViewBinding$HomeClickListener extends DebouncingClickListener {
  public final StandingOrderServices services;
  public StandingOrderServices_ViewBinding$HomeClickListener(StandingOrderServices services) {
    this.services = services;
  }

  @Override
  public final void doClick(View doClick) {
    services.onViewClicked(doClick);
  }
}
