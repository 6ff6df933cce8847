/*
 * Handles the forgot-user-ID request. The user enters a mobile number and picks a date in a
 * dialog. A submit tap validates both and sends them to the service
 * StringTables.userIdServices[0]. onViewClicked routes the btnSub and dobLayout taps.
 * showDatePicker writes the chosen date into dob and dobValue. submitUserId runs a RequestTask
 * with this activity as the callback, and onResponse handles the reply. mobNumber and dob carry
 * the input to the request, and the static requestTask links submitUserId, onResponse and
 * onDestroy. Success opens ForgotMPinSuccess, and back goes to login.
 */
package com.jalretix.mybank.prelogin.forgotUserId;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.prelogin.forgotMpin.ForgotMPinSuccess;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.util.Calendar;
import java.util.GregorianCalendar;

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
import unnamed.StringBuilderUtils;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class ForgotUserID extends AppCompatActivity implements ResponseCallback2 {
    public ForgotUserID activity;
    @BindView(R.id.preloginTitle)
    TextView preloginTitle;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.mobNo)
    NoMenuEditText mobNo;
    @BindView(R.id.dobText)
    TextView dobText;
    @BindView(R.id.dobValue)
    TextView dobValue;
    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * mobNumber is read from the field again on each submit tap. dob changes only when a date is
     * set in the picker, so it keeps its decoded default until then.
     */
    @NonNull
    public String mobNumber = StringTable.decode(-73824659668764L), dob = StringTable.decode(-73828954636060L);
    /**
     * Hold the current date, refreshed each time the picker opens, and only seed its first
     * selection. month is zero-based, as in Calendar.
     */
    public int year, month, dayOfMonth;
    public Calendar calendar;
    public DatePickerDialog datePicker;
    public RequestParams requestParams;
    /**
     * Static and shared by every instance. onResponse dismisses its progress dialog, and onDestroy
     * may clear it.
     */
    public static RequestTask requestTask;
    public ResponseParser response;
    public final RequestFactory apiHelper = new RequestFactory();


    /**
     * Either tap hides the keyboard first. For btnSub, the trimmed number and the stored dob must
     * both be non-empty, and the number must pass the length check against fieldLengths[2], before
     * submitUserId runs. For dobLayout, the picker opens. Exceptions from either path end here,
     * including those from submitUserId, which has no try block of its own.
     */
    @OnClick({R.id.btnSub, R.id.dobLayout})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    this.mobNumber = this.mobNo.getText().toString().trim();
                    String[] fields = new String[]{this.mobNumber, this.dob};
                    if (!InputValidator.isAnyEmpty(fields, this.activity) && InputValidator.isValidLength(this.mobNumber, InputValidator.fieldLabels[2], InputValidator.fieldLengths[2], this.activity)) {
                        submitUserId();
                    }
                    break;
                case R.id.dobLayout:
                    showDatePicker();
                    break;
            }
        } catch (Exception e) {
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setUp(this);
        this.setContentView(R.layout.forgot_user_id);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.applyStatusBarStyle(this);
        }

        this.activity = this;
        ButterKnife.bind(this);
        this.preloginTitle.setTypeface(AppUtils.getTypeface(this.activity, AppConstants.TITLE_FONT));
        this.preloginTitle.setText(this.getResources().getString(R.string.forgot_user_id_title));
        this.mobNo.setTypeface(AppUtils.getTypeface(this.activity, AppConstants.REGULAR_FONT));
        this.dobText.setTypeface(AppUtils.getTypeface(this.activity, AppConstants.REGULAR_FONT));
        this.dobValue.setTypeface(AppUtils.getTypeface(this.activity, AppConstants.REGULAR_FONT));
        this.btnSub.setTypeface(AppUtils.getTypeface(this.activity, AppConstants.REGULAR_FONT));
    }

    /**
     * Sends only the mobile number and dob, as they stood after validation. With no network, no
     * task is created and only the no-network dialog shows.
     */
    public final void submitUserId() {
        String serviceName = StringTables.userIdServices[0];
        ForgotUserID context = this.activity;
        this.requestParams = this.apiHelper.createRequest(context, serviceName);
        this.requestParams.put(StringTables.userIdParams[0], this.mobNumber);
        this.requestParams.put(StringTables.userIdParams[1], this.dob);
        if (AppUtils.isNetworkAvailable(context)) {
            requestTask = new RequestTask(context);
            // the response is delivered back to onResponse
            requestTask.callback = context;
            requestTask.execute(RequestParams.serialize(this.requestParams));
        } else {
            AppUtils.showNoNetworkDialog(context);
        }
    }

    /**
     * The dialog opens on today's date. The back key and touches outside it do not close it.
     */
    public final void showDatePicker() {
        this.calendar = Calendar.getInstance();
        this.year = this.calendar.get(Calendar.YEAR);
        this.month = this.calendar.get(Calendar.MONTH);
        this.dayOfMonth = this.calendar.get(Calendar.DAY_OF_MONTH);
        this.datePicker = new DatePickerDialog(this, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            // Builds two forms of the chosen date: dob for the request in year, month, day order,
            // and the shown text in day, month, year order, each joined by decoded separators. A
            // day below 10 gets a decoded prefix. Example: picking 5 March 2001 gives month 2 and
            // day 5. Both are below their limits, so each becomes the prefix followed by 3 and by
            // 5. Day 15 would stay 15.
            public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = new GregorianCalendar(year, month, dayOfMonth);
                ForgotUserID activity = ForgotUserID.this;
                StringTable.decode(-73764530126620L);
                String dayText;
                if (dayOfMonth < 10) {
                    dayText = StringTable.decode(-73768825093916L) + dayOfMonth;
                } else {
                    dayText = String.valueOf(dayOfMonth);
                }

                StringTable.decode(-73777415028508L);
                String monthText;
                // The picker's month is zero-based, so month < 9 covers shown months 1 to 9, and
                // the +1 converts to calendar numbering. December arrives as 11 and shows as 12.
                if (month < 9) {
                    monthText = StringTable.decode(-73781709995804L) + (month + 1);
                } else {
                    monthText = String.valueOf(month + 1);
                }
                
                activity.dob = year + StringTable.decode(-73790299930396L) + monthText + StringTable.decode(-73798889864988L) + dayText;
                activity.dobValue.setText(StringBuilderUtils.from(dayText).append(StringTable.decode(-73807479799580L)).append(monthText).append(StringTable.decode(-73816069734172L)).append(year).toString());
                activity.dobValue.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                // datePicker is assigned before show, so this dismisses the dialog that delivered
                // the date.
                activity.datePicker.dismiss();
            }
        }, this.year, this.month, this.dayOfMonth);
        // only dates before now can be picked
        this.datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 10000L);
        // The back key and outside touches cannot close it.
        this.datePicker.setCancelable(false);
        this.datePicker.setCanceledOnTouchOutside(false);
        this.datePicker.show();
    }

    /**
     * Uses the same order of cases as ForgotMpinSetMpin.onResponse: a null or empty result, then
     * the timeout string, then the parsed error, status and message fields, with statusCode_00
     * opening ForgotMPinSuccess. On any exception, including requestTask being null at the
     * dismiss, only the error dialog shows and the inputs are kept.
     */
    @Override
    public final void onResponse(String result) {
        try {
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
                        ForgotUserID target = this.activity;
                        String message = this.response.getMessage();
                        // ForgotMpinSetMpin also configures this static Intent, so each call here
                        // replaces the class, flags and message extra left from earlier use.
                        Intent intent = IntentNavigator.sharedIntent;
                        intent.setClass(target, ForgotMPinSuccess.class);
                        intent.putExtra(AppConstants.EXTRA_MESSAGE, message);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        target.startActivity(intent);
                        target.finish();
                        target.finishAffinity();
                    } else {
                        AppUtils.showMessageDialog(this, this.response.getMessage());
                    }
                }
            } else {
                AppUtils.showErrorDialog(this);
            }
        } catch (Exception e) {
            AppUtils.showErrorDialog(this.activity);
        }

    }

    /**
     * Does not call super, so back goes to login through IntentNavigator instead of the default
     * finish.
     */
    @Override
    public final void onBackPressed() {
        IntentNavigator.goToLogin(this.activity);
    }

    /**
     * Clears the shared task only when the task's activity field is this instance.
     */
    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
