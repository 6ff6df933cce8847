/*
 * Forwards a home image click, attached by AddBeneficiaryFT_ViewBinding, to
 * AddBeneficiaryFT.onViewClicked, which chooses the action by view id.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class AddBeneficiaryFTHomeClickListener extends DebouncingClickListener {
    public final AddBeneficiaryFT target;

    public AddBeneficiaryFTHomeClickListener(AddBeneficiaryFT target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
