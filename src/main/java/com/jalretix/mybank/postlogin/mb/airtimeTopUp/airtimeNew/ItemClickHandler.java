/*
 * Handles a tap on an airtime card's price button by passing its item and the owning adapter's
 * title to that adapter's listener.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.view.View;

import unnamed.AirtimeData;

public final class ItemClickHandler implements View.OnClickListener {
    public final AirtimeItemAdapter.ItemViewHolder viewHolder;
    public final AirtimeData item;

    public ItemClickHandler(AirtimeItemAdapter.ItemViewHolder viewHolder, int indexPath, AirtimeData item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter is reached through the holder, so listener and title come from the adapter
        // that created the holder.
        AirtimeItemAdapter adapter = viewHolder.adapter;
        adapter.listener.onItemSelected(item, adapter.title);
    }

}
