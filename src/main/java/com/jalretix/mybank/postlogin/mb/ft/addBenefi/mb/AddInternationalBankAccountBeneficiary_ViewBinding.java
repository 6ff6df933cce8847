/*
 * Binds the title, the eight input fields, the submit button, the bank-name layout and the spinner
 * of AddInternationalBankAccountBeneficiary to views found in source. It routes clicks on submit,
 * back and home to onViewClicked through one listener class each. Every lookup passes a
 * description naming the field or method it serves. Each view must be present in the layout, since
 * every lookup goes through findRequiredView.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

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

public class AddInternationalBankAccountBeneficiary_ViewBinding implements Unbinder {
    @UiThread
    public AddInternationalBankAccountBeneficiary_ViewBinding(AddInternationalBankAccountBeneficiary target, View source) {
        // findRequiredView gets the id and description, and castView gets the same id and
        // description plus the target class before the result is assigned to the activity's field.
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.edtBeneficiaryAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'"), R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'", NoMenuEditText.class);
        // The edtBeneficiaryName field is bound to the edtBeneficiaryAccName id, so the field name
        // and view id differ here.
        target.edtBeneficiaryName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'"), R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'", NoMenuEditText.class);
        target.edtBeneficiaryBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryBankName, "field 'edtBeneficiaryBankName'"), R.id.edtBeneficiaryBankName, "field 'edtBeneficiaryBankName'", NoMenuEditText.class);
        target.edtBeneficiaryNickName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'"), R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'", NoMenuEditText.class);
        target.edtBeneficiaryAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAddress, "field 'edtBeneficiaryAddress'"), R.id.edtBeneficiaryAddress, "field 'edtBeneficiaryAddress'", NoMenuEditText.class);
        target.edtBeneficiaryCountry = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryCountry, "field 'edtBeneficiaryCountry'"), R.id.edtBeneficiaryCountry, "field 'edtBeneficiaryCountry'", NoMenuEditText.class);
        target.edtBeneficiaryBankSwiftCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryBankSwiftCode, "field 'edtBeneficiaryBankSwiftCode'"), R.id.edtBeneficiaryBankSwiftCode, "field 'edtBeneficiaryBankSwiftCode'", NoMenuEditText.class);
        target.edtBeneficiaryBankAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryBankAddress, "field 'edtBeneficiaryBankAddress'"), R.id.edtBeneficiaryBankAddress, "field 'edtBeneficiaryBankAddress'", NoMenuEditText.class);
        // btnSub is looked up once and serves as both the bound field and the submit click target,
        // which is why its description names both.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        // The listener is set on the same view object just cast into btnSub, so the field and the
        // click target stay one view.
        view.setOnClickListener(new AddInternationalBankAccountBeneficiarySubmitClickListener(target));
        target.selBenBankNameLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selBenBankNameLay, "field 'selBenBankNameLay'"), R.id.selBenBankNameLay, "field 'selBenBankNameLay'", RelativeLayout.class);
        target.benBankNameSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.benBankNameSpinner, "field 'benBankNameSpinner'"), R.id.benBankNameSpinner, "field 'benBankNameSpinner'", Spinner.class);
        // Back and home share onViewClicked with submit, and the activity's switch on view id
        // picks the action.
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new AddInternationalBankAccountBeneficiaryBackClickListener(target));
        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new AddInternationalBankAccountBeneficiaryHomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
