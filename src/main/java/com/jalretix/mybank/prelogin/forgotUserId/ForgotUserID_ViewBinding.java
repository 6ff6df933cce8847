/*
 * Assigns the ForgotUserID layout views to the activity's fields by id, casting each view to its
 * field type. It attaches two listeners, on btnSub and on dobLayout, and both end in
 * onViewClicked, which switches on the view id. The text passed with each lookup names the field
 * or method that needs that view.
 */
package com.jalretix.mybank.prelogin.forgotUserId;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ForgotUserID_ViewBinding implements Unbinder {
    @UiThread
    public ForgotUserID_ViewBinding(ForgotUserID target, View source) {
        target.preloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field 'preloginTitle'"), R.id.preloginTitle, "field 'preloginTitle'", TextView.class);
        target.mainLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        target.mobNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mobNo, "field 'mobNo'"), R.id.mobNo, "field 'mobNo'", NoMenuEditText.class);
        target.dobText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dobText, "field 'dobText'"), R.id.dobText, "field 'dobText'", TextView.class);
        target.dobValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dobValue, "field 'dobValue'"), R.id.dobValue, "field 'dobValue'", TextView.class);
        View btnSubView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(btnSubView, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView.setOnClickListener(new ForgotUserID_ViewBinding$BtnSubClickListener(target));
        // dobLayout is looked up only to attach its listener, so the activity has no field for it.
        ViewFinder.findRequiredView(source, R.id.dobLayout, "method 'onViewClicked'").setOnClickListener(new ForgotUserID_ViewBinding$DobLayoutClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
