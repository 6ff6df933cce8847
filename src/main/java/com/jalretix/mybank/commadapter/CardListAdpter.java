package com.jalretix.mybank.commadapter;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.jalretix.mybank.postlogin.mb.masterCard.CardDetailedMenuActivity;

import java.util.ArrayList;

import unnamed.CardItem;
import unnamed.StringTable;
import unnamed.TextRowAdapter;

/** The customer's cards: each row shows a card's number and status; a tap opens that card's menu. */
public class CardListAdpter extends TextRowAdapter<CardItem> {
    /** Implemented by the screen that shows the list. */
    public interface CardSelectListener {
    }

    public final CardSelectListener listener;

    public CardListAdpter(AppCompatActivity activity, ArrayList<CardItem> items, CardSelectListener listener) {
        super(activity, items);
        this.listener = listener;
    }

    @Override
    public String[] texts(CardItem item, int position) {
        return new String[]{item.cardNumber, item.status};
    }

    @Override
    public void onRowClick(int position) {
        // The extra key is the one CardDetailedMenuActivity reads the card under.
        activity.startActivity(new Intent(activity, CardDetailedMenuActivity.class)
                .putExtra(StringTable.decrypt(-46061991067420L), items.get(position)));
    }
}
