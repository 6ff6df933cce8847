/*
 * Binds ViewAllDataActivity's title and RecyclerView fields by looking each id up in the root view
 * and casting it to the field's type. It also attaches listeners to the back and home images that
 * pass clicks to target.onViewClicked. The images are not kept as fields, and unbind does nothing,
 * so the fields stay set.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class ViewAllDataActivity_ViewBinding implements Unbinder {
    @UiThread
    public ViewAllDataActivity_ViewBinding(ViewAllDataActivity target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.rv_viewAlldata = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_viewAlldata, "field 'rv_viewAlldata'"), R.id.rv_viewAlldata, "field 'rv_viewAlldata'", RecyclerView.class);
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'")
                .setOnClickListener(new ViewAllBackClickListener(target));
        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'")
                .setOnClickListener(new ViewAllHomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
