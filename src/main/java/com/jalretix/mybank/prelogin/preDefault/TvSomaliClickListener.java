/*
 * Click listener for the Somali language option that forwards each doClick call, with the clicked
 * view, to the shared LoginActivity.onViewClicked handler.
 */
package com.jalretix.mybank.prelogin.preDefault;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class TvSomaliClickListener extends DebouncingClickListener {
  public final LoginActivity activity;

  public TvSomaliClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
