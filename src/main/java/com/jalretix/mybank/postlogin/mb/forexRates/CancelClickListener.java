/*
 * Does nothing on click, and an AlertDialog button still dismisses its dialog by itself.
 */
package com.jalretix.mybank.postlogin.mb.forexRates;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
