/*
 * Handles the keyboard Done action on a LoginScanPayActivity text field by refreshing that
 * activity's fingerprint prompt. On API 23 and up, an enrolled fingerprint reruns initFingerprint
 * if a handler exists. With no fingerprint enrolled, it hides the fingerprint row and stops any
 * running authenticator, and any exception is swallowed.
 */
package com.jalretix.mybank.prelogin.preDefault;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import unnamed.AppUtils;
import unnamed.FingerprintAuthenticator;
import unnamed.RequestTask;

public final class LoginScanPayEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginScanPayActivity scanPayActivity;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action ID 6 is EditorInfo.IME_ACTION_DONE; other actions do nothing here.
        if (i == 6) {
            RequestTask progressHelper = LoginScanPayActivity.progressHelper;
            LoginScanPayActivity loginScanPayActivity = this.scanPayActivity;
            loginScanPayActivity.getClass();
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (AppUtils.hasFingerprintEnrolled(loginScanPayActivity.activityContext)) {
                        // A null fingerprintHandler skips setup entirely, even when a fingerprint
                        // is enrolled.
                        if (loginScanPayActivity.fingerprintHandler != null) {
                            loginScanPayActivity.initFingerprint();
                        }
                    } else {
                        // llFingerPrint is the row bound by LoginScanPayActivity_ViewBinding;
                        // hiding it removes the fingerprint option from the layout.
                        loginScanPayActivity.llFingerPrint.setVisibility(View.GONE);
                        FingerprintAuthenticator fingerprintAuthenticator = loginScanPayActivity.fingerprintHandler;
                        if (fingerprintAuthenticator != null) {
                            fingerprintAuthenticator.stopListening();
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
        // Always false, so the editor's default Done behaviour still runs.
        return false;
    }

    public LoginScanPayEditorActionListener(LoginScanPayActivity activity) {
        this.scanPayActivity = activity;
    }
}
