/*
 * Fills the three bound fields of SelfRegistrationSuccess from the root view and routes clicks on
 * the login button to onViewClicked through a SuccessClickListener.
 */
package com.jalretix.mybank.prelogin.registration;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class SelfRegistrationSuccess_ViewBinding implements Unbinder {
  @UiThread
  public SelfRegistrationSuccess_ViewBinding(SelfRegistrationSuccess target, View source) {
    target.successText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.successText, "field 'successText'"), R.id.successText, "field 'successText'", TextView.class);
    target.message = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    // One lookup serves both the login field and the listener; the description names both, because
    // a missing view breaks the field and the handler alike.
    View view = ViewFinder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = ViewFinder.castView(view, R.id.login, "field 'login'", Button.class);
    view.setOnClickListener(new SuccessClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
