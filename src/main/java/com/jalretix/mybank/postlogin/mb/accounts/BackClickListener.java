package com.jalretix.mybank.postlogin.mb.accounts;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards a debounced click on the back icon to AccountServices.onViewClicked.
 */
public final class BackClickListener extends DebouncingClickListener {
    private final AccountServices services;

    public BackClickListener(AccountServices services) {
        super();
        this.services = services;
    }

    @Override
    public final void doClick(View view) {
        services.onViewClicked(view);
    }
}
