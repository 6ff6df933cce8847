/*
 * Assigns each @BindView field of a TaxationBillPayment from the given root view. Each id is
 * looked up with ViewFinder.findRequiredView and cast with castView to the field's type. It then
 * attaches click listeners to the submit, back and home views, each built with the same target.
 * The submit listener forwards to onViewClicked. Unbinding leaves every field and listener in
 * place.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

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

public class TaxationBillPayment_ViewBinding implements Unbinder {

  /**
   * Assigns the fields first, then reuses one View variable for the three clickable ids. btnSub is
   * looked up once and serves both as a field and as a click target, while backImg and homeImg
   * only get listeners. Each description string names the field or method the id is for and is
   * passed to ViewFinder with it.
   */
  @UiThread
  public TaxationBillPayment_ViewBinding(TaxationBillPayment target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source,
        R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source,
        R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
    target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
    target.canshuurRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.canshuurRelativeLayout, "field 'canshuurRelativeLayout'"), R.id.canshuurRelativeLayout, "field 'canshuurRelativeLayout'", RelativeLayout.class);
    target.canshuurSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source,
        R.id.canshuurSpinner, "field 'canshuurSpinner'"), R.id.canshuurSpinner, "field 'canshuurSpinner'", Spinner.class);
    target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.edtTaxDetails = ViewFinder.castView(ViewFinder.findRequiredView(source,
        R.id.edtTaxDetails, "field 'edtTaxDetails'"), R.id.edtTaxDetails, "field 'edtTaxDetails'", NoMenuEditText.class);
    target.edtName = ViewFinder.castView(ViewFinder.findRequiredView(source,
        R.id.edtName, "field 'edtName'"), R.id.edtName, "field 'edtName'", NoMenuEditText.class);
    target.edtLicenseId = ViewFinder.castView(ViewFinder.findRequiredView(source
        , R.id.edtLicenseId, "field 'edtLicenseId'"), R.id.edtLicenseId, "field 'edtLicenseId'", NoMenuEditText.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    // Clicks on btnSub reach onViewClicked through BtnSubClickListener.doClick, and its switch
    // handles this id along with backImg and homeImg.
    view.setOnClickListener(new BtnSubClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new HomeClickListener(target));
  }

  @Override
  public void unbind() {
    // Bound views are kept for the activity's lifetime.
  }
}
