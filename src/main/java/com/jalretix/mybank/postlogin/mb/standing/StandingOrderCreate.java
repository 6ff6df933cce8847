/*
 * Screen for setting up a standing order. onCreate binds the layout and fills the source,
 * beneficiary and frequency spinners from shared preferences and intent extras. It also attaches
 * listeners that copy each selected row's text into sourceAccount, beneficiaryAccount and
 * frequency. Tapping either date field opens showDatePicker, which records today's date in year,
 * month and day and writes the picked date into fromDateText or toDateText. The submit button
 * validates these shared fields; submitOrder then parses the dates, checks their order, and opens
 * a filled confirmation template. Exceptions in these steps are caught and dropped, so a failing
 * step stops without a message.
 */
package com.jalretix.mybank.postlogin.mb.standing;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityInitializer;
import unnamed.BillerUtils;
import unnamed.SourceAccountAdapter;
import unnamed.BeneficiaryAdapter;
import unnamed.StringBuilders;
import unnamed.FrequencyAdapter;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.AppUtils;
import unnamed.ActivitySetup;
import unnamed.ResponseCallback2;
import unnamed.InputValidator;
import unnamed.StringTable;
import unnamed.AppConstants;

public class StandingOrderCreate extends AppCompatActivity implements ResponseCallback2 {
    public StandingOrderCreate activity;
    public SourceAccountAdapter sourceAdapter;
    public BeneficiaryAdapter beneficiaryAdapter;
    public FrequencyAdapter frequencyAdapter;
    public Typeface typeface;
    public DatePickerDialog datePickerDialog;
    public Calendar calendar;
    /**
     * Set by showDatePicker to the day a picker was opened, with month zero-based as Calendar
     * gives it; submitOrder uses them as the current date. They stay 0 until a picker has been
     * opened.
     */
    public int year, month, day;
    /**
     * Shared by all instances and used only inside parseDate; its pattern must match the text that
     * onDateSet stores in fromDateText and toDateText.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringTable.get(-69602706816796L), Locale.ENGLISH);

    /**
     * Parses under a lock on the class, because SimpleDateFormat keeps internal state and is not
     * thread-safe, and submitOrder calls this from pool threads. Any parse failure, a null
     * argument included, returns null instead of throwing.
     */
    public static Date parseDate(String dateStr) {
        synchronized (StandingOrderCreate.class) {
            try {
                return dateFormat.parse(dateStr);
            } catch (Exception ex) {
                return null;
            }
        }
    }
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.beneficiarySpinner)
    Spinner beneficiarySpinner;
    @BindView(R.id.beneficiaryRelativeLayout)
    RelativeLayout beneficiaryRelativeLayout;
    @BindView(R.id.frequencySpinner)
    Spinner frequencySpinner;
    @BindView(R.id.frequencyRelativeLayout)
    RelativeLayout frequencyRelativeLayout;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.fromDateValue)
    TextView fromDateValue;
    @BindView(R.id.toDateValue)
    TextView toDateValue;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @NonNull
    public String[] sourceAccounts;
    @NonNull
    public String[] beneficiaryAccounts;
    @NonNull
    public String[] frequencies;
    /**
     * The selection fields start from StringTable values and are overwritten by the spinner
     * listeners. validateSelection checks them, together with both date texts, before submitting.
     */
    @NonNull
    public String sourceAccount = StringTable.get(-68705058651932L);
    @NonNull
    public String beneficiaryAccount = StringTable.get(-68709353619228L);
    @NonNull
    public String frequency = StringTable.get(-68713648586524L);
    /**
     * Raw beneficiary and frequency extras. onCreate replaces these defaults with the intent
     * values, and submitOrder reads them again to look up fields for the confirmation text.
     */
    @NonNull
    public String beneficiaryExtra = StringTable.get(-68717943553820L);
    @NonNull
    public String frequencyExtra = StringTable.get(-68722238521116L);
    @NonNull
    public String amount;
    public String remarks;
    /**
     * Date texts as stored by onDateSet, in year, month, day order. parseDate reads them in
     * submitOrder, so they must stay in dateFormat's pattern.
     */
    @NonNull
    public String fromDateText = StringTable.get(-68726533488412L);
    @NonNull
    public String toDateText = StringTable.get(-68730828455708L);
    /**
     * Filled by the parse task in submitOrder; a date text that does not parse leaves null here.
     */
    public Date fromDate;
    public Date toDate;
    public Date currentDate;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.standing_order_create);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.applyStatusBar(this);
        }
        activity = this;
        // ButterKnife.bind must come after setContentView, since the @BindView fields are looked
        // up in the layout just set; every view use below depends on it.
        ButterKnife.bind(this);
        typeface = AppUtils.getTypeface(activity, AppConstants.FONT_NAME);

        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_NAME));
        postloginTitle.setText(getResources().getString(R.string.standing_order_create));

        edtAmount.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_NAME));
        edtRemarks.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_NAME));
        fromDateValue.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_NAME));
        toDateValue.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_NAME));
        btnSub.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_NAME));

        // Installs a PatternLengthFilter built from the DigitsBeforeZero and DigitsAfterZero
        // integer resources; setFilters replaces any filters the layout declared.
        edtAmount.setFilters(new InputFilter[]{
                new InputValidator.PatternLengthFilter(
                        getResources().getInteger(R.integer.DigitsBeforeZero),
                        getResources().getInteger(R.integer.DigitsAfterZero))});

        InputValidator.addInputWatcher(activity, edtAmount);
        linearLayout.setVisibility(View.VISIBLE);

        beneficiaryRelativeLayout.setVisibility(View.VISIBLE);
        // Each spinner is set up in its own try block, so a failure leaves only that spinner
        // without an adapter or listener while the others are still built.
        try {
            // Source accounts come from the saved ACCOUNTS_KEY preference. The value is decoded by
            // AppUtils and normalized before being turned into the spinner list, with the source
            // title resource passed in.
            String source_account = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.ACCOUNTS_KEY, StringTable.get(-69156030218012L));
            String SOURCE_ACCOUNTS = StringUtils.normalize(AppUtils.decode(source_account));
            sourceAccounts = BillerUtils.buildStringArray(SOURCE_ACCOUNTS, getResources().getString(R.string.source_account_title));

            sourceAdapter = new SourceAccountAdapter(this, this, sourceAccounts);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            sourceSpinner.setOnItemSelectedListener(new SourceSelectListener());
        } catch (Exception ignored) {
        }

        // getStringExtra returns null when an extra is absent, so these lines can replace the
        // non-null defaults with null.
        beneficiaryExtra = getIntent().getStringExtra(AppConstants.EXTRA_BENEFICIARIES);
        frequencyExtra = getIntent().getStringExtra(AppConstants.EXTRA_FREQUENCIES);
        final String BENEFICIARY_ACCOUNTS = beneficiaryExtra;
        try {
            // The spinner lists are built with SEPARATORS[0] and FIELD_INDEXES[1], while
            // submitOrder passes FIELD_INDEXES[0] to findSplitMatch for the selected text.
            beneficiaryAccounts = BillerUtils.collectSplitFieldArray(BENEFICIARY_ACCOUNTS, getResources().getString(R.string.beneficiaries_account_title), AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[1]);
            beneficiaryAdapter = new BeneficiaryAdapter(this, this, beneficiaryAccounts);
            beneficiaryAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            beneficiarySpinner.setAdapter(beneficiaryAdapter);
            beneficiarySpinner.setOnItemSelectedListener(new BeneficiarySelectListener());
        } catch (Exception ignored) {
        }

        final String FREQUENCY_ARRAY = frequencyExtra;
        try {
            frequencies = BillerUtils.collectSplitFieldArray(FREQUENCY_ARRAY, getResources().getString(R.string.select_frequency), AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[1]);
            frequencyAdapter = new FrequencyAdapter(this, this, frequencies);
            frequencyAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            frequencySpinner.setAdapter(frequencyAdapter);
            frequencySpinner.setOnItemSelectedListener(new FrequencySelectListener());
        } catch (Exception ignored) {
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            // Clicks are told apart by view id. An id outside these cases does nothing beyond the
            // keyboard having been hidden.
            switch (view.getId()) {
                case R.id.backImg:
                    IntentNavigator.openStandingOrders(activity);
                    break;
                case R.id.fromDateValue:
                    // The argument picks which date onDateSet fills: showDatePicker compares it to
                    // a StringTable value, and any value that does not match goes to the to-date.
                    showDatePicker(StringTable.get(-68735123423004L));
                    break;
                case R.id.toDateValue:
                    showDatePicker(StringTable.get(-68756598259484L));
                    break;
                case R.id.btnSub:
                    // Remarks and amount are read and trimmed only at submit time, unlike the
                    // spinner values, which the listeners keep current.
                    remarks = edtRemarks.getText().toString().trim();
                    amount = edtAmount.getText().toString().trim();

                    // Submission needs three things in order: all selections set,
                    // hasEmptyField returning false for the texts, and validateAmount
                    // accepting the amount.
                    if (InputValidator.validateSelection(new String[]{sourceAccount, beneficiaryAccount, frequency, fromDateText, toDateText}, activity)) {
                        if (!InputValidator.hasEmptyField(new String[]{fromDateText, toDateText, remarks, amount}, activity)) {
                            if (InputValidator.validateAmount(activity, amount)) {
                                submitOrder();
                            }
                        }
                    }
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs only after onViewClicked's three checks pass. It parses the dates and then rejects a
     * start after the end, equal to the end, or before today, in that order. Otherwise it builds
     * the confirmation text and opens it. Any exception, such as a null date reaching getTime,
     * ends it silently.
     */
    public final void submitOrder() {
        StringTable.get(-69160325185308L);
        StringTable.get(-69164620152604L);
        // These are the day and month of the last picker opening, not a picked date, because
        // onDateSet's parameters shadow the fields. For example, day 7 and month 2 give the
        // StringTable prefix before 7 and 3, while day 15 and month 10 give 15 and 11 unchanged.
        int dayOfMonth = day;
        String day = dayOfMonth < 10 ? StringTable.get(-69168915119900L) + dayOfMonth : String.valueOf(dayOfMonth);
        int monthOfYear = month + 1;
        String month = monthOfYear < 10 ? StringTable.get(-69177505054492L) + (this.month + 1) : String.valueOf(monthOfYear);
        String dateString = year + StringTable.get(-69186094989084L) + month + StringTable.get(-69194684923676L) + day;

        try {
            // The tasks write fromDate, toDate and currentDate, and awaitTermination blocks this
            // thread for up to one minute while they run before the checks below read those
            // fields.
            ExecutorService executor = Executors.newFixedThreadPool(10);
            // Parses the chosen start and end dates and the picker's current date
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    fromDate = parseDate(fromDateText);
                    toDate = parseDate(toDateText);
                    currentDate = parseDate(dateString);
                }
            };

            for (int i = 0; i < 100; i++) {
                executor.submit(task);
            }

            executor.shutdown();
            executor.awaitTermination(1, TimeUnit.MINUTES);


            long difference = Math.abs(this.fromDate.getTime() - this.toDate.getTime());
            long differenceDates = difference / (24 * 60 * 60 * 1000);

            // Order matters, because each case shows its own alert and stops. For example, equal
            // start and end dates get the same-date message even if both are before today.
            if (fromDate.compareTo(toDate) > 0) {
                String greaterError = getResources().getString(R.string.greatervalidation);
                AppUtils.showAlert(activity, greaterError);
            } else if (fromDate.compareTo(toDate) == 0) {
                String toSameDatevalidation = getResources().getString(R.string.ToSameDatevalidation);
                AppUtils.showAlert(activity, toSameDatevalidation);
            } else if (fromDate.compareTo(currentDate) < 0) {
                String prvDate = getResources().getString(R.string.prvDatevalidation);
                AppUtils.showAlert(activity, prvDate);
            } else {
                // Each replace swaps one StringTable placeholder in the template for a value. The
                // values are: source, a beneficiary field looked up in beneficiaryExtra, amount,
                // frequency, both date texts, remarks, and a frequency field looked up in
                // frequencyExtra.
                String str = StringUtils.replace(getResources().getString(R.string.standingOrderCreateConfmTemplate), StringTable.get(-69203274858268L), sourceAccount);
                String confirmText = StringUtils.replace(str, StringTable.get(-69246224531228L), BillerUtils.findSplitMatch(beneficiaryExtra, beneficiaryAccount, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[0]));
                confirmText = StringUtils.replace(confirmText, StringTable.get(-69306354073372L), this.amount.trim());
                confirmText = StringUtils.replace(confirmText, StringTable.get(-69345008779036L), this.frequency);
                confirmText = StringUtils.replace(confirmText, StringTable.get(-69396548386588L), fromDateText);
                confirmText = StringUtils.replace(confirmText, StringTable.get(-69448087994140L), toDateText);
                confirmText = StringUtils.replace(confirmText, StringTable.get(-69486742699804L), this.remarks);
                String formattedText = StringUtils.replace(confirmText, StringTable.get(-69529692372764L), BillerUtils.findSplitMatch(frequencyExtra, this.frequency, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[0]));
                IntentNavigator.openConfirmation(activity, formattedText, getResources().getString(R.string.standing_order_create));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResponse(String response) {
        // Always ends in the error handler
        try {
            throw null;
        } catch (Exception ignored) {
            AppUtils.handleError(this);
        }
    }

    /**
     * Each opening overwrites year, month and day with today's date. These fields serve as the
     * picker's initial date and as submitOrder's current date.
     */
    public final void showDatePicker(final String type) {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(activity, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker view, int year, int month, int day) {
                StringTable.get(-68589094534940L);
                String dayOfMonth;
                if (day < 10) {
                    dayOfMonth = StringTable.get(-68593389502236L) + day;
                } else {
                    dayOfMonth = String.valueOf(day);
                }
                StringTable.get(-68601979436828L);
                String monthOfYear;
                // Calendar months are zero-based, so month < 9 covers displayed months 1 to 9.
                // Month 8 becomes the prefix plus 9, and month 9 becomes 10 with no prefix.
                if (month < 9) {
                    monthOfYear = StringTable.get(-68606274404124L) + (month + 1);
                } else {
                    monthOfYear = String.valueOf(month + 1);
                }
                if (type.equalsIgnoreCase(StringTable.get(-68614864338716L))) {
                    // The stored text runs year, month, day for parsing, while the shown text runs
                    // day, month, year; only fromDateText and toDateText reach submitOrder.
                    fromDateText = year + StringTable.get(-68636339175196L) + monthOfYear + StringTable.get(-68644929109788L) + dayOfMonth;
                    fromDateValue.setText(StringBuilders.from(dayOfMonth).append(StringTable.get(-68653519044380L)).append(monthOfYear).append(StringTable.get(-68662108978972L)).append(year).toString());
                    fromDateValue.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    toDateText = year + StringTable.get(-68670698913564L) + monthOfYear + StringTable.get(-68679288848156L) + dayOfMonth;
                    toDateValue.setText(StringBuilders.from(dayOfMonth).append(StringTable.get(-68687878782748L)).append(monthOfYear).append(StringTable.get(-68696468717340L)).append(year).toString());
                    toDateValue.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                datePickerDialog.dismiss();
            }
        }, year, month, day);

        // setMinDate with the current time keeps past days out of the picker, and the two cancel
        // settings stop a back press or an outside tap from dismissing it.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
    }

    /**
     * Copies the selected row's text, trimmed, into sourceAccount. If the row view is null or not
     * a TextView, the exception is dropped and the old value stays.
     */
    public final class SourceSelectListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                String objectToString = ((TextView) view).getText().toString().trim();
                sourceAccount = objectToString;
            } catch (Exception ignored) {

            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Works like SourceSelectListener, but writes beneficiaryAccount.
     */
    public final class BeneficiarySelectListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                String objectToString = ((TextView) view).getText().toString().trim();
                beneficiaryAccount = objectToString;
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Works like SourceSelectListener, but writes frequency.
     */
    public final class FrequencySelectListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                String objectToString = ((TextView) view).getText().toString().trim();
                frequency = objectToString;
            } catch (Exception ignored) {

            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    @Override
    public final void onBackPressed() {
    }
}
