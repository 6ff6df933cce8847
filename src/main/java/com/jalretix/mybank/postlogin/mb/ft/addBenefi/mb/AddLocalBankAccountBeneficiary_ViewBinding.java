/*
 * Binds the views of AddLocalBankAccountBeneficiary and wires its click handling. Each field is
 * set by finding its view by id in source and casting it to the field's type. Each lookup carries
 * a description string naming the field or method, used when the view is required. Submit, back
 * and home each get their own listener class, and all three forward to onViewClicked, where the id
 * picks the action. Only the views the activity keeps are stored in fields.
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

public class AddLocalBankAccountBeneficiary_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread. It must finish before the activity touches any bound field.
     */
    @UiThread
    public AddLocalBankAccountBeneficiary_ViewBinding(AddLocalBankAccountBeneficiary target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.edtBeneficiaryAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'"), R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'", NoMenuEditText.class);
        target.edtBeneficiaryName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'"), R.id.edtBeneficiaryAccName, "field 'edtBeneficiaryName'", NoMenuEditText.class);
        target.edtBeneficiaryBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryBankName, "field 'edtBeneficiaryBankName'"), R.id.edtBeneficiaryBankName, "field 'edtBeneficiaryBankName'", NoMenuEditText.class);
        target.edtBeneficiaryNickName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'"), R.id.edtBeneficiaryNickName, "field 'edtBeneficiaryNickName'", NoMenuEditText.class);
        target.edtBeneficiaryBankSwiftCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryBankSwiftCode, "field 'edtBeneficiaryBankSwiftCode'"), R.id.edtBeneficiaryBankSwiftCode, "field 'edtBeneficiaryBankSwiftCode'", NoMenuEditText.class);
        target.edtBeneficiaryBankAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryBankAddress, "field 'edtBeneficiaryBankAddress'"), R.id.edtBeneficiaryBankAddress, "field 'edtBeneficiaryBankAddress'", NoMenuEditText.class);
        // The submit view is looked up once, then cast into btnSub and given its listener.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        // SubmitClickListener passes the clicked view to onViewClicked, which acts on the btnSub
        // id.
        view.setOnClickListener(new SubmitClickListener(target));
        target.selBenBankNameLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selBenBankNameLay, "field 'selBenBankNameLay'"), R.id.selBenBankNameLay, "field 'selBenBankNameLay'", RelativeLayout.class);
        target.benBankNameSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.benBankNameSpinner, "field 'benBankNameSpinner'"), R.id.benBankNameSpinner, "field 'benBankNameSpinner'", Spinner.class);
        // The back and home images are not stored in fields; they only get listeners that forward
        // to onViewClicked.
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new BackClickListener(target));
        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new HomeClickListener(target));
    }

    /**
     * Does nothing. Fields and listeners set in the constructor are left in place.
     */
    @Override
    public void unbind() {
    }
}
