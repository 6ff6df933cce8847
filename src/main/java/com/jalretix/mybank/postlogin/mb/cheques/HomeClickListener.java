/*
 * Passes a click on to StopChequeBookRequest.onViewClicked with the clicked view, so the home
 * image goes through that screen's shared click handler.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
    public final StopChequeBookRequest request;

    public HomeClickListener(StopChequeBookRequest stopChequeBookRequest) {
        this.request = stopChequeBookRequest;
    }

    @Override
    public final void doClick(View view) {
        this.request.onViewClicked(view);
    }
}
