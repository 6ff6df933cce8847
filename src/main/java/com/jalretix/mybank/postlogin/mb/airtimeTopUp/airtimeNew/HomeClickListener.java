package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;

import unnamed.he;

/**
 * Passes the received view straight to AirtimeServicesMenu.onViewClicked, which opens the
 * dashboard for homeImg.
 */
public final class HomeClickListener extends he {
    public final AirtimeServicesMenu target;

    public HomeClickListener(AirtimeServicesMenu airtimeServicesMenu) {
        this.target = airtimeServicesMenu;
    }

    @Override
    public final void a(View view) {
        this.target.onViewClicked(view);
    }
}
