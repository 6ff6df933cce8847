/*
 * Screen that lists standing-order services and, once a successful server reply arrives, opens the
 * standing-order creation screen with beneficiary and source-account data taken from that reply.
 * onCreate binds the views, fills the RecyclerView from a string-array resource, and routes item
 * touches through an OptionDialog that wraps a ServiceItemClickListener built with this activity.
 * onResponse is the ResponseCallback2 entry point for the request task held in the static loader.
 * It dismisses that task's progress dialog, classifies the reply, and then either shows a dialog
 * or starts StandingOrderCreate. Back and home both return to the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.standing;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.commadapter.ListSubListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;

import unnamed.ActivityInitializer;
import unnamed.AppUtils;
import unnamed.AppConstants;
import unnamed.BillerUtils;
import unnamed.FieldKeyHelper;
import unnamed.IntentNavigator;
import unnamed.OptionDialog;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.ActivitySetup;
import unnamed.RequestParams;
import unnamed.ServiceItemClickListener;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;

public class StandingOrderServices extends AppCompatActivity implements ResponseCallback2 {
    public StandingOrderServices activity;
    public RequestParams request;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_standingService)
    RecyclerView rv_standingService;

    /**
     * Static, so it outlives any one instance. onResponse dismisses its progress dialog, and
     * onDestroy clears it while it still points back here.
     */
    public static RequestTask loader;
    public ResponseParser response;

    @NonNull
    public String beneficiaries = StringDecoder.decode(-69649951457052L);
    @NonNull
    public String serviceType;

    public final RequestFactory requestFactory;


    public StandingOrderServices() {
        StringDecoder.decode(-69654246424348L);
        // serviceType decides which successful reply onResponse acts on; it is compared with the
        // first entry of StringTables.stringArrayUpperC.
        serviceType = StringDecoder.decode(-69658541391644L);
        requestFactory = new RequestFactory();
    }

    /**
     * Both images lead to the dashboard. The keyboard is hidden first, and any exception is
     * dropped, so a failed navigation leaves the screen as it is.
     */
    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {

                case R.id.backImg:
                    IntentNavigator.openDashboard(activity);
                    break;

                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);

        setContentView(R.layout.standing_order_services);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        // activity is set before binding because the adapter, divider and listeners below all take
        // it as their context.
        activity = StandingOrderServices.this;

        ButterKnife.bind(StandingOrderServices.this);

        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        postloginTitle.setText(getResources().getString(R.string.standing_order_services));


        // Any failure while building the list is swallowed, which leaves the RecyclerView empty
        // instead of ending onCreate with an exception.
        try {
            ArrayList gatewayItems = BillerUtils.toGatewayItems(getResources().getStringArray(R.array.standingServicesArray));
            ListSubListAdapter adapter = new ListSubListAdapter(activity, gatewayItems);
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(activity,
                    DividerItemDecoration.VERTICAL);
            Drawable mDivider = getResources().getDrawable(R.drawable.recylerview_divider_transparent);
            mDividerItemDecoration.setDrawable(mDivider);
            rv_standingService.addItemDecoration(mDividerItemDecoration);
            rv_standingService.setLayoutManager(new LinearLayoutManager(activity));
            rv_standingService.setAdapter(adapter);
            rv_standingService.addOnItemTouchListener(
                    new OptionDialog(this, new ServiceItemClickListener(this)));
        } catch(Exception ignored) {
        }
    }

    @Override
    public void onResponse(String output) {
        try {
            // If loader is null this throws, and the catch at the end turns that into the
            // server-error dialog like any other failure.
            loader.progressDialog.dismiss();
            if ((!(StringUtils.trimOrEmpty(output)).isEmpty()) && ((StringUtils.trimOrEmpty(output)).length() != 0)) {
                if (output.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(StandingOrderServices.this);
                } else {
                    response = new ResponseParser(output);
                    // A parsed reply with neither a message nor details counts as a server error.
                    if (StringUtils.trimOrEmpty(response.getMessage()).length() != 0 || StringUtils.trimOrEmpty(response.getDetails()).length() != 0) {
                        // Success needs a status code and no error code. With an empty status
                        // message the server-error dialog is shown. If both the status code and
                        // the error code are empty, the error branch is taken and the reply's
                        // message is shown.
                        if ((response.getStatusCode().length() != 0) && (response.getErrorCode().length() == 0)) {
                            if (response.getStatusMessage().length() != 0) {
                                if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                    // Only the first service type in stringArrayUpperC is handled
                                    // on success; any other serviceType leaves the screen
                                    // unchanged.
                                    if ((this.serviceType).equalsIgnoreCase(StringTables.stringArrayUpperC[0])) {
                                        ResponseField field_Beneficiary = response.getField(FieldKeyHelper.toKey(StringDecoder.decode(-69662836358940L)));
                                        beneficiaries = ResponseField.getValue(field_Beneficiary);
                                        // The beneficiary value must be a JSON array; anything
                                        // else throws JSONException and ends in the server-error
                                        // dialog. An empty array such as [] shows the
                                        // no-beneficiary info dialog instead of opening the
                                        // creation screen.
                                        JSONArray beneficiaryJsonArray = new JSONArray(beneficiaries);
                                        if (beneficiaryJsonArray.length() > 0) {
                                            ResponseField field_SourceAccount = response.getField(FieldKeyHelper.toKey(StringDecoder.decode(-69856109887260L)));
                                            String sourceAccounts = ResponseField.getValue(field_SourceAccount);

                                            // sharedIntent is a single static instance, so its
                                            // class, both extras and the flag are set on it each
                                            // time before starting.
                                            Intent intent = IntentNavigator.sharedIntent;
                                            intent.setClass(activity, StandingOrderCreate.class);
                                            intent.putExtra(AppConstants.EXTRA_BENEFICIARIES, beneficiaries);
                                            intent.putExtra(AppConstants.EXTRA_SOURCE_ACCOUNTS, sourceAccounts);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(intent);
                                            // finish closes this screen, and finishAffinity also
                                            // closes the activities below it in the task that
                                            // share its affinity.
                                            activity.finish();
                                            activity.finishAffinity();
                                        } else {
                                            AppUtils.showAppInfoDialog(activity, getResources().getString(R.string.standing_beneficiary_not_err));
                                        }
                                    }
                                } else {
                                    AppUtils.showErrorMessage(StandingOrderServices.this, response.getStatusMessage());
                                }
                            } else {
                                AppUtils.showServerErrorDialog(StandingOrderServices.this);
                            }
                        } else {
                            // Error code 98 gets the session-expired dialog with the reply's
                            // message; any other error code shows that message as a plain error.
                            if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                                AppUtils.showSessionExpiredDialog(StandingOrderServices.this, response.getMessage());
                            } else {
                                AppUtils.showErrorMessage(StandingOrderServices.this, response.getMessage());
                            }
                        }
                    } else {
                        AppUtils.showServerErrorDialog(StandingOrderServices.this);
                    }
                }
            } else {
                AppUtils.showServerErrorDialog(StandingOrderServices.this);
            }
        } catch(Exception ignored) {
            AppUtils.showServerErrorDialog(StandingOrderServices.this);
        }
    }

    /**
     * Left empty, so the system back key does nothing here; the screen is left through backImg or
     * homeImg.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // Cleared only when the loader's callback is this instance, so a task tied to another
        // instance is kept.
        if (loader != null && loader.callback == this) {
            loader = null;
        }
        super.onDestroy();
    }
}
