/*
 * Passes each click that reaches doClick, as installed on the home view by
 * RoadTaxService_ViewBinding, to RoadTaxService.onViewClicked, which then opens the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.roadtax;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
    private final RoadTaxService service;

    public HomeClickListener(RoadTaxService service) {
        this.service = service;
    }

    @Override
    public void doClick(View view) {
        service.onViewClicked(view);
    }
}
