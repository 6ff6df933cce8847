/*
 * Shows a read-only summary of a completed top-up. The screen fills four labelled text rows from
 * the launching intent's extras. It parses the intent's details extra as a JSON array of strings
 * and lists those strings in a RecyclerView through AirtimeTopUpAdapter, with this activity
 * registered as the adapter's item-select listener. The back icon closes the screen and the home
 * icon navigates home, both through onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.ActivityInitializer;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ActivitySetup;
import unnamed.IntentNavigator;

public class AirtimeTopUpDetails extends AppCompatActivity implements AirtimeTopUpAdapter.ItemSelectListener
{
     /**
      * This instance, stored in onCreate and used as the Context by later calls; it is null until
      * onCreate has run.
      */
     public AirtimeTopUpDetails activity;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.txv_form_acc_number_label)
    TextView txv_form_acc_number_label;
    @BindView(R.id.txv_form_acc_number)
    TextView txv_form_acc_number;
    @BindView(R.id.txv_provider_type_label)
    TextView txv_provider_type_label;
    @BindView(R.id.txv_provider_type)
    TextView txv_provider_type;
    @BindView(R.id.txv_to_acc_no_label)
    TextView txv_to_acc_no_label;
    @BindView(R.id.txv_to_acc_no_type)
    TextView txv_to_acc_no_type;
    @BindView(R.id.txv_remarks_value)
    TextView txv_remarks_value;
    @BindView(R.id.txv_remarks_label)
    TextView txv_remarks_label;
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both setup calls run before setContentView, so they act on the activity before its
        // layout exists.
        ActivityInitializer.initialize(this);
        ActivitySetup.setUp(this);
        setContentView(R.layout.airtime_topup_details);
        // The status bar colour is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) AppUtils.setStatusBarColor(AirtimeTopUpDetails.this);
        activity      = AirtimeTopUpDetails.this;
        // Binding must follow setContentView, because each bound field is looked up by id in the
        // inflated layout.
        ButterKnife.bind(activity);
        postloginTitle.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
        postloginTitle.setText(getResources().getString(R.string.top_up_title));

        txv_form_acc_number_label.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
        txv_form_acc_number.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
        txv_provider_type_label.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
        txv_provider_type.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
        txv_to_acc_no_label.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
        txv_to_acc_no_type.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
        txv_remarks_label.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
        txv_remarks_value.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));

        // If an extra is absent, getStringExtra returns null and the TextView shows no text.
        txv_form_acc_number.setText(getIntent().getStringExtra(AppConstants.EXTRA_FROM_ACCOUNT));
        txv_provider_type.setText(getIntent().getStringExtra(AppConstants.EXTRA_PROVIDER));
        txv_to_acc_no_type.setText(getIntent().getStringExtra(AppConstants.EXTRA_TO_ACCOUNT));
        txv_remarks_value.setText(getIntent().getStringExtra(AppConstants.EXTRA_REMARKS));
        try
        {
            // The details extra is JSON array text. For example, ["a","b"] gives arrayNew
            // {"a","b"}. Text that is not a valid array throws JSONException, and the list is then
            // left without a layout manager or adapter.
            JSONArray array = new JSONArray(getIntent().getStringExtra(AppConstants.EXTRA_DETAILS));
            String[] arrayNew = new String[array.length()];
            for (int pos =0;pos <array.length();pos++)
            {
                // getString also converts non-string elements to text, so the number 5 becomes
                // "5".
                arrayNew[pos] = array.getString(pos);
            }
            // The layout manager and adapter are attached only after every element has been
            // copied, so the adapter always receives the whole array.
            rvDetails.setLayoutManager(new LinearLayoutManager(activity));
            rvDetails.setAdapter(new AirtimeTopUpAdapter(activity, arrayNew, AirtimeTopUpDetails.this));


        }
        catch (JSONException e)
        {
            e.getStackTrace();
            e.printStackTrace();
        }


    }

    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view)
    {
        try
        {
            // The keyboard is hidden before either action, so it does not stay open over the next
            // screen.
            AppUtils.hideKeyboard(activity);
            switch (view.getId())
            {
                case R.id.backImg:
                    // finish returns to whichever screen launched this one.
                    finish();
                    break;
                case R.id.homeImg:
                    // The home icon leaves the whole flow instead of stepping back one screen.
                    IntentNavigator.goHome(activity);
                    break;
            }
        }
        catch (Exception e)
        {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // override to disable back key
    }
}
