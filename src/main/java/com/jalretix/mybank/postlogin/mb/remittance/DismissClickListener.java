/*
 * Closes the dialog passed to the constructor when the clicked view fires, so a cancel button can
 * dismiss its own dialog and do nothing else.
 */
package com.jalretix.mybank.postlogin.mb.remittance;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
