/*
 * Collects a new MPIN twice, checks both entries and sends them to the service named by
 * StringTables.mpinServices[2], together with the user ID, mobile number, dob and reference ID
 * carried in the launching intent. A submit tap reaches onViewClicked through the generated
 * binding. pincliked then validates, and submitSetMpin builds the request and starts a RequestTask
 * whose callback is this activity. The reply arrives in onResponse, which dismisses the task's
 * progress dialog and then either opens ForgotMPinSuccess or shows a dialog. The static
 * requestTask links submitSetMpin, onResponse and onDestroy.
 */
package com.jalretix.mybank.prelogin.forgotMpin;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class ForgotMpinSetMpin extends AppCompatActivity implements ResponseCallback2 {
    @BindView(R.id.preloginTitle)
    TextView preloginTitle;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.newMPin)
    NoMenuEditText newMPin;
    @BindView(R.id.confirmNewMPin)
    NoMenuEditText confirmNewMPin;
    @BindView(R.id.btnSub)
    Button btnSub;
    
    /**
     * Refers to this same instance once onCreate runs. It is the context for typefaces, validators
     * and the request, and it is the RequestTask callback, so it is null before onCreate.
     */
    public ForgotMpinSetMpin activity;
    public RequestParams requestParams;
    /**
     * Static, so every instance of this screen shares the newest task. onResponse dismisses its
     * progress dialog, and onDestroy clears it only when this instance is its callback.
     */
    public static RequestTask requestTask;
    public ResponseParser response;

    @NonNull
    public String newPin = StringTable.decode(-73747350257436L), confirmPin = StringTable.decode(-73751645224732L);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setUp(this);
        this.setContentView(R.layout.forgot_mpin_set_mpin);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.applyStatusBarStyle(this);
        }

        // Must be set before the typefaces below are loaded, because each getTypeface call passes
        // it as the context.
        this.activity = this;
        ButterKnife.bind(this);
        this.preloginTitle.setTypeface(AppUtils.getTypeface(this.activity, AppConstants.TITLE_FONT));
        this.preloginTitle.setText(this.getResources().getString(R.string.forgot_mpin_title));
        this.headerTitle.setTypeface(AppUtils.getTypeface(this.activity, AppConstants.REGULAR_FONT));
        this.newMPin.setTypeface(AppUtils.getTypeface(this.activity, AppConstants.REGULAR_FONT));
        this.confirmNewMPin.setTypeface(AppUtils.getTypeface(this.activity, AppConstants.REGULAR_FONT));
        this.btnSub.setTypeface(AppUtils.getTypeface(this.activity, AppConstants.REGULAR_FONT));
        this.newMPin.requestFocus();
    }

    @OnClick({R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            switch(view.getId()) {
                case R.id.btnSub:
                    this.pincliked();
                    break;
            }
        } catch (Exception e) {
        }

    }

    /**
     * The checks run left to right and stop at the first failure. Neither pin may be empty, each
     * must pass the length check against InputValidator.fieldLengths[1] under its own label, and
     * the two must not mismatch. submitSetMpin runs only when every check passes; otherwise
     * nothing is sent.
     */
    public final void pincliked() {
        try {
            AppUtils.hideKeyboard(this);
            // Trimming keeps surrounding spaces out of the length check and the match check.
            this.newPin = this.newMPin.getText().toString().trim();
            this.confirmPin = this.confirmNewMPin.getText().toString().trim();
            String[] pins = new String[]{this.newPin, this.confirmPin};
            if (!InputValidator.isAnyEmpty(pins, this.activity) && InputValidator.isValidLength(this.newPin, InputValidator.fieldLabels[5], InputValidator.fieldLengths[1], this.activity) && InputValidator.isValidLength(this.confirmPin, InputValidator.fieldLabels[6], InputValidator.fieldLengths[1], this.activity) && !InputValidator.isMismatch(this.activity, this.newPin, this.confirmPin)) {
                this.submitSetMpin();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Fills the request from the launching intent. A missing extra goes out as an empty string
     * through nullToEmpty rather than as null. The reference ID uses a commonParams key and the
     * other values use mpinParams keys. With no network, no task is created and only the
     * no-network dialog shows.
     */
    public final void submitSetMpin() {
        try {
            this.requestParams = this.apiHelper.createRequest(this.activity, StringTables.mpinServices[2]);
            this.requestParams.put(StringTables.mpinParams[0], StringUtils.nullToEmpty(this.getIntent().getStringExtra(AppConstants.EXTRA_USER_ID)));
            this.requestParams.put(StringTables.mpinParams[1], StringUtils.nullToEmpty(this.getIntent().getStringExtra(AppConstants.EXTRA_MOBILE_NUMBER)));
            this.requestParams.put(StringTables.mpinParams[2], StringUtils.nullToEmpty(this.getIntent().getStringExtra(AppConstants.EXTRA_DOB)));
            this.requestParams.put(StringTables.commonParams[0], StringUtils.nullToEmpty(this.getIntent().getStringExtra(AppConstants.EXTRA_REFERENCE_ID)));
            this.requestParams.put(StringTables.mpinParams[3], this.newPin);
            this.requestParams.put(StringTables.mpinParams[4], this.confirmPin);
            if (AppUtils.isNetworkAvailable(this.activity)) {
                requestTask = new RequestTask(this.activity);
                // the response is delivered back to onResponse
                requestTask.callback = this.activity;
                requestTask.execute(RequestParams.serialize(this.requestParams));
            } else {
                AppUtils.showNoNetworkDialog(this.activity);
            }
        } catch (Exception e) {
        }

    }

    /**
     * The first matching case wins. A null or empty result shows the error dialog, and the
     * statusCode_TIMEDOUT string, ignoring case, shows the timeout dialog. Otherwise the parsed
     * reply shows the error dialog when both error message and error code are empty, the error
     * message when the status code is empty, and the error dialog when the message is empty. It
     * opens the success screen when the status equals statusCode_00, and shows the server message
     * in every other case. Example: a set error code, a status equal to statusCode_00 and a
     * message open ForgotMPinSuccess with that message.
     */
    @Override
    public final void onResponse(String result) {
        try {
            // Dismissed before any branch so it never stays up. If requestTask is null here, the
            // exception sends control to the catch block below.
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(result).isEmpty() && StringUtils.nullToEmpty(result).length() != 0) {
                if (result.equalsIgnoreCase(this.getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutDialog(this);
                } else {
                    this.response = new ResponseParser(result);
                    if (StringUtils.nullToEmpty(this.response.getErrorMessage()).length() == 0 && StringUtils.nullToEmpty(this.response.getErrorCode()).length() == 0) {
                        AppUtils.showErrorDialog(this);
                    } else if (this.response.getStatusCode().length() == 0) {
                        AppUtils.showMessageDialog(this, this.response.getErrorMessage());
                    } else if (this.response.getMessage().length() == 0) {
                        AppUtils.showErrorDialog(this);
                    } else if (this.response.getStatusCode().equals(this.getResources().getString(R.string.statusCode_00))) {
                        ForgotMpinSetMpin mActivity = this.activity;
                        String message = this.response.getMessage();
                        // ForgotUserID also configures this static Intent. setClass and setFlags
                        // therefore replace whatever was set before, and putExtra overwrites the
                        // same message key.
                        Intent intent = IntentNavigator.sharedIntent;
                        intent.setClass(mActivity, ForgotMPinSuccess.class);
                        intent.putExtra(AppConstants.EXTRA_MESSAGE, message);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mActivity.startActivity(intent);
                        // Finishing this activity and the activities with its affinity keeps these
                        // prelogin screens out of the back stack behind the success screen.
                        mActivity.finish();
                        mActivity.finishAffinity();
                    } else {
                        AppUtils.showMessageDialog(this, this.response.getMessage());
                    }
                }
            } else {
                AppUtils.showErrorDialog(this);
            }
        } catch (Exception e) {
            // On any exception, both fields are cleared and focus returns to the first one, so the
            // user re-enters both pins after the error dialog.
            this.newMPin.setText(StringTable.decode(-73755940192028L));
            this.confirmNewMPin.setText(StringTable.decode(-73760235159324L));
            AppUtils.focusField(this.newMPin, this.activity);
            AppUtils.showErrorDialog(this);
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Created at construction, before onCreate, so it is ready when submitSetMpin calls
     * createRequest.
     */
    public final RequestFactory apiHelper = new RequestFactory();

    /**
     * Clears the shared static task only when its callback is still this instance, so a task
     * started by another instance of this screen is left in place.
     */
    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.callback == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
