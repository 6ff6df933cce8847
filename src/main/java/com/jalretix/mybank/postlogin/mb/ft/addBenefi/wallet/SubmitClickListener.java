/*
 * Click listener for the submit button, attached in AddBeneficiaryLocalBankWallet_ViewBinding.
 * doClick hands the view to onViewClicked, which switches on its id.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SubmitClickListener extends DebouncingClickListener {
  public final AddBeneficiaryLocalBankWallet wallet;

  public SubmitClickListener(AddBeneficiaryLocalBankWallet wallet) {
    this.wallet = wallet;
  }

  @Override
  public final void doClick(View view) {
    wallet.onViewClicked(view);
  }
}
