/*
 * Click listener for the back view, attached in AddBeneficiaryLocalBankWallet_ViewBinding. doClick
 * hands the view to onViewClicked, which switches on its id.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
  public final AddBeneficiaryLocalBankWallet wallet;

  public BackClickListener(AddBeneficiaryLocalBankWallet wallet) {
    this.wallet = wallet;
  }

  @Override
  public final void doClick(View view) {
    wallet.onViewClicked(view);
  }
}
