/*
 * Drives a staged proof-of-payment search screen in which each server reply reveals the next part
 * of the form. onCreate hides every section and sends the first request. sendRequest builds a
 * payload for the current stage, and onResponse, reached through ResponseCallback2 once the static
 * RequestTask finishes, fills the source, type and sub-type spinners or opens the result screen.
 * The spinner listeners, date picker and submit handler write into shared fields (selected codes,
 * date strings, stage, subTypeEnabled) that the next request reads. Choosing a type triggers a new
 * request, and submit runs validateDates, which sends the final request only when its date checks
 * pass.
 */
package com.jalretix.mybank.postlogin.mb.proofofPayment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.DateTextBuilder;
import unnamed.DeveloperControlCheck;
import unnamed.FieldKeyHelper;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.RequestFactory;
import unnamed.RequestKeys;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringUtils;
import unnamed.TamperCheck;

public class ProofOfPaymentForm extends AppCompatActivity implements ResponseCallback2 {
    /**
     * Set to this in onCreate before the first request; request building, toasts and the adapters'
     * colour lookups all use it, so it must be assigned before sendRequest runs.
     */
    public ProofOfPaymentForm activity;
    @BindView(R.id.postlogin_title)
    TextView postloginTitle;
    /**
     * Font loaded in onCreate and applied by all three spinner adapters to every row they render.
     */
    public Typeface typeface;
    @BindView(R.id.from_date_layout)
    RelativeLayout fromDateLayout;
    @BindView(R.id.to_date_layout)
    RelativeLayout toDateLayout;
    public final RequestFactory requestFactory = new RequestFactory();
    public RequestParams requestParams;
    /**
     * Static so onResponse can reach the progress dialog of the task that sendRequest started;
     * onDestroy clears it only when the task points back at the activity being destroyed.
     */
    public static RequestTask requestTask;
    public ResponseParser responseParser;

    /**
     * Shared by every parseDate call; SimpleDateFormat is not thread-safe, so parseDate locks on
     * the class before using it.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(StringTable.get(-52324053384988L), Locale.ENGLISH);

    /**
     * Reset to true when a sub-type list arrives and set false on status 02; it decides whether
     * the final request carries the sub-type field and which label and code go to the result
     * screen.
     */
    public boolean subTypeEnabled = true;

    /**
     * Filled by validateDates from the stored date strings and the date recorded when a picker was
     * opened, then compared for order, future dates and span.
     */
    public Date fromDate, toDate, today;

    public DatePickerDialog datePickerDialog;
    /**
     * Today's date as read by the latest showDatePicker call; validateDates builds its
     * current-date string from these, not from the picked dates.
     */
    public int year, month, day;
    public Calendar calendar;

    //Spinner variable
    @NonNull
    public String[] sourceItems;
    public ArrayAdapter<String> sourceAdapter;
    @BindView(R.id.source_spinner)
    Spinner sourceSpinner;
    @BindView(R.id.source_relative_layout)
    RelativeLayout sourceRelativeLayout;

    @NonNull
    public String[] typeItems;
    /**
     * Indexed by spinner position in TypeSelectListener, so it must line up entry for entry with
     * the list the type spinner shows.
     */
    public String[] typeCodes;
    public ArrayAdapter<String> adapter;
    @BindView(R.id.type_spinner)
    Spinner typeSpinner;
    @BindView(R.id.type_relative_layout)
    RelativeLayout typeRelativeLayout;

    @NonNull
    public String[] subTypeItems;
    public String[] subTypeCodes;
    public ArrayAdapter<String> subTypeAdapter;
    @BindView(R.id.sub_type_spinner)
    Spinner subTypeSpinner;
    @BindView(R.id.sub_type_relative_layout)
    RelativeLayout subTypeRelativeLayout;

    /**
     * Text of the selected source row; it is sent in the final request and passed to the result
     * screen.
     */
    @NonNull
    public String sourceAccount = StringTable.get(-51379160579868L);
    @NonNull
    public String typeCode = StringTable.get(-51383455547164L);
    @NonNull
    public String subTypeCode = StringTable.get(-51387750514460L);
    /**
     * Built year first in onDateSet; the same text is parsed by validateDates and sent as-is in
     * the final request.
     */
    @NonNull
    public String fromDateStr = StringTable.get(-51392045481756L);
    @NonNull
    public String toDateStr = StringTable.get(-51396340449052L);
    /**
     * Names the request in flight; sendRequest and onResponse each compare it against three
     * string-table entries to pick a service and a reply handler, so it must be set before every
     * sendRequest call.
     */
    public String stage;
    @BindView(R.id.fromDateValue)
    TextView fromDateValue;
    @BindView(R.id.toDateValue)
    TextView toDateValue;

    @BindView(R.id.submit)
    Button submit;


    /**
     * Returns null when the text cannot be parsed, because the exception is swallowed; the lock
     * makes concurrent callers take turns on the shared formatter.
     */
    public static Date parseDate(String date) {
        Date toDateValue = null;
        synchronized (ProofOfPaymentForm.class) {
            try {
                toDateValue = DATE_FORMAT.parse(date);
            } catch (Exception e) {
            }
        }
        return toDateValue;
    }


    /**
     * Rebuilds today's date from the year, month and day fields, parses all three dates and shows
     * the first failed check as a toast; only when none fails does it set the final stage and send
     * the search request.
     */
    public final void validateDates() {
        String dates, months;
        StringTable.get(-52251038940956L);
        StringTable.get(-52255333908252L);
        // Values below 10 get a string-table prefix so the text matches the picker-built strings;
        // for example day 7 becomes prefix plus 7 while day 12 stays 12.
        if (day < 10) {
            dates = StringTable.get(-52259628875548L) + day;
        } else {
            dates = String.valueOf(day);
        }

        // Calendar months are zero-based, so month 8 is written as 9 and gets the prefix, while
        // month 9 becomes 10 and does not.
        if ((month + 1) < 10) {
            months = StringTable.get(-52268218810140L) + (month + 1);
        } else {
            int month = this.month;
            month = month + 1;
            months = String.valueOf(month);
        }

        // Year, then month, then day, the same order the stored from and to strings use, so all
        // three can be parsed with DATE_FORMAT.
        final String currentDate = year + StringTable.get(-52276808744732L) + months + StringTable.get(-52285398679324L) + dates;

        try {
            // The parsed dates are read below only after these tasks have finished.
            ExecutorService exec = Executors.newFixedThreadPool(10);
            for (int i = 0; i < 100; i++) {
                // Every task parses the same three strings, so the fields end with the same values
                // whichever task writes last.
                exec.submit(new Runnable() {
                    @Override
                    public void run() {
                        fromDate = parseDate(fromDateStr);
                        toDate = parseDate(toDateStr);
                        today = parseDate(currentDate);
                    }
                });
            }

            exec.shutdown();
            exec.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);

            // Span in whole days, independent of order because of abs; two dates 182 days apart
            // give diff / 86,400,000 = 182, which the span check below rejects.
            long diff = Math.abs(fromDate.getTime() - toDate.getTime());
            long days = diff / (24 * 60 * 60 * 1000);

            // Checks stop at the first failure, in this order: from after to, from in the future,
            // to in the future, then a span over 180 days.
            if (fromDate.compareTo(toDate) > 0) {
                String message = getResources().getString(R.string.datevalidation);
                AppUtils.showCustomToast(activity, message);
            } else if (fromDate.compareTo(today) > 0) {
                String message = getResources().getString(R.string.currentdatevalidation);
                AppUtils.showCustomToast(activity, message);
            } else if (toDate.compareTo(today) > 0) {
                String message = getResources().getString(R.string.todatevalidation);
                AppUtils.showCustomToast(activity, message);
            }
            //noinspection ConstantConditions
            else if (days > 180) {
                String message = getResources().getString(R.string.monthvalidation);
                AppUtils.showCustomToast(activity, message);
            } else {
                // The final stage sends source, type, optional sub-type and both dates.
                stage = StringTable.get(-52293988613916L);
                sendRequest();
            }
        } catch (Exception e) {

        }
    }


    //Spinner Methods
    public final void setupSourceSpinner() {
        // Builds the source list from the saved account, decrypted and passed with the source
        // title to buildStringArray; any exception here is swallowed and leaves the spinner
        // without this adapter.
        try {

            final SharedPreferences settings = getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
            final String account = settings.getString(AppConstants.PREF_ACCOUNT, StringTable.get(-51443585089308L));
            String saccount = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(account));
            String creditCustomerAccount = getResources().getString(R.string.source_account_title);
            sourceItems = BillerUtils.buildStringArray(saccount, creditCustomerAccount);
            sourceAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, sourceItems) {
                @Override
                public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    // Position 0 is treated as the hint row: the drop-down swaps it for a fresh
                    // zero-height TextView so it cannot be picked, while other rows get the app
                    // font and primary colour.
                    if (position == 0) {
                        // Set the hint text color and hide the hint row
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        // Passing null instead of convertView forces a new row, so the zero-height
                        // view built for position 0 is never recycled into a real item.
                        TextView tv = (TextView) super.getDropDownView(position, null, parent);
                        tv.setTypeface(typeface);
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                        v = tv;
                    }
                    return v;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View value = super.getView(position, convertView, parent);
                    TextView view = (TextView) value;
                    view.setTypeface(typeface);
                    // The closed spinner still shows position 0, tinted as a hint until a real
                    // item is chosen.
                    if (position == 0) {
                        view.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        view.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

                    }
                    return value;
                }
            };
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            sourceSpinner.setOnItemSelectedListener(new SourceSelectListener());

        } catch (Exception e) {
        }
    }

    /**
     * Stores the visible text of the chosen row rather than an index, so sourceAccount holds
     * whatever label the adapter showed, including the hint row at position 0.
     */
    public final class SourceSelectListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long addData) {
            try {
                TextView tv = ((TextView) view);
                sourceAccount = tv.getText().toString().trim();

            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing
        }
    }

    /**
     * Builds typeItems and typeCodes from two JSON-array strings, each with the transaction-type
     * title, and installs an adapter with the same hint-row handling as the source spinner;
     * TypeSelectListener maps a position back into typeCodes.
     */
    public final void setupTypeSpinner(String Codes, String Items) {
        try {
            String creditCustomerPhone = getResources().getString(R.string.select_tran_type);
            typeItems = BillerUtils.buildStringArray(Items, creditCustomerPhone);
            typeCodes = BillerUtils.buildStringArray(Codes, creditCustomerPhone);
            adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, typeItems) {
                @Override
                public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        TextView tv = (TextView) super.getDropDownView(position, null, parent);
                        tv.setTypeface(typeface);
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                        v = tv;
                    }
                    return v;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View value = super.getView(position, convertView, parent);
                    TextView view = (TextView) value;
                    view.setTypeface(typeface);
                    if (position == 0) {
                        view.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        view.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return value;
                }
            };
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            typeSpinner.setAdapter(adapter);
            typeSpinner.setOnItemSelectedListener(new TypeSelectListener());
        } catch (Exception e) {
        }
    }

    /**
     * For any real type (position above 0) it clears both date labels and requests the data for
     * that code; position 0, which Spinner also reports when an adapter is first set, only stores
     * the code at that position.
     */
    public final class TypeSelectListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long addData) {
            try {
                typeCode = typeCodes[position];
                if (position != 0) {
                    stage = StringTable.get(-51323326005020L);
                    // Resetting the labels matters because submit compares them with this format
                    // text to detect dates not yet picked for the new type.
                    fromDateValue.setText(getResources().getString(R.string.from_date_format));
                    toDateValue.setText(getResources().getString(R.string.to_date_format));
                    sendRequest();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing
        }
    }

    /**
     * Same construction as the type spinner for sub-types, under the select-sub-type title; submit
     * rejects a subTypeCode equal to that title text.
     */
    public final void setupSubTypeSpinner(String Codes, String Items) {
        try {
            String creditCustomerPhone = getResources().getString(R.string.select_sub_tran_type);
            subTypeItems = BillerUtils.buildStringArray(Items, creditCustomerPhone);
            subTypeCodes = BillerUtils.buildStringArray(Codes, creditCustomerPhone);
            subTypeAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, subTypeItems) {
                @Override
                public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        TextView tv = (TextView) super.getDropDownView(position, null, parent);
                        tv.setTypeface(typeface);
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                        v = tv;
                    }
                    return v;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View value = super.getView(position, convertView, parent);
                    TextView view = (TextView) value;
                    view.setTypeface(typeface);
                    if (position == 0) {
                        view.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        view.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return value;
                }
            };
            subTypeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            subTypeSpinner.setAdapter(subTypeAdapter);
            subTypeSpinner.setOnItemSelectedListener(new SubTypeSelectListener());
        } catch (Exception e) {
        }
    }

    /**
     * Keeps subTypeCode in step with the selected position; unlike the type listener it sends no
     * request.
     */
    public final class SubTypeSelectListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long addData) {
            try {
                subTypeCode = subTypeCodes[position];
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing
        }
    }


    /**
     * Builds the parameters for the current stage and starts a RequestTask whose reply returns
     * through onResponse; without a network connection it shows the network error and sends
     * nothing.
     */
    @SuppressWarnings("ConstantConditions")
    public final void sendRequest() {

        try {

            if (stage.equals(StringTable.get(-51482239794972L))) {
                requestParams = requestFactory.create(activity, RequestKeys.PROOF_OF_PAYMENT_SERVICES[0]);

            } else if (stage.equals(StringTable.get(-51525189467932L))) {
                // This stage sends only the chosen type code.
                requestParams = requestFactory.create(activity, RequestKeys.PROOF_OF_PAYMENT_SERVICES[1]);
                requestParams.put(RequestKeys.PROOF_OF_PAYMENT_FIELDS[0], typeCode);

            } else if (stage.equals(StringTable.get(-51581024042780L))) {
                requestParams = requestFactory.create(activity, RequestKeys.PROOF_OF_PAYMENT_SERVICES[2]);
                String[] fields = RequestKeys.PROOF_OF_PAYMENT_FIELDS;
                requestParams.put(fields[1], sourceAccount);
                requestParams.put(fields[2], typeCode);
                // Once status 02 has turned sub-types off, the sub-type field is left out of the
                // payload entirely.
                if (subTypeEnabled) {
                    requestParams.put(fields[3], subTypeCode);
                }
                requestParams.put(fields[4], fromDateStr);
                requestParams.put(fields[5], toDateStr);
            }

            if (AppUtils.isNetworkConnected(activity)) {
                RequestTask requestTask = new RequestTask(activity);
                // Kept in the static field so onResponse can reach this task's progress dialog.
                ProofOfPaymentForm.requestTask = requestTask;
                requestTask.activity = activity;
                requestTask.execute(RequestParams.toPayload(requestParams));
            } else {
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Screens the reply in order: empty text, timeout marker, data and error both empty, then
     * status and error codes; only status 00 with a non-empty message reaches the stage handlers,
     * and any exception falls back to the server error dialog.
     */
    @Override
    public final void onResponse(String response) {
        try {
            // Dismissed before any branch so error dialogs and navigation do not appear under the
            // progress dialog.
            requestTask.progressDialog.dismiss();

            if (StringUtils.nullToEmpty(response).isEmpty() || StringUtils.nullToEmpty(response).length() == 0) {
                AppUtils.showServerErrorDialog(this);
            } else {

                if (response.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(this);
                } else {
                    responseParser = new ResponseParser(response);

                    if ((StringUtils.nullToEmpty(responseParser.getData()).length() == 0) && (StringUtils.nullToEmpty(responseParser.getError()).length() == 0)) {
                        AppUtils.showServerErrorDialog(this);
                    } else {
                        // A status code with no error code is a normal reply; otherwise the error
                        // branch shows the data text, or the session-expired dialog for error 98.
                        if ((responseParser.getStatusCode().length() != 0) && (responseParser.getErrorCode().length() == 0)) {
                            if (responseParser.getMessage().length() == 0) {
                                AppUtils.showServerErrorDialog(this);
                            } else {
                                if (responseParser.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                    JSONObject jsonObject = new JSONObject(responseParser.getData());

                                    if (stage.equals(StringTable.get(-51611088813852L))) {
                                        String data = jsonObject.optString(FieldKeyHelper.getFieldKey(StringTable.get(-51654038486812L)));
                                        JSONArray jsonArray = new JSONArray(data);
                                        JSONArray item = new JSONArray();
                                        JSONArray code = new JSONArray();
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            // Each entry is split on a string-table separator; the
                                            // first part goes into item and the second into code,
                                            // and an entry with no second part throws into the
                                            // catch, which shows the server error dialog.
                                            String[] valArray = jsonArray.getString(i).split(StringTable.get(-51847312015132L));

                                            item.put(i, valArray[0]);
                                            code.put(i, valArray[1]);
                                        }
                                        sourceRelativeLayout.setVisibility(View.VISIBLE);
                                        typeRelativeLayout.setVisibility(View.VISIBLE);
                                        setupSourceSpinner();
                                        // item is passed as the Codes argument and code as Items,
                                        // so typeCodes are built from the first parts and the
                                        // displayed names from the second.
                                        setupTypeSpinner(item.toString(), code.toString());

                                    } else if (stage.equals(StringTable.get(-51855901949724L))) {
                                        // Set back to true because an earlier type may have turned
                                        // sub-types off with status 02.
                                        subTypeEnabled = true;
                                        String data = jsonObject.optString(FieldKeyHelper.getFieldKey(StringTable.get(-51911736524572L)));
                                        JSONArray jsonArray = new JSONArray(data);
                                        JSONArray item = new JSONArray();
                                        JSONArray code = new JSONArray();
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            String[] valArray = jsonArray.getString(i).split(StringTable.get(-52105010052892L));

                                            item.put(i, valArray[0]);
                                            code.put(i, valArray[1]);
                                        }
                                        // The sub-type adapter is built before the sub-type row,
                                        // date fields and submit become visible.
                                        setupSubTypeSpinner(item.toString(), code.toString());
                                        subTypeRelativeLayout.setVisibility(View.VISIBLE);
                                        fromDateLayout.setVisibility(View.VISIBLE);
                                        toDateLayout.setVisibility(View.VISIBLE);
                                        submit.setVisibility(View.VISIBLE);

                                    } else if (stage.equals(StringTable.get(-52113599987484L))) {
                                        // The whole result array is passed as text to the result
                                        // screen together with the chosen labels and codes.
                                        JSONArray items = jsonObject.getJSONArray(FieldKeyHelper.getFieldKey(StringTable.get(-52143664758556L)));
                                        if (subTypeEnabled) {
                                            IntentNavigator.openProofOfPaymentResult(activity, sourceAccount, fromDateStr, toDateStr, typeSpinner.getSelectedItem().toString(), typeCode, subTypeSpinner.getSelectedItem().toString(), subTypeCode, items.toString());
                                        } else {
                                            // Without sub-types, the type label and code also fill
                                            // the sub-type slots.
                                            IntentNavigator.openProofOfPaymentResult(activity, sourceAccount, fromDateStr, toDateStr, typeSpinner.getSelectedItem().toString(), typeCode, typeSpinner.getSelectedItem().toString(), typeCode, items.toString());
                                        }

                                    }

                                } else if (responseParser.getStatusCode().equals(getResources().getString(R.string.statusCode_02))) {
                                    // On status 02 the sub-type row is hidden and turned off, and
                                    // the dates and submit are shown directly; the final request
                                    // and result then skip the sub-type.
                                    subTypeEnabled = false;
                                    subTypeRelativeLayout.setVisibility(View.GONE);
                                    fromDateLayout.setVisibility(View.VISIBLE);
                                    toDateLayout.setVisibility(View.VISIBLE);
                                    submit.setVisibility(View.VISIBLE);
                                } else {
                                    AppUtils.showErrorMessage(this, responseParser.getMessage());
                                }
                            }
                        } else {
                            if (responseParser.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                                AppUtils.showSessionExpiredDialog(this, responseParser.getData());
                            } else {
                                AppUtils.showErrorMessage(this, responseParser.getData());
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(this);
        }
    }


    /**
     * Opens a picker starting at today and records today in the year, month and day fields for
     * validateDates; dateKey decides whether the chosen date goes to the from or the to fields.
     */
    public final void showDatePicker(@NonNull final String dateKey) {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(activity, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {

                // The year, month and dayOfMonth parameters are the picked values and shadow the
                // fields, which keep today's date.
                String dates, months;
                StringTable.get(-51207361888028L);
                if (dayOfMonth < 10) {
                    dates = StringTable.get(-51211656855324L) + dayOfMonth;
                } else {
                    dates = String.valueOf(dayOfMonth);
                }

                StringTable.get(-51220246789916L);

                // month is zero-based, so month < 9 is the same test as month + 1 < 10; for
                // example picking June gives 5, written as prefix plus 6.
                if (month < 9) {
                    months = StringTable.get(-51224541757212L) + (month + 1);
                } else {
                    months = String.valueOf(month + 1);
                }

                // A key matching this entry updates the from date; any other key updates the to
                // date.
                if (dateKey.equalsIgnoreCase(StringTable.get(-51233131691804L))) {
                    // The stored string is year first for parsing and the request, while the label
                    // is built day first for display.
                    fromDateStr = year + StringTable.get(-51254606528284L) + months + StringTable.get(-51263196462876L) + dates;
                    fromDateValue.setText(DateTextBuilder.begin(dates).append(StringTable.get(-51271786397468L)).append(months).append(StringTable.get(-51280376332060L)).append(year).toString());
                    fromDateValue.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    toDateStr = year + StringTable.get(-51288966266652L) + months + StringTable.get(-51297556201244L) + dates;
                    toDateValue.setText(DateTextBuilder.begin(dates).append(StringTable.get(-51306146135836L)).append(months).append(StringTable.get(-51314736070428L)).append(year).toString());
                    toDateValue.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                datePickerDialog.dismiss();
            }
        }, year, month, day);

        //to disable the future date.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 10000);
        // Back presses and outside touches do not close the dialog.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();

    }

    /**
     * Submit runs its checks in order: source and type selected, both date strings non-empty, a
     * sub-type picked when enabled, and both labels changed from their format text; only then does
     * validateDates run.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.fromDateValue, R.id.toDateValue, R.id.submit})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.backImg:
                    // The back icon is the way out of this screen, since onBackPressed does
                    // nothing.
                    finish();
                    break;
                case R.id.homeImg:
                    IntentNavigator.goHome(activity);
                    break;

                case R.id.fromDateValue:
                    showDatePicker(StringTable.get(-51447880056604L));
                    break;
                case R.id.toDateValue:
                    showDatePicker(StringTable.get(-51469354893084L));
                    break;
                case R.id.submit:
                    String[] data = {sourceAccount, typeCode};
                    if (InputValidator.validateSelection(data, activity) && !InputValidator.hasEmptyField(new String[]{fromDateStr, toDateStr}, activity)) {
                        // The sub-type check applies only while subTypeEnabled is true, so types
                        // answered with status 02 skip it.
                        if (subTypeEnabled && (subTypeCode.equalsIgnoreCase(getResources().getString(R.string.select_sub_tran_type)))) {
                            String subCodeErr = getResources().getString(R.string.select_sub_tran_type_err);
                            AppUtils.showCustomToast(activity, subCodeErr);
                        } else if (fromDateValue.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.from_date_format))) {
                            String fromDateErr = getResources().getString(R.string.from_date_err);
                            AppUtils.showCustomToast(activity, fromDateErr);
                        } else if (toDateValue.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.to_date_format))) {
                            String toDateErr = getResources().getString(R.string.to_date_err);
                            AppUtils.showCustomToast(activity, toDateErr);
                        } else {
                            validateDates();
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
    }


    /**
     * Does not call super, so the system back action leaves the screen open.
     */
    @Override
    public final void onBackPressed() {
        // disable backpressed
    }


    /**
     * Runs the developer and tamper checks before any layout, binds views, applies the font and
     * hides every section that later replies reveal, then sends the first-stage request. activity
     * and the view bindings must be set before sendRequest, because request building and
     * onResponse use them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        DeveloperControlCheck.controlCheck(this);
        TamperCheck.tamperCheck(this);
        setContentView(R.layout.proof_of_payment_form);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarPrimary(this);
        }

        activity = this;
        ButterKnife.bind(this);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PATH));
        postloginTitle.setText(getResources().getString(R.string.proof_of_payment));
        typeface = AppUtils.loadTypeface(activity, AppConstants.FONT_PATH);
        fromDateValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PATH));
        toDateValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PATH));
        submit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PATH));
        // Every section starts hidden; onResponse shows them stage by stage.
        sourceRelativeLayout.setVisibility(View.GONE);
        typeRelativeLayout.setVisibility(View.GONE);
        subTypeRelativeLayout.setVisibility(View.GONE);
        fromDateLayout.setVisibility(View.GONE);
        toDateLayout.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        stage = StringTable.get(-51400635416348L);
        sendRequest();
    }

    /**
     * Clears the static task only if it belongs to this instance, so a newer screen's task is left
     * alone while this activity's reference is dropped.
     */
    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
