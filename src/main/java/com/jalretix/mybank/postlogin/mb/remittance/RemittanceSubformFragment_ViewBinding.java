/*
 * Assigns the views of the sub form layout to fields of RemittanceSubformFragment: its spinners,
 * containers, NoMenuEditText inputs and submit button. It also sends submit clicks to the
 * fragment's onViewClicked. Every lookup goes through ViewFinder.findRequiredView and castView, so
 * the layout the fragment inflates must contain each id with a view of the matching type. Only
 * btnSub gets a click listener; the other views are bound as fields only.
 */
package com.jalretix.mybank.postlogin.mb.remittance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class RemittanceSubformFragment_ViewBinding implements Unbinder {

    @UiThread
    public RemittanceSubformFragment_ViewBinding(final RemittanceSubformFragment target, View source) {
        target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
        target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
        target.countrySpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.countrySpinner, "field 'countrySpinner'"), R.id.countrySpinner, "field 'countrySpinner'", Spinner.class);
        // formlayout and banklayout are bound as separate containers, which gives the fragment a
        // handle on each of them.
        target.formlayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.formlayout, "field 'formlayout'"), R.id.formlayout, "field 'formlayout'", LinearLayout.class);
        target.banklayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.banklayout, "field 'banklayout'"), R.id.banklayout, "field 'banklayout'", LinearLayout.class);
        // The text inputs are typed as NoMenuEditText, so the layout must declare these ids with
        // that class for the cast to match the field.
        target.edtMobileNo =  ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtMobileNo, "field 'edtMobileNo'"), R.id.edtMobileNo, "field 'edtMobileNo'", NoMenuEditText.class);
        target.bankSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bankSpinner, "field 'bankSpinner'"), R.id.bankSpinner, "field 'bankSpinner'", Spinner.class);
        target.edtBeneficiaryAccNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'"), R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'", NoMenuEditText.class);
        target.edtAmountUSD =  ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmountUSD, "field 'edtAmountUSD'"), R.id.edtAmountUSD, "field 'edtAmountUSD'", NoMenuEditText.class);
        target.edtPurpose = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtPurpose, "field 'edtPurpose'"), R.id.edtPurpose, "field 'edtPurpose'", NoMenuEditText.class);
        // btnSub is kept in a local so the same view can be stored in the field and also given the
        // click listener that forwards to onViewClicked.
        View btnSub = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(btnSub, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSub.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nothing is released here, so the fragment keeps its view references and the submit listener
     * stays attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
