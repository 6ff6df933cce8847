/*
 * Forwards a tap on the change-card screen's home image to ChangeCardStatus.onViewClicked whenever
 * the DebouncingClickListener base calls doClick.
 */
package com.jalretix.mybank.postlogin.mb.masterCard.changeCard;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
    public final ChangeCardStatus status;

    public HomeClickListener(ChangeCardStatus target) {
        this.status = target;
    }

    @Override
    public final void doClick(View view) {
        status.onViewClicked(view);
    }
}
