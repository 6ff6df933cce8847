/*
 * Debounced listener for the back image; doClick passes the clicked view to
 * ChequeStatusRequest.onViewClicked, which chooses the action by view id.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ChequeStatusRequest_ViewBinding$BackClickListener extends
        DebouncingClickListener {
    public final ChequeStatusRequest request;

    public ChequeStatusRequest_ViewBinding$BackClickListener(ChequeStatusRequest chequeStatusRequest) {
        this.request = chequeStatusRequest;
    }

    @Override
    public final void doClick(View view) {
        this.request.onViewClicked(view);
    }
}
