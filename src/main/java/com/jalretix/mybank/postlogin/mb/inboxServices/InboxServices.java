/*
 * Shows a list of inbox services, lets the user pick a "from" and a "to" time for one of them, and
 * sends inbox requests to the server. onCreate fills the list and sends the parameterless request,
 * REQUEST_TYPES[1]. Choosing a row through InboxSubmenuListener stores selectedService and swaps
 * the list for the time form. showTimePicker writes fromTime and toTime, and the submit button
 * goes through onViewClicked, validateAndSubmit and sendRequest(REQUEST_TYPES[0]). onResponse
 * picks a dialog from the reply, and it uses requestType, which sendRequest sets, to tell which of
 * the two requests it is handling.
 */
package com.jalretix.mybank.postlogin.mb.inboxServices;

import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.commadapter.ListSubListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityInitializer;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ActivitySetup;
import unnamed.BillerUtils;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.OptionDialog;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class InboxServices extends AppCompatActivity implements ResponseCallback2 {

    /**
     * Holds the most recent request sent by any instance; onResponse dismisses its progress
     * dialog, and onDestroy clears it only when its callback is this instance.
     */
    public static RequestTask requestTask;
    /**
     * One parser shared by every instance; parseTime synchronizes on the class because
     * SimpleDateFormat is not thread-safe and the parsing in validateAndSubmit runs on pool
     * threads.
     */
    public static final SimpleDateFormat dateParser;
    public final RequestFactory requestFactory = new RequestFactory();
    public Calendar calendar;
    /**
     * Raw picker output built in onTimeSet from the hour, a separator and the minute; parseTime
     * reads it, sendRequest sends it, and fromDateValue shows only a reformatted copy.
     */
    @NonNull
    public String fromTime = StringTable.get(-45885897408284L);
    @NonNull
    public String toTime = StringTable.get(-45890192375580L);
    /**
     * Set at the start of sendRequest so that onResponse can tell which request type the reply
     * belongs to.
     */
    @NonNull
    public String requestType = StringTable.get(-45894487342876L);
    /**
     * Written by InboxSubmenuListener when a row is chosen, and sent as the first inbox parameter.
     */
    @NonNull
    public String selectedService = StringTable.get(-45898782310172L);
    public RequestParams requestParams;
    public InboxServices activity;
    public ResponseParser responseParser;
    public TimePickerDialog timePickerDialog;
    /**
     * Filled by the parsing tasks in validateAndSubmit and compared only after the pool has
     * terminated.
     */
    public Date to;
    public Date from;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.linearLayoutSubmenu)
    LinearLayout linearLayoutSubmenu;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.rv_inbox)
    RecyclerView rv_inbox;
    @BindView(R.id.fromDateValue)
    TextView fromDateValue;
    @BindView(R.id.toDateValue)
    TextView toDateValue;
    @BindView(R.id.btnSub)
    Button submit;

    static {
        Locale locale = Locale.ENGLISH;
        // unused format instance
        new SimpleDateFormat(StringTable.get(-45988976623388L), locale);
        dateParser = new SimpleDateFormat(StringTable.get(-46036221263644L), locale);
    }

    /**
     * Returns null instead of throwing when the string does not parse; with a null result, the
     * comparison in validateAndSubmit throws into its catch and no request is sent.
     */
    public static Date parseTime(String dateStr) {
        synchronized (InboxServices.class) {
            try {
                return dateParser.parse(dateStr);
            } catch (Exception e) {
            }

            return null;
        }
    }

    /**
     * Only equal times are rejected, so a "to" time earlier than the "from" time still goes
     * through; for any other pair the request with service and times is sent.
     */
    public final void validateAndSubmit() {

        try {
            ExecutorService executor = Executors.newFixedThreadPool(10);
            Runnable task = new Runnable() {

                @Override
                public final void run() {

                    from = parseTime(fromTime);
                    to = parseTime(toTime);
                }
            };

            for (int i = 0; i < 100; i++) {

                executor.submit(task);
            }

            executor.shutdown();
            // wait for the parsing tasks before comparing the times
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
            // getTime gives epoch milliseconds, so picking 9:30 for both fields gives a difference
            // of 0 and shows the same-time error.
            if (Math.abs(from.getTime() - to.getTime()) == 0) {

                String valErr = getResources().getString(R.string.toSameTimeValidation);
                AppUtils.showError(activity, valErr);

            } else {
                //Fetch the Inbox Request with Param
                sendRequest(StringTables.REQUEST_TYPES[0]);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.inbox_services);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.setStatusBar(this);
        }

        activity = this;

        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // every @BindView field is null until then.
        ButterKnife.bind(this);

        AppUtils.getTypeface(activity, AppConstants.TITLE_FONT);
        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.TITLE_FONT));
        postloginTitle.setText(getResources().getString(R.string.inbox_services));

        fromDateValue.setTypeface(AppUtils.getTypeface(activity, AppConstants.REGULAR_FONT));
        toDateValue.setTypeface(AppUtils.getTypeface(activity, AppConstants.REGULAR_FONT));
        submit.setTypeface(AppUtils.getTypeface(activity, AppConstants.REGULAR_FONT));

        //Initialise the Recycler View for Submenu List
        try {
            // The rows come from inboxServicesArray; InboxSubmenuListener acts only on positions 0
            // and 1.
            String[] dlist = getResources().getStringArray(R.array.inboxServicesArray);
            ArrayList items = BillerUtils.toGatewayItems(dlist);
            ListSubListAdapter adapter = new ListSubListAdapter(activity, items);

            RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            ((DividerItemDecoration) itemDecoration).setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            rv_inbox.addItemDecoration(itemDecoration);
            rv_inbox.setLayoutManager(new LinearLayoutManager(activity));
            rv_inbox.setAdapter(adapter);
            // Row touches go to an OptionDialog whose callback is an InboxSubmenuListener bound to
            // this activity.
            rv_inbox.addOnItemTouchListener(new OptionDialog(InboxServices.this, new InboxSubmenuListener(this)));
        } catch (Exception e) {

        }

        //Fetch the Inbox Request without Param
        sendRequest(StringTables.REQUEST_TYPES[1]);
    }

    /**
     * Stores cat as requestType before building the parameters, so even a failed or offline
     * attempt changes what onResponse expects.
     */
    public final void sendRequest(String cat) {
        try {
            requestType = cat;
            requestParams = requestFactory.create(activity, cat);
            if (cat.equalsIgnoreCase(StringTables.REQUEST_TYPES[0])) {
                // Only the parameterised request carries the service and the raw time strings,
                // under keys 0, 1 and 2 of INBOX_PARAM_KEYS.
                requestParams.put(StringTables.INBOX_PARAM_KEYS[0], selectedService);
                requestParams.put(StringTables.INBOX_PARAM_KEYS[1], fromTime);
                requestParams.put(StringTables.INBOX_PARAM_KEYS[2], toTime);
            }
            if (AppUtils.isNetworkAvailable(activity)) {
                // A new task replaces the static reference on every send, and its callback is set
                // to this activity before the send, so replies arrive in onResponse.
                requestTask = new RequestTask(activity);
                requestTask.callback = activity;
                requestTask.send(RequestParams.build(requestParams));
            } else {
                AppUtils.showNoNetworkDialog(activity);
            }
        } catch (Exception re) {

        }
    }

    /**
     * The system back key does nothing on this screen; leaving it goes through the backImg and
     * homeImg branches of onViewClicked.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a task that belongs to a newer instance from being dropped.
        if (requestTask != null && requestTask.callback == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * Clears both time displays and restores their hints; it is called whenever the screen
     * switches between the list and the time form.
     */
    public final void resetDateFields() {
        fromDateValue.setText(StringTable.get(-45937437015836L));
        toDateValue.setText(StringTable.get(-45941731983132L));
        fromDateValue.setHint(getResources().getString(R.string.from_time_format));
        toDateValue.setHint(getResources().getString(R.string.to_time_format));
    }

    /**
     * One dispatcher for every click listener attached in InboxServices_ViewBinding; it branches
     * on the id of the clicked view.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.fromDateValue:
                    showTimePicker(StringTable.get(-45903077277468L));
                    break;
                case R.id.toDateValue:
                    showTimePicker(StringTable.get(-45924552113948L));
                    break;
                case R.id.btnSub:
                    String[] dataArr = {fromTime, toTime};
                    // First checks the raw time strings, then checks whether a display still shows
                    // its placeholder text, which means no time was picked for that field.
                    boolean invalid = InputValidator.hasEmptyValue(dataArr, activity);
                    if (!invalid) {
                        if (fromDateValue.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.from_time))) {
                            String valErr = getResources().getString(R.string.from_time_err);
                            AppUtils.showError(activity, valErr);
                        } else if (toDateValue.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.to_time))) {
                            String valErr = getResources().getString(R.string.to_time_err);
                            AppUtils.showError(activity, valErr);
                        } else {
                            validateAndSubmit();
                        }
                    }
                    break;
                // From the list the back image leaves for home; from the time form it restores the
                // list and clears the form.
                case R.id.backImg:
                    if (rv_inbox.getVisibility() == View.VISIBLE) {
                        IntentNavigator.goHome(activity);
                    } else {
                        rv_inbox.setVisibility(View.VISIBLE);
                        linearLayoutSubmenu.setVisibility(View.GONE);
                        resetDateFields();
                    }
                    break;
                case R.id.homeImg:
                    IntentNavigator.goHome(activity);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * The tag selects the field: only the "from" constant writes fromTime, and any other tag
     * writes toTime; the dialog opens at the current hour and minute in 12-hour mode.
     */
    public final void showTimePicker(final String tag) {
        calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public final void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                String formatted;
                SimpleDateFormat dateFormat = new SimpleDateFormat(StringTable.get(-45821472898844L));
                if (tag.equalsIgnoreCase(StringTable.get(-45847242702620L))) {
                    // Built from ints without padding, so 9 and 5 give "9", the separator and "5";
                    // the result is parsed back through parseTime and reformatted with dateFormat
                    // for display.
                    fromTime = sHour + StringTable.get(-45868717539100L) + sMinute;
                    formatted = dateFormat.format(parseTime(fromTime));
                    fromDateValue.setText(formatted);
                    fromDateValue.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    toTime = sHour + StringTable.get(-45877307473692L) + sMinute;
                    formatted = dateFormat.format(parseTime(toTime));
                    toDateValue.setText(formatted);
                    toDateValue.setTextColor(getResources().getColor(R.color.colorPrimary));

                }
            }
        }, hour, minute, false);
        timePickerDialog.setTitle(getResources().getString(R.string.sel_time_txt));
        timePickerDialog.show();
    }

    /**
     * Dismisses the progress dialog first, then works down a chain: empty reply, timeout marker,
     * no error message and no data, missing status code or any error code, empty response message,
     * non-"00" status; only a "00" reply to REQUEST_TYPES[0] shows success.
     */
    @Override
    public final void onResponse(String response) {
        try {
            requestTask.progressDialog.dismiss();
            if (StringUtils.nullToEmpty(response).isEmpty() || StringUtils.nullToEmpty(response).length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                if (response.equalsIgnoreCase(this.getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutDialog(activity);

                } else {
                    responseParser = new ResponseParser(response);
                    String errorMessage = StringUtils.nullToEmpty(responseParser.getErrorMessage());
                    if (errorMessage.length() == 0 && StringUtils.nullToEmpty(responseParser.getData()).length() == 0) {
                        AppUtils.showGenericError(activity);
                    } else if (responseParser.getStatusCode().length() == 0 || responseParser.getErrorCode().length() != 0) {
                        // Error code statusCode_98 gets the session-expired dialog; any other
                        // error code gets the plain error dialog with the server's message.
                        if (responseParser.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                            AppUtils.showSessionExpiredDialog(this, responseParser.getErrorMessage());
                        } else {
                            AppUtils.showErrorDialog(this, responseParser.getErrorMessage());
                        }
                    } else {
                        if (responseParser.getResponseMessage().length() == 0) {
                            AppUtils.showGenericError(activity);
                        } else {
                            if (!responseParser.getStatusCode().equals(this.getResources().getString(R.string.statusCode_00))) {
                                AppUtils.showErrorDialog(this, responseParser.getResponseMessage());
                            } else {
                                if (requestType.equalsIgnoreCase(StringTables.REQUEST_TYPES[0])) {
                                    AppUtils.showSuccessDialog(activity, responseParser.getResponseMessage());
                                } else if (requestType.equalsIgnoreCase(StringTables.REQUEST_TYPES[1])) {
                                    // nothing is shown for the request without parameters
                                }
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {

            // Any exception in the chain, including one from a cleared requestTask, ends in the
            // generic error.
            AppUtils.showGenericError(activity);
        }

    }
}
