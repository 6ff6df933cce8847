/*
 * Collects a user ID, mobile number, email and date of birth for self registration, checks them
 * when the register button is tapped, and sends them to the server through a RequestTask whose
 * reply comes back in onServerResponse. onCreate stores the host activity, onCreateView binds the
 * views, styles the text and builds the quick-link grid, and onViewClicked handles the taps.
 * onViewClicked and the date picker callback write the input strings and title, and
 * submitRegistration reads them. The static progressHelper keeps the running request so that the
 * reply handler can close its progress dialog.
 */
package com.jalretix.mybank.prelogin.registration.Mb;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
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
import unnamed.RequestTask;
import unnamed.GatewayItem;
import unnamed.StringHelper;
import unnamed.QuickLinkClickListener;
import unnamed.OptionDialog;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.ActivitySetup;
import unnamed.RequestParams;
import unnamed.QuickLinkAdapter;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.InputValidator;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.AppConstants;

public class MbSelfRegistrationFragment extends Fragment implements ResponseCallback2 {

    /**
     * Built again on every submitRegistration call, from whichever request code the title check
     * selects.
     */
    public RequestParams requestParams;
    public final RequestFactory requestFactory;
    /**
     * Static, so it is shared by every instance of this fragment; onDestroy clears it only when
     * its callback is this fragment.
     */
    public static RequestTask progressHelper;
    public ResponseParser response;
    public AppCompatActivity activity;
    public DatePickerDialog datePickerDialog;
    /**
     * Today's date, read by showDatePicker to seed the dialog; the month is 0-based as Calendar
     * returns it.
     */
    public int pickerMonth, pickerDay;
    public int pickerYear;
    public Calendar calendar;
    /**
     * Whether this is empty selects the request built in submitRegistration and the success branch
     * in onServerResponse; onCreateView and a valid register tap both overwrite it.
     */
    @NonNull
    public String title = StringTable.get(-80262815645468L);
    /**
     * The next four strings are the values sent to the server; the register tap fills the first
     * three from the trimmed inputs, and the picker callback fills dateOfBirth.
     */
    @NonNull
    public String userIdText = StringTable.get(-80267110612764L);
    @NonNull
    public String mobileNumber = StringTable.get(-80271405580060L);
    @NonNull
    public String emailAddress = StringTable.get(-80275700547356L);
    @NonNull
    public String dateOfBirth = StringTable.get(-80279995514652L);

    /**
     * Paired by index with quickLinkIcons to build quickLinkItems for the grid adapter.
     */
    public String[] quickLinkNames;
    public int[] quickLinkIcons;
    public ArrayList<GatewayItem> quickLinkItems;
    /**
     * Set only by the date picker callback, and used by the register tap for the age limits.
     */
    public GregorianCalendar selectedDob;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.userId)
    NoMenuEditText userId;
    @BindView(R.id.mobNo)
    NoMenuEditText mobNo;
    @BindView(R.id.emailId)
    NoMenuEditText emailId;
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
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.termsConditions)
    TextView termsConditions;
    @BindView(R.id.rv_quickLinks)
    RecyclerView rv_quickLinks;

    public MbSelfRegistrationFragment() {
        StringTable.get(-80284290481948L);
        // Created once per fragment and reused by every submitRegistration call.
        requestFactory = new RequestFactory();
    }

    // Server call response
    @Override
    public final void onServerResponse(String result) {
        // The checks run in a fixed order, and the first match decides the outcome: an empty
        // reply, the timeout marker, no error message and no error detail, an empty status code,
        // an empty message, then the success code against any other code.
        try {
            // The dialog is closed before any branch, so it never stays up after an error; if
            // onDestroy has nulled progressHelper, this throws and the catch shows the generic
            // error.
            progressHelper.progressDialog.dismiss();
            String responseText = StringUtils.orEmpty(result);
            if (responseText.isEmpty() || responseText.length() == 0) {
                AppUtils.showGenericError(activity);
            } else {
                // The timeout marker is a string resource, compared ignoring case against the raw
                // reply before any parsing.
                if (result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(activity);
                } else {
                    response = new ResponseParser(result);
                    if (StringUtils.orEmpty(response.getErrorMessage()).length() == 0 && StringUtils.orEmpty(response.getErrorDetail()).length() == 0) {
                        AppUtils.showGenericError(activity);
                    } else {
                        // When the status code is empty, the parsed error message is shown as it
                        // stands.
                        if (response.getStatusCode().length() == 0) {
                            String errorText = response.getErrorMessage();
                            AppUtils.showErrorMessage(activity, errorText);
                        } else {
                            if (response.getMessage().length() == 0) {
                                AppUtils.showGenericError(activity);
                            } else {
                                // When the status matches statusCode_00 and the title is empty,
                                // the title is set and mainLayout is shown; otherwise the
                                // registration details screen opens with the four entered values
                                // and the server message.
                                if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                    if (TextUtils.isEmpty(title)) {
                                        title = getResources().getString(R.string.self_registration);
                                        mainLayout.setVisibility(View.VISIBLE);
                                        response.getMessage();
                                    } else {
                                        IntentNavigator.openRegistrationDetails(activity, title, userIdText, mobileNumber, emailAddress, dateOfBirth, response.getMessage());
                                    }
                                } else {
                                    String errorText = response.getMessage();
                                    AppUtils.showErrorMessage(activity, errorText);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(activity);
        }
    }

    public final void submitRegistration() {
        try {
            // When the title is empty, a bare request is built from defaultRequestCodes[0];
            // otherwise the registration request carries four fields, keyed by
            // registrationParamKeys 0 to 3 in the order user ID, mobile number, date of birth and
            // email.
            if (TextUtils.isEmpty(title)) {
                // Set RequestParams to the server
                requestParams = requestFactory.create(activity, StringTables.defaultRequestCodes[0]);
            } else {
                // Set RequestParams to the server
                requestParams = requestFactory.create(activity, StringTables.registrationRequestCodes[0]);
                requestParams.put(StringTables.registrationParamKeys[0], userIdText);
                requestParams.put(StringTables.registrationParamKeys[1], mobileNumber);
                requestParams.put(StringTables.registrationParamKeys[2], dateOfBirth);
                requestParams.put(StringTables.registrationParamKeys[3], emailAddress);
            }
            // Without a network the request is not sent and only a message is shown; any exception
            // in this method is swallowed without feedback.
            if (AppUtils.isNetworkAvailable(activity)) {
                // Instantiate Progress Request and make a call
                progressHelper = new RequestTask(activity);
                // The callback is set before execute so the reply reaches onServerResponse, and
                // onDestroy compares against this value.
                progressHelper.callback = this;
                progressHelper.execute(requestParams.serialize(requestParams));
            } else {
                AppUtils.showNoNetworkMessage(activity);
            }
        } catch (Exception e) {
        }
    }

    public final void showDatePicker() {
        // Get Current Date
        calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The dialog opens on today's date; on selection the callback stores the date, formats it
        // two ways and closes the dialog.
        datePickerDialog = new DatePickerDialog(activity, R.style.datepicker, (view, year, monthOfYear, dayOfMonth) -> {

            // This takes the 0-based month the picker supplies, which is what GregorianCalendar
            // expects.
            selectedDob = new GregorianCalendar(year, monthOfYear, dayOfMonth);

            String monthStr, dayStr;
            StringTable.get(-80202686103324L);

            // Days below 10 get a fixed prefix from StringTable, so days 1 to 9 are padded while
            // 10 to 31 are used as they are.
            if (dayOfMonth < 10) {
                dayStr = StringTable.get(-80206981070620L) + dayOfMonth;
            } else {
                dayStr = String.valueOf(dayOfMonth);
            }
            StringTable.get(-80215571005212L);
            // The picker month is 0-based, so values 0 to 8 are the displayed months 1 to 9 and
            // get the prefix: monthOfYear 8 gives a prefixed 9, and 9 gives 10.
            if (monthOfYear < 9) {
                monthStr = StringTable.get(-80219865972508L) + (monthOfYear + 1);
            } else {
                monthStr = String.valueOf(monthOfYear + 1);
            }
            // The value stored for the server is ordered year, month, day, while the label below
            // shows day, month, year.
            dateOfBirth = year + StringTable.get(-80228455907100L) + monthStr + StringTable.get(-80237045841692L) + dayStr;

            dobValue.setText(StringHelper.builderOf(dayStr).append(StringTable.get(-80245635776284L)).append(monthStr).append(StringTable.get(-80254225710876L)).append(year).toString());
            dobValue.setTextColor(getResources().getColor(R.color.colorAccent));

            datePickerDialog.dismiss();
        }, pickerYear, pickerMonth, pickerDay);

        // The latest selectable date is set just before the current moment, so no future date can
        // be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 10000);
        // Back presses and outside touches do not close the dialog.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);

        datePickerDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize((AppCompatActivity) getActivity());
        ActivitySetup.setup(getActivity());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.applyWindowStyle((AppCompatActivity) getActivity());
        }
        // The activity is stored here, and onCreateView and the click handlers use it, so this
        // must run first; the fragment lifecycle calls onCreate before onCreateView.
        activity = (AppCompatActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mb_registration, container, false);
        // Binding fills the view fields and click listeners, and the typeface calls below need it
        // first.
        ButterKnife.bind(this, view);

        // Typeface
        userId.setTypeface(AppUtils.getTypeface(activity, AppConstants.APP_FONT));
        mobNo.setTypeface(AppUtils.getTypeface(activity, AppConstants.APP_FONT));
        emailId.setTypeface(AppUtils.getTypeface(activity, AppConstants.APP_FONT));
        dobText.setTypeface(AppUtils.getTypeface(activity, AppConstants.APP_FONT));
        dobValue.setTypeface(AppUtils.getTypeface(activity, AppConstants.APP_FONT));
        register.setTypeface(AppUtils.getTypeface(activity, AppConstants.APP_FONT));
        noAccount.setTypeface(AppUtils.getTypeface(activity, AppConstants.APP_FONT));
        signUp.setTypeface(AppUtils.getTypeface(activity, AppConstants.APP_FONT));
        termsConditions.setTypeface(AppUtils.getTypeface(activity, AppConstants.APP_FONT));

        // This resets the title each time the view is created, so it is the value
        // submitRegistration and onServerResponse test until a valid register tap replaces it.
        title = StringTable.get(-80288585449244L);

        // hintClr +  skyeBlueClr color
        SpannableString ss = new SpannableString(getResources().getString(R.string.accept_terms1));
        // The terms text is made of two parts: the first is shown in the hint colour, and the
        // second, appended after it, is sky blue and underlined.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hintClr)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsConditions.setText(ss);

        ss = new SpannableString(getResources().getString(R.string.accept_terms2));
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.skyeBlueClr)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsConditions.append(ss);

        try {
            // Set Quick links
            quickLinkIcons = new int[]{R.drawable.scan_and_pay, R.drawable.offers, R.drawable.faq, R.drawable.forex_rates,
                    R.drawable.location_services, R.drawable.contact_details};
            quickLinkNames = getResources().getStringArray(R.array.quickLinksArray);
            quickLinkItems = new ArrayList<>();
            // The loop runs over the name count while indexing the icons, so the string array and
            // the six icons must match in length and order; a longer name array throws here and
            // the catch leaves the grid without an adapter.
            for (int i = 0; i < quickLinkNames.length; i++) {
                GatewayItem quickLinks = new GatewayItem(quickLinkNames[i], quickLinkIcons[i]);
                quickLinkItems.add(quickLinks);
            }
            QuickLinkAdapter quickLinkAdapter = new QuickLinkAdapter(activity, quickLinkItems);
            rv_quickLinks.setHasFixedSize(true);
            // Three columns lay the six links out as two rows.
            rv_quickLinks.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            rv_quickLinks.setAdapter(quickLinkAdapter);
            rv_quickLinks.addOnItemTouchListener(new OptionDialog(getActivity(), new QuickLinkClickListener(this)));
        } catch (Exception e) {
        }
        return view;
    }

    @OnClick({R.id.register, R.id.termsConditions, R.id.noAccountLayout, R.id.dobLayout, R.id.userIDinfoLogo})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before every tap is handled, including taps that open other
            // screens.
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.userIDinfoLogo: {
                    String caption = getResources().getString(R.string.userIdChk);
                    AppUtils.showInfoMessage(activity, caption);
                    break;
                }
                case R.id.dobLayout:
                    showDatePicker();
                    break;
                case R.id.register:
                    userIdText = userId.getText().toString().trim();
                    mobileNumber = mobNo.getText().toString().trim();
                    emailAddress = emailId.getText().toString().trim();

                    // Each check must pass before the next one runs, and the chain stops at the
                    // first failure; the age limits and the terms checkbox come last.
                    if (!InputValidator.hasEmptyFields(new String[]{userIdText, mobileNumber, emailAddress, dateOfBirth}, activity)) {
                        if (InputValidator.isValidLength(userIdText, InputValidator.fieldLabels[0], InputValidator.fieldMinLengths[0], activity)) {
                            if (InputValidator.isValidLength(mobileNumber, InputValidator.fieldLabels[2], InputValidator.fieldMinLengths[2], activity)) {
                                if (InputValidator.isValidEmail(activity, emailAddress)) {

                                    // minDate is today moved back 18 years, so a birth date even
                                    // one day after it counts as too young.
                                    Calendar minDate = new GregorianCalendar();
                                    minDate.add(Calendar.YEAR, -18);
                                    // selectedDob is set only by the picker; if it is still null,
                                    // before(null) returns false, the next before call throws, and
                                    // the outer catch ends the tap with nothing shown.
                                    if (minDate.before(selectedDob)) {
                                        String caption = getResources().getString(R.string.error_min_age);
                                        AppUtils.showAlert(activity, caption);
                                    } else {
                                        Calendar maxDate = new GregorianCalendar();
                                        // A birth date more than 120 years before today is
                                        // refused.
                                        maxDate.add(Calendar.YEAR, -120);
                                        if (selectedDob.before(maxDate)) {
                                            String caption = getResources().getString(R.string.error_max_age);
                                            AppUtils.showAlert(activity, caption);
                                        } else {
                                            if (!checkbox.isChecked()) {
                                                String caption = getResources().getString(R.string.accept_terms_err);
                                                AppUtils.showAlert(activity, caption);
                                            } else {
                                                // A non-empty title makes submitRegistration build
                                                // the registration request with the four fields.
                                                title = getResources().getString(R.string.self_registration);
                                                submitRegistration();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case R.id.termsConditions:
                    // This opens the terms page from AppConstants.TERMS_URL, using an intent
                    // action read from StringTable.
                    startActivity(new Intent(StringTable.get(-80292880416540L), Uri.parse(AppConstants.TERMS_URL)));
                    break;
                case R.id.noAccountLayout:
                    IntentNavigator.openAccountOpening(activity);
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // The static field is cleared only when it still points at this fragment, so a request
        // started by another instance is left alone.
        if (progressHelper != null && progressHelper.callback == this) {
            progressHelper = null;
        }
        super.onDestroy();
    }
}
