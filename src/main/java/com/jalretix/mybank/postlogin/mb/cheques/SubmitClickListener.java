/*
 * Hands a click to StopChequeBookRequest.onViewClicked with the clicked view, so the submit button
 * goes through the same handler as back and home.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class SubmitClickListener extends DebouncingClickListener {
    public final StopChequeBookRequest request;

    public SubmitClickListener(StopChequeBookRequest stopChequeBookRequest) {
        this.request = stopChequeBookRequest;
    }

    @Override
    public final void doClick(View view) {
        this.request.onViewClicked(view);
    }
}
