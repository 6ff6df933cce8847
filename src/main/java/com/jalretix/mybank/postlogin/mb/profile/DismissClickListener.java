/*
 * Click handler that closes the dialog given to its constructor; MyProfile uses it for the cancel
 * entry of the photo options dialog.
 */
package com.jalretix.mybank.postlogin.mb.profile;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
