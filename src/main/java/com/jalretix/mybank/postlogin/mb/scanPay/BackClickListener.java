package com.jalretix.mybank.postlogin.mb.scanPay;

import android.view.View;

import unnamed.he;

/**
 * Forwards back clicks to onViewClicked, which dispatches on the view id.
 */
public final class BackClickListener extends he {

    public final ScanAndPayViaAccFrom from;

    public BackClickListener(ScanAndPayViaAccFrom p_target) {
        super();
        from = p_target;
    }

    @Override
    public final void a(View p_v) {
        from.onViewClicked(p_v);
    }
}
