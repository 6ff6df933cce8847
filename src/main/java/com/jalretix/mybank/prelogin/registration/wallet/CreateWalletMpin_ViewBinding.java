/*
 * Connects CreateWalletMpin's fields to views under the given root. The constructor looks up each
 * id in source, casts the view to the field's declared type and assigns it, passing a description
 * of the field for each lookup. The submit button also gets a SubmitClickListener, so a tap runs
 * pincliked on the same target.
 */
package com.jalretix.mybank.prelogin.registration.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class CreateWalletMpin_ViewBinding implements Unbinder {
  @UiThread
  public CreateWalletMpin_ViewBinding(CreateWalletMpin target, View source) {
    target.preloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field 'preloginTitle'"), R.id.preloginTitle, "field 'preloginTitle'", TextView.class);
    target.headerTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.headerTitle, "field 'headerTitle'"), R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.currentMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.currentMPin, "field 'currentMPin'"), R.id.currentMPin, "field 'currentMPin'", NoMenuEditText.class);
    target.newMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.newMPin, "field 'newMPin'"), R.id.newMPin, "field 'newMPin'", NoMenuEditText.class);
    target.confirmNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmNewMPin, "field 'confirmNewMPin'"), R.id.confirmNewMPin, "field 'confirmNewMPin'", NoMenuEditText.class);
    View view;
    // The button view is kept in a local so the same instance gets both the field assignment and
    // the click listener.
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'pincliked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new SubmitClickListener(target));
  }

  /**
   * Does nothing, so target keeps its views and the button keeps its listener after unbind.
   */
  @Override
  public void unbind() {
  }
}
