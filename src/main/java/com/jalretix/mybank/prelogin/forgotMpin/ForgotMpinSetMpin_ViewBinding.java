/*
 * Connects the ForgotMpinSetMpin layout to the activity's fields. Each view is looked up by id in
 * the source view, cast to its field type and assigned. The submit button also gets a listener
 * that calls onViewClicked. The text given with each lookup names the field or method that needs
 * that view.
 */
package com.jalretix.mybank.prelogin.forgotMpin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ForgotMpinSetMpin_ViewBinding implements Unbinder {
    @UiThread
    public ForgotMpinSetMpin_ViewBinding(ForgotMpinSetMpin target, View source) {
        target.preloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field 'preloginTitle'"), R.id.preloginTitle, "field 'preloginTitle'", TextView.class);
        target.headerTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.headerTitle, "field 'headerTitle'"), R.id.headerTitle, "field 'headerTitle'", TextView.class);
        target.newMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.newMPin, "field 'newMPin'"), R.id.newMPin, "field 'newMPin'", NoMenuEditText.class);
        target.confirmNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmNewMPin, "field 'confirmNewMPin'"), R.id.confirmNewMPin, "field 'confirmNewMPin'", NoMenuEditText.class);
        // btnSub is looked up once and serves both the field and the click listener, so its
        // description names both uses.
        View btnSubView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(btnSubView, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView.setOnClickListener(new ForgotMpinSetMpin_ViewBinding$BtnSubClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
