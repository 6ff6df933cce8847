/*
 * Forwards a home image click, attached by AddInternationalBankAccountBeneficiary_ViewBinding, to
 * AddInternationalBankAccountBeneficiary.onViewClicked, which chooses the action by view id.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class AddInternationalBankAccountBeneficiaryHomeClickListener extends DebouncingClickListener {
    public final AddInternationalBankAccountBeneficiary target;

    public AddInternationalBankAccountBeneficiaryHomeClickListener(AddInternationalBankAccountBeneficiary target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
