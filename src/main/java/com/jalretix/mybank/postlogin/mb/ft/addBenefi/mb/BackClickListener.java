/*
 * Click listener for the back image. It extends DebouncingClickListener and passes each click to
 * AddLocalBankAccountBeneficiary.onViewClicked, which acts by view id.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
    public final AddLocalBankAccountBeneficiary target;

    public BackClickListener(AddLocalBankAccountBeneficiary target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
