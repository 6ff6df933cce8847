/*
 * Hands each view that reaches doClick to SelfRegistrationSuccess.onViewClicked;
 * SelfRegistrationSuccess_ViewBinding sets it as the click listener of the login button.
 */
package com.jalretix.mybank.prelogin.registration;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SuccessClickListener extends DebouncingClickListener {
  private final SelfRegistrationSuccess activity;

  public SuccessClickListener(SelfRegistrationSuccess activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
