/*
 * Lists airtime sections, each row showing a section name, a "view all" link and a nested
 * two-column grid of that section's items. Binding a section builds a fresh AirtimeItemAdapter
 * over the section's items, using the hosting activity as its selection listener and passing this
 * adapter's title down. The "view all" link gets a ViewAllClickListener that opens the full list
 * for that section.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretix.mybank.R;

import java.util.ArrayList;

import unnamed.AirtimeSection;
import unnamed.AppConstants;
import unnamed.AppUtils;

public final class SectionAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final String title;
    public final ArrayList<AirtimeSection> sections;

    /**
     * The raw ArrayList is stored in a typed field, so its elements must be AirtimeSection; any
     * other element fails with a ClassCastException when sections.get is read in onBindViewHolder.
     */
    public SectionAdapter(AirtimeServicesMenu activity, ArrayList sections2, String title) {
        this.sections = sections2;
        this.activity = activity;
        this.title = title;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_section, parent, false);
        return new SectionViewHolder(view);
    }

    /** Called by RecyclerView to display the data at the specified position. This method updates the
     * contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the item at the given position. */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;

        AirtimeSection section = sections.get(position);
        sectionViewHolder.bind(section);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }


    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder
        final SectionAdapter sectionAdapter = SectionAdapter.this;
        public final TextView sectionText;
        public final TextView viewAll;
        public final RecyclerView itemRecyclerView;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.sectionText = itemView.findViewById(R.id.section_item_text_view);
            this.viewAll = (TextView) itemView.findViewById(R.id.tv_viewAll);
            this.itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
        }

        /**
         * Runs on every bind, so a recycled row gets a new item adapter and new click listener for
         * the section now at its position.
         */
        void bind(AirtimeSection section) {
            Typeface typeface = AppUtils.loadTypeface(((AppCompatActivity) activity), AppConstants.VALUE_FONT);
            sectionText.setTypeface(typeface);
            Typeface typeface2 = AppUtils.loadTypeface(((AppCompatActivity) activity), AppConstants.VALUE_FONT);
            viewAll.setTypeface(typeface2);
            sectionText.setText(section.name);
            itemRecyclerView.setHasFixedSize(false);
            // Two columns, so the two items AirtimeItemAdapter shows sit side by side in one row.
            itemRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            // The activity must implement ItemSelectListener, otherwise this cast throws when the
            // first section is bound.
            AirtimeItemAdapter.ItemSelectListener listener = (AirtimeItemAdapter.ItemSelectListener) activity;
            AirtimeItemAdapter itemAdapter = new AirtimeItemAdapter(section.items, activity, listener, title);
            itemRecyclerView.setAdapter(itemAdapter);
            // The listener captures this holder and the section, so it reaches the adapter's
            // activity and title at click time.
            viewAll.setOnClickListener(new ViewAllClickListener(this, section));
        }
    }

}
