package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalretix.mybank.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Start;
import unnamed.AppConstants;
import unnamed.StringTable;

import static org.junit.Assert.assertEquals;

/** Airtime top-up: a provider section's full list, and the product chosen from it. */
@RunWith(RobolectricTestRunner.class)
public class AirtimeServicesMenuTest {

    @Test
    public void viewAllListsTheSectionAndOpensTheChosenProduct() throws Exception {
        JSONObject provider = new JSONObject().put(StringTable.decode(-20021604351772L), "Airtel")
                .put(StringTable.decode(-20077438926620L), "AT").put(StringTable.decode(-20133273501468L), "airtel");
        Intent open = new Intent().putExtra(AppConstants.EXTRA_AIRTIME_PROVIDER, new JSONArray().put(provider).toString());
        AirtimeServicesMenu menu = Robolectric.buildActivity(AirtimeServicesMenu.class, open).setup().get();
        JSONArray products = new JSONArray();
        for (String size : new String[]{"1GB", "5GB", "10GB"}) {
            JSONObject product = new JSONObject();
            for (long key : new long[]{-20438216179484L, -20468280950556L, -20489755787036L, -20537000427292L, -20588540034844L, -20627194740508L}) {
                product.put(StringTable.decode(key), size);
            }
            products.put(product.put(StringTable.decode(-20567065198364L), "Data " + size));
        }
        menu.populateSections(new JSONArray().put(new JSONObject().put(StringTable.decode(-20335136964380L), "Bundles")
                .put(StringTable.decode(-20386676571932L), products.toString())).toString());
        Start.settle(300);
        RecyclerView sections = menu.findViewById(R.id.rv_sectioned_recycler_view);
        sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_viewAll).performClick();
        Activity all = Start.follow(menu, 300);
        RecyclerView grid = all.findViewById(R.id.rv_viewAlldata);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txv_price_value).performClick();
        AirtimeSubForm form = (AirtimeSubForm) Start.follow(all, 300);
        assertEquals("Data 5GB", ((TextView) form.findViewById(R.id.txv_data_type_value)).getText().toString());
    }
}
