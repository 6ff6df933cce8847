/*
 * Screen for changing the MPIN after login: it checks three entered PINs, sends a change request,
 * then offers a logout request, and handles both replies in one method. A submit click runs
 * pincliked, which reads the trimmed fields into currentPin, newPin and confirmPin, validates them
 * through InputValidator and then calls sendChangePin. Each request runs on a new RequestTask
 * stored in the static activeRequest. onResponse, which implements ResponseCallback2, dismisses
 * that task's progress dialog and sorts the reply into timeout, error, session-expired or success.
 * After a successful change, the message dialog's button sends the logout request and sets
 * loggingOut, so the next successful reply goes to a callback dialog instead of another message
 * dialog.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import unnamed.RequestTask;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.ActivitySetup;
import unnamed.RequestParams;
import unnamed.ResponseCallback;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.InputValidator;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.AppConstants;

public class PostChangeMpin extends AppCompatActivity implements ResponseCallback2 {
    @NonNull
    public String currentPin = StringDecoder.decode(-49351936016156L);
    /**
     * Set to this in onCreate and used as the Context for dialogs, requests, typefaces and the
     * keyboard. It stays null until onCreate runs.
     */
    public PostChangeMpin activity;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.confirmNewMPin)
    NoMenuEditText confirmNewMPin;
    @BindView(R.id.currentMPin)
    NoMenuEditText currentMPin;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @NonNull
    public String newPin = StringDecoder.decode(-49356230983452L);
    @BindView(R.id.newMPin)
    NoMenuEditText newMPin;
    /**
     * Trimmed text of confirmNewMPin, filled in by pincliked and sent under changeMpinKeys[2].
     */
    @NonNull
    public String confirmPin = StringDecoder.decode(-49360525950748L);
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    /**
     * Parsed form of the latest reply that was not the timeout marker. It is replaced on each such
     * reply.
     */
    public ResponseParser response;
    /**
     * Static, so it is shared by every instance of this screen. Each send replaces it, and
     * onResponse dismisses its progress dialog.
     */
    public static RequestTask activeRequest;
    /**
     * Builds the parameter set for both the change request and the logout request.
     */
    public final RequestFactory requestHelper = new RequestFactory();
    /**
     * Replaced on every send, so building the logout request discards the change request's
     * parameters.
     */
    public RequestParams requestParams;
    /** Set once the logout request is sent, so that its reply is told from the change's. */
    public boolean loggingOut;

    @Override
    public final void onResponse(String result) {
        // An exception from any step below, including the progress-dialog dismissal, lands in the
        // catch, which clears the fields and shows the server error.
        try {
            activeRequest.progressDialog.dismiss();
            // Both checks look at the text after StringUtils.orEmpty. A reply that fails them
            // skips parsing and goes to the final else, which shows the server error and clears
            // the fields.
            if (!(StringUtils.orEmpty(result).isEmpty() ||
                    StringUtils.orEmpty(result).length() == 0)) {
                // A reply equal, ignoring case, to the statusCode_TIMEDOUT resource string is a
                // timeout marker and is not parsed.
                if (result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(this);
                    clearFields();
                } else {
                    response = new ResponseParser(result);
                    // A parsed reply that has neither an error message nor an error detail counts
                    // as a server error.
                    if (StringUtils.orEmpty(response.getErrorMessage()).length() == 0 && StringUtils.orEmpty(response.getErrorDetail()).length() == 0) {
                        clearFields();
                        AppUtils.showServerErrorDialog(this);
                    } else if (response.getStatusCode().length() == 0 || response.getSubCode().length() != 0) {
                        if (response.getSubCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                            AppUtils.showSessionExpiredDialog(this, response.getErrorMessage());
                        } else {
                            AppUtils.showErrorMessage(this, response.getErrorMessage());
                        }
                        clearFields();
                    } else if (response.getInfo().length() == 0) {
                        clearFields();
                        AppUtils.showServerErrorDialog(this);
                    } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                        // Success is the only branch that leaves the entered fields as they are.
                        // The logout's reply returns to the login screen instead.
                        if (loggingOut) {
                            // loggingOut is never reset in this class, so once it is set, every
                            // later successful reply on this instance takes this branch.
                            AppUtils.showDialogWithCallback(response.getInfo().trim(), activity, new ResponseCallback(activity, 2));
                        } else {
                            showMessageDialog(response.getInfo().trim());
                        }
                    } else {
                        clearFields();
                        AppUtils.showErrorMessage(this, response.getInfo());
                    }
                }
            } else {
                AppUtils.showServerErrorDialog(this);
                clearFields();
            }
        } catch (Exception e) {
            clearFields();
            AppUtils.showServerErrorDialog(this);
        }
    }

    /**
     * Resets the three PIN fields to the same decoded value, moves focus to currentMPin and shows
     * the keyboard there. It uses the activity field and the bound views, so onCreate must already
     * have run.
     */
    public final void clearFields() {
        currentMPin.setText(StringDecoder.decode(-49364820918044L));
        newMPin.setText(StringDecoder.decode(-49369115885340L));
        confirmNewMPin.setText(StringDecoder.decode(-49373410852636L));
        currentMPin.requestFocus();
        AppUtils.showKeyboard(currentMPin, activity);
    }

    /**
     * Shows a non-cancelable dialog built from logout_dialog, with the given message and one
     * visible button. Back presses and touches outside do not close it, so the logout button is
     * what dismisses it.
     */
    public final void showMessageDialog(String message) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        TextView dialogMessage = dialog.findViewById(R.id.dialogMessage);
        Button logoutBtn = dialog.findViewById(R.id.logoutBtn);
        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        // The cancel button is hidden with GONE but still gets fonts and a dismiss listener below.
        cancelBtn.setVisibility(View.GONE);
        dialogMessage.setText(message);
        {
            @SuppressWarnings("UnnecessaryLocalVariable") final String tb =
                    AppConstants.fontBody;
            dialogMessage.setTypeface(AppUtils.loadTypeface(activity, tb));
            logoutBtn.setTypeface(AppUtils.loadTypeface(activity, tb));
            cancelBtn.setTypeface(AppUtils.loadTypeface(activity, tb));
        }
        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The request type is logoutRequests[0]. Unlike the change request, no extra keys
                // are added.
                final String requestType = StringTables.logoutRequests[0];
                try {
                    requestParams = requestHelper.create(activity, requestType);
                    if (AppUtils.isNetworkConnected(activity)) {
                        // loggingOut is set only when the network check passes, just before the
                        // request starts. With no network, the next successful reply is still
                        // handled as a change reply.
                        loggingOut = true;
                        activeRequest = new RequestTask(activity);
                        activeRequest.context = activity;
                        activeRequest.execute(RequestParams.build(requestParams));
                    } else {
                        AppUtils.showNetworkError(activity);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        cancelBtn.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    /**
     * Builds the change-MPIN request from changeMpinRequests[0] and adds the current, new and
     * confirm PINs under changeMpinKeys 0, 1 and 2. With no network it shows the error and sends
     * nothing. It reads the PIN fields, so pincliked must fill them first.
     */
    public final void sendChangePin() {
        try {
            final String requestType = StringTables.changeMpinRequests[0];
            requestParams = requestHelper.create(activity, requestType);
            requestParams.put(StringTables.changeMpinKeys[0], currentPin);
            requestParams.put(StringTables.changeMpinKeys[1], newPin);
            requestParams.put(StringTables.changeMpinKeys[2], confirmPin);
            if (AppUtils.isNetworkConnected(activity)) {
                // Each send creates a new task that replaces the static activeRequest. Its context
                // is set to this instance so onDestroy can tell whether the request belongs here.
                activeRequest = new RequestTask(activity);
                activeRequest.context = activity;
                activeRequest.execute(RequestParams.build(requestParams));
            } else {
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These two setup calls run before the layout is set.
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.post_change_mpin);
        // The status bar colour is set only on API 21 and above.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarPrimary(this);
        }
        activity = this;
        // Binding must follow setContentView, because the bound views are found in the inflated
        // layout. The typeface calls below need those fields to be non-null.
        ButterKnife.bind(this);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontTitle));
        headerTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBody));
        currentMPin.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBody));
        newMPin.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBody));
        confirmNewMPin.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBody));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBody));
        postloginTitle.setText(getResources().getString(R.string.change_mpin));
        currentMPin.requestFocus();
    }

    /**
     * Back and home both open the dashboard instead of finishing this screen, and submit runs
     * pincliked. Any exception is swallowed.
     */
    @OnClick(value = {R.id.backImg, R.id.btnSub, R.id.homeImg})
    public void onViewClicked(@NonNull View anyView) {
        try {
            switch (anyView.getId()) {
                case R.id.backImg:
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.btnSub:
                    pincliked();
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Validation runs in a fixed order and sends the request only when hasEmptyField
     * returns false, each length check returns true, and validateNewPin returns false. All three
     * length checks use sizes[1], with lookupKeys 4, 5 and 6 respectively.
     */
    public final void pincliked() {
        try {
            AppUtils.hideKeyboard(this);
            // Surrounding spaces are removed before validation and sending, so an entry of " 1234
            // " is checked and sent as "1234".
            currentPin = currentMPin.getText().toString().trim();
            newPin = newMPin.getText().toString().trim();
            confirmPin = confirmNewMPin.getText().toString().trim();
            if (!InputValidator.hasEmptyField(new String[]{currentPin, newPin, confirmPin}, activity)) {
                if (InputValidator.validateFieldLength(currentPin, InputValidator.lookupKeys[4], InputValidator.sizes[1], activity)) {
                    if (InputValidator.validateFieldLength(newPin, InputValidator.lookupKeys[5], InputValidator.sizes[1], activity)) {
                        if (InputValidator.validateFieldLength(confirmPin, InputValidator.lookupKeys[6], InputValidator.sizes[1], activity)) {
                            if (!InputValidator.validateNewPin(activity, currentPin, newPin, confirmPin)) {
                                sendChangePin();
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The empty body stops the system back button from doing anything here. The back and home
     * images leave by opening the dashboard.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The context check stops a destroyed instance from clearing a request that a newer
        // instance of this screen started.
        if (activeRequest != null && activeRequest.context == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }
}
