/*
 * Displays up to two airtime options of one section as cards, each with a price button that
 * reports its item upward. onBindViewHolder fills positions 0 and 1 with fonts, price, data, type
 * and data type, and collapses every later position. Each holder keeps a reference to this
 * adapter, so the ItemClickHandler attached to the price button can reach the listener and title.
 * The listener is then called with the tapped item and the title given to the constructor.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretix.mybank.R;

import java.util.ArrayList;

import unnamed.AirtimeData;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.StringTable;

public final class AirtimeItemAdapter extends RecyclerView.Adapter {

    public final String title;
    public final Activity activity;
    public final ItemSelectListener listener;
    /**
     * The empty list is replaced by the constructor argument, so the list passed in is the one
     * that is read for binding and counting.
     */
    public ArrayList<AirtimeData> items = new ArrayList<AirtimeData>();

    public AirtimeItemAdapter(ArrayList<AirtimeData> items, Activity activity, ItemSelectListener listener, String title) {
        new ArrayList<>();
        this.items = items;
        this.activity = activity;
        this.listener = listener;
        this.title = title;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances, as
        // this adapter declares a single view type.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Only the first two items of a section are shown
        if (position == 0 || position == 1) {

            itemViewHolder.cardView.setVisibility(View.VISIBLE);
            // Only reached for positions 0 and 1, so a list with one item still works: only
            // position 0 is ever bound.
            AirtimeData md = items.get(position);

            // The activity must be an AppCompatActivity for these casts to succeed. Every typeface
            // is loaded again on each bind, using the label font for labels and the value font for
            // values and the price.
            Typeface typeName = AppUtils.loadTypeface(((AppCompatActivity) activity), AppConstants.LABEL_FONT);
            itemViewHolder.dataLabel.setTypeface(typeName);
            Typeface typeValueTf = AppUtils.loadTypeface(((AppCompatActivity) activity), AppConstants.VALUE_FONT);
            itemViewHolder.dataValue.setTypeface(typeValueTf);
            Typeface currency = AppUtils.loadTypeface(((AppCompatActivity) activity), AppConstants.VALUE_FONT);
            itemViewHolder.priceValue.setTypeface(currency);
            Typeface dataType = AppUtils.loadTypeface(((AppCompatActivity) activity), AppConstants.LABEL_FONT);
            itemViewHolder.dataTypeLabel.setTypeface(dataType);
            Typeface dataTypeVal = AppUtils.loadTypeface(((AppCompatActivity) activity), AppConstants.VALUE_FONT);
            itemViewHolder.dataTypeValue.setTypeface(dataTypeVal);
            Typeface type = AppUtils.loadTypeface(((AppCompatActivity) activity), AppConstants.LABEL_FONT);
            itemViewHolder.typeLabel.setTypeface(type);
            Typeface typeVal = AppUtils.loadTypeface(((AppCompatActivity) activity), AppConstants.VALUE_FONT);
            itemViewHolder.typeValue.setTypeface(typeVal);


            // The price reads as the currency_symbol resource, then a string from StringTable,
            // then md.price.
            itemViewHolder.priceValue.setText(activity.getResources().getString(R.string.currency_symbol) + StringTable.decode(-20674439380764L) + md.price);
            itemViewHolder.dataValue.setText(md.data);
            itemViewHolder.typeValue.setText(md.type_txt);
            itemViewHolder.dataTypeValue.setText(md.data_type);

            // A new listener is attached on every bind, so a recycled holder always reports the
            // item at its current position rather than the one it showed before.
            itemViewHolder.priceValue.setOnClickListener(new ItemClickHandler(itemViewHolder, position, md));
        } else {
            // Recycled holders reach this branch too, so the card must be hidden explicitly. With
            // five items, positions 2, 3 and 4 still exist as rows but take no space.
            itemViewHolder.cardView.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Counts every item, not just the two shown, so the hidden rows at positions 2 and up are
        // still created and bound.
        return items.size();
    }


    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder
        final AirtimeItemAdapter adapter = AirtimeItemAdapter.this;
        public final TextView typeLabel, dataLabel, typeValue, dataValue;
        public final Button priceValue;
        public final TextView dataTypeLabel, dataTypeValue;
        public final CardView cardView;

        /**
         * Looks up each view once per holder; the ids must exist in list_item or the fields are
         * null and binding fails.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.typeLabel = itemView.findViewById(R.id.txv_type_label);
            this.dataLabel = itemView.findViewById(R.id.txv_data_label);
            this.dataTypeLabel = itemView.findViewById(R.id.txv_data_type_label);
            this.dataTypeValue = itemView.findViewById(R.id.txv_data_type_value);
            this.priceValue = itemView.findViewById(R.id.txv_price_value);
            this.dataValue = itemView.findViewById(R.id.txv_data_value);
            this.typeValue = itemView.findViewById(R.id.txv_type_value);
            this.cardView = itemView.findViewById(R.id.card_view_userid);
        }
    }


    /**
     * Implemented by the hosting activity, as SectionAdapter casts the activity to this type. It
     * receives the tapped item and the adapter's title.
     */
    public interface ItemSelectListener {
        void onItemSelected(AirtimeData item, String title);
    }

}
