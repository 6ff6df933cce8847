/*
 * Connects the details activity's fields to views in its inflated layout and wires its two header
 * icons. Each field is found by id as a required view and cast to its declared type. The string
 * passed with each lookup names the field or method being bound. The back and home icons get
 * BackClickListener and HomeClickListener. Both listeners call the same onViewClicked, where the
 * clicked view's id decides whether the screen finishes or goes home.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class AirtimeTopUpDetails_ViewBinding implements Unbinder {
    @UiThread
    public AirtimeTopUpDetails_ViewBinding(AirtimeTopUpDetails target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.txv_form_acc_number_label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_form_acc_number_label, "field 'txv_form_acc_number_label'"), R.id.txv_form_acc_number_label, "field 'txv_form_acc_number_label'", TextView.class);
        target.txv_form_acc_number = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_form_acc_number, "field 'txv_form_acc_number'"), R.id.txv_form_acc_number, "field 'txv_form_acc_number'", TextView.class);
        target.txv_provider_type_label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_provider_type_label, "field 'txv_provider_type_label'"), R.id.txv_provider_type_label, "field 'txv_provider_type_label'", TextView.class);
        target.txv_provider_type = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_provider_type, "field 'txv_provider_type'"), R.id.txv_provider_type, "field 'txv_provider_type'", TextView.class);
        target.txv_to_acc_no_label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_to_acc_no_label, "field 'txv_to_acc_no_label'"), R.id.txv_to_acc_no_label, "field 'txv_to_acc_no_label'", TextView.class);
        target.txv_to_acc_no_type = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_to_acc_no_type, "field 'txv_to_acc_no_type'"), R.id.txv_to_acc_no_type, "field 'txv_to_acc_no_type'", TextView.class);
        target.txv_remarks_label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_remarks_label, "field 'txv_remarks_label'"), R.id.txv_remarks_label, "field 'txv_remarks_label'", TextView.class);
        target.txv_remarks_value = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_remarks_value, "field 'txv_remarks_value'"), R.id.txv_remarks_value, "field 'txv_remarks_value'", TextView.class);
        // The RecyclerView field name differs from its layout id rv_details, so the id and not the
        // field name decides which view is found.
        target.rvDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_details, "field 'rvDetails'"), R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
        // clickView is reused for both icons. Each lookup replaces it before its listener is
        // attached.
        View clickView = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        clickView.setOnClickListener(new BackClickListener(target));
        clickView = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        // The home icon gets its own listener instance, but onViewClicked separates back from home
        // by view id and not by listener class.
        clickView.setOnClickListener(new HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
