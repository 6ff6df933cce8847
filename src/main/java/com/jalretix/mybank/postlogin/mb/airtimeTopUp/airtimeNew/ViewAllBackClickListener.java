/*
 * Passes back image clicks from the all-data screen to ViewAllDataActivity.onViewClicked through
 * doClick, whose backImg branch calls finish().
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ViewAllBackClickListener extends DebouncingClickListener {
    public final ViewAllDataActivity target;

    public ViewAllBackClickListener(ViewAllDataActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
