/*
 * Click listener built on DebouncingClickListener that keeps the FtRegisteredBenSubform it serves
 * and passes each clicked view to target.onViewClicked, where the backImg id opens the registered
 * beneficiary menu.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;

import unnamed.DebouncingClickListener;

public final class FtRegisteredBenSubform_ViewBinding$BackClickListener extends DebouncingClickListener {
        public final FtRegisteredBenSubform target;

        public FtRegisteredBenSubform_ViewBinding$BackClickListener(FtRegisteredBenSubform finder) {
            this.target = finder;
        }

        @Override
        public final void doClick(View p0) {
            target.onViewClicked(p0);
        }
    }
