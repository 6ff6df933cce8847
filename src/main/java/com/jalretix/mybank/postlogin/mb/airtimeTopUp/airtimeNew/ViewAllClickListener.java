/*
 * Opens ViewAllDataActivity for one section when its "view all" link is tapped, passing the
 * adapter's title and the section's full item list as extras.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.AirtimeData;
import unnamed.AirtimeSection;
import unnamed.AppConstants;
import unnamed.IntentNavigator;
import unnamed.StringTable;

public final class ViewAllClickListener implements View.OnClickListener {
    public final SectionAdapter.SectionViewHolder holder;
    public final AirtimeSection section;

    public ViewAllClickListener(SectionAdapter.SectionViewHolder holder, AirtimeSection section) {
        this.holder = holder;
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        SectionAdapter sectionAdapter = holder.sectionAdapter;
        AppCompatActivity activity = (AppCompatActivity) sectionAdapter.activity;
        ArrayList<AirtimeData> sectionItems = section.items;
        String title = sectionAdapter.title;

        // A shared Intent is reused, so its component, flags and these two extras are overwritten
        // on each click.
        Intent intent = IntentNavigator.sharedIntent;
        intent.setClass(activity, ViewAllDataActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringTable.decode(-82328694914844L),title);
        // An ArrayList resolves to the Serializable overload of putExtra, so the whole item list
        // is carried in the extra.
        intent.putExtra(AppConstants.EXTRA_DATA_LIST, sectionItems);
        activity.startActivity(intent);
    }

}
