/*
 * Hands each view that reaches doClick to SelfRegistration.onViewClicked;
 * SelfRegistration_ViewBinding sets it as the click listener of the dobLayout view.
 */
package com.jalretix.mybank.prelogin.registration;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class DobClickListener extends DebouncingClickListener {
  private final SelfRegistration activity;

  public DobClickListener(SelfRegistration activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
