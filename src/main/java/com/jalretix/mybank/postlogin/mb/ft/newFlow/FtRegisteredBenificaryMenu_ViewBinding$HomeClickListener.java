/*
 * Click listener built on DebouncingClickListener that keeps the FtRegisteredBenificaryMenu it
 * serves and passes each clicked view to target.onViewClicked, where the homeImg id opens the
 * dashboard.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class FtRegisteredBenificaryMenu_ViewBinding$HomeClickListener extends DebouncingClickListener {
        public final FtRegisteredBenificaryMenu target;

        public FtRegisteredBenificaryMenu_ViewBinding$HomeClickListener(FtRegisteredBenificaryMenu finder) {
            this.target = finder;
        }

        @Override
        public final void doClick(View p0) {
            target.onViewClicked(p0);
        }
    }
