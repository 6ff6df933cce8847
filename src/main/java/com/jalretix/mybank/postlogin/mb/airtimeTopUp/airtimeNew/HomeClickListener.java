package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes the received view straight to AirtimeServicesMenu.onViewClicked, which opens the
 * dashboard for homeImg.
 */
public final class HomeClickListener extends DebouncingClickListener {
    public final AirtimeServicesMenu target;

    public HomeClickListener(AirtimeServicesMenu airtimeServicesMenu) {
        this.target = airtimeServicesMenu;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
