/*
 * Debouncing click listener for the onboarding screen's login button. doClick passes the view to
 * EducationalScreen.onViewClicked, which picks the action by the view's id.
 */
package com.jalretix.mybank.ui;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class LoginClickAction extends DebouncingClickListener {
  public final EducationalScreen ActivityInternal;

  public LoginClickAction( EducationalScreen ActivityInternal) {
    this.ActivityInternal = ActivityInternal;
  }

  @Override
  public final void doClick( View view) {
    ActivityInternal.onViewClicked(view);
  }
}
