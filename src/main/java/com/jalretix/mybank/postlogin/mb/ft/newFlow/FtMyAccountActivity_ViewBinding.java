/*
 * Connects FtMyAccountActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it, then attaches click listeners that forward to
 * onViewClicked. Lookup and cast errors carry the quoted field or method description. Because the
 * fields are written directly, they must keep package-private or wider access, and the layout must
 * contain every id used here.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class FtMyAccountActivity_ViewBinding implements Unbinder {
  @UiThread
  public FtMyAccountActivity_ViewBinding(final FtMyAccountActivity target, View source) {
    target.postloginTitle = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.srcAccSpin = (Spinner)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'srcAccSpin'"), R.id.sourceSpinner, "field 'srcAccSpin'", Spinner.class);
    target.toAccSpinner = (Spinner)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toAccSpinner, "field 'toAccSpinner'"), R.id.toAccSpinner, "field 'toAccSpinner'", Spinner.class);
    target.amountEdit = (NoMenuEditText)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'amountEdit'"), R.id.edtAmount, "field 'amountEdit'", NoMenuEditText.class);
    target.transactionPurposeEdit = (NoMenuEditText)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtTransactionPurpose, "field 'transactionPurposeEdit'"), R.id.edtTransactionPurpose, "field 'transactionPurposeEdit'", NoMenuEditText.class);
    // btnSub is both a field and a click target, so one lookup feeds both the cast and the
    // listener, while backImg and homeImg only get listeners.
    View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = (Button)ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new MyAccountSubmitClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new MyAccountBackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new MyAccountHomeClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
