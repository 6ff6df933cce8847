/*
 * Debounced listener for the home image; doClick passes the view to
 * ChequeStatusRequest.onViewClicked, whose homeImg branch opens the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ChequeStatusRequest_ViewBinding$HomeClickListener extends
        DebouncingClickListener {
    public final ChequeStatusRequest request;

    public ChequeStatusRequest_ViewBinding$HomeClickListener(ChequeStatusRequest chequeStatusRequest) {
        this.request = chequeStatusRequest;
    }

    @Override
    public final void doClick(View view) {
        this.request.onViewClicked(view);
    }
}
