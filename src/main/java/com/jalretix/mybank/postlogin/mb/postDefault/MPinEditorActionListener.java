/*
 * Reacts to the keyboard's done action by clearing focus from the activity's edtAmount field and
 * showing its keyboardLay. It returns false, so the action is not marked as handled and the
 * platform's default handling still runs.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.KeyEvent;
import android.widget.TextView;

public final class MPinEditorActionListener implements TextView.OnEditorActionListener {
    public final MPinActivity activity;

    public MPinEditorActionListener(MPinActivity activity) {
        this.activity = activity;
    }

    @Override public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is the "done" IME action
        if (actionId ==6) {
            MPinActivity activity = this.activity;


            activity.edtAmount.clearFocus();
            activity.keyboardLay.setVisibility(android.view.View.VISIBLE);


        }
        return false;
    }
}
