/*
 * Passes each click that reaches doClick on to onViewClicked of the held RegisterAutomaticUpdate;
 * the view binding attaches it to the back image.
 */
package com.jalretix.mybank.postlogin.mb.autoUpdate;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
    public final RegisterAutomaticUpdate target;

    public BackClickListener(RegisterAutomaticUpdate update) {
        this.target = update;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
