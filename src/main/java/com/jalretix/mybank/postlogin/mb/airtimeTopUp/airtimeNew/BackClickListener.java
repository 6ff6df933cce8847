package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards the received view unchanged to AirtimeServicesMenu.onViewClicked, which acts on
 * backImg's id.
 * Also serves AirtimeSubForm, one constructor per host.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final AirtimeServicesMenu target;
    public final AirtimeSubForm form;

    public BackClickListener(AirtimeServicesMenu airtimeServicesMenu) {
        this.target = airtimeServicesMenu;
        this.form = null;
    }

    public BackClickListener(AirtimeSubForm form) {
        this.target = null;
        this.form = form;
    }

    @Override
    public final void doClick(View view) {
        if (form != null) { form.onViewClicked(view); return; }
        this.target.onViewClicked(view);
    }
}
