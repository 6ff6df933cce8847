/*
 * Shows the card-status actions as a single-choice list. ChangeCardStatus builds the GatewayItem
 * list and hands it in, then calls selectItem. Each row shows the item's label and icon, plus one
 * of two images depending on the item's selected flag. Selection lives only in those flags:
 * selectItem rewrites them and redraws every row.
 */
package com.jalretix.mybank.postlogin.mb.masterCard.changeCard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalretix.mybank.R;

import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.GatewayItem;

/**
 * The adapter is declared with the raw RecyclerView.Adapter type, so onBindViewHolder receives the
 * base holder type and has to cast it.
 */
public final class ChangeCardAdapter extends RecyclerView.Adapter {

    /**
     * This is used only as the Context for loading the row typeface.
     */
    public final AppCompatActivity activity;
    /**
     * This is the same list object ChangeCardStatus holds, not a copy, so flag changes made here
     * are visible to the activity as well.
     */
    public final ArrayList<GatewayItem> cardItems;

    public ChangeCardAdapter(ChangeCardStatus activity, ArrayList<GatewayItem> itemList) {
        this.activity = activity;
        this.cardItems = itemList;
    }

    /**
     * Keeps exactly one flag true. With four items, selectItem(2) leaves the flags false, false,
     * true, false. A position outside 0..size-1, such as -1, clears every flag.
     */
    public final void selectItem(int position) {
        for (int i = 0; i < cardItems.size(); i++) {
            cardItems.get(i).selected = i == position;
        }
        // The whole list is redrawn because up to two rows change: the one losing the selection
        // and the one gaining it.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        ChangeCardAdapter.ViewHolder h = (ChangeCardAdapter.ViewHolder) holder;
        h.text.setText(cardItems.get(position).label);
        h.text.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_NAME));
        h.imgIcon.setBackgroundResource(cardItems.get(position).icon);

        // Both images are set on every bind, because a recycled holder may still show the state of
        // the row it displayed before.
        if (cardItems.get(position).selected) {
            h.selectImg.setVisibility(View.VISIBLE);
            h.unselectImg.setVisibility(View.GONE);
        } else {
            h.unselectImg.setVisibility(View.VISIBLE);
            h.selectImg.setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach lets the RecyclerView add the row itself, while the parent
        // still supplies its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.changecard_status_row_item, parent, false);
        return new ChangeCardAdapter.ViewHolder(v);
    }

    @Override
    public final int getItemCount() {
        return cardItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgIcon)
        ImageView imgIcon;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.selectImg)
        ImageView selectImg;
        @BindView(R.id.unselectImg)
        ImageView unselectImg;
        @BindView(R.id.servicesList)
        RelativeLayout servicesList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This runs ChangeCardAdapter$ViewHolder_ViewBinding, which fills the five fields
            // above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
