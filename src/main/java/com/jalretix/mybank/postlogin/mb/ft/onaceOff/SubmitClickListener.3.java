package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes submit-button clicks to onViewClicked, which validates the form before opening
 * confirmation.
 */
public final class SubmitClickListener extends DebouncingClickListener {
    public final OtherOnceOffFt ft;
    public SubmitClickListener(OtherOnceOffFt host) {
        this.ft = host;
    }

    @Override
    public final void doClick(View view) {
        this.ft.onViewClicked(view);
    }
}
