/*
 * Binds the ForexRatesForm layout. Each required view is found by id, cast to its widget type and
 * stored in a form field that onCreate uses right after binding. btnSub, backImg and homeImg get
 * listeners that all call onViewClicked, whose switch on the view id sends btnSub to convert and
 * both images to the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.forexRates;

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

public class ForexRatesForm_ViewBinding implements Unbinder {
  @UiThread
  public ForexRatesForm_ViewBinding(ForexRatesForm target, View source) {
    View view;
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.frmCurrSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'frmCurrSpin'"), R.id.sourceSpinner, "field 'frmCurrSpin'", Spinner.class);
    target.frmCurrSpinRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'frmCurrSpinRelativeLayout'"), R.id.sourceRelativeLayout, "field 'frmCurrSpinRelativeLayout'", RelativeLayout.class);
    target.toCurrSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiarySpinner, "field 'toCurrSpin'"), R.id.beneficiarySpinner, "field 'toCurrSpin'", Spinner.class);
    target.toCurrSpinRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiaryRelativeLayout, "field 'toCurrSpinRelativeLayout'"), R.id.beneficiaryRelativeLayout, "field 'toCurrSpinRelativeLayout'", RelativeLayout.class);
    // One lookup of btnSub supplies both the field and the click listener; ConvertClickListener is
    // the listener that leads to convert.
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new ForexRatesForm_ViewBinding$ConvertClickListener(target));
    target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    // backImg and homeImg are only clickable, so they get listeners but no field, matching
    // ForexRatesForm, which has no field for either.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new ForexRatesForm_ViewBinding$BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new ForexRatesForm_ViewBinding$HomeClickListener(target));
  }

  /**
   * unbind does nothing, so the form keeps its view fields and the views keep their listeners.
   */
  @Override
  public void unbind() {
  }
}
