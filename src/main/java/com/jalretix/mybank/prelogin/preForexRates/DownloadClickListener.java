/*
 * Passes each doClick to the held PreForexRatesDetails' onViewClicked with the same view; the
 * details binding attaches it to downloadLayout.
 */
package com.jalretix.mybank.prelogin.preForexRates;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class DownloadClickListener extends DebouncingClickListener {
    public final PreForexRatesDetails target;

    public DownloadClickListener(PreForexRatesDetails target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
