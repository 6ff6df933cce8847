package com.jalretix.mybank.postlogin.mb.remittance;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.he;
import unnamed.rr0;

public class RemittanceForm_ViewBinding implements Unbinder {

    @UiThread
    public RemittanceForm_ViewBinding(final RemittanceForm target, View source) {
        target.postloginTitle = rr0.a(rr0.b(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.countrySpinner = rr0.a(rr0.b(source, R.id.countrySpinner, "field 'countrySpinner'"), R.id.countrySpinner, "field 'countrySpinner'", Spinner.class);
        // backImg and homeImg only get listeners that forward to onViewClicked; no field holds
        // them.
        rr0.b(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new he() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        rr0.b(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new he() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
    }

}
