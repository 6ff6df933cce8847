/*
 * Dialog button listener with an empty onClick; ServicesRequest passes it as the negative button
 * of its camera-permission dialog.
 */
package com.jalretix.mybank.postlogin.mb.servicesRequest;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
