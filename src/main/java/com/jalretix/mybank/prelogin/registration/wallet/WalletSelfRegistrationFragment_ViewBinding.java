/*
 * Binds WalletSelfRegistrationFragment's view fields and click handlers, all inside the
 * constructor. Each view is found under the source view by resource id with findRequiredView, then
 * cast to the field's declared widget type with castView. The string passed with each lookup
 * describes the field or method it serves. Four views get listeners: register, termsConditions,
 * noAccountLayout and dobLayout. Each of those listener classes forwards the click to the same
 * onViewClicked on the fragment, which receives the clicked view.
 */
package com.jalretix.mybank.prelogin.registration.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class WalletSelfRegistrationFragment_ViewBinding implements Unbinder {
  @UiThread
  public WalletSelfRegistrationFragment_ViewBinding(WalletSelfRegistrationFragment target,
      View source) {
    // The fields are assigned directly on target, so they need at least package access. The
    // fragment and this binding share the same package.
    target.mainLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.edtFirstName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtFirstName, "field 'edtFirstName'"), R.id.edtFirstName, "field 'edtFirstName'", NoMenuEditText.class);
    target.edtMidName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtMidName, "field 'edtMidName'"), R.id.edtMidName, "field 'edtMidName'", NoMenuEditText.class);
    target.edtLastName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtLastName, "field 'edtLastName'"), R.id.edtLastName, "field 'edtLastName'", NoMenuEditText.class);
    target.mobNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mobNo, "field 'mobNo'"), R.id.mobNo, "field 'mobNo'", NoMenuEditText.class);
    target.emailId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.emailId, "field 'emailId'"), R.id.emailId, "field 'emailId'", NoMenuEditText.class);
    target.edtNationalId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtNationalId, "field 'edtNationalId'"), R.id.edtNationalId, "field 'edtNationalId'", NoMenuEditText.class);
    target.dobText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dobText, "field 'dobText'"), R.id.dobText, "field 'dobText'", TextView.class);
    target.dobValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dobValue, "field 'dobValue'"), R.id.dobValue, "field 'dobValue'", TextView.class);
    // view holds a found view across two steps, so the same instance gets both the typed field and
    // a listener.
    View view;
    // The description names both the field and onViewClicked because this one lookup serves the
    // field and the listener.
    view = ViewFinder.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = ViewFinder.castView(view, R.id.register, "field 'register'", Button.class);
    // Each listener keeps a reference to target, so a click reaches the fragment that was bound
    // here.
    view.setOnClickListener(new RegisterClickListener(target));
    target.noAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.noAccount, "field 'noAccount'"), R.id.noAccount, "field 'noAccount'", TextView.class);
    target.signUp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.signUp, "field 'signUp'"), R.id.signUp, "field 'signUp'", TextView.class);
    target.checkbox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    // termsConditions is bound like register: it is cast to TextView for the field, and the uncast
    // view gets TermsClickListener.
    view = ViewFinder.findRequiredView(source, R.id.termsConditions, "field 'termsConditions' and method 'onViewClicked'");
    target.termsConditions = ViewFinder.castView(view, R.id.termsConditions, "field 'termsConditions'", TextView.class);
    view.setOnClickListener(new TermsClickListener(target));
    // noAccountLayout and dobLayout get only a listener. No fragment field holds either view, and
    // view is reused for each lookup.
    view = ViewFinder.findRequiredView(source, R.id.noAccountLayout, "method 'onViewClicked'");
    view.setOnClickListener(new NoAccountClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.dobLayout, "method 'onViewClicked'");
    view.setOnClickListener(new DobClickListener(target));
  }

  public void unbind() {
  }
}
