/*
 * Wires the standing-order creation layout to a StandingOrderCreate instance. The constructor
 * looks up each required view by id in source, casts it to the widget type the target field
 * expects, and stores it on the target. The from-date, to-date and submit views also get click
 * listeners. The back and home images get listeners but are not stored. Every listener forwards to
 * the same onViewClicked method and passes along the clicked view. The label strings passed to
 * ViewFinder name the field, and where there is one the method, that each lookup serves.
 */
package com.jalretix.mybank.postlogin.mb.standing;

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

public class StandingOrderCreate_ViewBinding implements Unbinder {
  /**
   * Marked for the UI thread, and source must already contain the inflated views, because every
   * lookup is by id under source.
   */
  @UiThread
  public StandingOrderCreate_ViewBinding(StandingOrderCreate target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
    target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
    target.beneficiarySpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiarySpinner, "field 'beneficiarySpinner'"), R.id.beneficiarySpinner, "field 'beneficiarySpinner'", Spinner.class);
    target.beneficiaryRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiaryRelativeLayout, "field 'beneficiaryRelativeLayout'"), R.id.beneficiaryRelativeLayout, "field 'beneficiaryRelativeLayout'", RelativeLayout.class);
    target.frequencySpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.frequencySpinner, "field 'frequencySpinner'"), R.id.frequencySpinner, "field 'frequencySpinner'", Spinner.class);
    target.frequencyRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.frequencyRelativeLayout, "field 'frequencyRelativeLayout'"), R.id.frequencyRelativeLayout, "field 'frequencyRelativeLayout'", RelativeLayout.class);
    target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    // One lookup serves two roles here: the same View is cast into the field and then given the
    // listener, so the stored field and the click target are the same object.
    View view = ViewFinder.findRequiredView(source, R.id.fromDateValue, "field 'fromDateValue' and method 'onViewClicked'");
    target.fromDateValue = ViewFinder.castView(view, R.id.fromDateValue, "field 'fromDateValue'", TextView.class);
    view.setOnClickListener(new StandingOrderCreate_ViewBinding$FromDateClickListener(target));
    // The local view is reassigned for each clickable widget. Each listener captures target, not
    // view, so reusing the local does not change earlier listeners.
    view = ViewFinder.findRequiredView(source, R.id.toDateValue, "field 'toDateValue' and method 'onViewClicked'");
    target.toDateValue = ViewFinder.castView(view, R.id.toDateValue, "field 'toDateValue'", TextView.class);
    view.setOnClickListener(new StandingOrderCreate_ViewBinding$ToDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new StandingOrderCreate_ViewBinding$SubmitClickListener(target));
    // backImg and homeImg are looked up only to attach listeners, and the target keeps no field
    // for them.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new StandingOrderCreate_ViewBinding$BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new StandingOrderCreate_ViewBinding$HomeClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
