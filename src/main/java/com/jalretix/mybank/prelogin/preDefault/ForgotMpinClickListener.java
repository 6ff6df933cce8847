/*
 * Click listener for the forgot-MPIN text that forwards each doClick call, with the clicked view,
 * to the shared LoginActivity.onViewClicked handler.
 */
package com.jalretix.mybank.prelogin.preDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ForgotMpinClickListener extends DebouncingClickListener {
  public final LoginActivity activity;

  public ForgotMpinClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
