package com.jalretix.mybank.postlogin.mb.ptoc;

import android.content.DialogInterface;

/**
 * Negative button handler: the dialog closes by itself and nothing else happens.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
