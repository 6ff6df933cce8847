/*
 * Wires the AirtimeTopUpFrom screen's fields to views under the given root: each view is found by
 * id with a string naming the field or method it serves, then checked against the field's type by
 * castView. The submit button is stored in btnSub and gets a SubClickListener, which hands its
 * clicks to the form's onViewClicked. The back and home views get listeners built around the form
 * but are not stored. All fields are set in the constructor, so they are usable as soon as it
 * returns.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class AirtimeTopUpFrom_ViewBinding implements Unbinder {
    @UiThread
    public AirtimeTopUpFrom_ViewBinding(AirtimeTopUpFrom airtimeTopUpFrom, View view) {
        airtimeTopUpFrom.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        airtimeTopUpFrom.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
        airtimeTopUpFrom.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
        airtimeTopUpFrom.providerListSpinner = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.providerListSpinner, "field 'providerListSpinner'"), R.id.providerListSpinner, "field 'providerListSpinner'", Spinner.class);
        airtimeTopUpFrom.providerListRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.providerListRelativeLayout, "field 'providerListRelativeLayout'"), R.id.providerListRelativeLayout, "field 'providerListRelativeLayout'", RelativeLayout.class);
        airtimeTopUpFrom.edtMobileNum = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtMobileNum, "field 'edtMobileNum'"), R.id.edtMobileNum, "field 'edtMobileNum'", NoMenuEditText.class);
        airtimeTopUpFrom.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        // The submit view is looked up once and used for both the field and its listener, so both
        // always refer to the same view.
        View findRequiredView = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        airtimeTopUpFrom.btnSub = ViewFinder.castView(findRequiredView, R.id.btnSub, "field 'btnSub'", Button.class);
        findRequiredView.setOnClickListener(new SubClickListener(airtimeTopUpFrom));
        // For back and home only a listener is attached; the form keeps no field for either view.
        ViewFinder.findRequiredView(view, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new BackClickListener(airtimeTopUpFrom));
        ViewFinder.findRequiredView(view, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new HomeClickListener(airtimeTopUpFrom));
    }

    /**
     * Leaves every field and listener set by the constructor in place.
     */
    @Override
    public void unbind() {
    }
}
