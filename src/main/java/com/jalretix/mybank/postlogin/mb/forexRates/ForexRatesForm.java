/*
 * Shows exchange rates and converts an amount between two currencies. onCreate binds the views and
 * sends the first request type. For that reply, onResponse stores the rate data in rateData and
 * fills both currency spinners from it. The spinner listeners copy the chosen row text into
 * fromCurrency and toCurrency. convert validates the input, looks up both rates in rateData and
 * sends the second type, whose reply passes the converted amount to PostForexRatesDetails.
 * requestType lets the single onResponse tell the two replies apart.
 */
package com.jalretix.mybank.postlogin.mb.forexRates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.FieldKeyHelper;
import unnamed.FromCurrencyAdapter;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;
import unnamed.ToCurrencyAdapter;

public class ForexRatesForm extends AppCompatActivity implements ResponseCallback2 {

    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @Nullable
    public FromCurrencyAdapter fromAdapter;
    @Nullable
    public ToCurrencyAdapter toAdapter;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;


    @BindView(R.id.sourceSpinner)
    Spinner frmCurrSpin;

    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout frmCurrSpinRelativeLayout;

    @BindView(R.id.beneficiarySpinner)
    Spinner toCurrSpin;

    @BindView(R.id.beneficiaryRelativeLayout)
    RelativeLayout toCurrSpinRelativeLayout;


    @BindView(R.id.btnSub)
    Button btnSub;
    /**
     * Replaced by each sendRequest and read by onResponse to dismiss its dialog. If it is null at
     * that point, the dismiss throws and the catch shows the server error dialog.
     */
    public static RequestTask requestTask;
    /**
     * Set to this in onCreate and used as the context and the request callback; null until
     * onCreate runs.
     */
    public ForexRatesForm activity;
    /**
     * Latest parsed reply; each onResponse replaces it.
     */
    public ResponseParser response;
    /**
     * fromCurrency and toCurrency start from decoded defaults and are overwritten with the
     * selected spinner row text; convert rejects a pair that is equal ignoring case.
     */
    public @NonNull
    String fromCurrency = StringDecoder.decode(-36664602623772L);
    public String fromRate = StringDecoder.decode(-36668897591068L);
    public @NonNull
    String toCurrency = StringDecoder.decode(-36673192558364L);
    public String toRate = StringDecoder.decode(-36677487525660L);
    /**
     * Set by convert to the trimmed amount text and sent under amountKeys[0] with the conversion
     * request.
     */
    public @NonNull
    String amount = StringDecoder.decode(-36681782492956L);
    /**
     * Filled from the conversion reply; when empty, a toast is shown instead of opening the
     * details screen.
     */
    public @NonNull
    String convertedAmount = StringDecoder.decode(-36686077460252L);
    public Typeface typeface;

    public @NonNull
    String[] fromCurrencyNames;
    public @NonNull
    String[] toCurrencyNames;


    /**
     * Raw rate field from the first reply. The spinner names and the two rates convert sends are
     * all split out of it, so it must be stored before the spinners are filled.
     */
    public @NonNull
    String rateData;
    /**
     * Type of the most recent sendRequest. A later request overwrites it, so onResponse handles
     * each reply by the type of the last request sent.
     */
    public @NonNull
    String requestType;
    public RequestParams requestParams;
    public final RequestFactory requestFactory;

    public ForexRatesForm() {
        StringDecoder.decode(-36690372427548L);
        rateData = StringDecoder.decode(-36694667394844L);
        this.requestType = StringDecoder.decode(-36698962362140L);
        this.requestFactory = new RequestFactory();
    }

    @Override
    public final void onResponse(String response) {
        try {
            // Dismissed first so that every outcome below, error paths included, closes the
            // dialog.
            requestTask.dialog.dismiss();

            if (StringUtils.nullToEmpty(response).isEmpty() || StringUtils.nullToEmpty(response).length() == 0) {
                AppUtils.showServerErrorDialog(activity);
            } else {
                if (response.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(activity);
                } else {

                    ResponseParser parser = new ResponseParser(response);
                    this.response = parser;

                    if (StringUtils.nullToEmpty(this.response.getErrorDescription()).length() == 0 && StringUtils.nullToEmpty(this.response.getData()).length() == 0) {
                        AppUtils.showServerErrorDialog(activity);
                    } else {
                        if (this.response.getStatusCode().length() != 0 && this.response.getErrorCode().length() == 0) {
                            if (this.response.getStatusMessage().length() == 0) {
                                AppUtils.showServerErrorDialog(activity);
                            } else {

                                // Compared with equals, so this match is case-sensitive, unlike
                                // the timeout and statusCode_98 checks.
                                if (this.response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {

                                    // Reply to the first type: shows the hidden layouts, stores
                                    // the rate field, then fills the spinners. The two populate
                                    // calls must follow the rateData assignment because both read
                                    // it.
                                    if (requestType.equalsIgnoreCase(StringTables.forexRequestTypes[0])) {

                                        linearLayout.setVisibility(View.VISIBLE);
                                        toCurrSpinRelativeLayout.setVisibility(View.VISIBLE);

                                        String fieldName2 = FieldKeyHelper.resolve(StringDecoder.decode(-36703257329436L));

                                        this.rateData = ResponseField.getValue(this.response.getField(fieldName2));

                                        populateFromSpinner();
                                        populateToSpinner();

                                    } else if (requestType.equalsIgnoreCase(StringTables.forexRequestTypes[1])) {

                                        // Reply to the conversion type: a non-empty converted
                                        // amount opens the details screen with from, to, amount
                                        // and result.
                                        String fieldName2 = FieldKeyHelper.resolve(StringDecoder.decode(-36810631511836L));

                                        this.convertedAmount = ResponseField.getValue(this.response.getField(fieldName2));


                                        if (this.convertedAmount.length() != 0) {

                                            String frmCurr = fromCurrency;
                                            String toCurr = toCurrency;
                                            String amt = amount;
                                            String convtDamt = convertedAmount;
                                            Context context = this.activity;

                                            // sharedIntent is a static Intent, so the class, flags
                                            // and extras below are set on that one object rather
                                            // than on a new Intent.
                                            Intent intent = IntentNavigator.sharedIntent;
                                            intent.setClass(context, PostForexRatesDetails.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra(AppConstants.EXTRA_FROM_CURRENCY, frmCurr);
                                            intent.putExtra(AppConstants.EXTRA_TO_CURRENCY, toCurr);
                                            intent.putExtra(AppConstants.EXTRA_AMOUNT, amt);
                                            intent.putExtra(AppConstants.EXTRA_CONVERTED_AMOUNT, convtDamt);
                                            context.startActivity(intent);

                                        } else {
                                            String message = getResources().getString(R.string.exRatesEmptyErr);
                                            AppUtils.showCustomToast(this.activity, message);
                                        }

                                    }

                                } else {
                                    AppUtils.showErrorMessage(activity, this.response.getStatusMessage());
                                }

                            }
                        } else if (this.response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                            // An error code matching statusCode_98 shows the session-expired
                            // dialog with the error description; any other error code shows the
                            // description as a plain message.
                            AppUtils.showSessionExpiredDialog(activity, this.response.getErrorDescription());
                        } else {
                            AppUtils.showErrorMessage(activity, this.response.getErrorDescription());
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.forex_rates_form);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarPrimary(ForexRatesForm.this);
        }

        // activity must be set before sendRequest below, which uses it as the context and as the
        // callback of the request.
        activity = this;
        // Binding follows setContentView so the bound fields exist before the title, fonts and
        // button text are set.
        ButterKnife.bind(this);
        typeface = AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        postloginTitle.setText(getResources().getString(R.string.forexTitle));
        edtAmount.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BOLD));


        btnSub.setText(getResources().getString(R.string.convert));
        // The first request is sent last, after binding, because its reply shows linearLayout and
        // fills the spinners.
        sendRequest(StringTables.forexRequestTypes[0]);
    }

    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {

                case R.id.backImg:
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;

                case R.id.btnSub:
                    convert();
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Trims the amount and sends the conversion only when every check passes.
     * hasEmptyField must return false, then the selection and amount checks must return
     * true. Equal currencies, ignoring case, are rejected with a toast.
     */
    public final void convert() {
        try {
            // Trimmed before validation and sending, so " 100 " is checked and sent as "100".
            amount = edtAmount.getText().toString().trim();

            String[] fieldsToValidate = {amount, fromCurrency, toCurrency};
            if (!InputValidator.hasEmptyField(fieldsToValidate, activity)) {
                String[] dropdownSelections = new String[]{this.fromCurrency, this.toCurrency};
                if (InputValidator.validateSelection(dropdownSelections, activity) && InputValidator.validateAmount(activity, amount)) {
                    if (fromCurrency.equalsIgnoreCase(toCurrency)) {
                        String errorMessage = getResources().getString(R.string.fromCurTOCurErr);
                        AppUtils.showCustomToast(this.activity, errorMessage);
                    } else {
                        // Both rates must be set before sendRequest, which copies fromRate and
                        // toRate into the conversion request params.
                        fromRate = BillerUtils.findSplitMatch(rateData, fromCurrency, AppConstants.CURRENCY_FIELDS[0], AppConstants.CURRENCY_INDEXES[0]);
                        toRate = BillerUtils.findSplitMatch(rateData, toCurrency, AppConstants.CURRENCY_FIELDS[0], AppConstants.CURRENCY_INDEXES[0]);
                        sendRequest(StringTables.forexRequestTypes[1]);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Records the resolved request type, builds params from requestFactory and, for the conversion
     * type, adds fromRate, toRate and amount. The request is sent on a new RequestTask only when
     * the network is connected. Otherwise a network error is shown, and requestType has still been
     * updated.
     */
    public final void sendRequest(String str) {
        try {
            requestType = FieldKeyHelper.resolve(str);
            RequestParams requestParams = requestFactory.create(activity, str);
            this.requestParams = requestParams;

            if (str.equalsIgnoreCase(StringTables.forexRequestTypes[1])) {
                requestParams.put(StringTables.forexRateKeys[0], fromRate);
                this.requestParams.put(StringTables.forexRateKeys[1], toRate);
                this.requestParams.put(StringTables.amountKeys[0], amount);
            }

            if (AppUtils.isNetworkConnected(activity)) {
                requestTask = new RequestTask(activity);
                // Registers this activity so its onResponse receives the reply.
                requestTask.callback = activity;
                requestTask.send(requestParams.toRequestString(requestParams));
            } else {
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Splits the from-currency names out of rateData, passing the selFrmCurr prompt string, then
     * sets the dropdown layout, the adapter and the listener that records fromCurrency.
     */
    public final void populateFromSpinner() {
        try {
            fromCurrencyNames = BillerUtils.collectSplitFieldArray(rateData, getResources().getString(R.string.selFrmCurr), AppConstants.CURRENCY_FIELDS[0], AppConstants.CURRENCY_INDEXES[1]);
            fromAdapter = new FromCurrencyAdapter(this, activity, fromCurrencyNames);
            fromAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            this.frmCurrSpin.setAdapter(fromAdapter);
            this.frmCurrSpin.setOnItemSelectedListener(new FromCurrencySelectedListener());
        } catch (Exception e) {
        }
    }

    /**
     * Same as populateFromSpinner for the to spinner, with the selToCurr prompt and
     * ToCurrencySelectedListener.
     */
    public final void populateToSpinner() {
        try {
            toCurrencyNames = BillerUtils.collectSplitFieldArray(rateData, getResources().getString(R.string.selToCurr), AppConstants.CURRENCY_FIELDS[0], AppConstants.CURRENCY_INDEXES[1]);
            toAdapter = new ToCurrencyAdapter(this, activity, toCurrencyNames);
            toAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            this.toCurrSpin.setAdapter(toAdapter);
            this.toCurrSpin.setOnItemSelectedListener(new ToCurrencySelectedListener());
        } catch (Exception e) {
        }
    }

    /**
     * Writes the selected row's text to toCurrency. A view that is not a TextView throws into the
     * catch and leaves toCurrency unchanged.
     */
    public final class ToCurrencySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                toCurrency = ((TextView) view).getText().toString();
                if (position != 0 && toCurrency.length() != 0) {

                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Writes the selected row's text to fromCurrency, with the same catch when the view is not a
     * TextView.
     */
    public final class FromCurrencySelectedListener implements AdapterView.OnItemSelectedListener {
        public FromCurrencySelectedListener() {
        }

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                fromCurrency = ((TextView) view).getText().toString();
                if (position != 0 && toCurrency.length() != 0) {

                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static task only when its callback is this instance, so a task started by
        // another instance keeps its reference.
        if (requestTask != null && requestTask.callback == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
