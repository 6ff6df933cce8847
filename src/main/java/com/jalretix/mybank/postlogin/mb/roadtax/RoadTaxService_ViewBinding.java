/*
 * Connects RoadTaxService to its layout. Each required view is looked up by id in the given root,
 * cast to its field's type and stored on the target. The back, home and submit views get click
 * listeners that forward to onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.roadtax;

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

public class RoadTaxService_ViewBinding implements Unbinder {
    @UiThread
    public RoadTaxService_ViewBinding(final RoadTaxService target, View source) {
        target.postloginTitle = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"),
                R.id.postloginTitle,
                "field 'postloginTitle'",
                TextView.class
        );
        target.edtPlateNo = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.edtPlateNo, "field 'edtPlateNo'"),
                R.id.edtPlateNo,
                "field 'edtPlateNo'",
                NoMenuEditText.class
        );
        target.sourceSpinner = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"),
                R.id.sourceSpinner,
                "field 'sourceSpinner'",
                Spinner.class
        );
        target.sourceRelativeLayout = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"),
                R.id.sourceRelativeLayout,
                "field 'sourceRelativeLayout'",
                RelativeLayout.class
        );
        // The submit button is looked up once and used both for the field and for its click
        // listener.
        View btnSubView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(
                btnSubView,
                R.id.btnSub,
                "field 'btnSub'",
                Button.class
        );
        btnSubView.setOnClickListener(new BtnSubClickListener(target));

        // The back and home views only get listeners and are not stored on the target.
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'")
                .setOnClickListener(new BackClickListener(target));

        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'")
                .setOnClickListener(new HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
