/*
 * Shows one card per JSON string in the array it is given, parsing the string again each time its
 * row is bound. Binding applies the primary font to all eight text views and fills the data, price
 * and data-type values straight from fields of the parsed object. The type value comes from
 * passing a nested string field and a key to BillerUtils.getJsonValue, then formatting the result.
 * The image gets an ItemClickListener carrying this adapter, the row position and the parsed
 * object. If a step throws JSONException the bind stops there, so views not yet set keep what they
 * held, which for a recycled holder is an earlier row's content.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretix.mybank.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.ItemClickListener;
import unnamed.StringTable;
import unnamed.StringUtils;

/**
 * Keeps the array by reference, so row count and contents follow that array, and changes show only
 * after a notify call.
 */
public final class AirtimeTopUpAdapter extends RecyclerView.Adapter<AirtimeTopUpAdapter.DetailViewHolder> {
    public final AppCompatActivity activity;
    /**
     * Each element must be the text of one JSON object; row i is built from items[i].
     */
    public final String[] items;
    public final ItemSelectListener listener;

    /**
     * Has no methods, so implementing it, as AirtimeServicesMenu does, adds no obligations.
     */
    public interface ItemSelectListener {
    }

    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView dataLabel;
        public final TextView dataValue;
        public final TextView priceLabel;
        public final TextView priceValue;
        public final TextView dataTypeLabel;
        public final TextView dataTypeValue;
        public final TextView typeLabel;
        public final TextView typeValue;
        public final ImageView viewImage;

        /**
         * Every id must exist in the row layout; a missing one leaves its field null, and the next
         * bind fails with a NullPointerException that the JSONException catch does not handle.
         */
        public DetailViewHolder(View view) {
            super(view);
            this.dataLabel = view.findViewById(R.id.txv_data_label);
            this.dataValue = view.findViewById(R.id.txv_data_value);
            this.priceLabel = view.findViewById(R.id.txv_price_label);
            this.priceValue = view.findViewById(R.id.txv_price_value);
            this.dataTypeLabel = view.findViewById(R.id.txv_data_type_label);
            this.dataTypeValue = view.findViewById(R.id.txv_data_type_value);
            this.typeLabel = view.findViewById(R.id.txv_type_label);
            this.typeValue = view.findViewById(R.id.txv_type_value);
            this.viewImage = view.findViewById(R.id.imv_view);
        }
    }

    public AirtimeTopUpAdapter(AirtimeTopUpDetails airtimeTopUpDetails, String[] strArr, ItemSelectListener itemSelectListener) {
        this.activity = airtimeTopUpDetails;
        this.items = strArr;
        this.listener = itemSelectListener;
    }

    @Override
    @NonNull
    public final DetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.airtime_details_recycler, viewGroup, false);
        // The row itself is not clickable; the only listener is the one set on the image in
        // onBindViewHolder.
        inflate.setClickable(false);
        return new DetailViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(DetailViewHolder detailViewHolder, int i) {
        AppCompatActivity appCompatActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(this.items[i]);
            TextView dataLabel = detailViewHolder.dataLabel;
            TextView dataValue = detailViewHolder.dataValue;
            TextView priceLabel = detailViewHolder.priceLabel;
            TextView priceValue = detailViewHolder.priceValue;
            TextView dataTypeLabel = detailViewHolder.dataTypeLabel;
            TextView dataTypeValue = detailViewHolder.dataTypeValue;
            TextView typeLabel = detailViewHolder.typeLabel;
            TextView typeValue = detailViewHolder.typeValue;
            ImageView viewImage = detailViewHolder.viewImage;
            // The labels only get the font; nothing here sets their text, so it comes from the row
            // layout.
            dataLabel.setTypeface(AppUtils.loadTypeface(appCompatActivity, AppConstants.fontPrimary));
            dataValue.setTypeface(AppUtils.loadTypeface(appCompatActivity, AppConstants.fontPrimary));
            priceLabel.setTypeface(AppUtils.loadTypeface(appCompatActivity, AppConstants.fontPrimary));
            priceValue.setTypeface(AppUtils.loadTypeface(appCompatActivity, AppConstants.fontPrimary));
            dataTypeLabel.setTypeface(AppUtils.loadTypeface(appCompatActivity, AppConstants.fontPrimary));
            dataTypeValue.setTypeface(AppUtils.loadTypeface(appCompatActivity, AppConstants.fontPrimary));
            typeLabel.setTypeface(AppUtils.loadTypeface(appCompatActivity, AppConstants.fontPrimary));
            typeValue.setTypeface(AppUtils.loadTypeface(appCompatActivity, AppConstants.fontPrimary));
            // The nested string is not shown directly: BillerUtils.getJsonValue picks one value
            // out of it by key, and StringUtils.format prepares that value for typeValue.
            String string = jSONObject.getString(StringTable.decode(-21872735256348L));
            String jsonValue = BillerUtils.getJsonValue(StringTable.decode(-21945749700380L), string);
            // getString throws JSONException when a key is missing, so each of these fields must
            // be present in every item.
            dataValue.setText(jSONObject.getString(StringTable.decode(-21967224536860L)));
            priceValue.setText(jSONObject.getString(StringTable.decode(-21992994340636L)));
            dataTypeValue.setText(jSONObject.getString(StringTable.decode(-22023059111708L)));
            typeValue.setText(StringUtils.format(jsonValue));
            viewImage.setColorFilter(appCompatActivity.getResources().getColor(R.color.colorPrimary));
            // A new listener per bind ties the image to this row's current position and object,
            // which matters because holders are reused across positions.
            viewImage.setOnClickListener(new ItemClickListener(this, i, jSONObject));
        } catch (JSONException e2) {
            AppCompatActivity appCompatActivity2 = AppUtils.currentActivity;
            e2.getStackTrace();
            e2.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        // An empty array gives an empty list with no placeholder row.
        return this.items.length;
    }
}
