/*
 * Fills PreForexRatesForm's view fields and wires its convert button. ButterKnife.bind(this) in
 * the form's onCreate finds this class by the target class name plus _ViewBinding and runs after
 * setContentView, so the lookups search the pre_forex_rates_form layout.
 */
package com.jalretix.mybank.prelogin.preForexRates;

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

public class PreForexRatesForm_ViewBinding implements Unbinder {
    @UiThread
    public PreForexRatesForm_ViewBinding(PreForexRatesForm target, View source) {
        target.preloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field \'preloginTitle\'"), R.id.preloginTitle, "field \'preloginTitle\'", TextView.class);
        target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field \'linearLayout\'"), R.id.linearLayout, "field \'linearLayout\'", LinearLayout.class);
        // The spinner fields take ids named differently from themselves: frmCurrSpin and its
        // container come from sourceSpinner and sourceRelativeLayout, toCurrSpin and its container
        // from beneficiarySpinner and beneficiaryRelativeLayout.
        target.frmCurrSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field \'frmCurrSpin\'"), R.id.sourceSpinner, "field \'frmCurrSpin\'", Spinner.class);
        target.frmCurrSpinRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field \'frmCurrSpinRelativeLayout\'"), R.id.sourceRelativeLayout, "field \'frmCurrSpinRelativeLayout\'", RelativeLayout.class);
        target.toCurrSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiarySpinner, "field \'toCurrSpin\'"), R.id.beneficiarySpinner, "field \'toCurrSpin\'", Spinner.class);
        target.toCurrSpinRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.beneficiaryRelativeLayout, "field \'toCurrSpinRelativeLayout\'"), R.id.beneficiaryRelativeLayout, "field \'toCurrSpinRelativeLayout\'", RelativeLayout.class);
        // btnSub is looked up once and serves as both the field and the click target, which is why
        // its description names the field and onViewClicked.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field \'btnSub\' and method \'onViewClicked\'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field \'btnSub\'", Button.class);
        view.setOnClickListener(new ConvertClickListener(target));
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field \'edtAmount\'"), R.id.edtAmount, "field \'edtAmount\'", NoMenuEditText.class);
    }

    /**
     * Releases nothing; the bound fields and the click listener stay attached.
     */
    @Override
    public void unbind() {
    }
}
