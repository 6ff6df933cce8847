package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards debounced clicks on the back image to the screen's shared click handler.
 * Also serves OnceOffMyBankFT and OtherOnceOffFt, one constructor per host.
 */
final class BackClickListener extends DebouncingClickListener {
    private final InternationalOnceOffFt target;
    private final OnceOffMyBankFT myBankFt;
    private final OtherOnceOffFt ft;

    BackClickListener(InternationalOnceOffFt target) {
        this.target = target;
        this.myBankFt = null;
        this.ft = null;
    }

    BackClickListener(OnceOffMyBankFT myBankFt) {
        this.target = null;
        this.myBankFt = myBankFt;
        this.ft = null;
    }

    BackClickListener(OtherOnceOffFt ft) {
        this.target = null;
        this.myBankFt = null;
        this.ft = ft;
    }

    @Override
    public void doClick(View view) {
        if (myBankFt != null) { myBankFt.onViewClicked(view); return; }
        if (ft != null) { ft.onViewClicked(view); return; }
        this.target.onViewClicked(view);
    }
}
