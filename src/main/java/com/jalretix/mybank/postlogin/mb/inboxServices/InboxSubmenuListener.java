/*
 * Handles taps on the service list: positions 0 and 1 each store a different service value in the
 * activity, hide the list, show the time form and clear the time fields; any other position is
 * ignored. The back image branch of InboxServices.onViewClicked reverses this swap.
 */
package com.jalretix.mybank.postlogin.mb.inboxServices;

import android.view.View;

import unnamed.OptionDialog;
import unnamed.StringTable;

public final class InboxSubmenuListener implements OptionDialog.ItemClickCallback {

    public final InboxServices services;

    @Override
    public final void onItemClick(int position) {
        InboxServices inboxServices = this.services;
        switch (position) {
            case 0:
                inboxServices.selectedService = StringTable.get(-45662559108892L);
                inboxServices.rv_inbox.setVisibility(View.GONE);
                inboxServices.linearLayoutSubmenu.setVisibility(View.VISIBLE);
                inboxServices.resetDateFields();
                break;
            case 1:
                inboxServices.selectedService = StringTable.get(-45679738978076L);
                inboxServices.rv_inbox.setVisibility(View.GONE);
                inboxServices.linearLayoutSubmenu.setVisibility(View.VISIBLE);
                inboxServices.resetDateFields();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the activity whose fields onItemClick writes.
     */
    public InboxSubmenuListener(InboxServices inboxServices) {
        super();
        this.services = inboxServices;
    }
}
