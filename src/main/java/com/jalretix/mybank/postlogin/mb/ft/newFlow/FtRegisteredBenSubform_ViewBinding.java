/*
 * Wires a FtRegisteredBenSubform to its inflated layout. The constructor looks up each view by id
 * under source, casts it to the field's type and stores it on the target. It then attaches click
 * listeners to btnSub, backImg and homeImg, and each of them forwards to target.onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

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

public class FtRegisteredBenSubform_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread after the layout is in place, since every lookup expects its view
     * under source; the string passed with each lookup names the field or method that view serves.
     */
    @UiThread
    public FtRegisteredBenSubform_ViewBinding(FtRegisteredBenSubform target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.amountEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'amountEdit'"), R.id.edtAmount, "field 'amountEdit'", NoMenuEditText.class);
        target.transactionPurposeEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtTransactionPurpose, "field 'transactionPurposeEdit'"), R.id.edtTransactionPurpose, "field 'transactionPurposeEdit'", NoMenuEditText.class);
        // btnSub's view is kept in a local so the same object both fills the field and receives
        // the submit listener.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new FtRegisteredBenSubform_ViewBinding$SubmitClickListener(target));
        target.srcAccSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'srcAccSpin'"), R.id.sourceSpinner, "field 'srcAccSpin'", Spinner.class);
        target.beneficiarySpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficarySpinner, "field 'beneficiarySpinner'"), R.id.beneficarySpinner, "field 'beneficiarySpinner'", Spinner.class);
        target.interDestinationCurrencyAccSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.interDestinationCurrencyAccSpin, "field 'interDestinationCurrencyAccSpin'"), R.id.interDestinationCurrencyAccSpin, "field 'interDestinationCurrencyAccSpin'", Spinner.class);
        target.interDestinationCurrencyLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selInterDestinationCurrencyLay, "field 'interDestinationCurrencyLay'"), R.id.selInterDestinationCurrencyLay, "field 'interDestinationCurrencyLay'", RelativeLayout.class);
        // backImg and homeImg are not stored on the target; they only get listeners, and
        // onViewClicked tells them apart by id.
        View view2 = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view2.setOnClickListener(new FtRegisteredBenSubform_ViewBinding$BackClickListener(target));
        View view3 = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view3.setOnClickListener(new FtRegisteredBenSubform_ViewBinding$HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }


}
