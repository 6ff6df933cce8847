package com.jalretix.mybank.commadapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretix.mybank.R;

import java.util.ArrayList;

import unnamed.BeneficiaryItem;

/**
 * Beneficiary list of the delete screens: each row shows the beneficiary's name and account
 * number and a delete icon; a tap on the icon reports the row's beneficiary to the listener.
 */
public class ListSubListImageAdapter extends RecyclerView.Adapter<ListSubListImageAdapter.ViewHolder> {

    /** Told which beneficiary the customer chose to delete. */
    public interface ImageDeleteListener {
        void onDeleteItemClicked(BeneficiaryItem item);
    }

    public final Context context;
    public final ArrayList<BeneficiaryItem> items;
    public final ImageDeleteListener listener;

    public ListSubListImageAdapter(Context context, ArrayList<BeneficiaryItem> items, ImageDeleteListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(24, 24, 24, 24);
        TextView text = new TextView(parent.getContext());
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView delete = new ImageView(parent.getContext());
        delete.setImageResource(R.drawable.delete_card);
        row.addView(delete);
        return new ViewHolder(row, text, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeneficiaryItem item = items.get(position);
        holder.text.setText(item.name + "\n" + item.accountNumber);
        holder.delete.setOnClickListener(v -> listener.onDeleteItemClicked(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final ImageView delete;

        public ViewHolder(LinearLayout itemView, TextView text, ImageView delete) {
            super(itemView);
            this.text = text;
            this.delete = delete;
        }
    }
}
