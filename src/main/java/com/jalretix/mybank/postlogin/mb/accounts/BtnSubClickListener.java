/*
 * Click listener that passes each click reaching doClick to OpenManageAccount.onViewClicked, along
 * with the clicked view.
 */
package com.jalretix.mybank.postlogin.mb.accounts;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BtnSubClickListener extends DebouncingClickListener {
    public final OpenManageAccount account;

    public BtnSubClickListener(OpenManageAccount account) {
        this.account = account;
    }

    @Override
    public final void doClick(View view) {
        account.onViewClicked(view);
    }
}
