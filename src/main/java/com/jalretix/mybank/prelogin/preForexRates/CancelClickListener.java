/*
 * Does nothing on click; the AlertDialog dismisses itself after any button click.
 */
package com.jalretix.mybank.prelogin.preForexRates;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
