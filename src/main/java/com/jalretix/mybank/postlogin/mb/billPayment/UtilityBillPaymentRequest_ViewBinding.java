/*
 * Wires the bill payment request screen to its inflated layout. Each annotated field of
 * UtilityBillPaymentRequest is looked up by id in the source view and cast to its declared type.
 * The submit, back and home views then receive click listeners built with the screen. The submit
 * listener is the debounced SubmitClickListener, which calls onViewClicked. The binding class
 * keeps no fields of its own.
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

public class UtilityBillPaymentRequest_ViewBinding implements Unbinder {

  @UiThread
  public UtilityBillPaymentRequest_ViewBinding(final UtilityBillPaymentRequest request, View source) {
    // The id is passed to both the lookup and the cast, and the requested class must match the
    // field's declared type.
    request.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    request.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    request.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
    request.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
    request.beneficiarySpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiarySpinner, "field 'beneficiarySpinner'"), R.id.beneficiarySpinner, "field 'beneficiarySpinner'", Spinner.class);
    request.beneficiaryRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiaryRelativeLayout, "field 'beneficiaryRelativeLayout'"), R.id.beneficiaryRelativeLayout, "field 'beneficiaryRelativeLayout'", RelativeLayout.class);
    request.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    request.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    request.edtCustomerID = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtCustomerID, "field 'edtCustomerID'"), R.id.edtCustomerID, "field 'edtCustomerID'", NoMenuEditText.class);
    // btnSub is looked up once, and that single view both fills the field and gets the listener,
    // which is why its description names both the field and onViewClicked.
    View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    request.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    // Clicks on submit reach onViewClicked only through DebouncingClickListener.
    view.setOnClickListener(new SubmitClickListener(request));
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    // backImg and homeImg are not stored as fields; they only receive listeners constructed with
    // the screen.
    view.setOnClickListener(new BackClickListener(request));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new HomeClickListener(request));
  }

  public void unbind() {
  }
}
