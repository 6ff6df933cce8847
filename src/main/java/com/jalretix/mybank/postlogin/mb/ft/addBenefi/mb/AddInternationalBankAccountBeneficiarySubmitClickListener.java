/*
 * Forwards a submit button click, attached by AddInternationalBankAccountBeneficiary_ViewBinding,
 * to AddInternationalBankAccountBeneficiary.onViewClicked, whose btnSub branch validates the form
 * and opens the confirmation.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class AddInternationalBankAccountBeneficiarySubmitClickListener extends DebouncingClickListener {
    public final AddInternationalBankAccountBeneficiary target;

    public AddInternationalBankAccountBeneficiarySubmitClickListener(AddInternationalBankAccountBeneficiary target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
