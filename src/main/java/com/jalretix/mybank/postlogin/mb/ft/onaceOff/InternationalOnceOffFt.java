/*
 * Drives the screen for an international once-off fund transfer. onCreate builds and styles the
 * form, fills the source-account spinner from the encrypted account list in shared preferences,
 * and sends a request. handleResponse reads the reply and, when the status code matches
 * statusCode_00, passes the currency list to setupCurrencySpinner. The two spinner listeners store
 * the selected row text in fields that onViewClicked reads. On submit, onViewClicked copies every
 * edit text, runs the checks in a fixed order that stops at the first failure, and opens a
 * confirmation screen with a filled-in message.
 */
package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import unnamed.CurrencyAdapter;
import unnamed.FieldKeyHelper;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.SourceAccountAdapter;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;

/**
 * handleResponse is the ResponseCallback2 method, and it depends on onCreate having created
 * requestTask, because the first thing it does is dismiss that task's dialog.
 */
public class InternationalOnceOffFt extends AppCompatActivity implements ResponseCallback2 {

    /**
     * Holds the request started in onCreate, and handleResponse dismisses its dialog. Each
     * instance keeps its own request.
     */
    private RequestTask requestTask;
    /**
     * Built in onCreate from the decrypted stored account string plus the source-account title
     * resource, and backs srcAccountAdapter.
     */
    @NonNull
    private String[] srcAccounts;
    /**
     * Stays null until setupCurrencySpinner runs after a reply whose status code matches
     * statusCode_00, and each later such reply replaces it.
     */
    @Nullable
    private CurrencyAdapter currencyAdapter;
    /**
     * Set in onCreate, and stays null if building the account array or the adapter throws.
     */
    @Nullable
    private SourceAccountAdapter srcAccountAdapter;
    /**
     * ButterKnife.bind in onCreate fills these view fields through
     * InternationalOnceOffFt_ViewBinding, so they are null until that call and no code before it
     * may touch them.
     */
    @BindView(R.id.sourceSpinner)
    Spinner srcAccSpin;
    @BindView(R.id.currencySpinner)
    Spinner currencySpinner;
    @BindView(R.id.benBankNameSpinner)
    Spinner benBankNameSpinner;
    @BindView(R.id.edtToAccNumber)
    NoMenuEditText edtToAccNumber;
    @BindView(R.id.edtReconfToAccNumber)
    NoMenuEditText edtReconfToAccNumber;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtBranchName)
    NoMenuEditText edtBranchName;
    @BindView(R.id.edtSenderName)
    NoMenuEditText edtSenderName;
    @BindView(R.id.edtSenderId)
    NoMenuEditText edtSenderId;
    @BindView(R.id.edtSenderMobileNo)
    NoMenuEditText edtSenderMobileNo;
    @BindView(R.id.edtSenderAddress)
    NoMenuEditText edtSenderAddress;
    @BindView(R.id.edtBeneficiaryName)
    NoMenuEditText edtBeneficiaryName;
    @BindView(R.id.edtBeneficiaryBankName)
    NoMenuEditText edtBeneficiaryBankName;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.selCurrencyAccLay)
    RelativeLayout selCurrencyAccLay;
    @BindView(R.id.selFrmAccLay)
    RelativeLayout srcAccLay;
    @BindView(R.id.selBenBankNameLay)
    RelativeLayout selBenBankNameLay;
    @BindView(R.id.edtBeneficiaryBankSwiftCode)
    NoMenuEditText edtBeneficiaryBankSwiftCode;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    /**
     * Built in onCreate by helper for the first service label, then serialized as the request
     * body.
     */
    RequestParams session;
    Typeface typeface;
    /**
     * Replaced on each reply, so it only ever describes the latest response.
     */
    ResponseParser responseParser;
    /**
     * Self-reference set in onCreate before the views are bound; validators, dialogs and typeface
     * loading all receive it, so it must be set before any of them run.
     */
    private InternationalOnceOffFt activity;
    @NonNull
    private String[] currencyCodes;
    /**
     * Raw value of the currency field from a successful reply, which setupCurrencySpinner splits
     * into currencyCodes.
     */
    @NonNull
    private String currencyResponse = StringDecoder.decode(-43283147226908L);
    /**
     * Written by SourceAccountSelectListener from the selected row's text, and checked together
     * with selectedCurrency by validateSelection before anything else on submit.
     */
    @NonNull
    private String selectedSourceAccount = StringDecoder.decode(-43274557292316L);
    @NonNull
    private String selectedCurrency = StringDecoder.decode(-43278852259612L);
    /**
     * This and the form fields below are overwritten from the edit texts on every submit press,
     * before any check runs.
     */
    @NonNull
    private String toAccNumber = StringDecoder.decode(-43291737161500L);
    @NonNull
    private String reconfToAccNumber = StringDecoder.decode(-43296032128796L);
    @NonNull
    private String amount = StringDecoder.decode(-43300327096092L);
    @NonNull
    private String branchName = StringDecoder.decode(-43304622063388L);
    @NonNull
    private String senderName = StringDecoder.decode(-43308917030684L);
    @NonNull
    private String senderId = StringDecoder.decode(-43313211997980L);
    @NonNull
    private String senderMobileNo = StringDecoder.decode(-43317506965276L);
    @NonNull
    private String senderAddress = StringDecoder.decode(-43321801932572L);
    @NonNull
    private String beneficiaryName = StringDecoder.decode(-43326096899868L);
    @NonNull
    private String beneficiaryBankName = StringDecoder.decode(-43330391867164L);
    @NonNull
    private String beneficiarySwiftCode = StringDecoder.decode(-43334686834460L);
    @NonNull
    private String remarks = StringDecoder.decode(-43338981801756L);
    @NonNull
    private String benBankName = StringDecoder.decode(-43343276769052L);
    /**
     * Creates the session parameters that onCreate serializes for the request.
     */
    private final RequestFactory helper = new RequestFactory();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shared handler for the submit button and the back and home images, which the debounced
     * listeners from the binding also call; the keyboard is hidden first for every click.
     */
    @OnClick({R.id.btnSub, R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(InternationalOnceOffFt.this);
            switch (view.getId()) {
                case R.id.btnSub:
                    // Takes a fresh snapshot of the form on each press. Only the swift code is
                    // trimmed, and that trimmed value is the one both checked and shown.
                    toAccNumber = edtToAccNumber.getText().toString();
                    reconfToAccNumber = edtReconfToAccNumber.getText().toString();
                    amount = edtAmount.getText().toString();
                    branchName = edtBranchName.getText().toString();
                    senderName = edtSenderName.getText().toString();
                    senderId = edtSenderId.getText().toString();
                    senderMobileNo = edtSenderMobileNo.getText().toString();
                    senderAddress = edtSenderAddress.getText().toString();
                    beneficiaryName = edtBeneficiaryName.getText().toString();
                    beneficiaryBankName = edtBeneficiaryBankName.getText().toString();
                    beneficiarySwiftCode = edtBeneficiaryBankSwiftCode.getText().toString().trim();
                    remarks = edtRemarks.getText().toString();

                    // Checks run in this order: both spinner selections; nine required fields
                    // (senderName, senderMobileNo and the re-entered account are not among them);
                    // account length; account match; amount; swift code length using
                    // fieldLabels[7] and sizes[3]. The confirmation opens only when every check
                    // passes.
                    if (InputValidator.validateSelection(new String[]{selectedSourceAccount,
                            selectedCurrency}, activity)) {
                        if (!InputValidator.hasEmptyField(new String[]{amount, remarks, toAccNumber,
                                   branchName, senderId, senderAddress, beneficiaryName, beneficiaryBankName, beneficiarySwiftCode
                        }, activity)) {
                            // Example: "1234567" has 7 characters, so it is rejected with the
                            // minimum-length message, while "12345678" passes.
                            if (validateToAccountNumber(activity, toAccNumber)) {
                                // Compares the raw, untrimmed strings, so "12345678" and "12345678
                                // " count as different and fail.
                                if (validateReConfirmAccountNumber(activity, toAccNumber, reconfToAccNumber)) {
                                    if (InputValidator.validateAmount(activity, amount)) {
                                        if (InputValidator.validateFieldLength(beneficiarySwiftCode, InputValidator.fieldLabels[7],
                                                InputValidator.sizes[3], activity)) {
                                            // Each call below replaces one placeholder in the
                                            // template resource with a form value, and the last
                                            // one inserts the international bank type string.
                                            String message = getResources().getString(R.string.onceOffInterFtReqConfmTemplate);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43459240886044L), selectedSourceAccount);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43502190559004L), toAccNumber);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43553730166556L), senderId);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43600974806812L), beneficiaryName);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43643924479772L), beneficiaryBankName);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43704054021916L), beneficiarySwiftCode.trim());
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43772773498652L), branchName);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43828608073500L), senderAddress);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43897327550236L), selectedCurrency);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43944572190492L), amount);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-43983226896156L), remarks);
                                            message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-44026176569116L), getResources().getString(R.string.international_bank_type));
                                            // Hands the filled message and the two title strings
                                            // to the confirmation screen; this activity does not
                                            // finish here, so back returns to the filled form.
                                            IntentNavigator.openConfirmationWithReference(InternationalOnceOffFt.this, message, getResources().getString(R.string.once_off_ft_title), getResources().getString(R.string.once_off_inter_bank_title));
                                        }
                                    }
                                }

                            }
                        }

                    }

                    break;

                // Home goes to the dashboard, and back runs the same path as the hardware back
                // key.
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.backImg:
                    onBackPressed();
                    break;
            }
        } catch (Exception e) {

        }
    }

    // An international account number needs at least 8 characters.
    private boolean validateToAccountNumber(AppCompatActivity context, String accNumber) {
        try {
            // Counts every character, spaces included, so "1234 567" has 8 and passes.
            if (accNumber.length() >= 8) {
                return true;
            }
            AppUtils.showValidationMessage(context,
                    context.getResources().getString(R.string.acc_number_once_off_international_min_err));
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true only when the two strings are equal. Otherwise it shows the mismatch message
     * and falls through to false; an exception returns false with no message.
     */
    private boolean validateReConfirmAccountNumber(AppCompatActivity context, String accNumber, String reconfAccNumber) {
        try {
            if (accNumber.equals(reconfAccNumber)) {
                return true;
            }
            AppUtils.showValidationMessage(context, context.getResources().getString(R.string.re_confacc_number_once_off_err));
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The order matters: the layout is set before bind, bind runs before any view field is used,
     * and activity is set before the typeface loads that take it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.once_off_international_bank_ft);
        // The white status bar is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = InternationalOnceOffFt.this;
        ButterKnife.bind(this);
        typeface = AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT));
        postloginTitle.setText(getResources().getString(R.string.once_off_inter_bank_title));
        edtToAccNumber.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtReconfToAccNumber.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtBranchName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtSenderName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtSenderId.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtSenderMobileNo.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtSenderAddress.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtBeneficiaryName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtBeneficiaryBankName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtBeneficiaryBankSwiftCode.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtAmount.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        edtRemarks.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        // Length limits come from integer resources. For the beneficiary name, allowedTextFilter
        // comes before the length filter in the array, and Android applies input filters in array
        // order.
        edtBranchName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
        edtSenderName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
        edtSenderId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.senderID))});
        edtSenderMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.mbnoMaxLen))});
        edtSenderAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.remarkslength))});
        edtBeneficiaryName.setFilters(new InputFilter[]{InputValidator.allowedTextFilter,
                new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
        edtBeneficiaryBankName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
        edtBeneficiaryBankSwiftCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
        // The amount field uses PatternLengthFilter, built from the DigitsBeforeZero and
        // DigitsAfterZero resources.
        edtAmount.setFilters(new InputFilter[]{
                new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero),
                        getResources().getInteger(R.integer.DigitsAfterZero))
        });
        InputValidator.addInputWatcher(activity, edtAmount);
        // Reads the stored source accounts from private preferences, decrypts them, and maps a
        // null result to an empty string before parsing.
        String sbSrcAcc = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE)
                .getString(AppConstants.KEY_SOURCE_ACCOUNTS, StringDecoder.decode(-43347571736348L))));
        // A failure while building the spinner is caught here, so the currency request below is
        // still sent.
        try {
            this.srcAccounts = BillerUtils.buildStringArray(sbSrcAcc, getResources().getString(R.string.source_account_title));
            srcAccountAdapter = new SourceAccountAdapter(InternationalOnceOffFt.this, this, this.srcAccounts);
            srcAccountAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            srcAccSpin.setAdapter(srcAccountAdapter);
            srcAccSpin.setOnItemSelectedListener(new SourceAccountSelectListener());
        } catch (Exception ignored) {
        }
        // The request is made for the first entry of serviceLabels.
        String serviceLbl = StringTables.serviceLabels[0];
        try {
            session = helper.create(activity, serviceLbl);

            // When there is no network, only the network error is shown and no request is sent, so
            // the currency spinner is not filled.
            if (AppUtils.isNetworkConnected(activity)) {
                requestTask = new RequestTask(activity);
                // The task receives the activity both through its constructor and through its
                // activity field.
                requestTask.activity = activity;
                requestTask.execute(RequestParams.serialize(this.session));
            } else {
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Checks the reply in order: empty or null; timeout marker; message and details both empty;
     * missing status or any error code; empty error message; status code matching statusCode_00
     * (currency list); anything else shows the error message.
     */
    @Override
    public void handleResponse(String xmlString) {
        try {

            // Runs before the checks, so the progress dialog closes whatever the reply is.
            requestTask.dialog.dismiss();
            if (!StringUtils.nullToEmpty(xmlString).isEmpty() && StringUtils.nullToEmpty(xmlString).length() != 0) {
                // The timeout marker is compared case-insensitively against the
                // statusCode_TIMEDOUT resource.
                if (xmlString.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(activity);
                } else {
                    responseParser = new ResponseParser(xmlString);
                    if (StringUtils.nullToEmpty(responseParser.getMessage()).length() == 0 && StringUtils.nullToEmpty(responseParser.getDetails()).length() == 0) {
                        AppUtils.showServerErrorDialog(activity);
                    } else if (responseParser.getStatusCode().length() == 0 || responseParser.getErrorCode().length() != 0) {
                        if (responseParser.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                            AppUtils.showSessionExpiredDialog(activity, responseParser.getMessage());
                        } else {
                            AppUtils.showErrorMessage(activity, responseParser.getMessage());
                        }
                    } else if (responseParser.getErrorMessage().length() == 0) {
                        AppUtils.showServerErrorDialog(activity);
                    } else if (responseParser.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                        // The currency list is the field whose key FieldKeyHelper derives, and
                        // ResponseField.getValue turns it into the raw string.
                        ResponseField currencylistResponseParams = responseParser.getField(FieldKeyHelper.getKey(StringDecoder.decode(-43351866703644L)));
                        currencyResponse = ResponseField.getValue(currencylistResponseParams);
                        setupCurrencySpinner();
                    } else {
                        AppUtils.showErrorMessage(activity, responseParser.getErrorMessage());
                    }
                }
            } else {
                AppUtils.showServerErrorDialog(activity);
            }
        } catch (Exception ex) {
            // Any exception, including one from parsing or from dismissing the dialog, ends at the
            // server error dialog.
            AppUtils.showServerErrorDialog(activity);
        }

    }

    /**
     * Splits currencyResponse using PRIMARY_DELIMITERS[0] and SECONDARY_DELIMITERS[1], with the
     * selCurr title resource, then installs a new adapter and listener. Each call replaces the
     * previous adapter.
     */
    private void setupCurrencySpinner() {
        try {
            currencyCodes = BillerUtils.collectSplitFieldArray(currencyResponse, getResources().getString(R.string.selCurr), AppConstants.PRIMARY_DELIMITERS[0], AppConstants.SECONDARY_DELIMITERS[1]);
            currencyAdapter = new CurrencyAdapter(InternationalOnceOffFt.this, activity, currencyCodes);
            currencyAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            currencySpinner.setAdapter(currencyAdapter);
            currencySpinner.setOnItemSelectedListener(new CurrencySelectListener());

        } catch (Exception ex) {

        }
    }


    /**
     * Saves the selected row's displayed text, cast to TextView. If the row view is not a
     * TextView, or is null, the exception is caught and the previous selection is kept.
     */
    private final class SourceAccountSelectListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                selectedSourceAccount = ((TextView) view).getText().toString();
            } catch (Exception ex) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Works like SourceAccountSelectListener, but stores the text in selectedCurrency, which
     * validateSelection and the confirmation message read.
     */
    private final class CurrencySelectListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                selectedCurrency = ((TextView) view).getText().toString();
            } catch (Exception ex) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
}
