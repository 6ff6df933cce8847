/*
 * Fills the fields of SelfRegistrationOTP from the given root view: each view is found by its id
 * and checked against the field's type. ButterKnife.bind, called in SelfRegistrationOTP.onCreate,
 * finds this class by its _ViewBinding name suffix and runs this constructor. ViewFinder receives
 * the id and a description of the field with every lookup and cast. No click handlers are attached
 * here; SelfRegistrationOTP.onCreate registers itself on all twelve keypad keys and adds its text
 * watcher.
 */
package com.jalretix.mybank.prelogin.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class SelfRegistrationOTP_ViewBinding implements Unbinder {
  @UiThread
  public SelfRegistrationOTP_ViewBinding(SelfRegistrationOTP target, View source) {
    target.enterOTPText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.enterOTPText, "field 'enterOTPText'"), R.id.enterOTPText, "field 'enterOTPText'", TextView.class);
    // postloginTitle is filled from the preloginTitle id.
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field 'postloginTitle'"), R.id.preloginTitle, "field 'postloginTitle'", TextView.class);
    target.mPasswordField = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.password_field, "field 'mPasswordField'"), R.id.password_field, "field 'mPasswordField'", EditText.class);
    // The digit keys are bound as TextViews, so the ((TextView) view).getText() in
    // SelfRegistrationOTP.onClick works for any of them.
    target.t9_key_0 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_0, "field 't9_key_0'"), R.id.t9_key_0, "field 't9_key_0'", TextView.class);
    target.t9_key_1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_1, "field 't9_key_1'"), R.id.t9_key_1, "field 't9_key_1'", TextView.class);
    target.t9_key_2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_2, "field 't9_key_2'"), R.id.t9_key_2, "field 't9_key_2'", TextView.class);
    target.t9_key_3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_3, "field 't9_key_3'"), R.id.t9_key_3, "field 't9_key_3'", TextView.class);
    target.t9_key_4 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_4, "field 't9_key_4'"), R.id.t9_key_4, "field 't9_key_4'", TextView.class);
    target.t9_key_5 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_5, "field 't9_key_5'"), R.id.t9_key_5, "field 't9_key_5'", TextView.class);
    target.t9_key_6 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_6, "field 't9_key_6'"), R.id.t9_key_6, "field 't9_key_6'", TextView.class);
    target.t9_key_7 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_7, "field 't9_key_7'"), R.id.t9_key_7, "field 't9_key_7'", TextView.class);
    target.t9_key_8 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_8, "field 't9_key_8'"), R.id.t9_key_8, "field 't9_key_8'", TextView.class);
    target.t9_key_9 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_9, "field 't9_key_9'"), R.id.t9_key_9, "field 't9_key_9'", TextView.class);
    target.t9_key_clear = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_clear, "field 't9_key_clear'"), R.id.t9_key_clear, "field 't9_key_clear'", TextView.class);
    // The backspace key is the only ImageView; casting it to TextView would fail, which is why
    // onClick handles it by id and not by tag.
    target.t9_key_backspace = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_backspace, "field 't9_key_backspace'"), R.id.t9_key_backspace, "field 't9_key_backspace'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
