/*
 * Passes each click that reaches doClick, with its view unchanged, to
 * AirtimeTopUpFrom.onViewClicked; the binding attaches it to the submit button.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SubClickListener extends DebouncingClickListener {
    public final AirtimeTopUpFrom target;

    public SubClickListener(AirtimeTopUpFrom airtimeTopUpFrom) {
        this.target = airtimeTopUpFrom;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
