/*
 * Forwards a back image click, attached by AddBeneficiaryFT_ViewBinding, to
 * AddBeneficiaryFT.onViewClicked, which chooses the action by view id.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class AddBeneficiaryFTBackClickListener extends DebouncingClickListener {
    public final AddBeneficiaryFT target;

    public AddBeneficiaryFTBackClickListener(AddBeneficiaryFT target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
