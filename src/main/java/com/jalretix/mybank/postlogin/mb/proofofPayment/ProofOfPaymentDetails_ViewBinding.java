/*
 * Wires ProofOfPaymentDetails to its inflated layout. The constructor looks up each required view
 * in source by id, casts it to the field's type and assigns it to the target. It then attaches
 * BackClickListener and HomeClickListener to the back and home images, so both clicks reach
 * onViewClicked. Each lookup also carries a text describing the field or method being bound.
 * unbind does nothing, so the target keeps its view references and listeners.
 */
package com.jalretix.mybank.postlogin.mb.proofofPayment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class ProofOfPaymentDetails_ViewBinding implements Unbinder {

  @UiThread
  public ProofOfPaymentDetails_ViewBinding(ProofOfPaymentDetails target, View source) {
    // Each assignment repeats a layout id from the matching @BindView annotation. Changing an id
    // in the activity without changing it here leaves the two out of step.
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.txvAccNumberLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_acc_number_label, "field 'txvAccNumberLabel'"), R.id.txv_acc_number_label, "field 'txvAccNumberLabel'", TextView.class);
    target.txvAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_acc_number, "field 'txvAccNumber'"), R.id.txv_acc_number, "field 'txvAccNumber'", TextView.class);
    target.txvPaymentTypeLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_payment_type_label, "field 'txvPaymentTypeLabel'"), R.id.txv_payment_type_label, "field 'txvPaymentTypeLabel'", TextView.class);
    target.txvPaymentType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_payment_type, "field 'txvPaymentType'"), R.id.txv_payment_type, "field 'txvPaymentType'", TextView.class);
    target.txvStartDateLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_start_date_label, "field 'txvStartDateLabel'"), R.id.txv_start_date_label, "field 'txvStartDateLabel'", TextView.class);
    target.txvStartDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_start_date, "field 'txvStartDate'"), R.id.txv_start_date, "field 'txvStartDate'", TextView.class);
    target.txvEndDateLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_end_date_label, "field 'txvEndDateLabel'"), R.id.txv_end_date_label, "field 'txvEndDateLabel'", TextView.class);
    target.txvEndDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_end_date, "field 'txvEndDate'"), R.id.txv_end_date, "field 'txvEndDate'", TextView.class);
    // rvDetails is the only field cast to RecyclerView; every other field here is a TextView.
    target.rvDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_details, "field 'rvDetails'"), R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    // The transaction-type label and value are assigned in the opposite order to their declaration
    // in the activity. This is harmless, since each assignment is independent.
    target.txvTranTypeLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_tran_type_label, "field 'txvTranTypeLabel'"), R.id.txv_tran_type_label, "field 'txvTranTypeLabel'", TextView.class);
    target.txvTranType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_tran_type, "field 'txvTranType'"), R.id.txv_tran_type, "field 'txvTranType'", TextView.class);
    // Both images are bound to the handler method, not to fields. Each listener holds the target
    // and passes along the clicked view, whose id onViewClicked then checks.
    ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new BackClickListener(target));
    ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new HomeClickListener(target));
  }


  /**
   * Releases nothing: fields and click listeners stay set after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
