/*
 * Handles the keyboard Done action on a LoginActivity text field by refreshing that activity's
 * fingerprint prompt. On API 23 and up, an enrolled fingerprint restarts setup through
 * setupFingerprint. With none enrolled, it hides the fingerprint row and stops the authenticator,
 * and any exception there is swallowed silently.
 */
package com.jalretix.mybank.prelogin.preDefault;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import unnamed.AppUtils;
import unnamed.FingerprintAuthenticator;
import unnamed.RequestTask;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity loginActivity;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action ID 6 is EditorInfo.IME_ACTION_DONE; every other action falls straight through to
        // return false.
        if (i == 6) {
            RequestTask loginRequestTask = LoginActivity.loginRequest;
            LoginActivity loginActivity = this.loginActivity;
            loginActivity.getClass();
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (AppUtils.hasFingerprintEnrolled(loginActivity.context)) {
                        // Setup only reruns when the activity already holds an authenticator, so
                        // with a null helper an enrolled device gets no prompt.
                        if (loginActivity.fingerprintHelper != null) {
                            loginActivity.setupFingerprint();
                        }
                    } else {
                        loginActivity.llFingerPrint.setVisibility(View.GONE);
                        FingerprintAuthenticator fingerprintAuthenticator = loginActivity.fingerprintHelper;
                        if (fingerprintAuthenticator != null) {
                            fingerprintAuthenticator.stopListening();
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
        // Returning false leaves the action unconsumed, so the platform's default Done handling
        // still runs after this.
        return false;
    }

    public LoginEditorActionListener(LoginActivity activity) {
        this.loginActivity = activity;
    }
}
