/*
 * Binds the views of ScanAndPayViaQrFrom to its annotated fields by resource ID and routes its
 * clicks. ButterKnife.bind(this) in the activity runs it. findRequiredView is given a field
 * description for each lookup, to name the field in an error when a view is missing. castView
 * checks that the view has the declared type. The submit, back and home views each get a
 * DebouncingClickListener that forwards to target.onViewClicked. onViewClicked then tells the
 * actions apart by view ID. unbind does nothing, so the fields and listeners stay attached after
 * it is called.
 */
package com.jalretix.mybank.postlogin.mb.scanPay;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class ScanAndPayViaQrFrom_ViewBinding implements Unbinder {
    @UiThread
    public ScanAndPayViaQrFrom_ViewBinding(ScanAndPayViaQrFrom target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
        target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
        target.merchantAccNoText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.merchantAccNoText, "field 'merchantAccNoText'"), R.id.merchantAccNoText, "field 'merchantAccNoText'", TextView.class);
        target.merchantAccNoValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.merchantAccNoValue, "field 'merchantAccNoValue'"), R.id.merchantAccNoValue, "field 'merchantAccNoValue'", TextView.class);
        target.merchantNameText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.merchantNameText, "field 'merchantNameText'"), R.id.merchantNameText, "field 'merchantNameText'", TextView.class);
        target.merchantNameValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.merchantNameValue, "field 'merchantNameValue'"), R.id.merchantNameValue, "field 'merchantNameValue'", TextView.class);
        target.merchantMobileNoText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.merchantMobileNoText, "field 'merchantMobileNoText'"), R.id.merchantMobileNoText, "field 'merchantMobileNoText'", TextView.class);
        target.merchantMobileNoValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.merchantMobileNoValue, "field 'merchantMobileNoValue'"), R.id.merchantMobileNoValue, "field 'merchantMobileNoValue'", TextView.class);
        target.merchantIdValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.merchantIdValue, "field 'merchantIdValue'"), R.id.merchantIdValue, "field 'merchantIdValue'", TextView.class);
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        // view is reused for each clickable view in turn. For btnSub it serves both as the field
        // value and as the target of the click listener.
        View view;
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // backImg and homeImg are only looked up to attach listeners. They are not stored in any
        // field.
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nothing is released here. The target's fields and click listeners keep their references
     * after unbind.
     */
    @Override
    public void unbind() {
    }
}
