package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards the received view unchanged to AirtimeServicesMenu.onViewClicked, which acts on
 * backImg's id.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final AirtimeServicesMenu target;

    public BackClickListener(AirtimeServicesMenu airtimeServicesMenu) {
        this.target = airtimeServicesMenu;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
