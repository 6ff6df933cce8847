package com.jalretix.mybank.postlogin.mb.remittance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.he;
import unnamed.rr0;

public class InternationalRemittanceForm_ViewBinding implements Unbinder {

    @UiThread
    public InternationalRemittanceForm_ViewBinding(final InternationalRemittanceForm target, View source) {
        target.postloginTitle = rr0.a(rr0.b(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.tvMpesa =  rr0.a(rr0.b(source, R.id.tvMpesa, "field 'tvMpesa'"), R.id.tvMpesa, "field 'tvMpesa'", TextView.class);
        target.tvBank =  rr0.a(rr0.b(source, R.id.tvBank, "field 'tvBank'"), R.id.tvBank, "field 'tvBank'", TextView.class);
        // mpesaLay is both a field and a click source, so one lookup serves both.
        View mpesaLay = rr0.b(source, R.id.mpesaLay, "field 'mpesaLay' and method 'onViewClicked'");
        target.mpesaLay = rr0.a(mpesaLay, R.id.mpesaLay, "field 'mpesaLay'", LinearLayout.class);
        mpesaLay.setOnClickListener(new he() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        // Same pattern as mpesaLay: one lookup is shared by the field and the listener.
        View bankLay = rr0.b(source, R.id.bankLay, "field 'bankLay' and method 'onViewClicked'");
        target.bankLay = rr0.a(bankLay, R.id.bankLay, "field 'bankLay'", LinearLayout.class);
        bankLay.setOnClickListener(new he() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        // backImg and homeImg only get listeners; no field holds them.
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
