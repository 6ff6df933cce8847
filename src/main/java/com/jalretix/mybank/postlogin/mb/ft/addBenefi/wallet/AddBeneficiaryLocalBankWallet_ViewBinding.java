/*
 * Binds the views of AddBeneficiaryLocalBankWallet's layout to its fields and attaches its click
 * listeners, in the form of a ButterKnife view binding. Each field is found by id with
 * findRequiredView, along with a description naming the field, and is then cast to the type the
 * field declares. The submit, back and home views each get their own listener class, and all three
 * forward to the activity's onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

/**
 * The binding constructor holds the whole setup, and unbind has an empty body, so fields and
 * listeners stay in place after unbinding.
 */
public class AddBeneficiaryLocalBankWallet_ViewBinding implements Unbinder {
  @UiThread
  public AddBeneficiaryLocalBankWallet_ViewBinding(AddBeneficiaryLocalBankWallet wallet, View resource) {

    wallet.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);

    wallet.edtBeneficiaryAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'"), R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'", NoMenuEditText.class);

    // The layout id edtBeneficiaryAccName is bound to the field edtBeneficiaryName, not to a field
    // of the same name.
    wallet.edtBeneficiaryName = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'"), R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'", NoMenuEditText.class);

    wallet.edtBeneficiaryBankName = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.edtBeneficiaryBankName, "field 'edtBeneficiaryBankName'"), R.id.edtBeneficiaryBankName, "field 'edtBeneficiaryBankName'", NoMenuEditText.class);

    wallet.edtBeneficiaryNickName = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'"), R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'", NoMenuEditText.class);

    wallet.edtBeneficiaryBankSwiftCode = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.edtBeneficiaryBankSwiftCode, "field 'edtBeneficiaryBankSwiftCode'"), R.id.edtBeneficiaryBankSwiftCode, "field 'edtBeneficiaryBankSwiftCode'", NoMenuEditText.class);

    wallet.edtBeneficiaryBankAddress = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.edtBeneficiaryBankAddress, "field 'edtBeneficiaryBankAddress'"), R.id.edtBeneficiaryBankAddress, "field 'edtBeneficiaryBankAddress'", NoMenuEditText.class);

    wallet.edtBeneficiaryAddress = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.edtBeneficiaryAddress, "field 'edtBeneficiaryAddress'"), R.id.edtBeneficiaryAddress, "field 'edtBeneficiaryAddress'", NoMenuEditText.class);

    wallet.edtBeneficiaryCountry = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.edtBeneficiaryCountry, "field 'edtBeneficiaryCountry'"), R.id.edtBeneficiaryCountry, "field 'edtBeneficiaryCountry'", NoMenuEditText.class);

    wallet.edtBeneficiaryMblNumber = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.edtBeneficiaryMblNumber, "field 'edtBeneficiaryMblNumber'"), R.id.edtBeneficiaryMblNumber, "field 'edtBeneficiaryMblNumber'", NoMenuEditText.class);
    final View view;

    // The view is captured inside the assignment, so the same view that fills btnSub is the one
    // that gets the submit listener.
    wallet.btnSub = ViewFinder.castView(view = ViewFinder.findRequiredView(resource, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'"), R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new SubmitClickListener(wallet));

    wallet.selBenBankNameLay = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.selBenBankNameLay, "field 'selBenBankNameLay'"), R.id.selBenBankNameLay, "field 'selBenBankNameLay'", RelativeLayout.class);

    wallet.benBankNameSpinner = ViewFinder.castView(ViewFinder.findRequiredView(resource, R.id.benBankNameSpinner, "field 'benBankNameSpinner'"), R.id.benBankNameSpinner, "field 'benBankNameSpinner'", Spinner.class);

    // The back and home views are not stored in fields. They are only looked up so that listeners
    // can be attached.
    ViewFinder.findRequiredView(resource, R.id.backImg, "method 'onViewClicked'")
        .setOnClickListener(new BackClickListener(wallet));
    ViewFinder.findRequiredView(resource, R.id.homeImg, "method 'onViewClicked'")
        .setOnClickListener(new HomeClickListener(wallet));
  }

  /**
   * Leaves the bound fields and listeners as they are.
   */
  @Override
  public void unbind() {
  }
}
