/*
 * Click listener for the home view, attached in AddBeneficiaryLocalBankWallet_ViewBinding. doClick
 * hands the view to onViewClicked, which switches on its id.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
  public final AddBeneficiaryLocalBankWallet wallet;

  public HomeClickListener(AddBeneficiaryLocalBankWallet wallet) {
    this.wallet = wallet;
  }

  @Override
  public final void doClick(View view) {
    wallet.onViewClicked(view);
  }
}
