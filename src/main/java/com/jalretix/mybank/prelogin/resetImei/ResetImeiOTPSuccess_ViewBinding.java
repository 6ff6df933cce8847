/*
 * Looks up the success screen's two labels and its button by id, casts each to its widget type and
 * stores it on the activity's fields. The login button also gets a ResetClickAction, which calls
 * back into the activity. Each lookup passes a description naming the field, and the method where
 * one is involved, that the view serves.
 */
package com.jalretix.mybank.prelogin.resetImei;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class ResetImeiOTPSuccess_ViewBinding implements Unbinder {
  @UiThread
  public ResetImeiOTPSuccess_ViewBinding(ResetImeiOTPSuccess target, View source) {

    target.successText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.successText, "field 'successText'"), R.id.successText, "field 'successText'", TextView.class);
    target.message = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    // The view is kept in a local so that the same instance is both cast into the field and given
    // the listener.
    View loginView;
    loginView = ViewFinder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = ViewFinder.castView(loginView, R.id.login, "field 'login'", Button.class);
    loginView.setOnClickListener(new ResetClickAction(target));
  }

  /**
   * Nothing is released on unbind, so the listener stays attached to the view.
   */
  @Override
  public void unbind() {
  }
}
