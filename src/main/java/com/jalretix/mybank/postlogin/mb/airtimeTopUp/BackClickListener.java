package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards clicks to onViewClicked. The view id decides the action there, not this class.
 * Also serves AirtimeTopUpFrom, one constructor per host.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final AirtimeTopUpDetails target;
    public final AirtimeTopUpFrom from;

    public BackClickListener(AirtimeTopUpDetails target) {
        this.target = target;
        this.from = null;
    }

    public BackClickListener(AirtimeTopUpFrom airtimeTopUpFrom) {
        this.target = null;
        this.from = airtimeTopUpFrom;
    }

    @Override
    public final void doClick(View view) {
        if (from != null) { from.onViewClicked(view); return; }
        this.target.onViewClicked(view);
    }
}
