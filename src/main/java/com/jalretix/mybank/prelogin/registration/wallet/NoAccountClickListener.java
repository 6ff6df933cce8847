/*
 * Relays clicks on the noAccountLayout view, where the fragment's view binding attaches it, to the
 * fragment's onViewClicked, passing the view unchanged.
 */
package com.jalretix.mybank.prelogin.registration.wallet;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class NoAccountClickListener extends DebouncingClickListener {
  public final WalletSelfRegistrationFragment fragment;

  public NoAccountClickListener(WalletSelfRegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
