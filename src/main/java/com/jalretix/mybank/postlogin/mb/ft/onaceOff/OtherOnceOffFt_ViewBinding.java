/*
 * Connects the once-off other-bank screen's views to its activity. The constructor looks up each
 * view by id inside the given root view, casts it to the field's declared type and stores it in
 * the matching field of the target. It then attaches click listeners to the submit button and to
 * the back and home images, giving each listener the target activity.
 */
package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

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
 * Created with the target activity and the root view that holds the inflated layout; every lookup
 * below must find its id, or the required-view lookup fails.
 */
public class OtherOnceOffFt_ViewBinding implements Unbinder {
    /**
     * The quoted text passed with each lookup names the field or method that needs that view, for
     * use when a required view is missing or has the wrong type.
     */
    @UiThread
    public OtherOnceOffFt_ViewBinding(OtherOnceOffFt target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.srcAccLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selFrmAccLay, "field 'srcAccLay'"), R.id.selFrmAccLay, "field 'srcAccLay'", RelativeLayout.class);
        target.srcAccSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'srcAccSpin'"), R.id.sourceSpinner, "field 'srcAccSpin'", Spinner.class);
        target.selBenBankNameLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selBenBankNameLay, "field 'selBenBankNameLay'"), R.id.selBenBankNameLay, "field 'selBenBankNameLay'", RelativeLayout.class);
        target.benBankNameSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.benBankNameSpinner, "field 'benBankNameSpinner'"), R.id.benBankNameSpinner, "field 'benBankNameSpinner'", Spinner.class);
        target.edtToAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtToAccNumber, "field 'edtToAccNumber'"), R.id.edtToAccNumber, "field 'edtToAccNumber'", NoMenuEditText.class);
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtBranchName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBranchName, "field 'edtBranchName'"), R.id.edtBranchName, "field 'edtBranchName'", NoMenuEditText.class);
        target.edtSenderName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSenderName, "field 'edtSenderName'"), R.id.edtSenderName, "field 'edtSenderName'", NoMenuEditText.class);
        target.edtSenderId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSenderId, "field 'edtSenderId'"), R.id.edtSenderId, "field 'edtSenderId'", NoMenuEditText.class);
        target.edtSenderMobileNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSenderMobileNo, "field 'edtSenderMobileNo'"), R.id.edtSenderMobileNo, "field 'edtSenderMobileNo'", NoMenuEditText.class);
        target.edtSenderAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSenderAddress, "field 'edtSenderAddress'"), R.id.edtSenderAddress, "field 'edtSenderAddress'", NoMenuEditText.class);
        target.edtBeneficiaryName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryName, "field 'edtBeneficiaryName'"), R.id.edtBeneficiaryName, "field 'edtBeneficiaryName'", NoMenuEditText.class);
        target.edtBeneficiaryBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryBankName, "field 'edtBeneficiaryBankName'"), R.id.edtBeneficiaryBankName, "field 'edtBeneficiaryBankName'", NoMenuEditText.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.selCurrencyAccLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selCurrencyAccLay, "field 'selCurrencyAccLay'"), R.id.selCurrencyAccLay, "field 'selCurrencyAccLay'", RelativeLayout.class);
        target.currencySpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.currencySpinner, "field 'currencySpinner'"), R.id.currencySpinner, "field 'currencySpinner'", Spinner.class);
        target.edtReconfToAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtReconfToAccNumber, "field 'edtReconfToAccNumber'"), R.id.edtReconfToAccNumber, "field 'edtReconfToAccNumber'", NoMenuEditText.class);
        target.edtBeneficiaryBankSwiftCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryBankSwiftCode, "field 'edtBeneficiaryBankSwiftCode'"), R.id.edtBeneficiaryBankSwiftCode, "field 'edtBeneficiaryBankSwiftCode'", NoMenuEditText.class);
        // The submit button is looked up once and the same view is used both for the btnSub field
        // and for its click listener, which is why its description names both the field and
        // onViewClicked.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
        // The back and home images are not stored in any field; they only get click listeners, so
        // the same local variable is reused for each lookup.
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new BackClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
