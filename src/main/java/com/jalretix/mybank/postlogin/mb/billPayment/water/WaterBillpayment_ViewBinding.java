/*
 * Connects WaterBillpayment to its inflated layout. The constructor finds each view by id, casts
 * it to the field's declared type and stores it on the target, then attaches the three click
 * listeners. ButterKnife.bind in the activity calls this constructor with the window's view, so it
 * only works after setContentView has run.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.water;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class WaterBillpayment_ViewBinding implements Unbinder {

    /**
     * Runs on the UI thread. The order of lookups does not matter, except that the btnSub view is
     * fetched once and reused below.
     */
    @UiThread
    public WaterBillpayment_ViewBinding(WaterBillpayment target, View source) {
        target.postloginTitle = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"),
                R.id.postloginTitle,
                "field 'postloginTitle'",
                TextView.class);
        target.linearLayout = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"),
                R.id.linearLayout,
                "field 'linearLayout'",
                LinearLayout.class);
        target.sourceSpinner = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"),
                R.id.sourceSpinner,
                "field 'sourceSpinner'",
                Spinner.class);

        target.sourceRelativeLayout = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"),
                R.id.sourceRelativeLayout,
                "field 'sourceRelativeLayout'",
                RelativeLayout.class);
        target.providerNameSpinner = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.providerNameSpinner, "field 'providerNameSpinner'"),
                R.id.providerNameSpinner,
                "field 'providerNameSpinner'",
                Spinner.class);

        target.billerRelativeLayout = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.billerRelativeLayout, "field 'billerRelativeLayout'"),
                R.id.billerRelativeLayout,
                "field 'billerRelativeLayout'",
                RelativeLayout.class);
        target.edtCustomerId = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.edtCustomerId, "field 'edtCustomerId'"),
                R.id.edtCustomerId,
                "field 'edtCustomerId'",
                NoMenuEditText.class);
        target.edtAmount = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"),
                R.id.edtAmount,
                "field 'edtAmount'",
                NoMenuEditText.class);
        target.edtRemarks = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"),
                R.id.edtRemarks,
                "field 'edtRemarks'",
                NoMenuEditText.class);
        // Looked up once and used for both the btnSub field and its click listener, so the
        // description names both.
        View subView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(
                subView,
                R.id.btnSub,
                "field 'btnSub'",
                Button.class);
        // Each of the three ids gets its own listener object, and each forwards to onViewClicked,
        // which tells them apart by view id.
        subView.setOnClickListener(new SubmitClickListener(target));
        // backImg and homeImg have no field on the target; only their listeners are attached.
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'")
                .setOnClickListener(new BackClickListener(target));
        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'")
                .setOnClickListener(new HomeClickListener(target));
    }

    /**
     * Releases nothing: the target keeps its view fields and the listeners stay on the views.
     */
    @Override
    public void unbind() {
    }
}
