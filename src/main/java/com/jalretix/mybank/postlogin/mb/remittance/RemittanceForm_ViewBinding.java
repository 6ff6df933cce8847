/*
 * Binds RemittanceForm's title and country spinner to its fields and sends clicks on backImg and
 * homeImg to onViewClicked through DebouncingClickListener wrappers. The spinner is only looked up
 * here; RemittanceForm.onResume sets its adapter and selection listener.
 */
package com.jalretix.mybank.postlogin.mb.remittance;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class RemittanceForm_ViewBinding implements Unbinder {

    @UiThread
    public RemittanceForm_ViewBinding(final RemittanceForm target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.countrySpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.countrySpinner, "field 'countrySpinner'"), R.id.countrySpinner, "field 'countrySpinner'", Spinner.class);
        // The back and home images are not stored, only given listeners, so their ids must match
        // the cases in RemittanceForm.onViewClicked to have any effect.
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nothing is released here, so the target's fields and listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
