/*
 * Passes a click on the back image, where the view binding attaches it, to
 * ScanAndPayViaAccFrom.onViewClicked, which picks the action by view id.
 */
package com.jalretix.mybank.postlogin.mb.scanPay;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {

    public final ScanAndPayViaAccFrom from;

    public BackClickListener(ScanAndPayViaAccFrom p_target) {
        super();
        from = p_target;
    }

    @Override
    public final void doClick(View p_v) {
        from.onViewClicked(p_v);
    }
}
