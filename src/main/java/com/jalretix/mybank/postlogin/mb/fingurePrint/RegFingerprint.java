/*
 * Lets the user turn fingerprint login on or off and reports the choice to the server. onCreate
 * restores the switch from the fingerprintEnabledKey preference. A submit click runs
 * submitFingerprint, which checks terms and enrolled fingerprints before sendFingerprintRequest
 * records the switch state and starts a RequestTask in the static serverTask. On success
 * onResponse saves the preference and opens showMessageDialog, whose OK button sends
 * followUpActions[0]; that reply returns through the same onResponse.
 */
package com.jalretix.mybank.postlogin.mb.fingurePrint;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.samsung.android.sdk.SsdkVendorCheck;

import unnamed.ActivityInitializer;
import unnamed.RequestTask;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.ActivitySetup;
import unnamed.RequestParams;
import unnamed.BiometricSupport;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.AppConstants;

public class RegFingerprint extends AppCompatActivity implements ResponseCallback2 {

    /**
     * Static task shared across instances; onResponse dismisses its progressDialog, and onDestroy
     * clears it.
     */
    public static RequestTask serverTask;
    //--------- Initialization of global variables---------
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.fpMesg)
    TextView fpMesg;
    @BindView(R.id.fpEnableDisable)
    SwitchCompat fpEnableDisable;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.tvTerms)
    TextView tvTerms;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.llTerms)
    LinearLayout llTerms;
    /**
     * Set by sendFingerprintRequest from the switch before each request, then compared with a
     * StringTable entry in onResponse to choose the saved preference.
     */
    @NonNull
    public String fingerprintState = StringTable.get(-36561523408668L);
    /**
     * Toggled by ivCheck clicks and starts false in onCreate; it blocks submission only while
     * llTerms is visible.
     */
    public boolean termsAccepted;
    public RegFingerprint activity;
    public RequestParams requestParams;
    public ResponseParser response;
    public final RequestFactory requestFactory = new RequestFactory();

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onResponse(String result) {
        try {
            serverTask.progressDialog.dismiss();
            if (StringUtils.orEmpty(result).isEmpty() || StringUtils.orEmpty(result).length() == 0) {
                AppUtils.showGenericError(activity);
            } else if (result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                // A reply equal to statusCode_TIMEDOUT, ignoring case, is treated as a timeout.
                AppUtils.showTimeoutDialog(activity);
            } else {
                response = new ResponseParser(result);
                if (StringUtils.orEmpty(response.getErrorMessage()).length() == 0 && StringUtils.orEmpty(response.getResponseData()).length() == 0) {
                    AppUtils.showGenericError(activity);
                } else if (response.getStatusCode().length() != 0 && response.getErrorCode().length() == 0) {
                    if (response.getMessage().length() != 0) {
                        // With a status code, no error code and a message, any status other than
                        // statusCode_00 is shown as an alert.
                        if (!response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                            AppUtils.showAlert(activity, response.getMessage());
                        } else {
                            // The saved flag comes from fingerprintState, set when the request was
                            // sent, not from the switch's current position, so toggling during the
                            // request does not change what is stored.
                            if (fingerprintState.equalsIgnoreCase(StringTable.get(-36656012689180L))) {
                                AppConstants.savePreference(AppConstants.fingerprintEnabledKey, true, RegFingerprint.this);
                            } else {
                                AppConstants.savePreference(AppConstants.fingerprintEnabledKey, false, RegFingerprint.this);
                            }
                            // The dialog opens after the save, so the preference is already
                            // written when the user sees the message.
                            showMessageDialog(response.getMessage());
                        }
                    } else {
                        AppUtils.showGenericError(activity);
                    }
                } else if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                    // An error code equal to statusCode_98 triggers the logout dialog; any other
                    // error code gets an error dialog with its message.
                    AppUtils.showLogoutDialog(activity, response.getErrorMessage());
                } else {
                    AppUtils.showErrorDialog(RegFingerprint.this.activity, response.getErrorMessage());
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(activity);
        }
    }


    /**
     * Shows the server message in a non-cancelable dialog that reuses the logout_dialog layout,
     * with cancel hidden and confirm relabelled OK. OK dismisses the dialog and sends
     * followUpActions[0] through a new serverTask.
     */
    public final void showMessageDialog(String message) {

        final Dialog dialog;
        dialog = new Dialog(activity);
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background shows the layout's own shape in place of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside touches cannot close it; only OK does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        TextView title = (TextView) dialog.findViewById(R.id.dialogMessage);
        Button confirmBtn = (Button) dialog.findViewById(R.id.logoutBtn);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
        // Because the cancel button is hidden, the DialogDismissListener attached below has no
        // effect unless the button is shown again.
        cancelBtn.setVisibility(View.GONE);
        confirmBtn.setText(getResources().getString(R.string.ok_str));
        title.setText(message);

        title.setTypeface(AppUtils.getTypeface(activity, AppConstants.secondaryFont));
        confirmBtn.setTypeface(AppUtils.getTypeface(activity, AppConstants.secondaryFont));
        cancelBtn.setTypeface(AppUtils.getTypeface(activity, AppConstants.secondaryFont));
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String action = StringTables.followUpActions[0];
                try {
                    requestParams = requestFactory.create(activity, action);
                    if (AppUtils.isNetworkAvailable(activity)) {
                        serverTask = new RequestTask(activity);
                        serverTask.callback = activity;
                        serverTask.execute(RequestParams.serialize(requestParams));
                    } else {
                        AppUtils.showNoNetworkDialog(activity);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        cancelBtn.setOnClickListener(new DialogDismissListener(dialog));

        dialog.show();


    }

    /**
     * While llTerms is visible the terms box must be ticked. On API 23 (M) or later at least one
     * fingerprint must be enrolled, and below M nothing is sent. A failed check shows a toast and
     * touches no network.
     */
    public final void submitFingerprint() {
        try {
            if (llTerms.getVisibility() == View.VISIBLE && !termsAccepted) {
                String termsAndCon = getString(R.string.accept_terms);
                AppUtils.showToast(activity, termsAndCon);
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FingerprintManager fpMgr = (FingerprintManager) this.getSystemService(StringTable.get(-36565818375964L));
                if (SsdkVendorCheck.isSamsungDevice() && BiometricSupport.isSupported(activity)) {
                    if (!fpMgr.hasEnrolledFingerprints()) {
                        String regErr = getString(R.string.fingerprint_not_registered_error);
                        AppUtils.showToast(activity, regErr);
                    } else {
                        sendFingerprintRequest(StringTables.fingerprintActions[0]);
                    }
                } else {
                    if (!fpMgr.hasEnrolledFingerprints()) {
                        String regErr = getString(R.string.fingerprint_not_registered_error);
                        AppUtils.showToast(activity, regErr);
                    } else {
                        sendFingerprintRequest(StringTables.fingerprintActions[0]);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Adds two parameters to the factory's base request: the value stored under
     * AppConstants.userKey, passed through decodeValue and orEmpty, and a switch flag under
     * fingerprintKeys[1].
     */
    public final void sendFingerprintRequest(String action) {
        try {
            requestParams = requestFactory.create(activity, action);
            requestParams.put(StringTables.fingerprintKeys[0],
                    StringUtils.orEmpty(AppUtils.decodeValue(this.getSharedPreferences
                            (AppConstants.prefsName, MODE_PRIVATE).getString(AppConstants.userKey, StringTable.get(-36617357983516L)))));
            //--------- Send the state of the fingerprint switch

            if (fpEnableDisable.isChecked()) {
                // fingerprintState and the sent flag change together, which ties the preference
                // saved in onResponse to the value the server received.
                fingerprintState = StringTable.get(-36621652950812L);
                requestParams.put(StringTables.fingerprintKeys[1], StringTable.get(-36630242885404L));
            } else {
                fingerprintState = StringTable.get(-36638832819996L);
                requestParams.put(StringTables.fingerprintKeys[1], StringTable.get(-36647422754588L));

            }
            //------------Condition for check Network availability-----
            if (AppUtils.isNetworkAvailable(activity)) {
                // The activity is the callback, so the reply reaches onResponse; without a network
                // only the no-network dialog appears.
                serverTask = new RequestTask(activity);
                serverTask.callback = activity;
                serverTask.execute(RequestParams.serialize(requestParams));
            } else {
                AppUtils.showNoNetworkDialog(activity);

            }
        } catch (Exception e) {
        }
    }


    /**
     * ButterKnife.bind follows setContentView so the annotated views exist. The setup after it
     * runs inside a try, so a failure part way leaves later views unstyled but the screen open.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.reg_fingerprint);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(this);
        }
        this.activity = this;
        ButterKnife.bind(this);
        try {
            postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.primaryFont));
            postloginTitle.setText(getResources().getString(R.string.fpTitle));
            fpMesg.setTypeface(AppUtils.getTypeface(activity, AppConstants.secondaryFont));
            fpEnableDisable.setTypeface(AppUtils.getTypeface(activity, AppConstants.secondaryFont));
            tvTerms.setTypeface(AppUtils.getTypeface(activity, AppConstants.secondaryFont));
            btnSub.setTypeface(AppUtils.getTypeface(activity, AppConstants.secondaryFont));
            btnSub.setText(R.string.submit);
            SharedPreferences settings = getSharedPreferences
                    (AppConstants.prefsName, MODE_PRIVATE);
            // The switch starts from the saved preference and defaults to off when nothing is
            // stored.
            boolean fpEnable = settings.getBoolean(AppConstants.fingerprintEnabledKey, false);
            if (fpEnable) {
                fpEnableDisable.setChecked(true);
            } else {
                fpEnableDisable.setChecked(false);
            }
            // Initialize terms state
            termsAccepted = false;
            ivCheck.setImageResource(R.drawable.empty_check);
            // The listener is attached after setChecked, so restoring the saved state does not
            // fire FingerprintToggleListener.
            fpEnableDisable.setOnCheckedChangeListener(new FingerprintToggleListener(this));

        } catch (Exception ignored) {
        }

    }

    /**
     * Hides the keyboard and then routes by id: back and home go to the home screen, btnSub runs
     * the guarded submission, and ivCheck flips the terms flag and its image.
     */
    @OnClick({R.id.backImg, R.id.btnSub, R.id.ivCheck, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.backImg:
                case R.id.homeImg:
                    IntentNavigator.navigateHome(activity);
                    break;
                case R.id.btnSub:
                    submitFingerprint();
                    break;
                case R.id.ivCheck:
                    // Toggle terms acceptance
                    termsAccepted = !termsAccepted;
                    ivCheck.setImageResource(termsAccepted ?
                            R.drawable.filled_check : R.drawable.empty_check);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears the static task only when it belongs to this instance, so destroying an old screen
     * keeps a newer instance's task.
     */
    @Override
    protected void onDestroy() {
        if (serverTask != null && serverTask.activity == this) {
            serverTask = null;
        }
        super.onDestroy();
    }
}
