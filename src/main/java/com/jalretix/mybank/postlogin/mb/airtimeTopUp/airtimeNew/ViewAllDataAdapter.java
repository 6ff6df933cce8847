/*
 * Shows every airtime item of a section as a row, unlike AirtimeItemAdapter, which shows only the
 * first two. Each bind sets fonts and the data, price, data type and type texts from the item at
 * that position. It then attaches a ViewAllItemClickListener built from this adapter and the
 * position. An exception thrown anywhere in a bind is caught and printed, so that row keeps
 * whatever was set before the failure.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import unnamed.ViewAllItemClickListener;

public final class ViewAllDataAdapter extends RecyclerView.Adapter {
    public final AppCompatActivity activity;
    public final ViewAllListener listener;
    /**
     * Both the empty list and the StringTable default title are replaced by the constructor
     * arguments.
     */
    public ArrayList<AirtimeData> items = new ArrayList<AirtimeData>();
    public String title = StringTable.decode(-20683029315356L);


    public ViewAllDataAdapter(ViewAllDataActivity activity, ArrayList<AirtimeData> items, ViewAllListener listener,String title) {
        // ViewAllDataActivity is used here as an AppCompatActivity, which the typeface loading and
        // resource lookups in onBindViewHolder need.
        this.activity = (AppCompatActivity) activity;
        this.items = items;
        this.listener = listener;
        this.title = title;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_alldata_item_lay, parent, false);
        return new ViewAllViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewAllViewHolder viewHolder = (ViewAllViewHolder) holder;

        // The whole bind is wrapped, so a failing font load or an index error on items is printed
        // and does not crash the list.
        try {
            Typeface dataType = AppUtils.loadTypeface(activity, AppConstants.LABEL_FONT);
            viewHolder.dataLabel.setTypeface(dataType);
            Typeface dataValueTf = AppUtils.loadTypeface(activity, AppConstants.VALUE_FONT);
            viewHolder.dataValue.setTypeface(dataValueTf);
            Typeface currencyTf = AppUtils.loadTypeface(activity, AppConstants.VALUE_FONT);
            viewHolder.priceValue.setTypeface(currencyTf);
            Typeface dataTypeTF = AppUtils.loadTypeface(activity, AppConstants.LABEL_FONT);
            viewHolder.dataTypeLabel.setTypeface(dataTypeTF);
            Typeface dataTypeVal = AppUtils.loadTypeface(activity, AppConstants.VALUE_FONT);
            viewHolder.dataTypeValue.setTypeface(dataTypeVal);
            Typeface typeText = AppUtils.loadTypeface(activity, AppConstants.LABEL_FONT);
            viewHolder.typeLabel.setTypeface(typeText);
            Typeface typeTextVal = AppUtils.loadTypeface(activity, AppConstants.VALUE_FONT);
            viewHolder.typeValue.setTypeface(typeTextVal);
            // Items are read by position on each call; a position outside the list throws, and the
            // catch block below handles it.
            viewHolder.dataValue.setText(items.get(position).data);
            // The price is built the same way as in AirtimeItemAdapter: currency_symbol, then a
            // StringTable string, then the price.
            viewHolder.priceValue.setText(activity.getResources().getString(R.string.currency_symbol) + StringTable.decode(-20687324282652L) + items.get(position).price);
            viewHolder.dataTypeValue.setText(items.get(position).data_type);
            viewHolder.typeValue.setText(items.get(position).type_txt);
            // A new listener per bind keeps the captured position matched to the row's current
            // item after recycling.
            viewHolder.priceValue.setOnClickListener(new ViewAllItemClickListener(this, position));

        } catch (Exception ex) {
            // Only prints the stack trace; the holder keeps any text and fonts set before the
            // exception.
            Exception e = ex;
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Every item gets a row, so the list length equals the number of items passed in.
        return items.size();
    }


    /**
     * Declares no methods, so the listener passed to the constructor gives this adapter no
     * callbacks.
     */
    public interface ViewAllListener {

    }

    /**
     * Static, so unlike the other holders it keeps no reference to its adapter; the click listener
     * is given the adapter directly instead.
     */
    public static final class ViewAllViewHolder extends RecyclerView.ViewHolder {
        public final TextView typeLabel;
        public final TextView dataLabel;
        public final TextView typeValue;
        public final TextView dataValue;
        public final TextView priceValue;
        public final TextView dataTypeLabel, dataTypeValue;


        /**
         * Looks up each view once per holder; the ids must exist in view_alldata_item_lay.
         */
        public ViewAllViewHolder(View itemView) {
            super(itemView);
            this.dataLabel = itemView.findViewById(R.id.txv_data_label);
            this.dataValue = itemView.findViewById(R.id.txv_data_value);
            this.priceValue = itemView.findViewById(R.id.txv_price_value);
            this.dataTypeLabel = itemView.findViewById(R.id.txv_data_type_label);
            this.dataTypeValue = itemView.findViewById(R.id.txv_data_type_value);
            this.typeLabel = itemView.findViewById(R.id.txv_type_label);
            this.typeValue = itemView.findViewById(R.id.txv_type_value);
            LinearLayout imv_view = itemView.findViewById(R.id.imv_view);
            CardView cardView = itemView.findViewById(R.id.card_view_userid);
        }
    }
}
