/*
 * Click listener for the forgot-user-ID text that forwards each doClick call, with the clicked
 * view, to the shared LoginActivity.onViewClicked handler.
 */
package com.jalretix.mybank.prelogin.preDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ForgotUserIdClickListener extends DebouncingClickListener {
  public final LoginActivity activity;

  public ForgotUserIdClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
