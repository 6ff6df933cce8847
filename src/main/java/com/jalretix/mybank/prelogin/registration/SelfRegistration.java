/*
 * Runs the self-registration form. onCreate binds and styles the views and fills a three-column
 * quick-link grid, and the date picker fills dateOfBirth and dobCalendar. When the register button
 * is clicked, onViewClicked checks the trimmed inputs, the age and the terms checkbox, then
 * submitRegistration builds a request and runs it as the static registrationTask. The task reports
 * back through onResponse, which either shows an error or opens the OTP screen with the four
 * entered values. The title field picks the request and the success path: an empty title selects
 * the init request, a non-empty one the registration request carrying user id, mobile number, date
 * of birth and email.
 */
package com.jalretix.mybank.prelogin.registration;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.ActivityInitializer;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.GatewayItem;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.OptionDialog;
import unnamed.QuickLinkAdapter;
import unnamed.QuickLinkTouchListener;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringBuilderHelper;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;

public class SelfRegistration extends AppCompatActivity implements ResponseCallback2 {
    @BindView(R.id.preloginTitle)
    TextView preloginTitle;
    @BindView(R.id.userId)
    NoMenuEditText userId;
    @BindView(R.id.dobText)
    TextView dobText;
    @BindView(R.id.dobValue)
    TextView dobValue;
    @BindView(R.id.register)
    Button register;
    @BindView(R.id.noAccount)
    TextView noAccount;
    @BindView(R.id.signUp)
    TextView signUp;
    @BindView(R.id.rv_quickLinks)
    RecyclerView rv_quickLinks;
    @BindView(R.id.mobNo)
    NoMenuEditText mobNo;
    @BindView(R.id.emailId)
    NoMenuEditText emailId;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.termsConditions)
    TextView termsConditions;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    /**
     * Quick-link grid items, built in onCreate by pairing quickLinkTitles and quickLinkIcons by
     * index.
     */
    public ArrayList<GatewayItem> quickLinkItems;
    public String[] quickLinkTitles;
    public int[] quickLinkIcons;
    /**
     * Parsed server reply, set in onResponse only when the reply is non-empty and is not the
     * timeout status.
     */
    public ResponseParser response;
    /**
     * Alias of this instance, set in onCreate. It is the context for the helpers and the task
     * callback, so it is null until onCreate runs.
     */
    public SelfRegistration activity;
    /**
     * Picks both the request and the success branch: empty means the init call, non-empty the
     * registration call. onCreate and the register button both overwrite it.
     */
    @NonNull
    public String title = StringDecoder.decode(-80816866426652L);
    /**
     * The four values below go into the registration request and to the OTP screen. The register
     * button fills the first three from the trimmed inputs, and the date picker fills dateOfBirth.
     */
    @NonNull
    public String userIdText = StringDecoder.decode(-80821161393948L);
    @NonNull
    public String mobileNumber = StringDecoder.decode(-80825456361244L);
    @NonNull
    public String emailAddress = StringDecoder.decode(-80829751328540L);
    @NonNull
    public String dateOfBirth = StringDecoder.decode(-80834046295836L);
    public DatePickerDialog datePickerDialog;
    /**
     * Picked birth date. Only the date picker sets it, and the age checks in onViewClicked read
     * it.
     */
    public GregorianCalendar dobCalendar;
    public Calendar calendar;
    /**
     * Today's year, month and day, set in showDatePicker and used only as the picker's first
     * selection.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Static, so that onResponse and onDestroy can reach the running task. onResponse closes this
     * task's progress dialog when a reply arrives.
     */
    public static RequestTask registrationTask;
    public RequestParams requestParams;
    /**
     * Builds the RequestParams for both calls; the constructor creates one per activity.
     */
    public final RequestFactory registrationHelper;

    public SelfRegistration() {
        StringDecoder.decode(-80838341263132L);
        registrationHelper = new RequestFactory();
    }

    /**
     * Method to get the registration response...
     */
    @Override
    public final void onResponse(final String responseString) {

        try {
            // Closes the progress dialog before the reply is looked at. The static field can be
            // null after onDestroy; in that case the catch below shows a generic error.
            registrationTask.progressDialog.dismiss();
            // nullToEmpty turns a null reply into an empty one, so null and empty replies both
            // fall to the generic error at the end.
            if (!StringUtils.nullToEmpty(responseString).isEmpty() && StringUtils.nullToEmpty(responseString).length() != 0) {
                // The timeout marker is compared, ignoring case, with the raw reply before any
                // parsing.
                if (responseString.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(this);
                } else {
                    this.response = new ResponseParser(responseString);
                    // The checks run in this order: no error message and no error detail gives a
                    // generic error; an empty status code shows the error message; an empty
                    // message gives a generic error; status 00 is success; any other status shows
                    // the server message.
                    if (StringUtils.nullToEmpty(this.response.getErrorMessage()).length() == 0 && StringUtils.nullToEmpty(this.response.getErrorDetail()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (this.response.getStatusCode().length() == 0) {
                        AppUtils.showErrorMessage(this, this.response.getErrorMessage());
                    } else if (this.response.getMessage().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (this.response.getStatusCode().equals(this.getResources().getString(R.string.statusCode_00))) {
                        // On success the title picks the step. Empty means the init call returned,
                        // so the title is set and the main layout is shown. Otherwise the
                        // registration call returned, and the OTP screen opens with the four
                        // submitted values and the server message.
                        if(TextUtils.isEmpty(title)) {
                            title = this.getResources().getString(R.string.self_registration);
                            mainLayout.setVisibility(View.VISIBLE);
                            response.getMessage();
                        }else{
                            IntentNavigator.openSelfRegistrationOtpFromForm(activity, userIdText, mobileNumber, emailAddress,
                                    dateOfBirth, response.getMessage());
                        }
                    } else {
                        AppUtils.showErrorMessage(this, this.response.getMessage());
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e2) {
            // Any exception in parsing or in showing a message ends in a generic error.
            AppUtils.showGenericError(activity);
        }
    }

    public final void submitRegistration() {
        /*
         * prepare the request parameters for the registration request
         */
        try {
            // An empty title sends the init request with no form values. Otherwise the
            // registration request carries the four values under registrationKeys 0 to 3. Any
            // exception in building or sending is swallowed without a message.
            if (TextUtils.isEmpty(title)) {
                this.requestParams = this.registrationHelper.buildRequest(activity, StringTables.initRequest[0]);
            } else {
                this.requestParams = this.registrationHelper.buildRequest(activity, StringTables.registrationRequest[0]);
                this.requestParams.put(StringTables.registrationKeys[0], userIdText);
                this.requestParams.put(StringTables.registrationKeys[1], mobileNumber);
                this.requestParams.put(StringTables.registrationKeys[2], dateOfBirth);
                this.requestParams.put(StringTables.registrationKeys[3], emailAddress);
            }
            /*
             * check the network connection and if available, send the request
             * params to the server; the response is delivered to onResponse
             */
            if (AppUtils.isNetworkAvailable(activity)) {
                // Each send replaces the static task, so onResponse closes the dialog of whichever
                // task was started last.
                registrationTask = new RequestTask(activity);
                registrationTask.callback = activity;
                registrationTask.execute(RequestParams.toPayload(this.requestParams));
            } else {
                AppUtils.showNoNetworkMessage(activity);
            }
        } catch (final Exception e) { }
    }

    public final void showDatePicker() {
        // The picker opens on today's date, read into the year, month and day fields.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(SelfRegistration.this, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String dayset;
                String monthset;
                // Stores the picked date for the age checks on register. monthOfYear is
                // zero-based, like Calendar.MONTH.
                dobCalendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);

                StringDecoder.decode(-80756736884508L);
                // Days 1 to 9 get a decoded prefix: day 5 becomes that prefix followed by 5, while
                // day 10 stays "10".
                if (dayOfMonth < 10) {
                    dayset = StringDecoder.decode(-80761031851804L) + dayOfMonth;
                } else {
                    dayset = String.valueOf(dayOfMonth);
                }
                StringDecoder.decode(-80769621786396L);
                // Months run from 0, so values below 9 (January to September) get the prefix:
                // monthOfYear 2 becomes the prefix followed by 3, and monthOfYear 9 becomes "10".
                if (monthOfYear < 9) {
                    monthset = StringDecoder.decode(-80773916753692L) + (monthOfYear + 1);
                } else {
                    monthset = String.valueOf((monthOfYear + 1));
                }
                // The value sent to the server is in year, month, day order, while the label below
                // shows day, month, year. Both use the same day and month parts and decoded
                // separators.
                dateOfBirth = year + StringDecoder.decode(-80782506688284L) + monthset + StringDecoder.decode(-80791096622876L) + dayset;
                dobValue.setText(StringBuilderHelper.newBuilder(dayset).append(StringDecoder.decode(-80799686557468L)).append(monthset).append(StringDecoder.decode(-80808276492060L)).append(year).toString());
                // Turns the label to the accent colour once a date is chosen.
                dobValue.setTextColor(getResources().getColor(R.color.colorAccent));
                datePickerDialog.dismiss();
            }
        }, year, month, day);
        // The latest date that can be picked is ten seconds before now (1000 ms × 10), so no
        // future date can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000 * 10);
        // Neither the back key nor a tap outside closes the dialog.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        setContentView(R.layout.self_reg_activity);
        // styleStatusBar runs only on API 21 (Lollipop) and newer.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.styleStatusBar(this);
        }
        // activity must be set before bind and before the font calls below, since they all take it
        // as the context.
        activity = this;
        // Binding sets the @BindView fields and wires the @OnClick handler; every view used below
        // depends on it.
        ButterKnife.bind(activity);
        preloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.titleFont));
        preloginTitle.setText(getResources().getString(R.string.self_registration));
        userId.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));
        mobNo.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));
        emailId.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));
        dobText.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));
        dobValue.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));
        register.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));
        noAccount.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));
        signUp.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));
        termsConditions.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));

        // Replaces the field's first value with another decoded string; whether it is empty
        // decides the branch taken in submitRegistration and onResponse.
        title = StringDecoder.decode(-80842636230428L);
        // The terms text is two parts in one TextView: the first in the hint colour, and the
        // appended second in sky blue and underlined. A click on the view opens the terms URL.
        SpannableString ss01= new SpannableString(getResources().getString(R.string.accept_terms1));
        ForegroundColorSpan foregroundColorSpanclr = new ForegroundColorSpan(getResources().getColor(R.color.hintClr));
        ss01.setSpan(foregroundColorSpanclr, 0, ss01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsConditions.setText(ss01);
        SpannableString ss02= new SpannableString(getResources().getString(R.string.accept_terms2));
        ss02.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.skyeBlueClr)), 0, ss02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss02.setSpan(new UnderlineSpan(), 0, ss02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsConditions.append(ss02);
        try {

            /*
             * Creating Quick Links array
             */
            quickLinkIcons = new int[]{
                    R.drawable.scan_and_pay,
                    R.drawable.offers,
                    R.drawable.faq,
                    R.drawable.forex_rates,
                    R.drawable.location_services,
                    R.drawable.contact_details
            };
            // Titles and icons are paired by index. If the string array has more entries than the
            // six icons, the loop throws and the empty catch leaves the grid without an adapter.
            quickLinkTitles = getResources().getStringArray(R.array.quickLinksArray);
            quickLinkItems = new ArrayList<>();
            for (int i = 0; i < quickLinkTitles.length; i++) {
                GatewayItem quickLinks = new GatewayItem(quickLinkTitles[i], quickLinkIcons[i]);
                quickLinkItems.add(quickLinks);
            }
            QuickLinkAdapter mAdapter = new QuickLinkAdapter(activity, quickLinkItems);

            rv_quickLinks.setHasFixedSize(true);
            // Lays the links out three to a row.
            rv_quickLinks.setLayoutManager(new GridLayoutManager(this, 3));

            rv_quickLinks.setAdapter(mAdapter);
            rv_quickLinks.addOnItemTouchListener(
                    new OptionDialog(SelfRegistration.this, new QuickLinkTouchListener(SelfRegistration.this)));

        } catch (Exception e) {
        }
    }

    @OnClick({R.id.noAccountLayout, R.id.register, R.id.dobLayout, R.id.termsConditions, R.id.userIDinfoLogo})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before every action, the date picker included.
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.dobLayout:
                    showDatePicker();
                    break;
                case R.id.noAccountLayout:
                    IntentNavigator.goToLogin(SelfRegistration.this);
                    break;
                case R.id.termsConditions:
                    String url = AppConstants.termsUrl;
                    // Opens AppConstants.termsUrl through an intent whose action string is decoded
                    // at runtime.
                    Intent i = new Intent(StringDecoder.decode(-80846931197724L));
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    break;
                case R.id.userIDinfoLogo:
                    AppUtils.showInfoDialog(this, getResources().getString(R.string.userIdChk));
                    break;
                case R.id.register:

                    // The inputs are trimmed before checking, and these trimmed values are the
                    // ones sent and handed to the OTP screen.
                    userIdText = userId.getText().toString().trim();
                    mobileNumber = mobNo.getText().toString().trim();
                    emailAddress = emailId.getText().toString().trim();
                    // Checking stops at the first failing stage: empty fields, then user id and
                    // mobile number against fieldRules and fieldLengths entries 0 and 2, then
                    // email, then age, then the terms checkbox.
                    if (!InputValidator.hasEmptyFields(new String[]{
                            userIdText, mobileNumber, emailAddress, dateOfBirth
                    }, activity)) {
                        if (InputValidator.isValidField(userIdText, InputValidator.fieldRules[0], InputValidator.fieldLengths[0], activity) &&
                                InputValidator.isValidField(mobileNumber, InputValidator.fieldRules[2], InputValidator.fieldLengths[2], activity)) {

                            if (InputValidator.isValidEmail(activity, emailAddress)) {
                                // maxAge is now minus 18 years, and a birth date after it means
                                // under 18. Example: a date 17 years back is after the mark and is
                                // rejected. The date exactly 18 years back today is at midnight,
                                // earlier than the mark's time of day, so it passes.
                                Calendar maxAge = new GregorianCalendar();
                                maxAge.add(Calendar.YEAR, -18);
                                if (maxAge.before(dobCalendar)) {
                                    AppUtils.showValidationMessage(activity, getResources().getString(R.string.error_min_age));
                                    // break leaves the switch, so no request is sent after a
                                    // failed age check.
                                    break;
                                }

                                // A birth date more than 120 years before now is rejected.
                                Calendar minAge = new GregorianCalendar();
                                minAge.add(Calendar.YEAR, -120);
                                if (dobCalendar.before(minAge)) {
                                    AppUtils.showValidationMessage(activity, getResources().getString(R.string.error_max_age));
                                    break;
                                }
                                if (!checkbox.isChecked()) {
                                    AppUtils.showValidationMessage(activity, getResources().getString(R.string.accept_terms_err));
                                } else {
                                    // A non-empty title makes submitRegistration build the
                                    // registration request, and makes a status 00 reply open the
                                    // OTP screen.
                                    title = getResources().getString(R.string.self_registration);
                                    submitRegistration();
                                }
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // The static task is cleared only when its callback is this instance, so a task started by
        // another instance is left alone. Clearing it drops the task's link to this activity.
        if (registrationTask != null && registrationTask.callback == this) {
            registrationTask = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {

        // Back always goes to the login screen. super.onBackPressed is not called, so the default
        // back handling does not run.
        IntentNavigator.goToLogin(activity);
        return;
    }

}
