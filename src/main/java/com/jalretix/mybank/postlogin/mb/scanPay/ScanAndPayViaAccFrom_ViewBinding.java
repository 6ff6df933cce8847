/*
 * Binds the activity's views for ButterKnife. Each required view is looked up in the inflated
 * layout by id, cast to its field's type and stored on the activity. The submit button, back image
 * and home image each get a debouncing listener, and all three route to onViewClicked. unbind does
 * nothing, so fields and listeners stay set after it is called.
 */
package com.jalretix.mybank.postlogin.mb.scanPay;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ScanAndPayViaAccFrom_ViewBinding implements Unbinder {

    /**
     * ButterKnife.bind(this) in onCreate constructs this class, so every id looked up here must
     * exist in scan_pay_sub_acc_frm_lay once setContentView has run.
     */
    @UiThread
    public ScanAndPayViaAccFrom_ViewBinding(ScanAndPayViaAccFrom p_target, View p_source) {
        p_target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(p_source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        p_target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(p_source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
        p_target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(p_source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
        p_target.merchantAccNoText = ViewFinder.castView(ViewFinder.findRequiredView(p_source, R.id.merchantAccNoText, "field 'merchantAccNoText'"), R.id.merchantAccNoText, "field 'merchantAccNoText'", TextView.class);
        p_target.merchantAccNoValue = ViewFinder.castView(ViewFinder.findRequiredView(p_source, R.id.merchantAccNoValue, "field 'merchantAccNoValue'"), R.id.merchantAccNoValue, "field 'merchantAccNoValue'", TextView.class);
        p_target.merchantNameValue = ViewFinder.castView(ViewFinder.findRequiredView(p_source, R.id.merchantNameValue, "field 'merchantNameValue'"), R.id.merchantNameValue, "field 'merchantNameValue'", TextView.class);
        p_target.merchantMobileNoValue = ViewFinder.castView(ViewFinder.findRequiredView(p_source, R.id.merchantMobileNoValue, "field 'merchantMobileNoValue'"), R.id.merchantMobileNoValue, "field 'merchantMobileNoValue'", TextView.class);
        p_target.merchantIdValue = ViewFinder.castView(ViewFinder.findRequiredView(p_source, R.id.merchantIdValue, "field 'merchantIdValue'"), R.id.merchantIdValue, "field 'merchantIdValue'", TextView.class);
        p_target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(p_source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        p_target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(p_source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        // The submit button's view is looked up once and serves both as the btnSub field and as
        // the target of its listener.
        View l_view = ViewFinder.findRequiredView(p_source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        p_target.btnSub = ViewFinder.castView(l_view, R.id.btnSub, "field 'btnSub'", Button.class);
        l_view.setOnClickListener(new SubmitClickListener(p_target));
        // The back and home images have no field, only a listener, so l_view is reused for each of
        // them.
        l_view = ViewFinder.findRequiredView(p_source, R.id.backImg, "method 'onViewClicked'");
        l_view.setOnClickListener(new BackClickListener(p_target));
        l_view = ViewFinder.findRequiredView(p_source, R.id.homeImg, "method 'onViewClicked'");
        l_view.setOnClickListener(new HomeClickListener(p_target));
    }

    /**
     * Empty, so after unbind the activity keeps its view references and the three listeners stay
     * attached.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
