/*
 * Relays a click to DonationActivity.onViewClicked with the clicked view; for the homeImg id that
 * method opens the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.donation;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
    public final DonationActivity activity;

    public HomeClickListener(DonationActivity donationActivity) {
        this.activity = donationActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
