/*
 * Connects OpenManageAccount's view fields to views in the given layout and attaches click
 * listeners to btnSub, backImg and homeImg. Each lookup gets an id and a description naming the
 * field or method it serves. Each found view is then cast to the field's widget type. The
 * constructor needs the layout already inflated, because every view it looks up is required.
 */
package com.jalretix.mybank.postlogin.mb.accounts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class OpenManageAccount_ViewBinding implements Unbinder {
    @UiThread
    public OpenManageAccount_ViewBinding(OpenManageAccount target, View view) {
        // The id appears twice: once to find the view and once to cast it. The description strings
        // name the target field.
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
        target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
        target.accTypeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.accTypeSpinner, "field 'accTypeSpinner'"), R.id.accTypeSpinner, "field 'accTypeSpinner'", Spinner.class);
        target.accTypeRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.accTypeRelativeLayout, "field 'accTypeRelativeLayout'"), R.id.accTypeRelativeLayout, "field 'accTypeRelativeLayout'", RelativeLayout.class);
        target.currencySpinner = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.currencySpinner, "field 'currencySpinner'"), R.id.currencySpinner, "field 'currencySpinner'", Spinner.class);
        target.currencyRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.currencyRelativeLayout, "field 'currencyRelativeLayout'"), R.id.currencyRelativeLayout, "field 'currencyRelativeLayout'", RelativeLayout.class);
        // The btnSub view is found once and used both for the field and for the click listener;
        // its description names both.
        View view2 = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view2, R.id.btnSub, "field 'btnSub'", Button.class);
        // BtnSubClickListener forwards each click to target.onViewClicked.
        view2.setOnClickListener(new BtnSubClickListener(target));
        // backImg has no field; only a listener is attached, and its description names
        // onViewClicked as the method it serves.
        ViewFinder.findRequiredView(view, R.id.backImg, "method 'onViewClicked'").setOnClickListener(
                new BackClickListener(target));
        // homeImg is handled the same way as backImg, with a listener built around target.
        ViewFinder.findRequiredView(view, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(
                new HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
