/*
 * Click listener that dismisses the dialog it was built with. IMEIResetOTP attaches it to its
 * logout dialog's cancel button.
 */
package com.jalretix.mybank.prelogin.resetImei;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  public DialogDismissListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
