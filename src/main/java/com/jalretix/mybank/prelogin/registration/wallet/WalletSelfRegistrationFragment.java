/*
 * Runs the wallet self-registration form, which gathers name, mobile number, optional e-mail and
 * national ID, a birth date picked in a dialog and a terms checkbox, then asks the server to
 * register. A register tap in onViewClicked trims the inputs into String fields and checks them.
 * validateInputs then checks age and the checkbox, and submitRegistration builds a RequestParams
 * from those fields and starts a RequestTask with this fragment as callback. onResponse dismisses
 * the task's dialog and, on status 00, opens the OTP step through IntentNavigator with title,
 * referenceId, mobileNumber and dobFormatted.
 */
package com.jalretix.mybank.prelogin.registration.wallet;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.DateFormatConfig;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;
import unnamed.TextBuilder;

public class WalletSelfRegistrationFragment extends Fragment implements ResponseCallback2 {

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

    @BindView(R.id.termsConditions)
    TextView termsConditions;

    @BindView(R.id.edtFirstName)
    NoMenuEditText edtFirstName;

    @BindView(R.id.edtLastName)
    NoMenuEditText edtLastName;

    @BindView(R.id.edtMidName)
    NoMenuEditText edtMidName;

    @BindView(R.id.edtNationalId)
    NoMenuEditText edtNationalId;

    @BindView(R.id.mobNo)
    NoMenuEditText mobNo;

    @BindView(R.id.emailId)
    NoMenuEditText emailId;

    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;

    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;

    /**
     * Created anew by each showDatePicker call; the date listener uses it to dismiss the dialog.
     */
    public DatePickerDialog datePicker;

    /**
     * Seed values for the dialog's starting date, set to today in showDatePicker. The listener's
     * parameters of the same names shadow them, so the picked date is never stored here.
     */
    public int year;
    public int month;
    public int dayOfMonth;

    /**
     * The host activity, cast in onCreate and used as the context for views, dialogs, toasts and
     * requests.
     */
    public AppCompatActivity activity;
    /**
     * Static so onResponse can reach it; onDestroy nulls it only when this fragment is its
     * callback.
     */
    public static RequestTask progressTask;
    /**
     * Set only by the date listener, to midnight of the picked day; validateInputs compares it
     * with today.
     */
    public GregorianCalendar dateOfBirth;
    public Calendar calendar;

    public final RequestFactory requestHelper = new RequestFactory();

    public RequestParams gm;
    public ResponseParser response;

    /**
     * onViewClicked fills these from the form. The exceptions are dobDisplay, which the date
     * listener sets, and dobFormatted and title, which validateInputs sets before sending.
     */
    @NonNull
    public String dobDisplay = StringDecoder.decode(-81285017861916L),
            firstName = StringDecoder.decode(-81250658123548L),
            lastName = StringDecoder.decode(-81272132960028L),
            middleName = StringDecoder.decode(-81254953090844L),
            mobileNumber = StringDecoder.decode(-81276427927324L),
            nationalId = StringDecoder.decode(-81259248058140L),
            dobFormatted = StringDecoder.decode(-81263543025436L),
            email = StringDecoder.decode(-81280722894620L),
            title = StringDecoder.decode(-81246363156252L);

    /**
     * Set in submitRegistration, sent with the request and later passed to the OTP screen.
     */
    @NonNull
    public String referenceId = StringDecoder.decode(-81267837992732L);

    static {
        StringDecoder.decode(-81615730343708L);
        StringDecoder.decode(-81645795114780L);
    }

    public WalletSelfRegistrationFragment() {
        StringDecoder.decode(-81289312829212L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an AppCompatActivity, or these casts throw.
        ActivityInitializer.init((AppCompatActivity) this.getActivity());
        ActivitySetup.apply(this.getActivity());
        if (Build.VERSION.SDK_INT >= 21)
            AppUtils.setStatusBarPrimary((AppCompatActivity) this.getActivity());
        activity = (AppCompatActivity) this.getActivity();
    }

    /**
     * Views are bound before any typeface or hint is set, because the bound fields are null until
     * ButterKnife.bind runs.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_registration, container, false);
        ButterKnife.bind(this, view);
        edtFirstName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        edtMidName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        edtLastName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        edtNationalId.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        mobNo.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        emailId.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        dobText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        dobValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        register.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        noAccount.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        signUp.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        termsConditions.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));

        // The optional label is appended to the hints of the two fields that onViewClicked does
        // not require.
        emailId.setHint(getResources().getString(R.string.enter_email_id) + getResources().getString(R.string.optional));
        edtNationalId.setHint(getResources().getString(R.string.hint_other_national) + getResources().getString(R.string.optional));

        // validateInputs replaces this title before any request is sent.
        title = StringDecoder.decode(-81353737338652L);
        // The terms line is built from two spans: the first text in the hint colour, then the
        // second appended in the link colour and underlined. The whole TextView is the click
        // target that opens the terms.
        SpannableString s = new SpannableString(getResources().getString(R.string.accept_terms1));
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hintClr)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsConditions.setText(s);
        SpannableString link = new SpannableString(getResources().getString(R.string.accept_terms2));
        link.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.skyeBlueClr)), 0, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setSpan(new UnderlineSpan(), 0, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsConditions.append(link);

        return view;
    }

    /**
     * One handler serves four views and hides the keyboard on every click. Exceptions thrown here
     * or in validateInputs outside its own try are caught below and ignored.
     */
    @OnClick({R.id.register, R.id.dobLayout, R.id.noAccountLayout, R.id.termsConditions})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.register:
                    firstName = edtFirstName.getText().toString().trim();
                    middleName = edtMidName.getText().toString().trim();
                    lastName = edtLastName.getText().toString().trim();
                    mobileNumber = mobNo.getText().toString().trim();
                    email = emailId.getText().toString().trim();
                    nationalId = edtNationalId.getText().toString().trim();

                    // First, middle and last name, mobile number and the displayed birth date are
                    // required; e-mail and national ID are left out of this list.
                    if (InputValidator.hasEmptyField(new String[]{firstName, middleName, lastName, mobileNumber, dobDisplay}, activity))
                        return;
                    // Mobile number is checked against sizes[2], and first name against sizes[3],
                    // each with its own lookup key.
                    if (!InputValidator.validateFieldLength(mobileNumber, InputValidator.lookupKeys[2], InputValidator.sizes[2], activity))
                        return;
                    if (!InputValidator.validateFieldLength(firstName, InputValidator.lookupKeys[9], InputValidator.sizes[3], activity))
                        return;

                    // e-mail is optional; it is only validated when filled in
                    if (email.isEmpty()) {
                    } else if (!InputValidator.validateEmail(activity, email)) return;

                    // National ID, like e-mail, is checked only when filled in, against the same
                    // size entry as first name.
                    if (!nationalId.isEmpty()) {
                        if (!InputValidator.validateFieldLength(nationalId, InputValidator.lookupKeys[8], InputValidator.sizes[3], activity))
                            return;
                    }
                    validateInputs();
                    break;
                case R.id.dobLayout:
                    showDatePicker();
                    break;
                case R.id.noAccountLayout:
                    IntentNavigator.goToLogin(activity);
                    break;
                case R.id.termsConditions:
                    // If no installed activity can handle this intent, startActivity throws and
                    // the catch below absorbs it.
                    startActivity(new Intent(StringDecoder.decode(-81358032305948L), Uri.parse(AppConstants.TERMS_URL)));
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs only after onViewClicked's field checks pass. It checks dateOfBirth against both age
     * limits and then the checkbox, and sends the request only when all pass; each failure shows a
     * toast and sends nothing.
     */
    public final void validateInputs() {
        // the user must be between 18 and 120 years old
        GregorianCalendar c = new GregorianCalendar();
        // c is now minus 18 years, and a birth date after c means fewer than 18 years have passed.
        // Because dateOfBirth is at midnight and c keeps the current time of day, a user whose
        // 18th birthday is today passes.
        c.add(Calendar.YEAR, -18);
        if (c.before(dateOfBirth)) {
            String err = getResources().getString(R.string.error_min_age);
            AppUtils.showCustomToast(activity, err);
        } else {
            GregorianCalendar d = new GregorianCalendar();
            // d is now minus 120 years, and a birth date before d is rejected as too old.
            d.add(Calendar.YEAR, -120);
            if (dateOfBirth.before(d)) {
                String err = getResources().getString(R.string.error_max_age);
                AppUtils.showCustomToast(activity, err);
            } else if (!checkbox.isChecked()) {
                String err = getResources().getString(R.string.accept_terms_err);
                AppUtils.showCustomToast(activity, err);
            } else
                try {
                    String pattern = StringDecoder.decode(-81473996422940L);
                    int flags = DateFormatConfig.flags;
                    dobFormatted = new SimpleDateFormat(pattern).format(new Date());
                    StringDecoder.decode(-81551305834268L);
                    // title is set here because onResponse passes it to the OTP screen.
                    title = getResources().getString(R.string.wallet_Self_registration);
                    submitRegistration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Uses the same check order as CreateWalletMpin: empty reply, timeout marker, neither error
     * message nor error code, no status code, no message, then status 00. Any other status shows
     * the server's message.
     */
    @Override
    public final void onResponse(String out) {
        try {
            progressTask.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(out).isEmpty() && StringUtils.nullToEmpty(out).length() != 0) {
                if (out.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(activity);
                } else {
                    response = new ResponseParser(out);
                    if (StringUtils.nullToEmpty(response.getErrorMessage()).length() == 0
                            && StringUtils.nullToEmpty(response.getErrorCode()).length() == 0) {
                        AppUtils.showServerErrorDialog(activity);
                        return;
                    } else if (response.getStatusCode().length() == 0) {
                        String err = response.getErrorMessage();
                        AppUtils.showErrorMessage(activity, err);
                    } else if (response.getMessage().length() == 0) {
                        AppUtils.showServerErrorDialog(activity);
                        return;
                    } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                        // Status 00 moves to the OTP step with the values stored before sending
                        // plus the server's message.
                        IntentNavigator.openSelfRegistrationOtp(activity, title, referenceId, mobileNumber, dobFormatted, response.getMessage());
                    } else {
                        String err = response.getMessage();
                        AppUtils.showErrorMessage(activity, err);
                    }
                }
            } else {
                AppUtils.showServerErrorDialog(activity);
            }
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    /**
     * Builds params for StringTables.serviceNames[0] from the values set by onViewClicked, the
     * date listener and validateInputs, then sends them if the device is online.
     */
    public final void submitRegistration() {
        try {
            // Set before it is put in the params; the same value is later passed to the OTP
            // screen.
            referenceId = StringDecoder.decode(-81568485703452L);
            gm = requestHelper.createParams(activity, StringTables.serviceNames[0]);
            String[] sK = StringTables.requestKeys;
            gm.put(sK[0], firstName);
            gm.put(sK[1], middleName);
            gm.put(sK[2], lastName);
            gm.put(StringTables.userKeys[1], mobileNumber);
            // dobDisplay, the year-first form built by the date listener, goes here; dobFormatted
            // is sent under a separate key below.
            gm.put(StringTables.userKeys[2], dobDisplay);
            gm.put(StringTables.userKeys[3], email);
            gm.put(StringTables.profileKeys[5], nationalId);
            gm.put(sK[3], dobFormatted);
            gm.put(sK[4], referenceId);

            // When offline, a network error is shown and no task starts, though the built params
            // stay in gm.
            if (!AppUtils.isNetworkConnected(activity)) {
                AppUtils.showNetworkError(this.activity);
                return;
            }
            progressTask = new RequestTask(activity);
            // The fragment itself is the callback, which is what onDestroy compares against.
            progressTask.callback = this;
            progressTask.execute(RequestParams.encode(gm));
        } catch (Exception e) {
        }
    }

    /**
     * Opens a date dialog that starts at today's date. Back presses and outside taps do not cancel
     * it, so it closes only through its own buttons or a chosen date.
     */
    public final void showDatePicker() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker = new DatePickerDialog(activity, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // GregorianCalendar takes the 0-based month that the picker delivers, so no
                // adjustment is needed here.
                dateOfBirth = new GregorianCalendar(year, month, dayOfMonth);
                StringDecoder.decode(-81186233614108L);
                String day, mon;
                // Days below 10 get the decoded prefix: the 5th becomes the prefix followed by 5,
                // while the 15th stays a plain 15.
                if (dayOfMonth < 10)
                    day = StringDecoder.decode(-81190528581404L) + dayOfMonth;
                else
                    day = String.valueOf(dayOfMonth);
                StringDecoder.decode(-81199118515996L);
                // month is 0-based, so month < 9 means a shown month below 10. March arrives as 2
                // and becomes the prefix followed by 3, while October arrives as 9 and becomes 10.
                if (month < 9)
                    mon = StringDecoder.decode(-81203413483292L) + (month + 1);
                else
                    mon = String.valueOf(month + 1);
                // dobDisplay is year, then month, then day, joined by decoded separators; the
                // label below shows day, month, year instead.
                dobDisplay = (year + StringDecoder.decode(-81212003417884L)
                        + mon + StringDecoder.decode(-81220593352476L) + day);
                dobValue.setText(TextBuilder.startWith(day).append(StringDecoder.decode(-81229183287068L)).append(mon).append(StringDecoder.decode(-81237773221660L)).append(year).toString());
                // The accent colour marks that a date has been chosen.
                dobValue.setTextColor(getResources().getColor(R.color.colorAccent));
                datePicker.dismiss();
            }
        }, year, month, dayOfMonth);
        // The latest selectable moment is 10 seconds (10 * 1000 ms) before now, so future dates
        // cannot be picked.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 10 * 1000);
        datePicker.setCancelable(false);
        datePicker.setCanceledOnTouchOutside(false);
        datePicker.show();
    }

    /**
     * The static task is cleared only when this fragment is its callback, so the static field
     * stops holding a destroyed fragment while a task owned by another instance is left alone.
     */
    @Override
    public void onDestroy() {
        if (progressTask != null && progressTask.callback == this) {
            progressTask = null;
        }
        super.onDestroy();
    }
}
