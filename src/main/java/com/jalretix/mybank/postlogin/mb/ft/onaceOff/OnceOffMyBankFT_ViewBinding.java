/*
 * Binds the activity's view fields to views found under a root view, and attaches click listeners
 * to the back, home and submit views. Each field is fetched by id as a required view and then cast
 * to its declared type. The description string passed with each lookup names the field or method
 * involved.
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

public class OnceOffMyBankFT_ViewBinding implements Unbinder {
    @UiThread
    public OnceOffMyBankFT_ViewBinding(OnceOffMyBankFT target, View source) {

        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtBeneficiaryAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'"), R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'", NoMenuEditText.class);
        target.srcAccLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selFrmAccLay, "field 'srcAccLay'"), R.id.selFrmAccLay, "field 'srcAccLay'", RelativeLayout.class);
        target.srcAccSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'srcAccSpin'"), R.id.sourceSpinner, "field 'srcAccSpin'", Spinner.class);
        View view;
        // One lookup serves both roles: the same view is assigned to btnSub and also receives the
        // submit listener.
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
        // The back and home views get listeners only, since the activity declares no fields for
        // them.
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new BackClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new HomeClickListener(target));
    }

    /**
     * unbind clears nothing, so the bound fields and the attached listeners stay in place after it
     * is called.
     */
    @Override
    public void unbind() {
    }
}
