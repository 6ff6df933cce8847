/*
 * Click handler for the back image; it passes each click to the activity's onViewClicked, which
 * routes by view id to onBackPressed.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.schoolFees;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
    public final SchoolFeesDetailsFrom target;

    public BackClickListener(SchoolFeesDetailsFrom schoolFeesDetailsFrom) {
        target = schoolFeesDetailsFrom;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
