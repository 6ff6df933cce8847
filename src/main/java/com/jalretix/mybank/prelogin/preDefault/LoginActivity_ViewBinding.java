/*
 * Connects the login screen's views to LoginActivity's fields and sends its clickable views to one
 * click handler. The constructor looks up each id under source, casts the result to the widget
 * type the field expects, and stores it on target. For eight of the views the lookup also attaches
 * a listener object. Every one of those listeners calls target.onViewClicked with the clicked
 * view, so that method receives all of these clicks and must tell them apart by the view it is
 * given.
 */
package com.jalretix.mybank.prelogin.preDefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

/**
 * Implements butterknife's Unbinder, so a caller can hold this binding through that interface.
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public class LoginActivity_ViewBinding implements Unbinder {
  // Must run on the UI thread, as annotated, and source must contain every id looked up below.
  // target's fields are filled in as a side effect.
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // These are display-only text views: each is found, cast to TextView and stored, and gets no
    // listener.
    target.viewDemoText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewDemoText, "field 'viewDemoText'"), R.id.viewDemoText, "field 'viewDemoText'", TextView.class);
    target.welcome = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.welcome, "field 'welcome'"), R.id.welcome, "field 'welcome'", TextView.class);
    target.loginToMobileBanking = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.loginToMobileBanking, "field 'loginToMobileBanking'"), R.id.loginToMobileBanking, "field 'loginToMobileBanking'", TextView.class);
    // Both credential inputs are cast to the app's NoMenuEditText, so the layout must declare that
    // widget type for userId and mPin.
    target.userId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.userId, "field 'userId'"), R.id.userId, "field 'userId'", NoMenuEditText.class);
    target.mPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mPin, "field 'mPin'"), R.id.mPin, "field 'mPin'", NoMenuEditText.class);
    // This variable is reused for each clickable view, so the listener is set on the same instance
    // that was cast into the field.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.forgotUserId, "field 'forgotUserId' and method 'onViewClicked'");
    target.forgotUserId = ViewFinder.castView(view, R.id.forgotUserId, "field 'forgotUserId'", TextView.class);
    // Each clickable view gets its own listener object that holds target. The listener class
    // differs per view, but each one ends in the same onViewClicked call.
    view.setOnClickListener(new com.jalretix.mybank.prelogin.preDefault.ForgotUserIdClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.forgotMpin, "field 'forgotMpin' and method 'onViewClicked'");
    target.forgotMpin = ViewFinder.castView(view, R.id.forgotMpin, "field 'forgotMpin'", TextView.class);
    view.setOnClickListener(new com.jalretix.mybank.prelogin.preDefault.ForgotMpinClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = ViewFinder.castView(view, R.id.login, "field 'login'", Button.class);
    view.setOnClickListener(new com.jalretix.mybank.prelogin.preDefault.LoginClickListener(target));
    // noAccount and signUp get no listener here; the only click handling for that area is the
    // listener set on noAccountLayout at the end.
    target.noAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.noAccount, "field 'noAccount'"), R.id.noAccount, "field 'noAccount'", TextView.class);
    target.signUp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.signUp, "field 'signUp'"), R.id.signUp, "field 'signUp'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.viewDemoImg, "field 'viewDemoImg' and method 'onViewClicked'");
    target.viewDemoImg = ViewFinder.castView(view, R.id.viewDemoImg, "field 'viewDemoImg'", ImageView.class);
    view.setOnClickListener(new com.jalretix.mybank.prelogin.preDefault.ViewDemoImgClickListener(target));
    // The quick-links list is only stored; nothing else about it is set here.
    target.rv_quickLinks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_quickLinks, "field 'rv_quickLinks'"), R.id.rv_quickLinks, "field 'rv_quickLinks'", RecyclerView.class);
    // The fingerprint icon is clickable, while tvFingerMessage and llFingerPrint after it are only
    // stored.
    view = ViewFinder.findRequiredView(source, R.id.fingerprinticon, "field 'fingerprinticon' and method 'onViewClicked'");
    target.fingerprinticon = ViewFinder.castView(view, R.id.fingerprinticon, "field 'fingerprinticon'", ImageView.class);
    view.setOnClickListener(new com.jalretix.mybank.prelogin.preDefault.FingerprintClickListener(target));
    target.tvFingerMessage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvFingerMessage, "field 'tvFingerMessage'"), R.id.tvFingerMessage, "field 'tvFingerMessage'", TextView.class);
    target.llFingerPrint = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.llFingerPrint, "field 'llFingerPrint'"), R.id.llFingerPrint, "field 'llFingerPrint'", LinearLayout.class);
    target.viewLangLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewLangLayout, "field 'viewLangLayout'"), R.id.viewLangLayout, "field 'viewLangLayout'", LinearLayout.class);
    // Both language options are clickable and share onViewClicked with the other views;
    // tv_pipeline between them is only stored.
    view = ViewFinder.findRequiredView(source, R.id.tv_english, "field 'tv_english' and method 'onViewClicked'");
    target.tv_english = ViewFinder.castView(view, R.id.tv_english, "field 'tv_english'", TextView.class);
    view.setOnClickListener(new com.jalretix.mybank.prelogin.preDefault.TvEnglishClickListener(target));
    target.tv_pipeline = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_pipeline, "field 'tv_pipeline'"), R.id.tv_pipeline, "field 'tv_pipeline'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_somali, "field 'tv_somali' and method 'onViewClicked'");
    target.tv_somali = ViewFinder.castView(view, R.id.tv_somali, "field 'tv_somali'", TextView.class);
    view.setOnClickListener(new com.jalretix.mybank.prelogin.preDefault.TvSomaliClickListener(target));
    target.tvLabelAppversion = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvLabelAppversion, "field 'tvLabelAppversion'"), R.id.tvLabelAppversion, "field 'tvLabelAppversion'", TextView.class);
    // noAccountLayout is looked up only to attach a listener. No field is assigned, so
    // onViewClicked can reach it only through the view it is passed.
    view = ViewFinder.findRequiredView(source, R.id.noAccountLayout, "method 'onViewClicked'");
    view.setOnClickListener(new com.jalretix.mybank.prelogin.preDefault.NoAccountLayoutClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
