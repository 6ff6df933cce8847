/*
 * Relays a click to DonationActivity.onViewClicked with the clicked view; for the btnSub id that
 * method validates the form before confirming.
 */
package com.jalretix.mybank.postlogin.mb.donation;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SubmitClickListener extends DebouncingClickListener {
    public final DonationActivity activity;

    public SubmitClickListener(DonationActivity donationActivity) {
        this.activity = donationActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
