/*
 * Routes a click that arrives through DebouncingClickListener's doClick hook to the activity the
 * listener was built with.
 */
package com.jalretix.mybank.prelogin.registration.wallet;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Click listener that forwards to {@link CreateWalletMpin#pincliked()}.
 */
public final class SubmitClickListener extends DebouncingClickListener {
  public final CreateWalletMpin mpin;

  public SubmitClickListener(CreateWalletMpin mpin) {
    super();
    this.mpin = mpin;
  }

  @Override
  public final void doClick(View view) {
    mpin.pincliked();
  }
}
