/*
 * Click listener set on ivCheck by RegFingerprint_ViewBinding; its doClick passes the clicked view
 * to RegFingerprint.onViewClicked, the handler the other three share.
 */
package com.jalretix.mybank.postlogin.mb.fingurePrint;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class RegFingerprint_ViewBinding$CheckIconClickListener extends DebouncingClickListener {
  public final RegFingerprint fingerprint;

  public RegFingerprint_ViewBinding$CheckIconClickListener(RegFingerprint fingerprint) {
    this.fingerprint = fingerprint;
  }

  @Override
  public final void doClick(View view) {
    this.fingerprint.onViewClicked(view);
  }
}
