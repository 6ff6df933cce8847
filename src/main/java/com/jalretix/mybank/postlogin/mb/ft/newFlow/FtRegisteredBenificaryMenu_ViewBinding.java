/*
 * Wires a FtRegisteredBenificaryMenu to its layout. It looks up postloginTitle and the
 * rv_fdMenuService list by id, casts them and stores them on the target. It also gives backImg and
 * homeImg click listeners that forward to target.onViewClicked, which tells them apart by view id.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class FtRegisteredBenificaryMenu_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread once the layout is set; the label passed with each lookup names the
     * field or method being bound.
     */
    @UiThread
    public FtRegisteredBenificaryMenu_ViewBinding(FtRegisteredBenificaryMenu target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.rv_fundTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_fdMenuService, "field 'rv_fundTransfer'"), R.id.rv_fdMenuService, "field 'rv_fundTransfer'", RecyclerView.class);
        View view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new FtRegisteredBenificaryMenu_ViewBinding$BackClickListener(target));
        View view2 = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view2.setOnClickListener(new FtRegisteredBenificaryMenu_ViewBinding$HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }


}
