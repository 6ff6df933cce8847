/*
 * Relays clicks on myBankLogout, as attached by IMEIResetOTP_ViewBinding, to
 * IMEIResetOTP.onViewClicked, passing the view unchanged.
 */
package com.jalretix.mybank.prelogin.resetImei;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class LogoutClickListener extends DebouncingClickListener {
  public final IMEIResetOTP otp;

  public LogoutClickListener(IMEIResetOTP otp) {
    this.otp = otp;
  }

  @Override
  public void doClick(View view) {
    otp.onViewClicked(view);
  }
}
