/*
 * Finds each view that ChequeStatusRequest uses in the given root view, casts it to its widget
 * type and stores it in the activity's field. It then attaches debounced click listeners to the
 * submit button, back image and home image. Each findRequiredView and castView call gets a text
 * naming the field or method it serves. Every lookup is independent, so the order of the
 * assignments has no effect on the result.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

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

public class ChequeStatusRequest_ViewBinding implements Unbinder {
    @UiThread
    public ChequeStatusRequest_ViewBinding(ChequeStatusRequest chequeStatusRequest,
                                           View view) {
        chequeStatusRequest.postloginTitle =
                ViewFinder.castView(
                        ViewFinder.findRequiredView(view, R.id.postloginTitle, "field 'postloginTitle'"),
                        R.id.postloginTitle, "field 'postloginTitle'", TextView.class);

        chequeStatusRequest.linearLayout =
                ViewFinder.castView(
                        ViewFinder.findRequiredView(view, R.id.linearLayout, "field 'linearLayout'"),
                        R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);

        chequeStatusRequest.sourceSpinner =
                ViewFinder.castView(
                        ViewFinder.findRequiredView(view, R.id.sourceSpinner, "field 'sourceSpinner'"),
                        R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);

        chequeStatusRequest.sourceRelativeLayout =
                ViewFinder.castView(
                        ViewFinder.findRequiredView(view, R.id.sourceRelativeLayout,
                                "field 'sourceRelativeLayout'"),
                        R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'",
                        RelativeLayout.class);

        chequeStatusRequest.beneficiarySpinner =
                ViewFinder.castView(
                        ViewFinder.findRequiredView(view, R.id.beneficiarySpinner,
                                "field 'beneficiarySpinner'"),
                        R.id.beneficiarySpinner, "field 'beneficiarySpinner'", Spinner.class);

        chequeStatusRequest.beneficiaryRelativeLayout =
                ViewFinder.castView(
                        ViewFinder.findRequiredView(view, R.id.beneficiaryRelativeLayout,
                                "field 'beneficiaryRelativeLayout'"),
                        R.id.beneficiaryRelativeLayout, "field 'beneficiaryRelativeLayout'",
                        RelativeLayout.class);

        // The submit view is looked up once and kept, so the same view both fills btnSub and
        // receives the click listener. Its description therefore names both the field and
        // onViewClicked.
        View btnSubView =
                ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method " + "'onViewClicked'");
        chequeStatusRequest.btnSub =
                ViewFinder.castView(btnSubView, R.id.btnSub, "field 'btnSub'", Button.class);

        // Each listener is given the activity itself and forwards the clicked view to
        // onViewClicked, which tells the three views apart by id.
        btnSubView.setOnClickListener(new ChequeStatusRequest_ViewBinding$BtnSubClickListener(chequeStatusRequest));

        chequeStatusRequest.edtChequeNumber =
                ViewFinder.castView(
                        ViewFinder.findRequiredView(view, R.id.edtChequeNumber,
                                "field 'edtChequeNumber'"),
                        R.id.edtChequeNumber, "field 'edtChequeNumber'", NoMenuEditText.class);

        // backImg and homeImg have no fields in the activity. They are looked up only so that
        // listeners routing to onViewClicked can be attached.
        ViewFinder.findRequiredView(view, R.id.backImg, "method 'onViewClicked'")
                .setOnClickListener(new ChequeStatusRequest_ViewBinding$BackClickListener(chequeStatusRequest));

        ViewFinder.findRequiredView(view, R.id.homeImg, "method 'onViewClicked'")
                .setOnClickListener(new ChequeStatusRequest_ViewBinding$HomeClickListener(chequeStatusRequest));
    }

    /**
     * Empty: the fields and listeners set in the constructor stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
