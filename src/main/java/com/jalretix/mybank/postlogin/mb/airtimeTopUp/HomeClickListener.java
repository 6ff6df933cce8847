package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards clicks to onViewClicked. The view id decides the action there, not this class.
 * Also serves AirtimeTopUpFrom, one constructor per host.
 */
public final class HomeClickListener extends DebouncingClickListener {
    public final AirtimeTopUpDetails target;
    public final AirtimeTopUpFrom from;

    public HomeClickListener(AirtimeTopUpDetails target) {
        this.target = target;
        this.from = null;
    }

    public HomeClickListener(AirtimeTopUpFrom airtimeTopUpFrom) {
        this.target = null;
        this.from = airtimeTopUpFrom;
    }

    @Override
    public final void doClick(View view) {
        if (from != null) { from.onViewClicked(view); return; }
        this.target.onViewClicked(view);
    }
}
