/*
 * Passes each doClick to the held PreForexRatesForm's onViewClicked with the same view; the form's
 * binding attaches it to btnSub.
 */
package com.jalretix.mybank.prelogin.preForexRates;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ConvertClickListener extends DebouncingClickListener {
    public final PreForexRatesForm target;

    public ConvertClickListener(PreForexRatesForm target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
