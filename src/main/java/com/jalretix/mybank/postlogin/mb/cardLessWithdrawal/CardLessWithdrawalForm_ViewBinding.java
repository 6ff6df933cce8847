/*
 * Wires a CardLessWithdrawalForm to its layout. Each view field is filled by looking the view up
 * by id in source and casting it to the field's declared type through ViewFinder. The submit
 * button, back image and home image then get listeners that all call the same onViewClicked method
 * and pass it the clicked view. The form's fields are assigned directly from this class, so they
 * must stay reachable from this package.
 */
package com.jalretix.mybank.postlogin.mb.cardLessWithdrawal;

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

public class CardLessWithdrawalForm_ViewBinding implements Unbinder {
  @UiThread
  public CardLessWithdrawalForm_ViewBinding(CardLessWithdrawalForm target, View source) {
    // In each assignment the quoted description is handed to both ViewFinder calls together with
    // the id and the target type.
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.mainLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
    target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
    target.sourceAccountRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceAccountRelativeLayout, "field 'sourceAccountRelativeLayout'"), R.id.sourceAccountRelativeLayout, "field 'sourceAccountRelativeLayout'", RelativeLayout.class);
    target.sourceAccountSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceAccountSpinner, "field 'sourceAccountSpinner'"), R.id.sourceAccountSpinner, "field 'sourceAccountSpinner'", Spinner.class);
    // The id is TypeRelativeLayout with a capital T while the field is typeRelativeLayout, so
    // renaming either side has to keep this pairing.
    target.typeRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.TypeRelativeLayout, "field 'typeRelativeLayout'"), R.id.TypeRelativeLayout, "field 'typeRelativeLayout'", RelativeLayout.class);
    target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.typeSpinner, "field 'typeSpinner'"), R.id.typeSpinner, "field 'typeSpinner'", Spinner.class);
    // The three text inputs use ids that differ from their field names: edtAmount feeds amountEdit
    // and edtMobileNum feeds mobileNumEdit.
    target.amountEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'amountEdit'"), R.id.edtAmount, "field 'amountEdit'", NoMenuEditText.class);
    target.mobileNumEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtMobileNum, "field 'mobileNumEdit'"), R.id.edtMobileNum, "field 'mobileNumEdit'", NoMenuEditText.class);
    target.edtTransactionPurpose = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtTransactionPurpose, "field 'edtTransactionPurpose'"), R.id.edtTransactionPurpose, "field 'edtTransactionPurpose'", NoMenuEditText.class);
    View view;
    // The submit view is looked up once and used twice, stored in the submit field and given the
    // listener, so the field and the click source are the same object.
    view = ViewFinder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = ViewFinder.castView(view, R.id.submit, "field 'submit'", Button.class);
    view.setOnClickListener(new CardLessWithdrawalForm_ViewBinding$SubmitClickListener(target));
    // The back and home images get only a listener and no field, so the form can tell the three
    // clicks apart only by the id of the view it receives.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new CardLessWithdrawalForm_ViewBinding$BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new CardLessWithdrawalForm_ViewBinding$HomeClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
