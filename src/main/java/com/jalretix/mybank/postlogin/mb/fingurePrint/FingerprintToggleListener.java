/*
 * Handles the fingerprint switch on a RegFingerprint screen. Turning it on sends
 * fingerprintRequestTypes[0] only when AppUtils finds an enrolled fingerprint; otherwise it shows
 * an error toast and turns the switch back off. Turning it off sends the same request with no
 * enrollment check. It uses the activity, switch and request method of the RegFingerprint it
 * holds.
 */
package com.jalretix.mybank.postlogin.mb.fingurePrint;

import android.os.Build;
import android.widget.CompoundButton;

import androidx.annotation.RequiresApi;

import com.jalretix.mybank.R;
import com.samsung.android.sdk.SsdkVendorCheck;

import unnamed.AppUtils;
import unnamed.BiometricSupport;
import unnamed.StringTables;

public final class FingerprintToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Screen whose activity, fpEnableDisable switch and sendFingerprintRequest this listener uses;
     * set once in the constructor.
     */
    public final RegFingerprint fingerprint;

    public FingerprintToggleListener(RegFingerprint regFingerprint) {
        this.fingerprint = regFingerprint;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public final void onCheckedChanged(CompoundButton iv, boolean isChecked) {
        try {
            if (isChecked) {

                // Taken when the Samsung vendor check and BiometricSupport both pass; either
                // branch still needs an enrolled fingerprint before it sends anything.
                if (SsdkVendorCheck.isSamsungDevice() && BiometricSupport.isAvailable(fingerprint.activity)) {

                    if (AppUtils.hasFingerprintEnrolled(fingerprint.activity)) {
                        fingerprint.sendFingerprintRequest(StringTables.fingerprintRequestTypes[0]);
                    } else {
                        String errMesg1 = fingerprint.getString(R.string.fingerprint_not_registered_error);
                        AppUtils.showCustomToast(fingerprint.activity, errMesg1);
                        // The listener is removed before setChecked(false) and added back after
                        // it. Without this, the programmatic uncheck would call onCheckedChanged
                        // with isChecked false and send a fingerprint request the user never asked
                        // for.
                        fingerprint.fpEnableDisable.setOnCheckedChangeListener(null);
                        fingerprint.fpEnableDisable.setChecked(false);
                        fingerprint.fpEnableDisable.setOnCheckedChangeListener(this);
                    }
                } else {

                    if (AppUtils.hasFingerprintEnrolled(fingerprint.activity)) {
                        fingerprint.sendFingerprintRequest(StringTables.fingerprintRequestTypes[0]);
                    } else {
                        String errMesg1 = fingerprint.getString(R.string.fingerprint_not_registered_error);
                        AppUtils.showCustomToast(fingerprint.activity, errMesg1);
                        fingerprint.fpEnableDisable.setOnCheckedChangeListener(null);
                        fingerprint.fpEnableDisable.setChecked(false);
                        fingerprint.fpEnableDisable.setOnCheckedChangeListener(this);
                    }

                }
            } else {
                fingerprint.sendFingerprintRequest(StringTables.fingerprintRequestTypes[0]);
            }
        } catch (Exception ignored) {
        }
    }


}
