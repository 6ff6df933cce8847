package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Passes the received view straight to AirtimeServicesMenu.onViewClicked, which opens the
 * dashboard for homeImg.
 * Also serves AirtimeSubForm, one constructor per host.
 */
public final class HomeClickListener extends DebouncingClickListener {
    public final AirtimeServicesMenu target;
    public final AirtimeSubForm form;

    public HomeClickListener(AirtimeServicesMenu airtimeServicesMenu) {
        this.target = airtimeServicesMenu;
        this.form = null;
    }

    public HomeClickListener(AirtimeSubForm form) {
        this.target = null;
        this.form = form;
    }

    @Override
    public final void doClick(View view) {
        if (form != null) { form.onViewClicked(view); return; }
        this.target.onViewClicked(view);
    }
}
