/*
 * Wires ChequeBookRequest's views. Each @BindView field is given the view looked up by id in
 * source and cast to its type through ViewFinder, and btnSub, backImg and homeImg get listeners
 * that all forward to onViewClicked. It writes the activity's package-private fields directly, so
 * it must stay in the same package.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class ChequeBookRequest_ViewBinding implements Unbinder {
  @UiThread
  public ChequeBookRequest_ViewBinding(ChequeBookRequest target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
    target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
    target.beneficiarySpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiarySpinner, "field 'beneficiarySpinner'"), R.id.beneficiarySpinner, "field 'beneficiarySpinner'", Spinner.class);
    target.beneficiaryRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiaryRelativeLayout, "field 'beneficiaryRelativeLayout'"), R.id.beneficiaryRelativeLayout, "field 'beneficiaryRelativeLayout'", RelativeLayout.class);
    View view;
    // btnSub's view is fetched once, stored in the field and given the submit listener, so the
    // click source and the field are the same object.
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new ChequeBookRequest_ViewBinding$SubmitClickListener(target));
    // The back and home images have no fields and are bound only as click sources, matching the
    // three ids in the activity's @OnClick list.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new ChequeBookRequest_ViewBinding$BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new ChequeBookRequest_ViewBinding$HomeClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
