/*
 * Binds AddBeneficiaryFT's title and list fields to views found in source, and attaches click
 * listeners to the back and home images. Both images lead to onViewClicked. Each lookup passes a
 * description of the field or method it serves.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class AddBeneficiaryFT_ViewBinding implements Unbinder {
    @UiThread
    public AddBeneficiaryFT_ViewBinding(AddBeneficiaryFT target, View source) {
        // findRequiredView gets the id and description, and castView gets the same id and
        // description plus the target class before the result is assigned.
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.rv_addBeneficiary = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_addBeneficiary, "field 'rv_addBeneficiary'"), R.id.rv_addBeneficiary, "field 'rv_addBeneficiary'", RecyclerView.class);
        // Both images share onViewClicked, which tells them apart by view id.
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new AddBeneficiaryFTBackClickListener(target));
        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new AddBeneficiaryFTHomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
