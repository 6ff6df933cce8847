/*
 * Shows the label and value pairs built by CardInfoActivity as list rows, each inflated from
 * carddetails_row_item. The list is kept by reference, so the row count is always its current
 * size. Each holder sets both text views in the primary font, loaded from the activity passed in.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import unnamed.DetailRow;

public final class CardDetailsAdapter extends RecyclerView.Adapter {
    public final ArrayList<DetailRow> items;
    public final Context context;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Takes a CardInfoActivity as context because ViewHolder casts the context to
     * AppCompatActivity to load fonts.
     */
    public CardDetailsAdapter(final CardInfoActivity p, final ArrayList<DetailRow> items) {
        this.context = p;
        this.items = items;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // With attachToRoot false, attaching the row is left to the RecyclerView.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.carddetails_row_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder v = (ViewHolder) holder;
        v.txvField.setText(items.get(position).label);
        v.txvValue.setText(items.get(position).value);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txv_value)
        TextView txvValue;
        @BindView(R.id.txv_field)
        TextView txvField;


        public ViewHolder(@NonNull final View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Fonts are loaded each time a holder is created, not on each bind.
            txvField.setTypeface(AppUtils.loadTypeface((AppCompatActivity) context, AppConstants.PRIMARY_FONT));
            txvValue.setTypeface(AppUtils.loadTypeface((AppCompatActivity) context, AppConstants.PRIMARY_FONT));
        }
    }
}
