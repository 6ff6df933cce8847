/*
 * Wires a ServicesRequest screen to its layout. The constructor looks up each required view in the
 * source view by resource id, casts it to the field's widget class through ViewFinder and stores
 * it on the target. Four views also get a click listener: the two date values, the national ID
 * image and the submit button. backImg and homeImg get a listener but no field. Every listener
 * forwards to the same target.onViewClicked, so the clicked view is the only thing that tells the
 * cases apart. unbind does nothing, so the fields and listeners stay in place afterwards.
 */
package com.jalretix.mybank.postlogin.mb.servicesRequest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ServicesRequest_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread, as annotated. Each view is found by id in source and cast to the
   * field's widget class. The quoted string names the field, and for clickable views the handler
   * too, as a label for ViewFinder.
   */
  @UiThread
  public ServicesRequest_ViewBinding(ServicesRequest target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    // Here the layout id and the field name differ (selServiceType into selServiceTypeLayout), as
    // they also do for selServiceSubType, selCardType, selSlfOthType, selCardAccLay and
    // selFrmAccLay. A layout rename must change the R.id, not the field.
    target.selServiceTypeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selServiceType, "field 'selServiceTypeLayout'"), R.id.selServiceType, "field 'selServiceTypeLayout'", RelativeLayout.class);
    target.serviceTypeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.serviceTypeSpinner, "field 'serviceTypeSpinner'"), R.id.serviceTypeSpinner, "field 'serviceTypeSpinner'", Spinner.class);
    target.selServiceSubTypeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selServiceSubType, "field 'selServiceSubTypeLayout'"), R.id.selServiceSubType, "field 'selServiceSubTypeLayout'", RelativeLayout.class);
    target.serviceSubTypeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.serviceSubTypeSpinner, "field 'serviceSubTypeSpinner'"), R.id.serviceSubTypeSpinner, "field 'serviceSubTypeSpinner'", Spinner.class);
    target.selCardTypeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selCardType, "field 'selCardTypeLayout'"), R.id.selCardType, "field 'selCardTypeLayout'", RelativeLayout.class);
    target.cardTypeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cardTypeSpinner, "field 'cardTypeSpinner'"), R.id.cardTypeSpinner, "field 'cardTypeSpinner'", Spinner.class);
    target.selSlfOthTypeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selSlfOthType, "field 'selSlfOthTypeLayout'"), R.id.selSlfOthType, "field 'selSlfOthTypeLayout'", RelativeLayout.class);
    target.slfOthTypeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.slfOthTypeSpinner, "field 'slfOthTypeSpinner'"), R.id.slfOthTypeSpinner, "field 'slfOthTypeSpinner'", Spinner.class);
    target.selCardAccLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selCardAccLay, "field 'selCardAccLayout'"), R.id.selCardAccLay, "field 'selCardAccLayout'", RelativeLayout.class);
    target.cardAccSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cardAccSpinner, "field 'cardAccSpinner'"), R.id.cardAccSpinner, "field 'cardAccSpinner'", Spinner.class);
    target.selFrmAccLayLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selFrmAccLay, "field 'selFrmAccLayLayout'"), R.id.selFrmAccLay, "field 'selFrmAccLayLayout'", RelativeLayout.class);
    target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
    target.Other_linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.Other_linearLayout, "field 'Other_linearLayout'"), R.id.Other_linearLayout, "field 'Other_linearLayout'", LinearLayout.class);
    target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // The five text inputs are cast to NoMenuEditText, so the layout must declare that class for
    // these ids.
    target.edtLinkedAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtLinkedAccNumber, "field 'edtLinkedAccNumber'"), R.id.edtLinkedAccNumber, "field 'edtLinkedAccNumber'", NoMenuEditText.class);
    target.edtName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtName, "field 'edtName'"), R.id.edtName, "field 'edtName'", NoMenuEditText.class);
    target.edtNationalId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtNationalId, "field 'edtNationalId'"), R.id.edtNationalId, "field 'edtNationalId'", NoMenuEditText.class);
    target.edtMobileNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtMobileNo, "field 'edtMobileNo'"), R.id.edtMobileNo, "field 'edtMobileNo'", NoMenuEditText.class);
    target.edtAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAddress, "field 'edtAddress'"), R.id.edtAddress, "field 'edtAddress'", NoMenuEditText.class);
    target.textPhoto = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textPhoto, "field 'textPhoto'"), R.id.textPhoto, "field 'textPhoto'", TextView.class);
    target.fromDateLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fromDateLayout, "field 'fromDateLayout'"), R.id.fromDateLayout, "field 'fromDateLayout'", RelativeLayout.class);
    target.toDateLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toDateLayout, "field 'toDateLayout'"), R.id.toDateLayout, "field 'toDateLayout'", RelativeLayout.class);
    // From here each lookup result is kept in the reused local view, because the same view
    // receives both the field assignment and a click listener.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.fromDateValue, "field 'fromDateValue' and method 'onViewClicked'");
    target.fromDateValue = ViewFinder.castView(view, R.id.fromDateValue, "field 'fromDateValue'", TextView.class);
    // fromDateValue and toDateValue get separate listener classes, but both call onViewClicked
    // with their own view, so the target tells them apart by the view it receives.
    view.setOnClickListener(new FromDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.toDateValue, "field 'toDateValue' and method 'onViewClicked'");
    target.toDateValue = ViewFinder.castView(view, R.id.toDateValue, "field 'toDateValue'", TextView.class);
    view.setOnClickListener(new ToDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.imageNationalId, "field 'imageNationalId' and method 'onViewClicked'");
    target.imageNationalId = ViewFinder.castView(view, R.id.imageNationalId, "field 'imageNationalId'", ImageView.class);
    view.setOnClickListener(new ImageClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    // btnSub is stored as a TextView, so the layout's submit control only needs to be a TextView
    // or a subclass of it.
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", TextView.class);
    view.setOnClickListener(new SubmitClickListener(target));
    // backImg and homeImg are looked up only to attach listeners; no field keeps them, so the
    // target cannot reach these views through this binding.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new HomeClickListener(target));
  }
  
  /**
   * Empty: it neither clears the target's fields nor removes the listeners, so the listeners keep
   * referencing the target after unbind.
   */
  @Override
  public void unbind() {
  }
}
