package com.jalretix.mybank.postlogin.mb.accounts;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards a debounced click on the home icon to AccountServices.onViewClicked.
 */
public final class HomeClickListener extends DebouncingClickListener {
    private final AccountServices services;

    public HomeClickListener(AccountServices services) {
        super();
        this.services = services;
    }

    @Override
    public final void doClick(View view) {
        services.onViewClicked(view);
    }
}
