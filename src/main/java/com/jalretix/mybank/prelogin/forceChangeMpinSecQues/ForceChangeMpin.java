/*
 * Collects the current MPIN, a new MPIN and its confirmation, and submits the change, with back
 * navigation disabled. pincliked reads and validates the three entries, then submitChange sends
 * them with changeMpinService. onResponse clears the fields on any failure, and on statusCode_00
 * with a message it opens showMessageDialog. That dialog's only visible button sends
 * postChangeService and sets postChangeSent, so the next success reply goes to
 * showDialogWithCallback instead.
 */
package com.jalretix.mybank.prelogin.forceChangeMpinSecQues;

import android.app.Dialog;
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
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.InputValidator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class ForceChangeMpin extends AppCompatActivity implements ResponseCallback2
{

    /**
     * Static and shared across instances. onResponse dismisses its progress dialog, and onDestroy
     * clears it only when this instance is its callback.
     */
    public static RequestTask requestTask;

    @BindView(R.id.preloginTitle)
    TextView preloginTitle;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.currentMPin)
    NoMenuEditText currentMPin;
    @BindView(R.id.newMPin)
    NoMenuEditText newMPin;
    @BindView(R.id.confirmNewMPin)
    NoMenuEditText confirmNewMPin;
    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * Holds this instance from onCreate on; clearFields and the message dialog both rely on it.
     */
    public ForceChangeMpin activity;
    public ResponseParser response;

    public RequestParams requestParams;

    /**
     * These start from StringTable values and are overwritten by pincliked with the trimmed
     * entries. submitChange sends whatever they hold and is reached only through pincliked, which
     * sets them just before.
     */
    @NonNull
    public String currentPin = StringTable.lookup(-73481062285084L), newPin = StringTable.lookup(-73485357252380L), confirmPin = StringTable.lookup(-73489652219676L);
    public final RequestFactory requestBuilder = new RequestFactory();
    /** Set once the post-change request is sent, so that its reply is told from the change's. */
    public boolean postChangeSent;

    /**
     * Handles replies to both the change request and the post-change request. Every failure branch
     * calls clearFields, so the user re-enters all three values.
     */
    @Override
    public final void onResponse(String responseData)
    {
        try
        {
            // If requestTask is null here, the call throws, and the catch block clears the fields
            // and shows the server error dialog.
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(responseData).isEmpty() &&
                    StringUtils.nullToEmpty(responseData).length() != 0)
            {
                if (responseData.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT)))
                {
                    AppUtils.showTimeoutError(ForceChangeMpin.this);
                    clearFields();
                }
                else
                {
                    response = new ResponseParser(responseData);

                    // Continues when the body or the fallback has text; when both are empty the
                    // reply counts as a server error.
                    if (!(StringUtils.nullToEmpty(response.getBody()).length() == 0 && StringUtils.nullToEmpty(response.getFallback()).length() == 0))
                    {
                        // Falls to the else branch when the status code is empty or an error code
                        // is present. There, an error code equal to statusCode_98 gives the
                        // session-expired dialog. Any other case, including an empty status with
                        // no error code, shows the body as the error.
                        if (response.getStatusCode().length() != 0 && response.getErrorCode().length() == 0)
                        {
                            if (response.getErrorMessage().length() != 0)
                            {
                                String temp = response.getStatusCode();
                                if (temp.equals(getResources().getString(R.string.statusCode_00)))
                                {
                                    // A "00" reply with a message opens the dialog, and fields are
                                    // not cleared here. The reply to the post-change request
                                    // returns to the login screen instead.
                                    if (postChangeSent)
                                    {
                                        // postChangeSent is only ever set to true, so once the
                                        // post-change request has gone out, every later
                                        // statusCode_00 reply with a message takes this branch.
                                        AppUtils.showDialogWithCallback(response.getErrorMessage().trim(), activity, new ResponseCallback(activity, 2));
                                    }
                                    else
                                    {
                                        showMessageDialog(response.getErrorMessage().trim());
                                    }
                                }
                                else
                                {
                                    clearFields();
                                    String errorMessage = response.getErrorMessage();
                                    AppUtils.showErrorMessage(activity, errorMessage);
                                }
                            }
                            else
                            {
                                clearFields();
                                AppUtils.showServerErrorDialog(ForceChangeMpin.this);
                            }
                        }
                        else
                        {
                            if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98)))
                            {
                                AppUtils.showSessionExpiredDialog(ForceChangeMpin.this, response.getBody());
                            }
                            else
                            {
                                AppUtils.showErrorMessage(ForceChangeMpin.this, response.getBody());
                            }
                            clearFields();
                        }
                    }
                    else
                    {
                        clearFields();
                        AppUtils.showServerErrorDialog(ForceChangeMpin.this);
                    }
                }
            }
            else
            {
                AppUtils.showServerErrorDialog(ForceChangeMpin.this);
                clearFields();
            }
        }
        catch (Exception ex)
        {
            clearFields();
            AppUtils.showServerErrorDialog(ForceChangeMpin.this);
        }
    }

    /**
     * Resets the three entries to StringTable values, moves focus to the current MPIN field and
     * opens the keyboard on it through the activity field.
     */
    public final void clearFields()
    {
        currentMPin.setText(StringTable.lookup(-73493947186972L));
        newMPin.setText(StringTable.lookup(-73498242154268L));
        confirmNewMPin.setText(StringTable.lookup(-73502537121564L));
        currentMPin.requestFocus();
        AppUtils.showKeyboard(currentMPin, activity);
    }

    /**
     * Shows a one-button message on the logout_dialog layout. It is not cancelable and its cancel
     * button is GONE, so the yes button is the only visible way to close it. That button dismisses
     * the dialog and sends postChangeService with no added parameters.
     */
    public final void showMessageDialog(String message)
    {
        final Dialog dialog = new Dialog(ForceChangeMpin.this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        TextView statusTextView = dialog.findViewById(R.id.dialogMessage);
        Button yes = dialog.findViewById(R.id.logoutBtn);
        Button no = dialog.findViewById(R.id.cancelBtn);
        no.setVisibility(View.GONE);

        statusTextView.setText(message);
        statusTextView.setTypeface(AppUtils.loadTypeface(ForceChangeMpin.this.activity, AppConstants.secondaryFont));
        yes.setTypeface(AppUtils.loadTypeface(ForceChangeMpin.this.activity, AppConstants.secondaryFont));
        no.setTypeface(AppUtils.loadTypeface(ForceChangeMpin.this.activity, AppConstants.secondaryFont));

        yes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                String methodName = StringTables.postChangeService[0];
                try
                {
                    requestParams = requestBuilder.createParams(activity, methodName);

                    if (AppUtils.isNetworkConnected(activity))
                    {
                        // Set only when the request actually goes out; when offline the flag stays
                        // false, and the dismissed dialog is not shown again.
                        postChangeSent = true;
                        ForceChangeMpin.requestTask = new RequestTask(activity);
                        requestTask.callback = activity;
                        requestTask.execute(RequestParams.toPayload(requestParams));
                    }
                    else
                    {
                        AppUtils.showNetworkError(activity);
                    }
                }
                catch (Exception e)
                {
                    //do nothing
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the change request from the three PIN fields under changeMpinKeys[0], [1] and [2], in
     * current, new, confirm order. When offline it shows the network error and sends nothing;
     * exceptions while building are swallowed, and the fields keep what was entered.
     */
    public final void submitChange()
    {
        try
        {
            requestParams = requestBuilder.createParams(activity, StringTables.changeMpinService[0]);
            requestParams.put(StringTables.changeMpinKeys[0], currentPin);
            requestParams.put(StringTables.changeMpinKeys[1], newPin);
            requestParams.put(StringTables.changeMpinKeys[2], confirmPin);

            if (AppUtils.isNetworkConnected(activity))
            {
                ForceChangeMpin.requestTask = new RequestTask(activity);
                // Set before execute so that the reply reaches this instance.
                requestTask.callback = activity;
                requestTask.execute(RequestParams.toPayload(requestParams));
            }
            else
            {
                AppUtils.showNetworkError(activity);
            }
        }
        catch (Exception ex)
        {
            //do nothing
        }
    }

    /**
     * Runs the initializers, then setContentView, then ButterKnife.bind, then sets fonts on the
     * bound views. The title uses primaryFont and every other view uses secondaryFont; focus
     * starts on the current MPIN field.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ActivityInitializer.initialize(ForceChangeMpin.this);
        ActivitySetup.setUp(ForceChangeMpin.this);
        setContentView(R.layout.force_change_mpin);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AppUtils.setStatusBarPrimary(ForceChangeMpin.this);
        }

        activity = ForceChangeMpin.this;
        ButterKnife.bind(this);

        preloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));
        headerTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.secondaryFont));
        currentMPin.setTypeface(AppUtils.loadTypeface(activity, AppConstants.secondaryFont));
        newMPin.setTypeface(AppUtils.loadTypeface(activity, AppConstants.secondaryFont));
        confirmNewMPin.setTypeface(AppUtils.loadTypeface(activity, AppConstants.secondaryFont));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.secondaryFont));
        preloginTitle.setText(getResources().getString(R.string.force_change_mpin));
        currentMPin.requestFocus();
    }

    /**
     * Validator polarity differs. hasEmptyField and validateNewPin return false when the
     * input passes, while validateFieldLength returns true when it passes. The chain stops at the
     * first failing check.
     */
    @OnClick(R.id.btnSub)
    public void pincliked()
    {
        try
        {
            AppUtils.hideKeyboard(ForceChangeMpin.this);
            // Entries are trimmed and stored in the fields that submitChange sends, so leading or
            // trailing spaces never reach the request.
            currentPin = currentMPin.getText().toString().trim();
            newPin = newMPin.getText().toString().trim();
            confirmPin = confirmNewMPin.getText().toString().trim();
            boolean flag = InputValidator.hasEmptyField(new String[]{currentPin, newPin, confirmPin}, activity);
            if (!flag)
            {
                // All three lengths are checked against the same bound, sizes[1], with lookupKeys
                // 4, 5 and 6 passed for the current, new and confirm entries.
                flag = InputValidator.validateFieldLength(currentPin, InputValidator.lookupKeys[4], InputValidator.sizes[1], activity);
                if (flag)
                {
                    flag = InputValidator.validateFieldLength(newPin, InputValidator.lookupKeys[5], InputValidator.sizes[1], activity);
                    if (flag)
                    {
                        flag = InputValidator.validateFieldLength(confirmPin, InputValidator.lookupKeys[6], InputValidator.sizes[1], activity);
                        if (flag)
                        {
                            // For example, three filled entries that each pass the length check
                            // reach this line; only when validateNewPin returns false is
                            // submitChange called, and otherwise nothing is sent.
                            flag = InputValidator.validateNewPin(activity, currentPin, newPin, confirmPin);
                            if (!flag)
                            {
                                submitChange();
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            //do nothing
        }
    }

    @Override
    public final void onBackPressed()
    {
        // on back press disabled no code required in this method
    }

    @Override
    protected void onDestroy() {
        // Clears the static task only when this instance is its callback, so a task owned by
        // another instance is left running.
        if (requestTask != null && requestTask.callback == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
