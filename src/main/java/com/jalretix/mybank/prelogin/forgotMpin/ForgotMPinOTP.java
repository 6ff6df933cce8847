package com.jalretix.mybank.prelogin.forgotMpin;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalretix.mybank.R;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.MaskingTransformation;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

/**
 * Keypad screen for the forgot-MPIN code (layout self_reg_otp, as SelfRegistrationOTP). Once the code has
 * R.integer.mpin digits it is sent with the user id, mobile number and DOB from the intent; success opens
 * ForgotMpinSetMpin, and a rejected code clears the field and shows the server message.
 */
public class ForgotMPinOTP extends AppCompatActivity implements ResponseCallback2, View.OnClickListener, TextWatcher {
    public ForgotMPinOTP activity;
    public String otp = "";
    public String userId, mobileNumber, dob;
    public ResponseParser response;
    public static RequestTask requestTask;
    public RequestParams requestParams;
    public TextView preloginTitle, enterOTPText;
    public EditText mPasswordField;

    private static final int[] KEYS = {R.id.t9_key_0, R.id.t9_key_1, R.id.t9_key_2, R.id.t9_key_3, R.id.t9_key_4,
            R.id.t9_key_5, R.id.t9_key_6, R.id.t9_key_7, R.id.t9_key_8, R.id.t9_key_9};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.self_reg_otp);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        preloginTitle = findViewById(R.id.preloginTitle);
        enterOTPText = findViewById(R.id.enterOTPText);
        mPasswordField = findViewById(R.id.password_field);
        preloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        preloginTitle.setText(getResources().getString(R.string.forgot_mpin_title));
        enterOTPText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        mPasswordField.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_PASSWORD));

        enterOTPText.setText(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.NAME)));
        userId = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.MEMBER_NUMBER));
        mobileNumber = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.USERNAME));
        dob = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.DATE_OF_BIRTH));

        mPasswordField.setTransformationMethod(new MaskingTransformation());
        mPasswordField.addTextChangedListener(this);
        for (int id : KEYS) {
            TextView key = findViewById(id);
            key.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
            key.setOnClickListener(this);
        }
        findViewById(R.id.t9_key_clear).setOnClickListener(this);
        findViewById(R.id.t9_key_backspace).setOnClickListener(this);
    }

    /** Digit keys append their text; clear empties the field; backspace removes the last digit. */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.t9_key_clear) {
            mPasswordField.setText(null);
        } else if (id == R.id.t9_key_backspace) {
            Editable editable = mPasswordField.getText();
            if (editable.length() > 0) {
                editable.delete(editable.length() - 1, editable.length());
            }
        } else {
            mPasswordField.append(((TextView) view).getText());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() == getResources().getInteger(R.integer.mpin)) {
            otp = mPasswordField.getText().toString().trim();
            if (!InputValidator.isBlank(activity, otp)) {
                requestParams = RequestFactory.create(activity, StringTables.mpinServices[1]);
                requestParams.put(StringTables.mpinParams[0], userId);
                requestParams.put(StringTables.mpinParams[1], mobileNumber);
                requestParams.put(StringTables.mpinParams[2], dob);
                requestParams.put(StringTables.pinKeys[0], otp);
                if (AppUtils.isNetworkConnected(activity)) {
                    requestTask = new RequestTask(activity);
                    requestTask.callback = activity;
                    requestTask.execute(RequestParams.serialize(requestParams));
                } else {
                    mPasswordField.setText(null);
                    AppUtils.showNetworkError(activity);
                }
            }
        }
    }

    @Override
    public final void onResponse(String result) {
        try {
            requestTask.progressDialog.dismiss();
            if (StringUtils.orEmpty(result).isEmpty()) {
                AppUtils.showServerErrorDialog(this);
            } else if (result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(this);
            } else {
                response = new ResponseParser(result);
                if (StringUtils.orEmpty(response.getErrorMessage()).length() == 0 && StringUtils.orEmpty(response.getErrorCode()).length() == 0) {
                    AppUtils.showServerErrorDialog(this);
                } else if (response.getStatusCode().length() == 0) {
                    AppUtils.showErrorMessage(this, response.getErrorMessage());
                } else if (response.getMessage().length() == 0) {
                    AppUtils.showServerErrorDialog(this);
                } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                    IntentNavigator.openForgotMpinSetMpin(activity, userId, mobileNumber, dob, otp,
                            StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.TITLE)));
                } else {
                    mPasswordField.setText(null);
                    AppUtils.showForgotMPinError(activity, response.getMessage());
                }
            }
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.callback == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
