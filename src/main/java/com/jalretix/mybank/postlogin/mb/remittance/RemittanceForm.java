/*
 * Asks the user to pick a destination country and sends the choice to the server. On a status 02
 * reply it opens InternationalRemittanceForm with the country and the bank list from that reply.
 * onCreate stores the raw country extra in countryName; onResume splits it into spinner entries
 * with BillerUtils and installs CountrySelectedListener. Picking any entry past the first looks up
 * that entry's code in the same raw string and calls sendRequest, which runs a RequestTask with
 * this activity as its listener. The static requestTask is shared by sendRequest, handleResponse
 * and onDestroy.
 */
package com.jalretix.mybank.postlogin.mb.remittance;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.util.Objects;

import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.CountryAdapter;
import unnamed.IntentNavigator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class RemittanceForm extends AppCompatActivity implements ResponseCallback2 {
    /**
     * Spinner entries, rebuilt on each onResume from countryName, with the select_country text
     * passed to the splitter.
     */
    @NonNull
    public String[] countries;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.countrySpinner)
    Spinner countrySpinner;

    /**
     * Trimmed text of the selected row; it is sent to the server and later forwarded as an extra.
     */
    @NonNull
    public String selectedCountry = "";
    /**
     * Code matched to selectedCountry within countryName; it is set just before sendRequest.
     */
    @NonNull
    public String countryCode = "";
    /**
     * Holds the whole country extra, which is split to get both the displayed entries and the
     * codes.
     */
    @NonNull
    public String countryName = "";

    public RequestParams requestParams;
    /**
     * Static so that handleResponse can reach the running task's progress dialog; onDestroy clears
     * it only when the task belongs to this instance.
     */
    public static RequestTask requestTask;
    public ResponseParser responseParser;
    public final RequestFactory requestFactory = new RequestFactory();
    public RemittanceForm activity;
    /**
     * Typeface loaded from AppConstants.FONT_FAMILY in onCreate.
     */
    public Typeface source;

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);;
        ActivitySetup.setup(this);
        setContentView(R.layout.activity_remittanceform);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        ButterKnife.bind(this);

        try {
            String typeface = AppConstants.FONT_FAMILY;
            source = AppUtils.loadTypeface(activity, typeface);
            postloginTitle.setTypeface(AppUtils.loadTypeface(activity, typeface));
            postloginTitle.setText(getResources().getString(R.string.international_remittance));

            // If the extra is missing, requireNonNull throws and the stack trace is printed;
            // countryName stays empty, so onResume splits an empty string.
            countryName = Objects.requireNonNull(getIntent().getStringExtra(AppConstants.EXTRA_COUNTRY));

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs after onCreate and again on each return to the screen, so the adapter and listener are
     * recreated and the spinner starts over at its first entry.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String countryNameList = countryName;
        try {
            // The split here uses SPLIT_KEYS[0] with SPLIT_VALUES[1] to build the displayed list.
            // The listener uses SPLIT_VALUES[0] on the same string to get countryCode, so the two
            // indexes select different parts of each entry.
            countries = BillerUtils.collectSplitFieldArray(countryNameList,
                    getResources().getString(R.string.select_country), AppConstants.SPLIT_KEYS[0], AppConstants.SPLIT_VALUES[1]);

            ArrayAdapter<String> countryAdapter = new CountryAdapter(this, activity, countries);
            countryAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            countrySpinner.setAdapter(countryAdapter);
            // After setAdapter the spinner reports its initial selection at position 0, which the
            // listener ignores, so no request goes out until the user picks a country.
            countrySpinner.setOnItemSelectedListener(new CountrySelectedListener());
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    /**
     * Not calling super leaves the system back key inert; backImg finishes the screen instead.
     */
    @Override
    public final void onBackPressed() {

    }


    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.backImg:
                    finish();
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    /**
     * Static and given the activity explicitly, so every field it touches is read through that
     * reference. It builds params for requestTypes[1] with the country under requestKeys[2] and
     * its code under requestKeys[6]. Without a network connection it only shows the network error,
     * and requestTask keeps its previous value.
     */
    public static void sendRequest(RemittanceForm activity) {
        try {
            activity.requestParams = activity.requestFactory.createParams(activity.activity,
                    StringTables.requestTypes[1]);
            activity.requestParams.put(StringTables.requestKeys[2], activity.selectedCountry);
            activity.requestParams.put(StringTables.requestKeys[6], activity.countryCode);

            if (AppUtils.isNetworkConnected(activity.activity)) {
                requestTask = new RequestTask(activity.activity);
                // The listener is set before execute so the reply has a target as soon as the task
                // runs.
                requestTask.listener = activity;
                requestTask.execute(RequestParams.encode(activity.requestParams));
            } else {
                AppUtils.showNetworkError(activity.activity);
            }
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    /**
     * Checks run in order and the first match wins. An empty reply, or one with neither body nor
     * reason, shows the server error dialog, and the timeout string shows the timeout error. An
     * empty status code or any non-empty status message shows the body as an error, or a
     * session-expired notice when the message equals statusCode_98. After that, an empty body is a
     * server error, 00 does nothing, 02 opens the next screen, and any other code shows
     * getErrorMessage.
     */
    @Override
    public final void handleResponse(String responseString) {
        try {
            requestTask.progressDialog.dismiss();
            if (StringUtils.nullToEmpty(responseString).isEmpty() || StringUtils.nullToEmpty(responseString).length() == 0) {
                AppUtils.showServerErrorDialog(activity);
            } else {
                if (responseString.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(activity);
                } else {
                    responseParser = new ResponseParser(responseString);
                    if (StringUtils.nullToEmpty(responseParser.getBody()).length() == 0 &&
                            StringUtils.nullToEmpty(responseParser.getReason()).length() == 0) {
                        AppUtils.showServerErrorDialog(activity);
                    } else {
                        if (responseParser.getStatusCode().length() == 0 || responseParser.getStatusMessage().length() != 0) {
                            if (responseParser.getStatusMessage().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                                AppUtils.showSessionExpiredDialog(activity, responseParser.getBody());
                            } else {
                                AppUtils.showErrorMessage(activity, responseParser.getBody());
                            }
                        } else if (responseParser.getBody().length() == 0) {
                            AppUtils.showServerErrorDialog(activity);
                        } else if (responseParser.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                            // Status 00 needs no further action here
                        } else if (responseParser.getStatusCode().equals(getResources().getString(R.string.statusCode_02))) {
                            // For example, a 02 reply whose body is {"BankList":"X"} passes X on
                            // as the bank list. optString yields an empty string when the key is
                            // absent, and a body that is not JSON throws into the catch.
                            JSONObject jsonObject = new JSONObject(responseParser.getBody());
                            String bankList = jsonObject.optString("BankList");
                            // This is the shared intent from IntentNavigator: setClass and
                            // setFlags replace its target and flags, while putExtra adds to or
                            // overwrites the extras it already carries.
                            Intent intent = IntentNavigator.sharedIntent;
                            intent.setClass(activity, InternationalRemittanceForm.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Keys come from StringTable; they have to be the keys
                            // InternationalRemittanceForm reads in onCreate for the values to
                            // arrive.
                            intent.putExtra(StringTable.decode(-82440364064540L), selectedCountry);
                            intent.putExtra(StringTable.decode(-82491903672092L), countryCode);
                            intent.putExtra(StringTable.decode(-82543443279644L), bankList);
                            activity.startActivity(intent);
                        } else {
                            String statusMessage = responseParser.getErrorMessage();
                            AppUtils.showErrorMessage(activity, statusMessage);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the chain, including the progress dialog call or JSON parsing, ends
            // in the server error dialog.
            AppUtils.showServerErrorDialog(activity);
        }
    }


    /**
     * Reacts to spinner selections. Position 0 and blank text are skipped, so the first entry
     * never triggers a request, while every change to another entry sends a new one.
     */
    public final class CountrySelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
            try {
                // Casts the row view from CountryAdapter to TextView; its displayed text becomes
                // selectedCountry.
                TextView countryText = (TextView) view;
                selectedCountry = countryText.getText().toString().trim();
                if (position != 0 && selectedCountry.length() != 0) {
                    // The code is found by matching the selected text in the raw countryName
                    // string, and the request goes out right away.
                    countryCode = BillerUtils.findSplitMatch(countryName, selectedCountry, AppConstants.SPLIT_KEYS[0], AppConstants.SPLIT_VALUES[0]);
                    sendRequest(RemittanceForm.this);
                }
            } catch (Exception e) {
                AppCompatActivity current = AppUtils.currentActivity;
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Drops the static task only if it reports to this instance, so a task started by another
     * RemittanceForm keeps its reference.
     */
    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
