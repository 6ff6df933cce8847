/*
 * Connects GasBillpayment to its inflated layout. ButterKnife.bind in onCreate creates this class,
 * and its constructor assigns each bound field from the view found by id, then attaches the click
 * listeners.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.gas;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class GasBillpayment_ViewBinding implements Unbinder {
    /**
     * Each field is looked up with findRequiredView and cast with castView to its declared type;
     * the string argument names the field or method for ViewFinder.
     */
    @UiThread
    public GasBillpayment_ViewBinding(final GasBillpayment target, View source) {
        // These assignments write the package-private @BindView fields of GasBillpayment directly,
        // which requires this class to be in the same package.
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
        target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
        target.billerNameSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.billerNameSpinner, "field 'billerNameSpinner'"), R.id.billerNameSpinner, "field 'billerNameSpinner'", Spinner.class);
        target.billerRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.billerRelativeLayout, "field 'billerRelativeLayout'"), R.id.billerRelativeLayout, "field 'billerRelativeLayout'", RelativeLayout.class);
        target.acNoSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.acNoSpinner, "field 'acNoSpinner'"), R.id.acNoSpinner, "field 'acNoSpinner'", Spinner.class);
        target.acNoLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.acNoLayout, "field 'acNoLayout'"), R.id.acNoLayout, "field 'acNoLayout'", RelativeLayout.class);
        target.edtAccountNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAccountNo, "field 'edtAccountNo'"), R.id.edtAccountNo, "field 'edtAccountNo'", NoMenuEditText.class);
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        // btnSub needs both a field and a click listener, so its view is looked up once and used
        // for both.
        View btnSubView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(btnSubView, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView.setOnClickListener(new GasBillpayment_ViewBinding$SubmitClickListener(target));
        // backImg and homeImg have no fields in the activity; only their click listeners are
        // attached, and both route into onViewClicked.
        View backImgView = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        backImgView.setOnClickListener(new GasBillpayment_ViewBinding$BackClickListener(target));
        View homeImgView = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        homeImgView.setOnClickListener(new GasBillpayment_ViewBinding$HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
