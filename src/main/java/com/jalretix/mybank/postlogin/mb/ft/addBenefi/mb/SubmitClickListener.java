/*
 * Click listener for the submit button. It extends DebouncingClickListener and passes each click
 * to AddLocalBankAccountBeneficiary.onViewClicked, which validates and confirms.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SubmitClickListener extends DebouncingClickListener {
    public final AddLocalBankAccountBeneficiary target;

    public SubmitClickListener(AddLocalBankAccountBeneficiary target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
