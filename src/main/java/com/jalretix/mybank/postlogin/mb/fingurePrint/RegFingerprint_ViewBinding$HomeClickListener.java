/*
 * Click listener set on the RegFingerprint home image; its doClick passes the clicked view to
 * RegFingerprint.onViewClicked, the handler all four bound listeners share.
 */
package com.jalretix.mybank.postlogin.mb.fingurePrint;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class RegFingerprint_ViewBinding$HomeClickListener extends DebouncingClickListener {
  public final RegFingerprint fingerprint;

  public RegFingerprint_ViewBinding$HomeClickListener(RegFingerprint fingerprint) {
    this.fingerprint = fingerprint;
  }

  @Override
  public final void doClick(View view) {
    this.fingerprint.onViewClicked(view);
  }
}
