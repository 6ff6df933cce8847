/*
 * Shows a card's details as a list of label and value rows. onCreate takes the details string from
 * an intent extra, stores it in cardDetailsJson and calls showDetails. showDetails reads the
 * string as a JSON array, splits each element on the conf_firstSeparator string and hands the rows
 * to CardDetailsAdapter. Back and the OK button both finish the screen, and home opens the
 * dashboard.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.DetailRow;
import unnamed.IntentNavigator;
import unnamed.MenuMapper;
import unnamed.StringTable;

public class CardInfoActivity extends AppCompatActivity {

    public CardInfoActivity activity;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_mainServices)
    RecyclerView rv_mainServices;
    @BindView(R.id.btnSub)
    Button btnSub;
    @NonNull
    public String cardDetailsJson = StringTable.decrypt(-46165070282524L);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setUp(this);
        setContentView(R.layout.cardinfo_activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;

        ButterKnife.bind(this);
        try {
            postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
            btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BUTTON_FONT));
            postloginTitle.setText(getResources().getString(R.string.card_details));
            btnSub.setText(getResources().getString(R.string.ok_str));
            // requireNonNull makes a missing extra throw, so the catch skips showDetails and the
            // list stays empty.
            @NonNull String data = Objects.requireNonNull(getIntent().getStringExtra(StringTable.decrypt(-46169365249820L)));
            cardDetailsJson = data;
            showDetails();
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    /**
     * Any failure, such as a string that is not a JSON array or an element without a second part,
     * is caught. The list is then left without an adapter, so no partial rows are shown.
     */
    public final void showDetails() {
        try {
            JSONArray cardDetailAray = new JSONArray(cardDetailsJson);
            ArrayList<DetailRow> cardItems = new ArrayList<>();
            // An empty array gives an adapter with no rows.
            if (cardDetailAray.length() > 0) {
                for (int i = 0; i < cardDetailAray.length(); i++) {
                    String str = cardDetailAray.get(i).toString().trim();
                    String[] parts = MenuMapper.split(str, getResources().getString(R.string.conf_firstSeparator));
                    // parts[0] becomes the label shown in txv_field and parts[1] the value shown
                    // in txv_value; any further parts are ignored.
                    cardItems.add(new DetailRow(parts[0], parts[1]));
                }
            }
            CardDetailsAdapter dc = new CardDetailsAdapter(activity, cardItems);
            rv_mainServices.setLayoutManager(new LinearLayoutManager(activity));
            rv_mainServices.setAdapter(dc);
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.backImg:
                    finish();
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                // The OK button acts like back and just closes this screen.
                case R.id.btnSub:
                    finish();
                    break;
            }
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }
}
