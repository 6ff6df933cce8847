/*
 * Passes each click that reaches doClick on to onViewClicked of the held RegisterAutomaticUpdate;
 * the view binding attaches it to the home image.
 */
package com.jalretix.mybank.postlogin.mb.autoUpdate;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class HomeClickListener extends DebouncingClickListener {
    public final RegisterAutomaticUpdate target;

    public HomeClickListener(RegisterAutomaticUpdate update) {
        this.target = update;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
