/*
 * Closes the dialog it was given when the clicked view is tapped. PostChangeMpin attaches it to
 * the cancel button of its message dialog.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
