/*
 * Binds a StopStandingOrder activity to its layout. The constructor finds each view by resource id
 * under the given source view, casts it to the field's type and stores it in the activity. Three
 * views, btnSub, backImg and homeImg, each get their own listener class. All three listeners call
 * the same onViewClicked(View), so a single activity method receives every one of these clicks.
 * All of the work happens in the constructor, and unbind does nothing.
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

import unnamed.ViewFinder;

public class StopStandingOrder_ViewBinding implements Unbinder {
  @UiThread
  public StopStandingOrder_ViewBinding(StopStandingOrder target, View source) {
    // Each lookup passes ViewFinder a description naming the field, for use with the id in both
    // the find and the cast.
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
    target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
    target.beneficiarySpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiarySpinner, "field 'beneficiarySpinner'"), R.id.beneficiarySpinner, "field 'beneficiarySpinner'", Spinner.class);
    target.beneficiaryRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiaryRelativeLayout, "field 'beneficiaryRelativeLayout'"), R.id.beneficiaryRelativeLayout, "field 'beneficiaryRelativeLayout'", RelativeLayout.class);
    View view;
    // btnSub is found only once, and that same View is both cast into the field and given the
    // click listener, so the description names both uses.
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new StopStandingOrder_ViewBinding$BtnSubClickListener(target));
    // backImg and homeImg get a listener but no field, so the reused local variable is the only
    // reference to them here.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new StopStandingOrder_ViewBinding$BackImgClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new StopStandingOrder_ViewBinding$HomeImgClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
