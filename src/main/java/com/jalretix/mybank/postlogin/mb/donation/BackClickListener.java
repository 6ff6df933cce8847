/*
 * Relays a click to DonationActivity.onViewClicked with the clicked view; that method finishes the
 * activity when the view's id is backImg.
 */
package com.jalretix.mybank.postlogin.mb.donation;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
    public final DonationActivity activity;

    public BackClickListener(DonationActivity donationActivity) {
        this.activity = donationActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
