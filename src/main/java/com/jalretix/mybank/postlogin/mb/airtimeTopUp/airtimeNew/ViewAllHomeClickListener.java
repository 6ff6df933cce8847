/*
 * Passes home image clicks from the all-data screen to ViewAllDataActivity.onViewClicked through
 * doClick, whose homeImg branch calls IntentNavigator.goHome.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class ViewAllHomeClickListener extends DebouncingClickListener {
    public final ViewAllDataActivity target;

    public ViewAllHomeClickListener(ViewAllDataActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
