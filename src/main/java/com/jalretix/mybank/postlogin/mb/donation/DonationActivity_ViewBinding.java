/*
 * Wires DonationActivity's fields to its layout. Each view is looked up in source by id, cast to
 * the field's type and assigned to target; the text argument names the field or method for error
 * reporting. The submit, back and home views each receive a listener that forwards to
 * target.onViewClicked, so that one method sees all three ids. unbind does nothing, so the fields
 * and listeners keep their references after it is called.
 */
package com.jalretix.mybank.postlogin.mb.donation;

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

public class DonationActivity_ViewBinding implements Unbinder {
  @UiThread
  public DonationActivity_ViewBinding(DonationActivity target, View source) {
    target.postloginTitle = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.linearLayout = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.sourceSpinner = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
    target.sourceRelativeLayout = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
    target.instNameSpinner = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.instNameSpinner, "field 'instNameSpinner'"), R.id.instNameSpinner, "field 'instNameSpinner'", Spinner.class);
    target.billerRelativeLayout = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.billerRelativeLayout, "field 'billerRelativeLayout'"), R.id.billerRelativeLayout, "field 'billerRelativeLayout'", RelativeLayout.class);
    target.edtAmount = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtRemarks = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    View view;
    // view is kept from this lookup so the submit listener is attached to the same instance that
    // is cast into btnSub.
    target.btnSub = ViewFinder.castView(
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'"), R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new SubmitClickListener(target));
    // Back and home are never stored in fields; only their listeners are set, reusing the view
    // variable.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new HomeClickListener(target));
  }

  /**
   * Empty: no field on target is cleared and no listener is removed.
   */
  @Override
  public void unbind() {
  }
}
