/*
 * Click listener for the home image. It extends DebouncingClickListener and passes each click to
 * AddLocalBankAccountBeneficiary.onViewClicked, which opens the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
    public final AddLocalBankAccountBeneficiary target;

    public HomeClickListener(AddLocalBankAccountBeneficiary target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
