/*
 * Shows the airtime products from the launching intent in a two-column RecyclerView grid. It gives
 * ViewAllDataAdapter the list, this activity as its ViewAllListener and the provider name. The
 * back and home images are the only other controls, and the system back key is ignored.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AirtimeData;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.StringUtils;

public class ViewAllDataActivity extends AppCompatActivity implements ViewAllDataAdapter.ViewAllListener {
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_viewAlldata)
    RecyclerView rv_viewAlldata;


    public ViewAllDataActivity activity;
    //Globals
    public ArrayList<AirtimeData> airtimeProducts = new ArrayList<>();
    /**
     * Sanitized from the "providerName" extra and passed on to the adapter.
     */
    @NonNull
    public String providerName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityInitializer.init(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.viewall_data_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.styleStatusBar(this);
        }
        activity = this;
        ButterKnife.bind(this);
        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        postloginTitle.setText(getResources().getString(R.string.top_up_title));

        try {

            // The list comes from EXTRA_AIRTIME_DATA through an unchecked cast; a missing extra
            // replaces the empty initial list with null, which then goes to the adapter.
            airtimeProducts = (ArrayList<AirtimeData>) getIntent().getSerializableExtra(AppConstants.EXTRA_AIRTIME_DATA);
            providerName = StringUtils.sanitize(getIntent().getStringExtra("providerName"));

            //Configure View Content
            rv_viewAlldata.setLayoutManager(new GridLayoutManager(activity, 2));
            // The adapter receives the activity, the list, this activity as listener and
            // providerName; an error anywhere in this block is only printed.
            rv_viewAlldata.setAdapter(new ViewAllDataAdapter(activity, airtimeProducts, this, providerName));


        } catch (Exception e) {
            e.getStackTrace();
            e.printStackTrace();
        }


    }

    /**
     * prepareClick runs first; backImg finishes the activity and homeImg goes to
     * IntentNavigator.goHome.
     */
    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.prepareClick(this);
            switch (view.getId()) {
                case R.id.backImg:

                    finish();
                    break;

                case R.id.homeImg:

                    IntentNavigator.goHome(activity);
                    break;

                default:
                    break;
            }


        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
        }
    }

    /**
     * Empty, so the system back key does not close this screen.
     */
    @Override
    public final void onBackPressed() {

    }
}
