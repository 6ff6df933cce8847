/*
 * Connects AirtimeServicesMenu's five view fields and its back and home images to views under the
 * given root, finding each by id with a string naming the field or method it serves and checking
 * field views against their type with castView. The back and home images get BackClickListener and
 * HomeClickListener built around the menu. Both hand the clicked view to the menu's onViewClicked,
 * which branches on its id.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class AirtimeServicesMenu_ViewBinding implements Unbinder {
    @UiThread
    public AirtimeServicesMenu_ViewBinding(AirtimeServicesMenu airtimeServicesMenu, View view) {
        airtimeServicesMenu.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        airtimeServicesMenu.rv_sectioned_recycler_view = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rv_sectioned_recycler_view, "field 'rv_sectioned_recycler_view'"), R.id.rv_sectioned_recycler_view, "field 'rv_sectioned_recycler_view'", RecyclerView.class);
        airtimeServicesMenu.airtimeHeaderText = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.airtimeHeaderText, "field 'airtimeHeaderText'"), R.id.airtimeHeaderText, "field 'airtimeHeaderText'", TextView.class);
        airtimeServicesMenu.networkPrvdText = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.networkPrvdText, "field 'networkPrvdText'"), R.id.networkPrvdText, "field 'networkPrvdText'", TextView.class);
        airtimeServicesMenu.rv_AirtimeMenuService = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rv_AirtimeMenuService, "field 'rv_AirtimeMenuService'"), R.id.rv_AirtimeMenuService, "field 'rv_AirtimeMenuService'", RecyclerView.class);
        // The images are not stored in fields; only their listeners are attached.
        ViewFinder.findRequiredView(view, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new BackClickListener(airtimeServicesMenu));
        ViewFinder.findRequiredView(view, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new HomeClickListener(airtimeServicesMenu));
    }

    /**
     * Leaves all fields and listeners set by the constructor in place.
     */
    @Override
    public void unbind() {
    }
}
