package com.jalretix.mybank.postlogin.mb.accounts;

import android.view.View;

import unnamed.he;

/**
 * Forwards the click to OpenManageAccount.onViewClicked.
 */
public final class BackClickListener extends he {
    public final OpenManageAccount account;

    public BackClickListener(OpenManageAccount account) {
        this.account = account;
    }

    @Override
    public final void a(View view) {
        account.onViewClicked(view);
    }
}
