package com.jalretix.mybank.postlogin.mb.ft.newFlow.registerdBen;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalretix.mybank.R;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.FieldKeyHelper;
import unnamed.IntentNavigator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTables;
import unnamed.StringUtils;

/**
 * Wallet counterpart of FtRegisteredBenificaryMenu, on its layout: fetches the registered wallet
 * beneficiaries and opens FtRegisteredBenWalletSubform with them.
 */
public class FTRegisterBenWalletMenu extends AppCompatActivity implements ResponseCallback2 {
    public FTRegisterBenWalletMenu activity;
    public String transactionType = "";
    public RequestParams request;
    public ResponseParser response;
    public static RequestTask requestTask;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.injectActivity(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.activity_fundtransfer_lay);
        AppUtils.setStatusBarWhite(this);
        activity = this;
        transactionType = getResources().getString(R.string.label_reg_wallet_ben);
        TextView postloginTitle = findViewById(R.id.postloginTitle);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        postloginTitle.setText(transactionType);
        findViewById(R.id.backImg).setOnClickListener(v -> IntentNavigator.openFundTransferMenu(activity));
        findViewById(R.id.homeImg).setOnClickListener(v -> IntentNavigator.openDashboard(activity));
        request = RequestFactory.createRequest(activity, StringTables.BENEFICIARY_LIST_SERVICE[0]);
        request.put(StringTables.TRANSFER_TYPE_KEY[0], transactionType);
        if (AppUtils.isNetworkConnected(activity)) {
            requestTask = new RequestTask(activity);
            requestTask.activity = activity;
            requestTask.execute(RequestParams.build(request));
        } else {
            AppUtils.showNetworkError(activity);
        }
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onResponse(String responseBody) {
        try {
            requestTask.dialog.dismiss();
            if (StringUtils.nullToEmpty(responseBody).length() == 0) {
                AppUtils.showServerErrorDialog(this);
            } else if (responseBody.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(this);
            } else {
                response = new ResponseParser(responseBody);
                if (response.isSuccess() && response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                    String beneficiaries = response.getField(FieldKeyHelper.toKey("")).getValue();
                    IntentNavigator.openRegisteredBenWalletSubform(activity, beneficiaries, transactionType, "");
                } else if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                    AppUtils.showSessionExpiredDialog(this, response.getErrorText());
                } else {
                    AppUtils.showErrorDialog(this, response.getErrorText());
                }
            }
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
