/*
 * Activity for an IMEI reset by OTP. As soon as it is created, it sends a request for an OTP. The
 * user types the OTP on an on-screen keypad, and once the entry reaches the mpin length the
 * activity sends a verify request. A logout dialog can send a third kind of request. Every request
 * records its type in otpMode and runs a new RequestTask. handleResponse, the ResponseCallback2
 * method, dismisses that task's progress dialog and reads otpMode to decide what a success status
 * means. networkTask is static, so one reference is shared by all instances.
 */
package com.jalretix.mybank.prelogin.resetImei;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.PasswordTransformation;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;

public class IMEIResetOTP extends AppCompatActivity implements ResponseCallback2, View.OnClickListener, TextWatcher {

    @BindView(R.id.enterOTPText)
    TextView enterOTPText;
    @BindView(R.id.preloginTitle)
    TextView postloginTitle;
    @BindView(R.id.myBankLogout)
    ImageView myBankLogout;
    @BindView(R.id.password_field)
    EditText mPasswordField;
    @BindView(R.id.t9_key_0)
    TextView t9_key_0;
    @BindView(R.id.t9_key_1)
    TextView t9_key_1;
    @BindView(R.id.t9_key_2)
    TextView t9_key_2;
    @BindView(R.id.t9_key_3)
    TextView t9_key_3;
    @BindView(R.id.t9_key_4)
    TextView t9_key_4;
    @BindView(R.id.t9_key_5)
    TextView t9_key_5;
    @BindView(R.id.t9_key_6)
    TextView t9_key_6;
    @BindView(R.id.t9_key_7)
    TextView t9_key_7;
    @BindView(R.id.t9_key_8)
    TextView t9_key_8;
    @BindView(R.id.t9_key_9)
    TextView t9_key_9;
    @BindView(R.id.t9_key_clear)
    TextView t9_key_clear;
    @BindView(R.id.t9_key_backspace)
    ImageView t9_key_backspace;

    /**
     * Set to this instance in onCreate. The anonymous logout listener and the request code use it
     * as the context.
     */
    public IMEIResetOTP activity;
    /**
     * The latest parsed reply. It is replaced whenever handleResponse gets past the empty-reply
     * and timeout checks.
     */
    public ResponseParser response;
    /**
     * Because this is static, a newer instance overwrites the reference. onDestroy compares the
     * task's activity field with the instance being destroyed before clearing it.
     */
    public static RequestTask networkTask;
    /**
     * Parameters of the most recent request. Each send rebuilds them through requestFactory.
     */
    public RequestParams requestParams;
    /**
     * Receives the trimmed keypad entry in afterTextChanged. Verify mode sends it as the third OTP
     * parameter.
     */
    @NonNull
    public String pin = StringDecoder.decode(-81675859885852L);
    /**
     * Holds the request type last sent, including logout. handleResponse reads it to decide what
     * a success status means.
     */
    @NonNull
    public String otpMode = StringDecoder.decode(-81680154853148L);
    /**
     * createParams takes the request type and returns the base parameters, which the send code
     * then extends with user fields.
     */
    public final RequestFactory requestFactory = new RequestFactory();

    /**
     * The empty body means the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.configure(this);
        setContentView(R.layout.self_reg_otp);
        AppUtils.hideKeyboard(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        // bind must run after setContentView, so the views exist. It must also run before the
        // typeface calls below, because the @BindView fields are null until it fills them.
        ButterKnife.bind(this);
        enterOTPText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        postloginTitle.setText(getResources().getString(R.string.reset_imei));
        mPasswordField.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PIN_FIELD));
        t9_key_0.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        t9_key_1.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        t9_key_2.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        t9_key_3.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        t9_key_4.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        t9_key_5.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        t9_key_6.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        t9_key_7.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        t9_key_8.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        t9_key_9.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        t9_key_clear.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        // TextView.setLetterSpacing exists only from API 21, so older devices skip the spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPasswordField.setLetterSpacing(Float.parseFloat(StringDecoder.decode(-81684449820444L)));
        }
        myBankLogout.setVisibility(View.VISIBLE);
        // The transformation masks what is typed. The text watcher added next drives submission
        // once the entry is long enough.
        mPasswordField.setTransformationMethod(new PasswordTransformation());
        mPasswordField.addTextChangedListener(this);
        // The ten digit keys, clear and backspace all share this activity's onClick. myBankLogout
        // is wired separately by the view binding.
        t9_key_0.setOnClickListener(this);
        t9_key_1.setOnClickListener(this);
        t9_key_2.setOnClickListener(this);
        t9_key_3.setOnClickListener(this);
        t9_key_4.setOnClickListener(this);
        t9_key_5.setOnClickListener(this);
        t9_key_6.setOnClickListener(this);
        t9_key_7.setOnClickListener(this);
        t9_key_8.setOnClickListener(this);
        t9_key_9.setOnClickListener(this);
        t9_key_clear.setOnClickListener(this);
        t9_key_backspace.setOnClickListener(this);
        // The OTP request goes out as soon as the screen is built. handleResponse treats
        // otpRequestTypes[0] as request mode and otpRequestTypes[1] as verify mode.
        sendOtpRequest(StringTables.otpRequestTypes[0]);
    }

    /**
     * Stores mode in otpMode before anything else, so the reply is read under the same mode. It
     * builds the parameters and adds the user id and detail extras from the launching intent.
     * Verify mode also adds pin. A mode other than these two sends the factory parameters alone.
     * The request is sent only when the network is connected.
     */
    public void sendOtpRequest(String mode) {
        try {
            otpMode = mode;
            requestParams = requestFactory.createParams(activity, mode);
            if (otpMode.equalsIgnoreCase(StringTables.otpRequestTypes[0])) {//req OTP
                requestParams.put(StringTables.otpParamKeys[0], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_USER_ID)));
                requestParams.put(StringTables.otpParamKeys[1], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_USER_DETAIL)));
            } else if (otpMode.equalsIgnoreCase(StringTables.otpRequestTypes[1])) {// verify OTP
                requestParams.put(StringTables.otpParamKeys[0], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_USER_ID)));
                requestParams.put(StringTables.otpParamKeys[1], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_USER_DETAIL)));
                requestParams.put(StringTables.otpParamKeys[2], pin);
            }
            if (AppUtils.isNetworkConnected(activity)) {
                // A fresh task is made for each request, replacing the static reference. Its
                // activity field is set so onDestroy can tell which instance owns it.
                networkTask = new RequestTask(activity);
                networkTask.activity = activity;
                networkTask.execute(RequestParams.build(requestParams));
            } else {
                // With no connection, the PIN field's text is set and a network error is shown.
                // Nothing is sent.
                mPasswordField.setText(StringDecoder.decode(-81701629689628L));
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Checks the reply in this order: empty, the timeout status string, no error text and no error
     * detail, empty status code, empty message, and finally the status code value. Every branch
     * except request-mode success sets the PIN field's text. Any exception thrown along the way
     * ends in the server error dialog.
     */
    @Override
    public void handleResponse(String response) {
        try {
            // The progress dialog is dismissed first, so it closes whichever branch follows.
            networkTask.progressDialog.dismiss();//closing the progress dialog
            if (StringUtils.orEmpty(response).isEmpty() || StringUtils.orEmpty(response).length() == 0) {
                mPasswordField.setText(StringDecoder.decode(-81705924656924L));
                AppUtils.showServerErrorDialog(activity);
            } else {
                if (response.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    mPasswordField.setText(StringDecoder.decode(-81710219624220L));
                    AppUtils.showTimeoutError(activity);
                } else {
                    this.response = new ResponseParser(response);
                    // A reply with neither error text nor error detail ends here as a server
                    // error, before its status code is read.
                    if (StringUtils.orEmpty(this.response.getErrorText()).length() == 0 && StringUtils.orEmpty(this.response.getErrorDetail()).length() == 0) {
                        mPasswordField.setText(StringDecoder.decode(-81735989427996L));
                        AppUtils.showServerErrorDialog(activity);
                        return;
                    }
                    // An empty status code marks an error reply. An error code equal to
                    // statusCode_98 opens the session-expired dialog; any other code shows the
                    // error text.
                    if (this.response.getStatusCode().length() == 0) {
                        mPasswordField.setText(StringDecoder.decode(-81714514591516L));
                        if (this.response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))){
                            AppUtils.showSessionExpiredDialog(activity, this.response.getErrorText());
                        } else {
                            AppUtils.showErrorMessage(activity, this.response.getErrorText());
                        }
                    } else if (this.response.getMessage().length() == 0) {
                        mPasswordField.setText(StringDecoder.decode(-81731694460700L));
                        AppUtils.showServerErrorDialog(activity);
                    } else {
                        // On statusCode_00 the meaning depends on otpMode. Request mode shows the
                        // server message as the prompt. Verify mode stores the user id and opens
                        // ResetImeiOTPSuccess. Logout mode opens the session-expired dialog.
                        if (this.response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {//success
                            if (otpMode.equalsIgnoreCase(StringTables.otpRequestTypes[0])) {//req OTP
                                enterOTPText.setText(this.response.getMessage());
                            } else if (otpMode.equalsIgnoreCase(StringTables.otpRequestTypes[1])) {//submit otp
                                // The intent's user id passes through encryptAesGcm before it is
                                // saved under PREF_USER_ID.
                                AppConstants.saveToPreferences(activity, AppConstants.PREF_USER_ID, AppUtils.encryptAesGcm(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_USER_ID))));
                                // A shared static Intent is reused. setClass, this extra and
                                // setFlags replace only those parts of whatever it held.
                                Intent intent = IntentNavigator.sharedIntent;
                                intent.setClass(activity, ResetImeiOTPSuccess.class);
                                intent.putExtra(AppConstants.EXTRA_MESSAGE, this.response.getMessage());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                                // finishAffinity also closes the activities below this one in the
                                // task that share its affinity. As a result, back from the success
                                // screen does not land here.
                                activity.finish();
                                activity.finishAffinity();
                            } else if (otpMode.equalsIgnoreCase(StringTables.sessionRequestTypes[0])) {//logout
                                AppUtils.showSessionExpiredDialog(activity, this.response.getErrorText());
                            }
                        } else if (this.response.getStatusCode().equals(getResources().getString(R.string.statusCode_02))) {
                            mPasswordField.setText(StringDecoder.decode(-81718809558812L));
                            AppUtils.showImeiResetError(activity, this.response.getMessage());
                        } else if (this.response.getStatusCode().equals(getResources().getString(R.string.statusCode_03))) {
                            mPasswordField.setText(StringDecoder.decode(-81723104526108L));
                            AppUtils.showErrorMessage(activity, this.response.getMessage());
                        } else {
                            // Any other status uses the IMEI reset error display when the message
                            // contains the expChk1 string, and the plain error message otherwise.
                            mPasswordField.setText(StringDecoder.decode(-81727399493404L));
                            if (this.response.getMessage().contains(getResources().getString(R.string.expChk1))){
                                AppUtils.showImeiResetError(activity, this.response.getMessage());
                            } else {
                                AppUtils.showErrorMessage(activity, this.response.getMessage());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    @Override
    public void onClick(View v) {
        // Digit keys are recognised by tag rather than by id: a view whose tag equals the string
        // from StringDecoder appends its own text. This cast relies on every tagged key being a
        // TextView. Clear and backspace have no such tag and fall through to the id switch.
        if (v.getTag() != null && StringDecoder.decode(-81740284395292L).equals(v.getTag())) {
            mPasswordField.append(((TextView) v).getText());
            return;
        }
        switch (v.getId()) {
            case R.id.t9_key_clear:
                mPasswordField.setText(null);
                break;
            // Backspace removes only the last character. For example, with 4 characters it calls
            // delete(3, 4). An empty field is left as is, since delete(-1, 0) would be out of
            // range.
            case R.id.t9_key_backspace:
                final Editable editable = mPasswordField.getText();
                final int charCount = editable.length();
                if (charCount > 0) {
                    editable.delete(charCount - 1, charCount);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher fires on every change but acts only when the length equals the mpin integer
        // resource. If mpin is 4, typing the fourth digit triggers a verify and a fifth digit does
        // nothing. Backspacing back to 4 characters, however, triggers another verify.
        if (s.length() == getResources().getInteger(R.integer.mpin)) {
            // The PIN is read from the field rather than from s, then trimmed.
            pin = mPasswordField.getText().toString().trim();
            // Sending happens only when isBlank returns false and validateFieldLength
            // then returns true.
            if (!InputValidator.isBlank(activity, pin)) {
                if (InputValidator.validateFieldLength(pin, InputValidator.lookupKeys[3], InputValidator.sizes[1], activity)) {
                    sendOtpRequest(StringTables.otpRequestTypes[1]);
                }
            }
        }
    }

    /**
     * Reached through LogoutClickListener, which the view binding attaches to myBankLogout. It
     * hides the keyboard first, then asks for logout confirmation.
     */
    @OnClick({ R.id.myBankLogout })
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.myBankLogout:
                    showLogoutDialog(getResources().getString(R.string.logoutConfMsg));
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a dialog from logout_dialog with no title and a transparent window background,
     * showing errorMsg. setCancelable(false) means back and outside touches do not close it, so
     * the user must press logout or cancel. Logout closes the dialog and sends a logout request;
     * cancel only dismisses it.
     */
    public void showLogoutDialog(String errorMsg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        TextView dialogMessage = (TextView) dialog.findViewById(R.id.dialogMessage);
        Button logout = (Button) dialog.findViewById(R.id.logoutBtn);
        Button cancel = (Button) dialog.findViewById(R.id.cancelBtn);
        cancel.setVisibility(View.VISIBLE);
        dialogMessage.setText(errorMsg);
        dialogMessage.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
        logout.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
        cancel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();//closing the dialog
                // otpMode is set to the session type before sending. As a result, a success reply
                // is read as a logout and opens the session-expired dialog.
                String stringValue = StringTables.sessionRequestTypes[0];
                otpMode = stringValue;
                try {
                    // The logout request carries only the factory parameters, with no user fields
                    // added.
                    requestParams = requestFactory.createParams(activity, stringValue);//logout
                    if (AppUtils.isNetworkConnected(activity)) {
                        networkTask = new RequestTask(activity);
                        networkTask.activity = activity;
                        networkTask.execute(RequestParams.build(requestParams));
                    } else {
                        AppUtils.showNetworkError(activity);
                    }
                } catch (Exception e) {
                }
            }
        });
        cancel.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The static task is cleared only when it belongs to this instance. This drops the task's
        // path to a destroyed activity while leaving a newer instance's task alone.
        if (networkTask != null && networkTask.activity == this) {
            networkTask = null;
        }
        super.onDestroy();
    }
}
