/*
 * Relays clicks on the register button, where the fragment's view binding attaches it, to the
 * fragment's onViewClicked, passing the view unchanged.
 */
package com.jalretix.mybank.prelogin.registration.wallet;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class RegisterClickListener extends DebouncingClickListener {
  public final WalletSelfRegistrationFragment fragment;

  public RegisterClickListener(WalletSelfRegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
