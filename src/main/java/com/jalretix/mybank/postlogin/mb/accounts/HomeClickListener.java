package com.jalretix.mybank.postlogin.mb.accounts;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards a debounced click on the home icon to AccountServices.onViewClicked.
 * Also serves OpenManageAccount, one constructor per host.
 */
public final class HomeClickListener extends DebouncingClickListener {
    private final AccountServices services;
    private final OpenManageAccount account;

    public HomeClickListener(AccountServices services) {
        super();
        this.services = services;
        this.account = null;
    }

    public HomeClickListener(OpenManageAccount account) {
        this.services = null;
        this.account = account;
    }

    @Override
    public final void doClick(View view) {
        if (account != null) { account.onViewClicked(view); return; }
        services.onViewClicked(view);
    }
}
