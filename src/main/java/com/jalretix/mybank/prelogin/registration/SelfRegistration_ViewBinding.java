/*
 * Binds the fields of the SelfRegistration screen from the root view and attaches click
 * forwarding. register, termsConditions, noAccountLayout, dobLayout and userIDinfoLogo each get
 * their own listener class. All five call SelfRegistration.onViewClicked with the clicked view, so
 * that method must tell them apart by id. The three layout and logo views are looked up only for
 * their clicks and are not kept in any field.
 */
package com.jalretix.mybank.prelogin.registration;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class SelfRegistration_ViewBinding implements Unbinder {
  @UiThread
  public SelfRegistration_ViewBinding(SelfRegistration target, View source) {
    target.preloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field 'preloginTitle'"), R.id.preloginTitle, "field 'preloginTitle'", TextView.class);
    target.mainLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    // castView is given NoMenuEditText for userId, mobNo and emailId, matching those field types
    // in SelfRegistration.
    target.userId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.userId, "field 'userId'"), R.id.userId, "field 'userId'", NoMenuEditText.class);
    target.mobNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mobNo, "field 'mobNo'"), R.id.mobNo, "field 'mobNo'", NoMenuEditText.class);
    target.emailId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.emailId, "field 'emailId'"), R.id.emailId, "field 'emailId'", NoMenuEditText.class);
    target.dobText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dobText, "field 'dobText'"), R.id.dobText, "field 'dobText'", TextView.class);
    target.dobValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dobValue, "field 'dobValue'"), R.id.dobValue, "field 'dobValue'", TextView.class);
    // The local view is reused: each later assignment is a fresh lookup, and its listener is set
    // before the next one replaces it.
    View view = ViewFinder.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = ViewFinder.castView(view, R.id.register, "field 'register'", Button.class);
    view.setOnClickListener(new RegisterClickListener(target));
    // noAccount and signUp are stored without listeners; clicks in that area are taken on
    // noAccountLayout below.
    target.noAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.noAccount, "field 'noAccount'"), R.id.noAccount, "field 'noAccount'", TextView.class);
    target.signUp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.signUp, "field 'signUp'"), R.id.signUp, "field 'signUp'", TextView.class);
    target.checkbox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    view = ViewFinder.findRequiredView(source, R.id.termsConditions, "field 'termsConditions' and method 'onViewClicked'");
    target.termsConditions = ViewFinder.castView(view, R.id.termsConditions, "field 'termsConditions'", TextView.class);
    view.setOnClickListener(new TermsClickListener(target));
    // rv_quickLinks is only bound here; no adapter or listener is set on it in this class.
    target.rv_quickLinks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_quickLinks, "field 'rv_quickLinks'"), R.id.rv_quickLinks, "field 'rv_quickLinks'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.noAccountLayout, "method 'onViewClicked'");
    view.setOnClickListener(new NoAccountClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.dobLayout, "method 'onViewClicked'");
    view.setOnClickListener(new DobClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.userIDinfoLogo, "method 'onViewClicked'");
    view.setOnClickListener(new UserIdInfoClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
