/*
 * Relays a click to StopChequeBookRequest.onViewClicked with the clicked view, so that screen's
 * single handler also serves the back image.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
    public final StopChequeBookRequest request;

    public BackClickListener(StopChequeBookRequest stopChequeBookRequest) {
        this.request = stopChequeBookRequest;
    }

    @Override
    public final void doClick(View view) {
        this.request.onViewClicked(view);
    }
}
