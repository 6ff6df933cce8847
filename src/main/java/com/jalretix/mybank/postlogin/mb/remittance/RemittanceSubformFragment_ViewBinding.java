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

import unnamed.he;
import unnamed.rr0;

/**
 * Wires RemittanceSubformFragment, the fragment InternationalRemittanceForm places in framelayout.
 * Every id is looked up in the fragment's view, so each one must exist in the fragment's layout.
 */
public class RemittanceSubformFragment_ViewBinding implements Unbinder {

    @UiThread
    public RemittanceSubformFragment_ViewBinding(final RemittanceSubformFragment target, View source) {
        target.sourceRelativeLayout = rr0.a(rr0.b(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
        target.sourceSpinner = rr0.a(rr0.b(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
        target.countrySpinner = rr0.a(rr0.b(source, R.id.countrySpinner, "field 'countrySpinner'"), R.id.countrySpinner, "field 'countrySpinner'", Spinner.class);
        target.formlayout = rr0.a(rr0.b(source, R.id.formlayout, "field 'formlayout'"), R.id.formlayout, "field 'formlayout'", LinearLayout.class);
        target.banklayout = rr0.a(rr0.b(source, R.id.banklayout, "field 'banklayout'"), R.id.banklayout, "field 'banklayout'", LinearLayout.class);
        // The text inputs are bound as NoMenuEditText, so the layout must declare that class for
        // these ids.
        target.edtMobileNo =  rr0.a(rr0.b(source, R.id.edtMobileNo, "field 'edtMobileNo'"), R.id.edtMobileNo, "field 'edtMobileNo'", NoMenuEditText.class);
        target.bankSpinner = rr0.a(rr0.b(source, R.id.bankSpinner, "field 'bankSpinner'"), R.id.bankSpinner, "field 'bankSpinner'", Spinner.class);
        target.edtBeneficiaryAccNumber = rr0.a(rr0.b(source, R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'"), R.id.edtBeneficiaryAccNumber, "field 'edtBeneficiaryAccNumber'", NoMenuEditText.class);
        target.edtAmountUSD =  rr0.a(rr0.b(source, R.id.edtAmountUSD, "field 'edtAmountUSD'"), R.id.edtAmountUSD, "field 'edtAmountUSD'", NoMenuEditText.class);
        target.edtPurpose = rr0.a(rr0.b(source, R.id.edtPurpose, "field 'edtPurpose'"), R.id.edtPurpose, "field 'edtPurpose'", NoMenuEditText.class);
        // btnSub is the only click target here. One lookup serves both the field and the listener,
        // which forwards to onViewClicked.
        View btnSub = rr0.b(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = rr0.a(btnSub, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSub.setOnClickListener(new he() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
    }

}
