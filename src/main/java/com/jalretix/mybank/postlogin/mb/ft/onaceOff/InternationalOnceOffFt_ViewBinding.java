/*
 * Connects InternationalOnceOffFt's view fields to the views in its layout and wires the click
 * handling. The constructor looks up each required view by id under the given root, casts it to
 * the field's type, and assigns it to the target. The submit button, back image and home image get
 * debounced listeners that forward to the target's onViewClicked. Only the submit button is stored
 * in a field. Because ButterKnife.bind in onCreate creates this binding, every field is set before
 * onCreate goes on to style and fill the views.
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

public class InternationalOnceOffFt_ViewBinding implements Unbinder {

    /**
     * target is the activity whose fields get filled, and view is the root that every id is
     * searched under.
     */
    @UiThread
    public InternationalOnceOffFt_ViewBinding(final InternationalOnceOffFt target, View view) {
        // Each description string names the field or method being bound and is passed to
        // ViewFinder along with the id and the expected class.
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.srcAccLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.selFrmAccLay, "field 'srcAccLay'"), R.id.selFrmAccLay, "field 'srcAccLay'", RelativeLayout.class);
        target.srcAccSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.sourceSpinner, "field 'srcAccSpin'"), R.id.sourceSpinner, "field 'srcAccSpin'", Spinner.class);
        target.selBenBankNameLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.selBenBankNameLay, "field 'selBenBankNameLay'"), R.id.selBenBankNameLay, "field 'selBenBankNameLay'", RelativeLayout.class);
        target.benBankNameSpinner = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.benBankNameSpinner, "field 'benBankNameSpinner'"), R.id.benBankNameSpinner, "field 'benBankNameSpinner'", Spinner.class);
        target.edtToAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtToAccNumber, "field 'edtToAccNumber'"), R.id.edtToAccNumber, "field 'edtToAccNumber'", NoMenuEditText.class);
        target.edtReconfToAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtReconfToAccNumber, "field 'edtReconfToAccNumber'"), R.id.edtReconfToAccNumber, "field 'edtReconfToAccNumber'", NoMenuEditText.class);
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtBranchName = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtBranchName, "field 'edtBranchName'"), R.id.edtBranchName, "field 'edtBranchName'", NoMenuEditText.class);
        target.edtSenderName = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtSenderName, "field 'edtSenderName'"), R.id.edtSenderName, "field 'edtSenderName'", NoMenuEditText.class);
        target.edtSenderId = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtSenderId, "field 'edtSenderId'"), R.id.edtSenderId, "field 'edtSenderId'", NoMenuEditText.class);
        target.edtSenderMobileNo = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtSenderMobileNo, "field 'edtSenderMobileNo'"), R.id.edtSenderMobileNo, "field 'edtSenderMobileNo'", NoMenuEditText.class);
        target.edtSenderAddress = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtSenderAddress, "field 'edtSenderAddress'"), R.id.edtSenderAddress, "field 'edtSenderAddress'", NoMenuEditText.class);
        target.edtBeneficiaryName = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtBeneficiaryName, "field 'edtBeneficiaryName'"), R.id.edtBeneficiaryName, "field 'edtBeneficiaryName'", NoMenuEditText.class);
        target.edtBeneficiaryBankName = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtBeneficiaryBankName, "field 'edtBeneficiaryBankName'"), R.id.edtBeneficiaryBankName, "field 'edtBeneficiaryBankName'", NoMenuEditText.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.selCurrencyAccLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.selCurrencyAccLay, "field 'selCurrencyAccLay'"), R.id.selCurrencyAccLay, "field 'selCurrencyAccLay'", RelativeLayout.class);
        target.currencySpinner = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.currencySpinner, "field 'currencySpinner'"), R.id.currencySpinner, "field 'currencySpinner'", Spinner.class);
        target.edtBeneficiaryBankSwiftCode = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtBeneficiaryBankSwiftCode, "field 'edtBeneficiaryBankSwiftCode'"), R.id.edtBeneficiaryBankSwiftCode, "field 'edtBeneficiaryBankSwiftCode'", NoMenuEditText.class);

        // The submit button is looked up once and serves as both the btnSub field and the owner of
        // the submit listener.
        View view1 = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view1, R.id.btnSub, "field 'btnSub'", Button.class);
        // SubmitClickListener(target) forwards to the target's onViewClicked, which reads the id
        // to pick the submit branch.
        view1.setOnClickListener(new SubmitClickListener(target));

        // The back and home images get listeners only, with no field, so the activity reaches them
        // only through onViewClicked.
        view1 = ViewFinder.findRequiredView(view, R.id.backImg, "method 'onViewClicked'");
        view1.setOnClickListener(new BackClickListener(target));

        view1 = ViewFinder.findRequiredView(view, R.id.homeImg, "method 'onViewClicked'");
        view1.setOnClickListener(new HomeClickListener(target));
    }

    /**
     * Fields and listeners stay assigned after this call, so the views keep forwarding clicks to
     * target.
     */
    @Override
    public void unbind() {
        // Nothing to release.
    }
}
