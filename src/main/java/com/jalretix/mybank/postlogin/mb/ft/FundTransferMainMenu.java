/*
 * Shows the fund-transfer service menu as a two-column grid and handles the server reply for a
 * transfer lookup. onCreate inflates the layout and binds the views, then fills the grid by
 * pairing a string array of service titles with an icon array; item touches go to an OptionDialog
 * backed by a GestureHelper. Replies arrive through onResponse, which first dismisses the progress
 * dialog of the shared static requestTask and then either reports an error or opens
 * FtToWEHLIYEActivity with the extracted value and closes this task's activities. onDestroy
 * releases requestTask only when this instance is its callback.
 */
package com.jalretix.mybank.postlogin.mb.ft;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.FtToWEHLIYEActivity;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.FieldKeyHelper;
import unnamed.GestureHelper;
import unnamed.IntentNavigator;
import unnamed.MenuMapper;
import unnamed.OptionDialog;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.ServiceGridAdapter;
import unnamed.ActivitySetup;
import unnamed.StringUtils;

public class FundTransferMainMenu extends AppCompatActivity implements ResponseCallback2 {
    /**
     * Self reference assigned in onCreate, so it is null before then; onResponse and onViewClicked
     * use it for navigation and messages.
     */
    public FundTransferMainMenu activity;

    /**
     * Static, so one request task is shared by every instance; onResponse dismisses its progress
     * dialog and onDestroy may clear it.
     */
    public static RequestTask requestTask;
    @BindView(R.id.rv_fdMenuService)
    RecyclerView rv_fundTransfer;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    public RequestParams sessionManager;
    public final RequestFactory touchHelper = new RequestFactory();
    public ResponseParser response;
    @NonNull
    public String selectedId = "";
    @NonNull
    public String pendingValue = "";

    /**
     * Checks run in this order: an empty or null reply gives the generic error, and a reply equal
     * to the timeout status string gives the timeout message. Otherwise the parsed reply is
     * checked for missing content, then for success with status code 00, then for error code 98
     * (shown as an alert), and finally for any other error (shown as a message). Any exception
     * ends in the generic error.
     */
    @Override
    public final void onResponse(String s) {
        try {
            // This runs before any branch, so the dialog closes on every outcome; if requestTask
            // is null this throws and the catch shows the generic error.
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(s).isEmpty() && StringUtils.nullToEmpty(s).length() != 0) {
                if (s.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutMessage(this);
                } else {
                    this.response = new ResponseParser(s);
                    // A reply with neither error text nor data carries nothing usable.
                    if (StringUtils.nullToEmpty(this.response.getErrorMessage()).length() == 0 && StringUtils.nullToEmpty(this.response.getResponseData()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (this.response.getStatusCode().length() != 0 && this.response.getErrorCode().length() == 0) {
                        if (this.response.getStatusMessage().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (this.response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                            // The value of this field decides whether the app navigates or shows
                            // the status message instead.
                            ResponseField field = response.getField(FieldKeyHelper.getKey(""));
                            selectedId = ResponseField.getValue(field);
                            if (selectedId.length() != 0) {
                                // This reuses the shared intent held by IntentNavigator, so its
                                // class, extra and flags are overwritten here on each call.
                                Intent intent = IntentNavigator.navigationIntent;
                                intent.setClass(activity, FtToWEHLIYEActivity.class);
                                intent.putExtra(AppConstants.FT_DATA_KEY, selectedId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                                // finish followed by finishAffinity closes this screen and the
                                // activities below it in the task with the same affinity, so back
                                // cannot return here.
                                activity.finish();
                                activity.finishAffinity();
                            }else {
                                String e = response.getStatusMessage();
                                AppUtils.showMessage(activity, e);
                            }
                        }else {
                            String e = response.getStatusMessage();
                            AppUtils.showMessage(activity, e);
                        }
                    } else if (this.response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                        AppUtils.showAlert(this, this.response.getErrorMessage());
                    } else {
                        AppUtils.showMessage(this, this.response.getErrorMessage());
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
            return;
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both setup calls run before setContentView. ButterKnife.bind must follow setContentView
        // because the binding looks views up in the inflated layout.
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.activity_fundtransfer_lay);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.applyStatusBarColor(this);
        }
        activity = this;
        ButterKnife.bind(this);
        AppUtils.getTypeface(activity, AppConstants.TITLE_FONT);
        Typeface typeface = AppUtils.getTypeface(activity, AppConstants.TITLE_FONT);
        postloginTitle.setTypeface(typeface);
        postloginTitle.setText(getResources().getString(R.string.fund_transfer_title));
        try {
            // BillerUtils pairs each service title with an entry of the icon array; the grid shows
            // the items two per row.
            String[] stringList = getResources().getStringArray(R.array.ftNewServicesArray);
            int[] imageList = MenuMapper.FT_SERVICE_ICONS;
            ArrayList adapterList = BillerUtils.toGatewayItemsWithIcons(stringList, imageList);
            getResources().getString(R.string.fund_transfer_title);
            ServiceGridAdapter adapter = new ServiceGridAdapter(activity, adapterList);
            rv_fundTransfer.setHasFixedSize(false);
            rv_fundTransfer.setLayoutManager(new GridLayoutManager(this, 2));
            rv_fundTransfer.setAdapter(adapter);
            final RecyclerView thisActivity = rv_fundTransfer;
            final GestureHelper detector = new GestureHelper(this);
            OptionDialog adapter1 = new OptionDialog(this, detector);
            // Touches on grid items pass through this listener, which uses the GestureHelper
            // detector.
            thisActivity.addOnItemTouchListener(adapter1);
        } catch (Exception exp) {
        }

    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id != R.id.backImg) {
                if (id == R.id.homeImg) {
                    IntentNavigator.openDashboard(this.activity);
                }
            } else {
                IntentNavigator.openDashboard(this.activity);
            }
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }
    @Override
    public final void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // The field is cleared only when this instance owns the task, so a request started by
        // another screen keeps its callback, and the static field stops holding this destroyed
        // activity.
        if (requestTask != null && requestTask.callback == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
