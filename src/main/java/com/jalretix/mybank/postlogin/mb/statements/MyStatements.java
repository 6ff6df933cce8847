/*
 * Drives a statements screen in two modes, recent transactions and account statement, and
 * statementType records which mode is active. In recent mode, picking a source account in the
 * spinner sends a request at once. In account mode, the user picks from and to dates and presses
 * submit, and validateDates checks the range before it calls fetchStatements. fetchStatements
 * builds the request with RequestFactory and starts a RequestTask, which is kept in the static
 * activeRequest with this activity as its callback. onResponse then fills the transaction list or
 * opens another screen. Click handlers and the date picker write selectedSource, fromDateString
 * and toDateString, and the fetch reads them.
 */
package com.jalretix.mybank.postlogin.mb.statements;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.BillerUtils;
import unnamed.RequestTask;
import unnamed.StringHelper;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.SourceAccountAdapter;
import unnamed.ActivitySetup;
import unnamed.TransactionItem;
import unnamed.RequestParams;
import unnamed.TransactionAdapter;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.FieldKeyHelper;
import unnamed.InputValidator;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.AppConstants;

public class MyStatements extends AppCompatActivity implements ResponseCallback2 {

    /**
     * Shared by all instances and by the pool threads in validateDates; parseDate is synchronized,
     * so the threads never use this SimpleDateFormat at the same time.
     */
    public static final SimpleDateFormat statementDateFormat;
    public MyStatements activity;
    public final RequestFactory requestHelper = new RequestFactory();
    public ArrayList<TransactionItem> transactions;
    public Date fromDate;
    public Date toDate;
    public Date currentDate;
    /**
     * Static, so it outlives the activity that started it; onDestroy clears it only when its
     * callback is that same instance.
     */
    public static RequestTask activeRequest;
    public RequestParams requestParams;
    public ResponseParser response;
    public SourceAccountAdapter sourceAdapter;

    /**
     * Set by SourceSelectionListener from the spinner text and sent as the account number for
     * account statements.
     */
    @NonNull
    public String selectedSource = StringDecoder.decode(-70809592626972L);
    /**
     * Decides both what fetchStatements sends and how onResponse handles the reply; onCreate and
     * the two mode layouts overwrite this first value.
     */
    @NonNull
    public String statementType = StringDecoder.decode(-70813887594268L);

    {
        StringDecoder.decode(-70818182561564L);
    }

    @NonNull
    public String fromDateString = StringDecoder.decode(-70822477528860L);

    @NonNull
    public String toDateString = StringDecoder.decode(-70826772496156L);

    @NonNull
    public String[] sourceAccounts;

    public TransactionAdapter transactionAdapter;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @BindView(R.id.card_view)
    CardView card_view;

    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;

    @BindView(R.id.fromDateText)
    TextView fromDateText;

    @BindView(R.id.fromDateValue)
    TextView fromDateValue;

    @BindView(R.id.toDateText)
    TextView toDateText;

    @BindView(R.id.toDateValue)
    TextView toDateValue;

    @BindView(R.id.recentTransactionsImg)
    ImageView recentTransactionsImg;

    @BindView(R.id.accountStatementImg)
    ImageView accountStatementImg;

    @BindView(R.id.rv_recentTrans)
    RecyclerView rv_recentTrans;

    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;

    @BindView(R.id.submit)
    Button submit;

    public DatePickerDialog datePickerDialog;
    public Calendar calendar;
    /**
     * Today's year, zero-based month and day, read when showDatePicker opens; validateDates builds
     * the current date from them.
     */
    public int year, month, dayOfMonth;
    public Typeface typeface;

    static {
        statementDateFormat = new SimpleDateFormat(StringDecoder.decode(-71565506871068L), Locale.ENGLISH);
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern.
     */
    public static synchronized java.util.Date parseDate(String statementDate) {
        java.util.Date date;
        try {
            date = statementDateFormat.parse(statementDate);
        } catch (Exception e) {
            date = null;
        }
        return date;
    }


    /**
     * Checks the reply in this order: empty, the timeout marker, no data and no body, an error
     * code, an empty message. Only a statusCode_00 reply reaches the handling for each type; any
     * other status shows its message as an error. Any exception, JSON failures included, ends in
     * the server error dialog.
     */
    @Override
    public final void onResponse(String statementDate) {
        JSONArray jsonArray;
        String pageIdName;
        String transactionID;
        TransactionItem StatementDetails;
        try {
            // Dismissed first so that the progress dialog closes whichever branch follows.
            activeRequest.progressDialog.dismiss();

            if (StringUtils.clean(statementDate).isEmpty() || StringUtils.clean(statementDate).length() == 0) {

                AppUtils.showServerErrorDialog(MyStatements.this);
            } else {
                if (statementDate.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {

                    AppUtils.showTimeoutError(MyStatements.this);
                } else {
                    response = new ResponseParser(statementDate);

                    if (StringUtils.clean(response.getData()).length() == 0 && StringUtils.clean(response.getBody()).length() == 0) {

                        AppUtils.showServerErrorDialog(MyStatements.this);


                    } else if (response.getStatusCode().length() == 0 || response.getErrorCode().length() != 0) {
                        // statusCode_98 leads to the session-expired dialog; any other error code
                        // shows the data field as the message.
                        if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {

                            AppUtils.showSessionExpiredDialog(MyStatements.this, response.getData());
                        } else {

                            AppUtils.showErrorMessage(MyStatements.this, response.getData());
                        }

                    } else if (response.getMessage().length() == 0) {

                        AppUtils.showServerErrorDialog(MyStatements.this);
                    } else {
                        if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {

                            if (statementType.equalsIgnoreCase(getResources().getString(R.string.recent_transactions))) {
                                response.getMessage();
                                // The adapter gets this list before it is filled and is attached
                                // after the loop, so it shows every item added.
                                transactions = new ArrayList<>();

                                transactionAdapter = new TransactionAdapter(activity, transactions);

                                DividerItemDecoration itemDecorator = new DividerItemDecoration(activity,
                                        DividerItemDecoration.VERTICAL);
                                itemDecorator.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_grey));
                                // The divider is added only when none exists, so repeated fetches
                                // do not stack dividers.
                                if (rv_recentTrans.getItemDecorationCount() == 0) {
                                    rv_recentTrans.addItemDecoration(itemDecorator);
                                }
                                rv_recentTrans.setLayoutManager(new LinearLayoutManager(activity));
                                // The data field is a JSON object, and the entry under the
                                // resolved key holds JSON array text. optString gives an empty
                                // string when the key is absent, which makes new JSONArray throw
                                // and leads to the catch.
                                JSONObject encodedPassword = new JSONObject(response.getData());
                                String encodedUsername = encodedPassword.optString(FieldKeyHelper.resolve(StringDecoder.decode(-70878312103708L)));

                                jsonArray = new JSONArray(encodedUsername);
                                if (jsonArray.length() != 0) {
                                    rv_recentTrans.setVisibility(View.VISIBLE);
                                    // Each element gives five trimmed strings read by resolved
                                    // keys; a missing key becomes an empty string through
                                    // optString, not an error.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        final JSONObject json_data = jsonArray.getJSONObject(i);


                                        pageIdName = json_data.optString(FieldKeyHelper.resolve(StringDecoder.decode(-70985686286108L))).trim();

                                        transactionID = json_data.optString(FieldKeyHelper.resolve(StringDecoder.decode(-71093060468508L))).trim();

                                        final String billerType = json_data.optString(FieldKeyHelper.resolve(StringDecoder.decode(-71200434650908L))).trim();
                                        final String billerTypeCode = json_data.optString(FieldKeyHelper.resolve(StringDecoder.decode(-71307808833308L))).trim();

                                        final String dateAndTime = json_data.optString(FieldKeyHelper.resolve(StringDecoder.decode(-71415183015708L))).trim();

                                        StatementDetails = new TransactionItem(pageIdName, transactionID,
                                                billerType, billerTypeCode, dateAndTime);
                                        transactions.add(StatementDetails);
                                    }
                                    rv_recentTrans.setAdapter(transactionAdapter);
                                } else {

                                    // An empty array hides the list instead of showing an empty
                                    // one.
                                    rv_recentTrans.setVisibility(View.GONE);
                                }
                            } else if (statementType.equalsIgnoreCase(getResources().getString(R.string.account_statement))) {
                                // For account statements, the message goes to the success screen
                                // with the statements title.
                                pageIdName = response.getMessage();
                                IntentNavigator.openPostLoginSuccess(activity, pageIdName, getResources().getString(R.string.mystatements_title));
                            } else {
                                pageIdName = response.getMessage();
                                AppUtils.showAppInfoDialog(activity, pageIdName);
                            }
                        } else {
                            AppUtils.showErrorMessage(this, response.getMessage());
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(MyStatements.this);
        }
    }

    /**
     * Builds today's string from the year, month and day fields in the same year-month-day layout
     * as the picked dates, then parses all three strings. It rejects these cases in order, each
     * with its own toast: from after to, from after today, to after today, and a range of more
     * than 180 days. Only a range that passes every check calls fetchStatements.
     */
    public final void validateDates() {
        StringDecoder.decode(-71522557198108L);
        StringDecoder.decode(-71526852165404L);
        // Single-digit values get a StringDecoder prefix; Calendar's month is zero-based, so month
        // 8 becomes a prefixed 9, while month 9 becomes 10 with no prefix.
        String strDay = (dayOfMonth < 10) ? StringDecoder.decode(-71531147132700L) + dayOfMonth : String.valueOf(dayOfMonth);
        int intMonth = month + 1;
        final String strMonth = (intMonth < 10) ? StringDecoder.decode(-71539737067292L) + (month + 1) : String.valueOf(month + 1);
        final String todayString = year + StringDecoder.decode(-71548327001884L) + strMonth + StringDecoder.decode(-71556916936476L) + strDay;
        try {
            // Every one of the hundred tasks assigns the same three fields from the same strings,
            // so the values read afterwards do not depend on which task runs last.
            ExecutorService pool = Executors.newFixedThreadPool(10);
            for (int i = 0; i < 100; i++) {
                pool.submit(new Runnable() {
                    public void run() {

                        fromDate = parseDate(fromDateString);
                        toDate = parseDate(toDateString);
                        currentDate = parseDate(todayString);
                    }
                });
            }
            pool.shutdown();
            // the parsed dates are read below, so the parsing has to be finished first
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            // If any string fails to parse, its field is null, getTime throws here, and the empty
            // catch ends the method with no message.
            long diff = Math.abs(fromDate.getTime() - toDate.getTime());
            // Whole days come from integer division of milliseconds: a gap of 15,638,400,000 ms
            // gives 181 days, which the 180 check rejects, while exactly 180 days passes.
            long days = diff / 86400000L;
            // This check runs first, so an inverted range reports only this error even when the
            // dates also lie in the future.
            if (fromDate.compareTo(toDate) > 0) {
                AppUtils.showCustomToast(MyStatements.this.activity, getResources().getString(R.string.datevalidation));
                return;
            }
            if (fromDate.compareTo(currentDate) > 0) {
                AppUtils.showCustomToast(MyStatements.this.activity, getResources().getString(R.string.currentdatevalidation));
            } else if (toDate.compareTo(currentDate) > 0) {
                AppUtils.showCustomToast(MyStatements.this.activity, getResources().getString(R.string.todatevalidation));
            } else {

                //this condition is for six month
                if (days > 180L) {
                    AppUtils.showCustomToast(MyStatements.this.activity, getResources().getString(R.string.monthvalidation));
                    return;
                }
                fetchStatements();
            }
        } catch (Exception exception) {
        }
    }


    public final class SourceSelectionListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                // Takes the text of the selected row's view, trimmed, so the stored source is what
                // the adapter displays.
                selectedSource = ((TextView) view).getText().toString().trim();

                // Recent mode is detected by comparing the image's drawable constant state with
                // the selected drawable that the recentTransLayout case sets; position 0 never
                // triggers a fetch.
                if (recentTransactionsImg.getDrawable().getConstantState() == getResources().getDrawable(R.drawable.recent_transaction_selected).getConstantState() && position != 0
                        && InputValidator.validateSelection(new String[]{selectedSource}, activity)
                        && !InputValidator.hasEmptyField(new String[]{selectedSource}, activity)) {
                    statementType = getResources().getString(R.string.recent_transactions);
                    fetchStatements();
                }
            } catch (Exception exception) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }


    /**
     * Sends one of two requests, chosen by statementType: recent transactions use the spinner's
     * current item, and account statements use selectedSource and both date strings. The task is
     * kept in activeRequest with this activity as its callback, so onResponse gets the reply; with
     * no network, only the network error is shown.
     */
    public final void fetchStatements() {
        boolean condition;
        try {
            // If the resources cannot be read, the method returns before any request is built.
            condition = statementType.equalsIgnoreCase(getResources().getString(R.string.recent_transactions));
        } catch (Exception exception) {
            return;
        }
        RequestFactory requestHelper = this.requestHelper;
        try {
            if (condition) {
                requestParams = requestHelper.create(activity, StringTables.serviceCodes[0]);
                requestParams.put(StringTables.accountKeys[0], sourceSpinner.getSelectedItem().toString().trim());
            } else {
                requestParams = requestHelper.create(activity, StringTables.serviceCodes[1]);
                requestParams.put(StringTables.accountKeys[0], selectedSource);
                requestParams.put(StringTables.dateKeys[0], fromDateString);
                requestParams.put(StringTables.dateKeys[1], toDateString);
            }
            if (AppUtils.isNetworkConnected(activity)) {
                activeRequest = new RequestTask(activity);
                activeRequest.callback = activity;
                activeRequest.execute(RequestParams.build(requestParams));
            } else {
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Opens a non-cancelable picker set to today and stores the picked date in the from or the to
     * fields, as dateType selects.
     */
    public final void showDatePicker(final String dateType) {

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(MyStatements.this.activity,R.style.datepicker, new DatePickerDialog.OnDateSetListener() {

            // The year and dayOfMonth parameters shadow the fields, and nothing here assigns year,
            // month or dayOfMonth, so those fields keep today's values for validateDates.
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                StringDecoder.decode(-70693628509980L);

                String strDay = (dayOfMonth < 10) ? StringDecoder.decode(-70697923477276L) + dayOfMonth : String.valueOf(dayOfMonth);
                StringDecoder.decode(-70706513411868L);
                // monthOfYear is zero-based, so the test is against 9: monthOfYear 8 shows as a
                // prefixed 9, and monthOfYear 9 shows as 10.
                String strMonth = (monthOfYear < 9) ? StringDecoder.decode(-70710808379164L) + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                // Only the matching decoded value selects the from date; any other dateType writes
                // the to date.
                if (dateType.equalsIgnoreCase(StringDecoder.decode(-70719398313756L))) {
                    // The request string is in year-month-day order, while the shown text is in
                    // day-month-year order.
                    fromDateString = year+StringDecoder.decode(-70740873150236L) + strMonth + StringDecoder.decode(-70749463084828L) + strDay;
                    fromDateValue.setText(StringHelper.newBuilder(strDay)
                            .append(StringDecoder.decode(-70758053019420L)).append(strMonth)
                            .append(StringDecoder.decode(-70766642954012L)).append(year).toString());
                    fromDateValue.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    toDateString = year+StringDecoder.decode(-70775232888604L)+ strMonth + StringDecoder.decode(-70783822823196L) + strDay;
                    toDateValue.setText(StringHelper.newBuilder(strDay)
                            .append(StringDecoder.decode(-70792412757788L)).append(strMonth)
                            .append(StringDecoder.decode(-70801002692380L)).append(year).toString());
                    toDateValue.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                datePickerDialog.dismiss();
            }
        }, year, month, dayOfMonth);

        // The latest date that can be picked is ten seconds before now, which rules out future
        // days.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 10000);
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.mystatements);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(MyStatements.this);
        }
        activity = MyStatements.this;
        // Has to run after setContentView so that the annotated views exist; every view access
        // below depends on this binding.
        ButterKnife.bind(this);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_NAME));
        postloginTitle.setText(getResources().getString(R.string.mystatements_title));
        typeface = AppUtils.loadTypeface(activity, AppConstants.FONT_NAME);
        fromDateText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_NAME));
        fromDateValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_NAME));
        toDateText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_NAME));
        toDateValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_NAME));
        submit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_NAME));

        try {
            SharedPreferences prefs = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE);
            // Source accounts come from private preferences, are decrypted by
            // AppUtils.decryptAesGcm and are split into spinner entries with the source account
            // title; if any step throws, the spinner gets neither adapter nor listener.
            String decryptedString = AppUtils.decryptAesGcm(prefs.getString(AppConstants.KEY_SOURCE_ACCOUNTS, StringDecoder.decode(-70831067463452L)));
            sourceAccounts = BillerUtils.buildStringArray(StringUtils.clean(decryptedString), getResources().getString(R.string.source_account_title));
            sourceAdapter = new SourceAccountAdapter(this, MyStatements.this, sourceAccounts);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            sourceSpinner.setOnItemSelectedListener(new SourceSelectionListener());

        } catch (Exception exception) {


        }
        // Placed after the try, so the screen starts in recent-transactions mode even when loading
        // the accounts failed.
        statementType = getResources().getString(R.string.recent_transactions);
    }


    /**
     * One handler serves every bound click and dispatches by view id; each case returns, and any
     * exception is dropped.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.fromDateValue:
                    showDatePicker(StringDecoder.decode(-70843952365340L));
                    return;

                case R.id.toDateValue:
                    showDatePicker(StringDecoder.decode(-70865427201820L));
                    return;
                // Switching to recent mode hides the date card and resets both date strings; no
                // request goes out until a source is picked in the spinner.
                case R.id.recentTransLayout:
                    recentTransactionsImg.setImageDrawable(getResources().getDrawable(R.drawable.recent_transaction_selected));
                    accountStatementImg.setImageDrawable(getResources().getDrawable(R.drawable.account_statement_unselected));
                    statementType = getResources().getString(R.string.recent_transactions);
                    rv_recentTrans.setVisibility(View.VISIBLE);
                    card_view.setVisibility(View.GONE);
                    fromDateString = StringDecoder.decode(-70835362430748L);
                    toDateString = StringDecoder.decode(-70839657398044L);
                    return;

                // Switching to account mode resets both shown dates to the dob_format hint in the
                // hint colour, which submit then treats as not yet picked.
                case R.id.accountStatementLayout:
                    recentTransactionsImg.setImageDrawable(getResources().getDrawable(R.drawable.recent_transaction_unselected));

                    accountStatementImg.setImageDrawable(getResources().getDrawable(R.drawable.account_statement_selected));

                    statementType = getResources().getString(R.string.account_statement);
                    rv_recentTrans.setVisibility(View.GONE);
                    card_view.setVisibility(View.VISIBLE);
                    fromDateValue.setText(getResources().getString(R.string.dob_format));
                    fromDateValue.setTextColor(getResources().getColor(R.color.hintClr));
                    toDateValue.setText(getResources().getString(R.string.dob_format));
                    toDateValue.setTextColor(getResources().getColor(R.color.hintClr));
                    return;

                case R.id.submit:

                    // Submit first requires non-empty date strings, a non-empty source and a valid
                    // selection. It then checks that neither shown date still holds the hint, and
                    // after that validateDates decides whether to fetch.
                    if (!InputValidator.hasEmptyField(new String[]{fromDateString, toDateString, selectedSource}, activity)
                            && InputValidator.validateSelection(new String[]{selectedSource}, activity)) {
                        if (fromDateValue.getText().toString().trim().contains(getResources().getString(R.string.dob_format))) {
                            AppUtils.showCustomToast(activity, getResources().getString(R.string.from_date_err));
                        } else if (toDateValue.getText().toString().trim().contains(getResources().getString(R.string.dob_format))) {
                            AppUtils.showCustomToast(activity, getResources().getString(R.string.to_date_err));
                        } else {
                            validateDates();
                        }
                    }
                    return;
                // Both images lead to the dashboard.
                case R.id.backImg:
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    return;
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Left empty, so the system back press does nothing; the back and home images are the ways off
     * this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Cleared only when the stored request still points back to this instance, so a request
        // started by another instance is left in place.
        if (activeRequest != null && activeRequest.callback == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }
}
