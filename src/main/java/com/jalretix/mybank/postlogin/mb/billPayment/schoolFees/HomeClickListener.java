/*
 * Click handler for the home image; it passes each click to the activity's onViewClicked, which
 * routes by view id to opening the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.schoolFees;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
    public final SchoolFeesDetailsFrom target;

    public HomeClickListener(SchoolFeesDetailsFrom schoolFeesDetailsFrom) {
        target = schoolFeesDetailsFrom;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
