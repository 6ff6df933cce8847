/*
 * Passes each click that DebouncingClickListener hands to doClick on to
 * SelfRegistrationMenu.onViewClicked; the view binding attaches it to the other-bank tab layout.
 */
package com.jalretix.mybank.prelogin.registration;

import android.view.View;

import unnamed.DebouncingClickListener;

class OtherBankClickListener extends DebouncingClickListener {
    private final SelfRegistrationMenu menu;

    OtherBankClickListener(SelfRegistrationMenu menu) {
        this.menu = menu;
    }

    @Override public void doClick(View view) {
        menu.onViewClicked(view);
    }
}
