/*
 * Wires StopChequeBookRequest's fields to its layout. Each view is looked up in source by id, cast
 * to the field's type and stored on target; the text argument names the field or method for error
 * reporting. The submit, back and home views each get a listener that forwards to
 * target.onViewClicked, which then tells them apart by the clicked view. unbind clears nothing, so
 * target keeps its views and listeners after it is called.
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
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class StopChequeBookRequest_ViewBinding implements Unbinder {
  @UiThread
  public StopChequeBookRequest_ViewBinding(StopChequeBookRequest target, View source) {
    target.postloginTitle = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.linearLayout = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.sourceSpinner = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
    target.sourceRelativeLayout = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
    // The layout ids here are beneficiaryRelativeLayout and beneficiarySpinner, but the fields are
    // optionRelativeLayout and optionSpinner. The message text names the field, so renaming either
    // side means keeping the ids and the message text in step.
    target.optionRelativeLayout = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.beneficiaryRelativeLayout, "field 'optionRelativeLayout'"), R.id.beneficiaryRelativeLayout, "field 'optionRelativeLayout'", RelativeLayout.class);
    target.optionSpinner = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.beneficiarySpinner, "field 'optionSpinner'"), R.id.beneficiarySpinner, "field 'optionSpinner'", Spinner.class);
    target.reasonRelativeLayout = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.reasonRelativeLayout, "field 'reasonRelativeLayout'"), R.id.reasonRelativeLayout, "field 'reasonRelativeLayout'", RelativeLayout.class);
    target.reasonSpinner = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.reasonSpinner, "field 'reasonSpinner'"), R.id.reasonSpinner, "field 'reasonSpinner'", Spinner.class);
    target.edtChequeNumberAndRange = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.edtChequeNumberAndRange, "field 'edtChequeNumberAndRange'"), R.id.edtChequeNumberAndRange, "field 'edtChequeNumberAndRange'", NoMenuEditText.class);
    target.edtAmount = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    View view;
    // view is kept from this lookup so that the click listener goes on the same button instance
    // that is cast into btnSub.
    target.btnSub = ViewFinder.castView(
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'"), R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new SubmitClickListener(target));
    // The back and home images get no field; only their listeners are attached, and the view
    // variable is reused for each.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new HomeClickListener(target));
  }

  /**
   * Empty: no field on target is reset and no listener is removed.
   */
  @Override
  public void unbind() {
  }
}
