package com.jalretix.mybank.prelogin.forgotMpin;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.util.Calendar;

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

/**
 * First screen of the forgot-MPIN flow. It sends the user id, mobile number and the DOB chosen in the
 * picker; success opens ForgotMPinOTP with the server message, and Back goes to login. The DOB is formatted
 * as in ForgotUserID (same string-table prefix and separators).
 */
public class ForgotMpin extends AppCompatActivity implements ResponseCallback2 {
    public ForgotMpin activity;
    @BindView(R.id.preloginTitle)
    TextView preloginTitle;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.userId)
    NoMenuEditText userId;
    @BindView(R.id.mobNo)
    NoMenuEditText mobNo;
    @BindView(R.id.newMPin)
    NoMenuEditText edtNewMPin;
    @BindView(R.id.confirmNewMPin)
    NoMenuEditText edtConfirmNewMPin;
    @BindView(R.id.dobText)
    TextView dobText;
    @BindView(R.id.dobValue)
    TextView dobValue;
    @BindView(R.id.btnSub)
    Button btnSub;

    /** Set only by the date picker, ordered year, month, day. */
    public String dob = "";
    public String userIdText, mobileNumber;
    public DatePickerDialog datePicker;
    public RequestParams requestParams;
    public static RequestTask requestTask;
    public ResponseParser response;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.forgot_mpin);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        ButterKnife.bind(this);
        preloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        preloginTitle.setText(getResources().getString(R.string.forgot_mpin_title));
        userId.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        mobNo.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        dobText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        dobValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
    }

    /** Submit button and DOB row; the view id tells them apart. */
    @OnClick({R.id.btnSub, R.id.dobLayout})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    userIdText = userId.getText().toString().trim();
                    mobileNumber = mobNo.getText().toString().trim();
                    if (!InputValidator.hasEmptyField(new String[]{userIdText, mobileNumber, dob}, activity)
                            && InputValidator.validateFieldLength(mobileNumber, InputValidator.lookupKeys[2], InputValidator.sizes[2], activity)) {
                        submitForgotMpin();
                    }
                    break;
                case R.id.dobLayout:
                    showDatePicker();
                    break;
            }
        } catch (Exception e) {
        }
    }

    public final void submitForgotMpin() {
        requestParams = RequestFactory.create(activity, StringTables.mpinServices[0]);
        requestParams.put(StringTables.mpinParams[0], userIdText);
        requestParams.put(StringTables.mpinParams[1], mobileNumber);
        requestParams.put(StringTables.mpinParams[2], dob);
        if (AppUtils.isNetworkConnected(activity)) {
            requestTask = new RequestTask(activity);
            requestTask.callback = activity;
            requestTask.execute(RequestParams.serialize(requestParams));
        } else {
            AppUtils.showNetworkError(activity);
        }
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        datePicker = new DatePickerDialog(this, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String dayText = dayOfMonth < 10 ? StringTable.decode(-73768825093916L) + dayOfMonth : String.valueOf(dayOfMonth);
                String monthText = month < 9 ? StringTable.decode(-73781709995804L) + (month + 1) : String.valueOf(month + 1);
                dob = year + StringTable.decode(-73790299930396L) + monthText + StringTable.decode(-73798889864988L) + dayText;
                dobValue.setText(dayText + StringTable.decode(-73807479799580L) + monthText + StringTable.decode(-73816069734172L) + year);
                dobValue.setTextColor(getResources().getColor(R.color.colorAccent));
                datePicker.dismiss();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 10000L);
        datePicker.setCancelable(false);
        datePicker.setCanceledOnTouchOutside(false);
        datePicker.show();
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
                    IntentNavigator.openForgotMpinOtp(activity, response.getMessage(), userIdText, mobileNumber, "", dob,
                            StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.CATEGORY_CODE)));
                } else {
                    AppUtils.showErrorMessage(this, response.getMessage());
                }
            }
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    @Override
    public final void onBackPressed() {
        IntentNavigator.goToLogin(activity);
    }

    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.callback == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
