/*
 * Click listener set on the RegFingerprint back image; its doClick passes the clicked view to
 * RegFingerprint.onViewClicked, shared by all four bound listeners.
 */
package com.jalretix.mybank.postlogin.mb.fingurePrint;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class RegFingerprint_ViewBinding$BackClickListener extends DebouncingClickListener {
  public final RegFingerprint fingerprint;

  public RegFingerprint_ViewBinding$BackClickListener(RegFingerprint fingerprint) {
    this.fingerprint = fingerprint;
  }

  @Override
  public final void doClick(View view) {
    this.fingerprint.onViewClicked(view);
  }
}
