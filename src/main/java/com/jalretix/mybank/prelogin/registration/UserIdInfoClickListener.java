/*
 * Hands each view that reaches doClick to SelfRegistration.onViewClicked;
 * SelfRegistration_ViewBinding sets it as the click listener of the userIDinfoLogo view.
 */
package com.jalretix.mybank.prelogin.registration;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class UserIdInfoClickListener extends DebouncingClickListener {
  private final SelfRegistration activity;

  public UserIdInfoClickListener(SelfRegistration activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
