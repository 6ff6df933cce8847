/*
 * Binds the ForgotMpin layout views to the activity's fields by id, casting each view to its field
 * type. It attaches two click listeners, one on btnSub and one on dobLayout, and both call
 * onViewClicked. dobLayout is looked up only to attach its listener and is not stored in any
 * field. The text passed with each lookup names the field or method that depends on that view.
 */
package com.jalretix.mybank.prelogin.forgotMpin;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ForgotMpin_ViewBinding implements Unbinder {
    @UiThread
    public ForgotMpin_ViewBinding(ForgotMpin target, View source) {
        target.preloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field 'preloginTitle'"), R.id.preloginTitle, "field 'preloginTitle'", TextView.class);
        target.mainLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        target.userId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.userId, "field 'userId'"), R.id.userId, "field 'userId'", NoMenuEditText.class);
        target.mobNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mobNo, "field 'mobNo'"), R.id.mobNo, "field 'mobNo'", NoMenuEditText.class);
        // The layout ids newMPin and confirmNewMPin are assigned to fields named edtNewMPin and
        // edtConfirmNewMPin, so here the id names and field names differ.
        target.edtNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.newMPin, "field 'edtNewMPin'"), R.id.newMPin, "field 'edtNewMPin'", NoMenuEditText.class);
        target.edtConfirmNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmNewMPin, "field 'edtConfirmNewMPin'"), R.id.confirmNewMPin, "field 'edtConfirmNewMPin'", NoMenuEditText.class);
        target.dobText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dobText, "field 'dobText'"), R.id.dobText, "field 'dobText'", TextView.class);
        target.dobValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dobValue, "field 'dobValue'"), R.id.dobValue, "field 'dobValue'", TextView.class);
        View btnSubView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(btnSubView, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView.setOnClickListener(new ForgotMpin_ViewBinding$BtnSubClickListener(target));
        // Both taps reach the same method, and they differ only in the view passed, whose id is
        // R.id.btnSub or R.id.dobLayout.
        ViewFinder.findRequiredView(source, R.id.dobLayout, "method 'onViewClicked'").setOnClickListener(new ForgotMpin_ViewBinding$DobLayoutClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
