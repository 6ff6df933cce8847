/*
 * Shows the merchant details for a scanned QR payment, lets the user pick a source account, enter
 * an amount and remarks, and sends the payment request. onCreate binds the views and reads the
 * merchant data from the launching intent: a parsed JSON parameter set plus a separate
 * mobile-number extra. It then fills the spinner from the account list stored encrypted in private
 * preferences. A click on btnSub runs submitPayment, which validates the input and starts a
 * RequestTask that calls back into onResponse. On a "00" status, onResponse fills a confirmation
 * template from the fields and opens the confirmation screen. The static activeRequest links the
 * request in flight to this activity so its progress dialog can be dismissed.
 */
package com.jalretix.mybank.postlogin.mb.scanPay;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.JsonParser;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class ScanAndPayViaQrFrom extends AppCompatActivity implements ResponseCallback2 {

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;

    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;

    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;

    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;

    @BindView(R.id.merchantAccNoText)
    TextView merchantAccNoText;

    @BindView(R.id.merchantAccNoValue)
    TextView merchantAccNoValue;

    @BindView(R.id.merchantNameText)
    TextView merchantNameText;

    @BindView(R.id.merchantNameValue)
    TextView merchantNameValue;

    @BindView(R.id.merchantMobileNoText)
    TextView merchantMobileNoText;

    @BindView(R.id.merchantMobileNoValue)
    TextView merchantMobileNoValue;

    @BindView(R.id.merchantIdValue)
    TextView merchantIdValue;

    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * Set by SourceSpinnerSelectionListener to the trimmed text of the selected row. It is read by
     * submitPayment and by the confirmation template.
     */
    @NonNull
    public String sourceAccount = StringTable.decode(-65286264684316L);

    public Typeface typeface;
    public RequestParams paymentParams;

    public ArrayAdapter<String> sourceAdapter;

    public RequestParams merchantParams;

    /**
     * Static, so it outlives any one instance of this activity. onResponse dismisses its progress
     * dialog, and onDestroy clears it only when its callback is this instance.
     */
    public static RequestTask activeRequest;

    public final RequestFactory requestBuilder;

    @NonNull
    public String merchantAccNo = StringTable.decode(-65290559651612L);
    @NonNull
    public String merchantMobileNo = StringTable.decode(-65294854618908L);
    @NonNull
    public String merchantName = StringTable.decode(-65299149586204L);
    @NonNull
    public String merchantId;

    public ScanAndPayViaQrFrom() {
        StringTable.decode(-65303444553500L);
        this.merchantId = StringTable.decode(-65307739520796L);
        StringTable.decode(-65312034488092L);
        this.transactionRef = StringTable.decode(-65316329455388L);
        this.requestBuilder = new RequestFactory();
        this.merchantParams = new RequestParams();
        this.jsonParser = new JsonParser();
    }

    public ResponseParser response;
    public final JsonParser jsonParser;
    public ScanAndPayViaQrFrom activity;
    public String transactionRef;
    @NonNull
    public String amount;
    @NonNull
    public String sourceAccounts[];
    @NonNull
    public String remarks;


    /**
     * Called by the RequestTask started in submitPayment. The checks run in order and the first
     * one that matches wins. An empty result or the timeout status string ends before parsing.
     * After parsing, an empty message and detail gives a server error. An empty status code or a
     * non-empty error code shows the message, or the session-expired dialog when the error code
     * equals R.string.statusCode_98. Only a status equal to R.string.statusCode_00, with an empty
     * error code and a non-empty message, reaches the confirmation. Any exception, including one
     * from parsing, shows the server error dialog.
     */
    @Override
    public final void onResponse(final String result) {
        try {
            if (activeRequest != null)
                activeRequest.progressDialog.dismiss();
            if (StringUtils.nullToEmpty(result).isEmpty() || StringUtils.nullToEmpty(result).length() == 0)
                AppUtils.showServerErrorDialog(activity);
            else if (result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT)))
                AppUtils.showTimeoutError(activity);
            else {
                response = new ResponseParser(result);
                if (StringUtils.nullToEmpty(response.getMessage()).length() == 0 && StringUtils.nullToEmpty(response.getDetail()).length() == 0)
                    AppUtils.showServerErrorDialog(activity);
                else if (response.getStatusCode().length() == 0 || response.getErrorCode().length() != 0)
                    if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98)))
                        AppUtils.showSessionExpiredDialog(activity, response.getMessage());
                    else
                        AppUtils.showErrorMessage(activity, response.getMessage());
                else if (response.getMessage().length() == 0)
                    AppUtils.showServerErrorDialog(activity);
                else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                    // The transaction reference is stored in the field and also passed on.
                    // showConfirmationDialog receives both references as arguments rather than
                    // reading them from fields.
                    this.transactionRef = this.response.getValue(StringTable.decode(-65324919389980L));
                    final String confirmRef = this.response.getValue(StringTable.decode(-65432293572380L));
                    showConfirmationDialog(transactionRef, confirmRef);
                } else
                    AppUtils.showErrorMessage(activity, response.getServerMessage());
            }
        } catch (final Exception e) {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    /**
     * Builds the confirmation text by nine nested placeholder replacements, applied from the
     * innermost call outwards. The order of the values is source account, merchant account number,
     * merchant name, merchant mobile, amount, confirmRef, transactionRef, remarks, then merchant
     * ID. Any exception is swallowed, so the confirmation screen is then not opened.
     */
    public final void showConfirmationDialog(final String transactionRef, final String confirmRef) {

        try {
            final String expectedConfirmationMessage = StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(getResources()
                    .getString(R.string.scanAndPayReqConfmTemplate), StringTable.decode(-65539667754780L), this.sourceAccount), StringTable.decode(-65608387231516L), this.merchantAccNo), StringTable.decode(-65677106708252L), this.merchantName), StringTable.decode(-65741531217692L), this.merchantMobileNo), StringTable.decode(-65805955727132L), this.amount), StringTable.decode(-65844610432796L), confirmRef), StringTable.decode(-65896150040348L), transactionRef), StringTable.decode(-65956279582492L), this.remarks), StringTable.decode(-65999229255452L), this.merchantId);
            IntentNavigator.openConfirmationWithReference(activity, expectedConfirmationMessage, getResources().getString(R.string.scan_pay_title), getResources().getString(R.string.scan_pay_qr_title));
        } catch (final Exception ignored) {
        }
    }

    /**
     * Fills the spinner with the stored account list. The stored string is passed through
     * AppUtils.decryptAesGcm, and null becomes empty. buildStringArray then combines it with the
     * source-account title, and the adapter treats position 0 as a hint row. typeface must already
     * be loaded, because both overridden views read it. An exception leaves the spinner without an
     * adapter or listener.
     */
    public final void setupSourceSpinner() {
        try {
            final SharedPreferences prefs = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE);

            final String encryptedValue = prefs.getString(AppConstants.PREF_KEY_ACCOUNTS, StringTable.decode(-65320624422684L)),
                    sourceAccountsString = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(encryptedValue));

            this.sourceAccounts = BillerUtils.buildStringArray(sourceAccountsString, getResources().getString(R.string.source_account_title));

            this.sourceAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, this.sourceAccounts) {
                public android.view.View getDropDownView(final int position, android.view.View convertView, final android.view.ViewGroup parent) {
                    android.view.View v = super.getDropDownView(position, convertView, parent);
                    ((TextView) v).setTypeface(typeface);
                    TextView tv = new TextView(getContext());

                    // Position 0 is swapped for a new zero-height TextView, so the hint row takes
                    // no space in the open drop-down.
                    if ((position == 0)) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        // convertView is passed as null here. Otherwise a recycled view could be
                        // the zero-height hint view, and a real account row would be drawn with no
                        // height.
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }

                    return v;
                }

                // The closed spinner shows position 0 in the hint colour and every other position
                // in the primary colour.
                public android.view.View getView(final int position, final android.view.View convertView, final android.view.ViewGroup parent) {

                    final android.view.View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTypeface(typeface);
                    if (position == 0)
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    else
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    return v;
                }
            };

            this.sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            this.sourceSpinner.setAdapter(this.sourceAdapter);
            // On Android the spinner normally reports its first selection, position 0, once it is
            // laid out. sourceAccount therefore holds the hint row's text until the user picks an
            // account.
            this.sourceSpinner.setOnItemSelectedListener(new ScanAndPayViaQrFrom.SourceSpinnerSelectionListener());
        } catch (Exception ignored)

        {

        }
    }

    /**
     * Copies the trimmed input and the displayed merchant values into the fields, validates them,
     * and sends the request. The merchant fields are re-read from the text views, so they replace
     * the values set in onCreate. merchantId is not re-read and keeps its onCreate value.
     */
    public final void submitPayment() {

        this.remarks = this.edtRemarks.getText().toString().trim();
        this.amount = this.edtAmount.getText().toString().trim();
        this.merchantAccNo = merchantAccNoValue.getText().toString().trim();
        this.merchantName = merchantNameValue.getText().toString().trim();
        this.merchantMobileNo = merchantMobileNoValue.getText().toString().trim();

        // A request is sent only when validateSelection returns true, hasEmptyField
        // returns false and validateAmount returns true. Any other result returns without a
        // request.
        if (InputValidator.validateSelection(new String[]{this.sourceAccount}, this.activity)) {
            if (!(InputValidator.hasEmptyField(new String[]{this.merchantAccNo, this.merchantName, this.merchantMobileNo, this.remarks, this.amount}, this.activity))) {
                if (!(InputValidator.validateAmount(this.activity, this.amount))) {
                    return;
                }

                try {
                    // The request uses the second entry of the request-code table. Its parameters
                    // are the source account, amount, remarks and merchant ID, under their table
                    // keys.
                    this.paymentParams = this.requestBuilder.create(this.activity, StringTables.requestCodes[1]);
                    this.paymentParams.put(StringTables.sourceAccountKeys[0], this.sourceAccount);
                    this.paymentParams.put(StringTables.amountKeys[0], this.amount);
                    this.paymentParams.put(StringTables.remarksKeys[0], this.remarks);
                    this.paymentParams.put(StringTables.merchantIdKeys[1], this.merchantId);

                    // Without a connection only the network error is shown. activeRequest then
                    // keeps whatever request it held before.
                    if (AppUtils.isNetworkConnected(this.activity)) {
                        activeRequest = new RequestTask(activity);
                        // Setting the callback to this routes the server result back to
                        // onResponse.
                        activeRequest.callback = this;
                        activeRequest.execute(this.paymentParams.encode());
                    } else {
                        AppUtils.showNetworkError(this.activity);
                    }
                } catch (final Exception ignored) {

                }

            }
        }

    }

    /**
     * The order matters. setContentView must come before ButterKnife.bind so the bound views
     * exist. activity must be set before the helper calls that take it. typeface must be loaded
     * before setupSourceSpinner. An exception anywhere in the try block skips every later step,
     * including the spinner setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.scan_pay_sub_frm_lay);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AppUtils.setStatusBarWhite(this);
        this.activity = this;

        ButterKnife.bind(this);


        try {
            this.typeface = AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR);
            this.postloginTitle.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
            this.postloginTitle.setText(getResources().getString(R.string.scan_pay_title));
            this.edtAmount.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
            this.edtRemarks.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
            this.merchantAccNoText.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
            this.merchantAccNoValue.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
            this.merchantMobileNoText.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
            this.merchantMobileNoValue.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
            this.merchantIdValue.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));

            this.merchantNameText.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
            this.merchantNameValue.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));

            this.btnSub.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_BOLD));

            // input length
            this.edtAmount.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});


            InputValidator.addInputWatcher(this.activity, this.edtAmount);

            // A missing extra becomes an empty string before parsing. The merchant name, account
            // number and ID are then read from the parsed set by their key-table entries, with
            // null values turned into empty strings. The mobile number comes from its own intent
            // extra.
            this.merchantParams = (RequestParams) jsonParser.parse(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_MERCHANT_PARAMS)));
            this.merchantName = StringUtils.toStringOrEmpty(this.merchantParams.get(StringTables.merchantFieldKeys[0]));
            this.merchantMobileNo = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_MERCHANT_MOBILE));
            StringUtils.toStringOrEmpty(this.merchantParams.get(StringTables.merchantFieldKeys[2]));
            this.merchantAccNo = StringUtils.toStringOrEmpty(this.merchantParams.get(StringTables.merchantFieldKeys[3]));
            this.merchantId = StringUtils.toStringOrEmpty(this.merchantParams.get(StringTables.merchantFieldKeys[5]));

            this.merchantAccNoValue.setText(this.merchantAccNo);
            this.merchantNameValue.setText(this.merchantName);
            this.merchantMobileNoValue.setText(this.merchantMobileNo);
            this.merchantIdValue.setText(this.merchantId);

            setupSourceSpinner();
        } catch (Exception e) {

        }

    }

    /**
     * The keyboard is hidden before every action. The view ID picks the action: back, the
     * dashboard, or submitPayment.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(ScanAndPayViaQrFrom.this);
            switch (view.getId()) {
                case R.id.backImg:
                    this.onBackPressed();
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(this.activity);
                    break;
                case R.id.btnSub:
                    submitPayment();
                    break;
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // activeRequest is cleared only when its callback is this instance. A request started by a
        // newer instance of this screen keeps its reference, and this destroyed activity no longer
        // stays reachable through the static field.
        if (activeRequest != null && activeRequest.callback == this)
            activeRequest = null;
        super.onDestroy();
    }


    /**
     * Copies the text of the selected row into sourceAccount. If the row view is not a TextView or
     * is null, the exception is swallowed and the previous value is kept.
     */
    public final class SourceSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(final AdapterView<?> parent,
                                   final android.view.View aView, final int position, final long id) {

            try {
                sourceAccount = ((TextView) aView).getText().toString().trim();
            } catch (final Exception ignored) {

            }

        }

        public void onNothingSelected(final AdapterView<?> parent) {


        }
    }
}
