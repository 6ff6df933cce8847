package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards debounced back-icon clicks to the form's shared click handler.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final AirtimeSubForm target;

    public BackClickListener(AirtimeSubForm target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
