/*
 * Click handler for the submit button; it passes each click to the activity's onViewClicked, which
 * routes by view id to submitPayment.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.schoolFees;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SubmitClickListener extends DebouncingClickListener {
    public final SchoolFeesDetailsFrom target;

    public SubmitClickListener(SchoolFeesDetailsFrom schoolFeesDetailsFrom) {
        target = schoolFeesDetailsFrom;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
