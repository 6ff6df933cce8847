/*
 * Runs a two-step currency conversion screen. onCreate styles and binds the views, then fetchRates
 * sends the first FOREX_STEPS entry; onResponse parses the reply and branches on the step field,
 * so that field must be set before each request goes out. A first-step reply stores currencyData
 * and fills both spinners, whose listeners write fromCurr and toCurr. Pressing btnSub runs
 * convert, which checks the amount and currency pair, looks up both rates in currencyData and
 * sends the second step. A successful second-step reply carries the converted amount, which is
 * passed with the inputs to PreForexRatesDetails.
 */
package com.jalretix.mybank.prelogin.preForexRates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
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

public class PreForexRatesForm extends AppCompatActivity implements ResponseCallback2 {

    /**
     * Static, so it outlives this instance: onResponse dismisses this task's progressDialog, and
     * onDestroy clears it only while its callback is still this activity. Each new request
     * replaces it, so only the latest task is reachable here.
     */
    public static RequestTask activeRequest;
    public final RequestFactory requestBuilder;
    /**
     * step holds whichever FOREX_STEPS entry fetchRates last sent and picks the branch in
     * onResponse; currencyData is the currency field from the first-step reply, searched later for
     * spinner options and rates; fromCurr and toCurr hold the text of the selected spinner items.
     */
    @NonNull
    public String step, currencyData, toCurr, fromCurr;
    public RequestParams requestParams;
    /**
     * Set to this in onCreate and used as the Context for requests, toasts and navigation; it is
     * null until then, and every one of those calls passes it along.
     */
    public PreForexRatesForm activity;
    @BindView(R.id.preloginTitle)
    TextView preloginTitle;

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
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;

    /**
     * fromCurrRate and toCurrRate are filled by convert from currencyData and sent with the
     * second-step request; convertedAmount is read from the second-step reply and forwarded to the
     * details screen.
     */
    public String fromCurrRate = StringDecoder.decode(-79519786303260L), toCurrRate = StringDecoder.decode(-79528376237852L), amount, convertedAmount = StringDecoder.decode(-79536966172444L);
    public ResponseParser rateResponse;

    public Typeface typeface;
    @Nullable
    public FromCurrencyAdapter fromCurrAdapter;
    @Nullable
    public ToCurrencyAdapter toCurrAdapter;
    @NonNull
    public String[] fromCurrOptions, toCurrOptions;

    public PreForexRatesForm() {
        this.fromCurr = StringDecoder.decode(-79515491335964L);
        this.toCurr = StringDecoder.decode(-79524081270556L);
        this.amount = StringDecoder.decode(-79532671205148L);
        StringDecoder.decode(-79541261139740L);
        this.currencyData = StringDecoder.decode(-79545556107036L);
        this.step = StringDecoder.decode(-79549851074332L);
        this.requestBuilder = new RequestFactory();
    }


    /**
     * Checks the reply in a fixed order and stops at the first failure: blank reply, timeout text,
     * neither error message nor data, empty status code, empty status message. Only statusCode_00
     * reaches the step branches; any other code shows the status message, and any exception ends
     * in the server error dialog.
     */
    @Override
    public final void onResponse(String response) {

        try {
            // The progress dialog is closed before any check, so it goes away on every outcome; if
            // activeRequest is null, the exception path shows the server error dialog instead.
            activeRequest.progressDialog.dismiss();

            if (!StringUtils.orEmpty(response).isEmpty() && StringUtils.orEmpty(response).length() != 0) {
                // The timeout text is compared case-insensitively with the whole reply before
                // parsing, so a timeout never reaches ResponseParser.
                if (!response.equalsIgnoreCase(this.getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    rateResponse = new ResponseParser(response);
                    if ((StringUtils.orEmpty(rateResponse.getErrorMessage()).length() == 0) && (StringUtils.orEmpty(rateResponse.getData()).length() == 0)) {
                        AppUtils.showServerErrorDialog(this);
                        return;
                    }
                    if (rateResponse.getStatusCode().length() == 0) {
                        AppUtils.showErrorMessage(PreForexRatesForm.this, rateResponse.getErrorMessage());
                        return;
                    }
                    if (rateResponse.getStatusMessage().length() == 0) {
                        AppUtils.showServerErrorDialog(this);
                        return;
                    }
                    if (rateResponse.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                        if (step.equalsIgnoreCase(StringTables.FOREX_STEPS[0])) {
                            // The two containers become visible only once a first-step reply
                            // succeeds.
                            linearLayout.setVisibility(View.VISIBLE);
                            toCurrSpinRelativeLayout.setVisibility(View.VISIBLE);
                            ResponseField responseField = rateResponse.getField(FieldKeyHelper.resolveKey(StringDecoder.decode(-79554146041628L)));
                            // getClass() on a missing field throws NullPointerException, which the
                            // outer catch turns into the server error dialog, so currencyData is
                            // replaced only when the field exists; the same holds for the amount
                            // field below.
                            responseField.getClass();
                            this.currencyData = ResponseField.valueOf(responseField);
                            // Both spinner setups read currencyData, so they must run after the
                            // assignment above.
                            setupFromCurrSpinner();
                            setupToCurrSpinner();
                        } else if (step.equalsIgnoreCase(StringTables.FOREX_STEPS[1])) {

                            ResponseField amountField = rateResponse.getField(FieldKeyHelper.resolveKey(StringDecoder.decode(-79661520224028L)));
                            amountField.getClass();
                            convertedAmount = ResponseField.valueOf(amountField);

                            if (convertedAmount.length() != 0) {
                                String from = fromCurr;
                                String to = toCurr;
                                String enteredAmount = amount;
                                String resultAmount = convertedAmount;

                                Context activityContext = PreForexRatesForm.this.activity;

                                // sharedIntent is a static Intent, not a new one: setClass and
                                // setFlags overwrite its target and flags, and the four putExtra
                                // calls overwrite those keys, but any other extras already on it
                                // are sent as well.
                                Intent intent = IntentNavigator.sharedIntent;

                                intent.setClass(activityContext, PreForexRatesDetails.class);

                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                intent.putExtra(AppConstants.EXTRA_FROM_CURRENCY, from);
                                intent.putExtra(AppConstants.EXTRA_TO_CURRENCY, to);
                                intent.putExtra(AppConstants.EXTRA_AMOUNT, enteredAmount);
                                intent.putExtra(AppConstants.EXTRA_CONVERTED_AMOUNT, resultAmount);

                                activityContext.startActivity(intent);

                            } else {
                                // An empty converted amount keeps the user on this screen with the
                                // exRatesEmptyErr toast.
                                String errMsg = this.getResources().getString(R.string.exRatesEmptyErr);
                                AppUtils.showCustomToast(PreForexRatesForm.this.activity, errMsg);
                            }
                        }
                    } else {
                        AppUtils.showErrorMessage(PreForexRatesForm.this, rateResponse.getStatusMessage());
                    }
                } else AppUtils.showTimeoutError(this);
            } else AppUtils.showServerErrorDialog(PreForexRatesForm.this);

        } catch (Exception e) {
            AppUtils.showServerErrorDialog(this);
        }
    }

    /**
     * Order matters: the layout is set before ButterKnife.bind, activity is assigned before any
     * helper receives it, and the first-step fetch comes last so the reply finds the views bound.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        this.setContentView(R.layout.pre_forex_rates_form);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.setStatusBarPrimary(PreForexRatesForm.this);
        }
        this.activity = this;
        ButterKnife.bind(this);
        this.typeface = AppUtils.loadTypeface(this.activity, AppConstants.FONT_PRIMARY);
        this.preloginTitle.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_PRIMARY));
        this.preloginTitle.setText(this.getResources().getString(R.string.forexTitle));
        this.edtAmount.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_PRIMARY));
        this.btnSub.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_BUTTON));
        this.btnSub.setText(this.getResources().getString(R.string.convert));
        // The amount is limited by PatternLengthFilter with the DigitsBeforeZero and
        // DigitsAfterZero integer resources as its two bounds; setFilters replaces any filters the
        // layout declared.
        this.edtAmount.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(this.getResources().getInteger(R.integer.DigitsBeforeZero), this.getResources().getInteger(R.integer.DigitsAfterZero))});
        NoMenuEditText amountInput = this.edtAmount;
        InputValidator.addInputWatcher(PreForexRatesForm.this.activity, amountInput);
        this.fetchRates(StringTables.FOREX_STEPS[0]);
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only when it still calls back into this instance, so a
        // request started by a newer instance is left alone.
        if (activeRequest != null && activeRequest.callback == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Reached through ConvertClickListener; the keyboard is hidden on every click, only btnSub
     * runs convert, and any exception is dropped without a message.
     */
    @OnClick({R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);

            switch (view.getId()) {
                case R.id.btnSub:
                    convert();
                    break;
                default:
                    return;
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Equal currencies, compared ignoring case, show fromCurTOCurErr; for example picking the same
     * item in both spinners stops here and nothing is sent. Exceptions anywhere in the checks are
     * swallowed.
     */
    public final void convert() {
        try {
            this.amount = this.edtAmount.getText().toString().trim();
            String[] requiredValues = new String[]{this.amount, this.fromCurr, this.toCurr};
            // The flow continues only when hasEmptyField returns false and
            // validateSelection returns true.
            if (!InputValidator.hasEmptyField(requiredValues, PreForexRatesForm.this.activity)) {
                String[] selectedCurrencies = new String[]{this.fromCurr, this.toCurr};
                if (InputValidator.validateSelection(selectedCurrencies, PreForexRatesForm.this.activity)) {
                    if (this.fromCurr.equalsIgnoreCase(this.toCurr)) {
                        String errMsg = this.getResources().getString(R.string.fromCurTOCurErr);
                        AppUtils.showCustomToast(PreForexRatesForm.this.activity, errMsg);
                    } else {
                        // Each rate comes from BillerUtils.findSplitMatch over currencyData with
                        // the selected text, SEPARATORS[0] and FIELD_INDEXES[0], and both must be
                        // set before the second step is requested.
                        this.fromCurrRate = BillerUtils.findSplitMatch(this.currencyData, fromCurr, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[0]);
                        this.toCurrRate = BillerUtils.findSplitMatch(this.currencyData, this.toCurr, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[0]);
                        this.fetchRates(StringTables.FOREX_STEPS[1]);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Records the step first, then builds its params; only the second step adds the two rates and
     * the amount, so convert must fill those fields before calling. Without a network the error is
     * shown and nothing is sent, yet step has already changed. Exceptions are swallowed with no
     * message.
     */
    public final void fetchRates(String requestStep) {
        try {
            this.step = requestStep;
            this.requestParams = RequestFactory.create(PreForexRatesForm.this.activity, requestStep);
            if (requestStep.equalsIgnoreCase(StringTables.FOREX_STEPS[1])) {
                this.requestParams.put(StringTables.FOREX_RATE_KEYS[0], this.fromCurrRate);
                this.requestParams.put(StringTables.FOREX_RATE_KEYS[1], this.toCurrRate);
                this.requestParams.put(StringTables.AMOUNT_KEYS[0], this.amount);
            }
            if (AppUtils.isNetworkConnected(PreForexRatesForm.this.activity)) {
                // The new task replaces the static reference, and its callback is set before send
                // so it is in place by the time the reply arrives.
                PreForexRatesForm.activeRequest = new RequestTask(PreForexRatesForm.this.activity);
                PreForexRatesForm.activeRequest.callback = PreForexRatesForm.this.activity;
                PreForexRatesForm.activeRequest.send(RequestParams.serialize(this.requestParams));
            } else {
                AppUtils.showNetworkError(PreForexRatesForm.this.activity);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the from-currency list with BillerUtils.collectSplitFieldArray from currencyData, the
     * selFrmCurr prompt and FIELD_INDEXES[1]; the adapter receives this activity twice, as this
     * and as activity. Calling it again replaces both the adapter and the listener.
     */
    public final void setupFromCurrSpinner() {
        try {
            this.fromCurrOptions = BillerUtils.collectSplitFieldArray(this.currencyData, this.getResources().getString(R.string.selFrmCurr), AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[1]);
            this.fromCurrAdapter = new FromCurrencyAdapter(this, PreForexRatesForm.this.activity, this.fromCurrOptions);
            this.fromCurrAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            this.frmCurrSpin.setAdapter(this.fromCurrAdapter);
            this.frmCurrSpin.setOnItemSelectedListener(new FromCurrSpinListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Mirrors setupFromCurrSpinner for the target list, using the selToCurr prompt and writing
     * toCurr through ToCurrSpinListener.
     */
    public final void setupToCurrSpinner() {
        try {
            this.toCurrOptions = BillerUtils.collectSplitFieldArray(this.currencyData, this.getResources().getString(R.string.selToCurr), AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[1]);
            this.toCurrAdapter = new ToCurrencyAdapter(this, PreForexRatesForm.this.activity, this.toCurrOptions);
            this.toCurrAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            this.toCurrSpin.setAdapter(this.toCurrAdapter);
            this.toCurrSpin.setOnItemSelectedListener(new ToCurrSpinListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies the selected item's displayed text into fromCurr, so convert works with the label,
     * not the position; if the item view is not a TextView, the cast fails, the exception is
     * dropped and fromCurr keeps its old value.
     */
    public final class FromCurrSpinListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
            try {
                PreForexRatesForm.this.fromCurr = ((TextView) selectedView).getText().toString();
                if (position != 0 && PreForexRatesForm.this.toCurr.length() != 0) {
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Same as FromCurrSpinListener, but it writes toCurr.
     */
    public final class ToCurrSpinListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
            try {
                PreForexRatesForm.this.toCurr = ((TextView) selectedView).getText().toString();
                if (position != 0 && PreForexRatesForm.this.toCurr.length() != 0) {
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
