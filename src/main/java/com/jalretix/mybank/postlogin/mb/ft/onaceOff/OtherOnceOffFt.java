/*
 * Runs a once-off transfer to an account at another bank. onCreate fills a source-account spinner
 * from the accounts string saved in shared preferences, then asks the server for a bank list;
 * onResponse stores that list and loadBankSpinner turns it into a beneficiary-bank spinner. The
 * two spinner listeners write the chosen source account, bank name and that bank's swift code into
 * instance fields. On submit, onViewClicked copies the text fields into the same fields, runs the
 * validation chain, and only when every check passes fills a confirmation template and opens the
 * confirmation screen. selectedBankName keeps its constructor value until the bank spinner reports
 * a selection.
 */
package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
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
import unnamed.AppConstants;
import unnamed.AppOverlayShield;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.FieldKeyHelper;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.SourceAccountSpinnerAdapter;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

/**
 * This Class is used to make FT Other Account
 */

public class OtherOnceOffFt extends AppCompatActivity implements ResponseCallback2 {

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.selFrmAccLay)
    RelativeLayout srcAccLay;

    @BindView(R.id.sourceSpinner)
    Spinner srcAccSpin;

    @BindView(R.id.selBenBankNameLay)
    RelativeLayout selBenBankNameLay;
    @BindView(R.id.benBankNameSpinner)
    Spinner benBankNameSpinner;
    @BindView(R.id.edtToAccNumber)
    NoMenuEditText edtToAccNumber;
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
    @BindView(R.id.currencySpinner)
    Spinner currencySpinner;

    @BindView(R.id.edtReconfToAccNumber)
    NoMenuEditText edtReconfToAccNumber;
    @BindView(R.id.edtBeneficiaryBankSwiftCode)
    NoMenuEditText edtBeneficiaryBankSwiftCode;
    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * Holds the shown text of the chosen source-account row, written by
     * SourceAccountSpinnerListener and read by the submit checks and the confirmation template.
     */
    public String sourceAccount = StringTable.decode(-44288169574172L);
    /**
     * Set to this in onCreate and used as the Context by the alerts, validators and the anonymous
     * bank adapter.
     */
    public OtherOnceOffFt activity;
    /**
     * Title font, loaded once in onCreate and reused for every row the bank adapter draws.
     */
    public Typeface typeface;
    public SourceAccountSpinnerAdapter srcAccAdapter;
    /**
     * Built by BillerUtils.buildStringArray from the saved accounts string and the source-account
     * title, then handed to srcAccAdapter.
     */
    public String[] srcAccounts;
    public ArrayAdapter<String> bankAdapter;
    /**
     * Rows of the bank spinner; the adapter treats row 0 as a hint rather than a bank.
     */
    public String[] bankNames;
    /**
     * Raw bank list from the server response, kept after the spinner is built because
     * BankSpinnerListener searches it again to find a chosen bank's swift code.
     */
    public String bankListRaw;
    /**
     * These form values are overwritten from the text fields on each submit; selectedBankName and
     * swiftCode are also written by BankSpinnerListener when a bank is picked.
     */
    public String toAccNumber;
    public String reconfAccNumber;
    public String amount;
    public String branchName;
    public String senderAddress;
    public String beneficiaryName;
    public String selectedBankName;
    public String swiftCode;
    public String remarks;

    /**
     * Builds the request sent in onCreate; final, so it is created once in the constructor.
     */
    public final RequestFactory helper;
    public RequestParams request;
    public ResponseParser response;
    /**
     * Static, so one task reference is shared by every instance of this screen; onDestroy clears
     * it only when it still reports back to the instance being destroyed.
     */
    public static RequestTask loader;

    /**
     * Gives the string fields their starting values from StringTable and creates the request
     * factory before any view exists.
     */
    public OtherOnceOffFt() {
        StringTable.decode(-44292464541468L);
        StringTable.decode(-44296759508764L);
        StringTable.decode(-44301054476060L);
        bankListRaw = StringTable.decode(-44305349443356L);
        toAccNumber = StringTable.decode(-44309644410652L);
        reconfAccNumber = StringTable.decode(-44313939377948L);
        amount = StringTable.decode(-44318234345244L);
        branchName = StringTable.decode(-44322529312540L);
        StringTable.decode(-44326824279836L);
        StringTable.decode(-44331119247132L);
        StringTable.decode(-44335414214428L);
        senderAddress = StringTable.decode(-44339709181724L);
        beneficiaryName = StringTable.decode(-44344004149020L);
        selectedBankName = StringTable.decode(-44348299116316L);
        swiftCode = StringTable.decode(-44352594083612L);
        remarks = StringTable.decode(-44356889050908L);
        helper = new RequestFactory();
    }

    /**
     * Order matters here: setContentView must come before ButterKnife.bind so the bound views
     * exist, and the source spinner is set up before the bank-list request goes out.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState ){
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(OtherOnceOffFt.this);
        AppOverlayShield.mitigateOverlay(this);
        setContentView(R.layout.once_off_other_bank_ft);
        String responseStr;

        // The status bar colour is applied only on API level 21 and up.
        if (Build.VERSION.SDK_INT >= 21) {

            AppUtils.applyStatusBarColor(this);
        }


        activity = OtherOnceOffFt.this;
        ButterKnife.bind(activity);
        typeface = AppUtils.getTypeface(activity, AppConstants.TITLE_FONT);
        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.TITLE_FONT));
        postloginTitle.setText(getResources().getString(R.string.once_off_other_bank_title));
        edtToAccNumber.setHint(getResources().getString(R.string.hint_ibanNo_local));
        edtReconfToAccNumber.setHint(getResources().getString(R.string.re_conf_iban_no_hint));
        // The IBAN field and its re-entry field share one max-length resource, so both can hold
        // the same number of characters and be compared in full on submit.
        edtToAccNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.ibanNoMaxLen))});
        edtReconfToAccNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.ibanNoMaxLen))});
        edtToAccNumber.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtReconfToAccNumber.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtBranchName.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtSenderName.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtSenderId.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtSenderMobileNo.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtSenderAddress.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtBeneficiaryName.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtBeneficiaryBankName.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtAmount.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtRemarks.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtBeneficiaryBankSwiftCode.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        edtSenderName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
        edtSenderId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.senderID))});
        edtSenderMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.mbnoMaxLen))});
        edtSenderAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.remarkslength))});
        // Android applies input filters in array order, so typed text passes allowedTextFilter
        // first and is then cut to the name length limit.
        edtBeneficiaryName.setFilters(new InputFilter[]{InputValidator.allowedTextFilter,new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
        edtBeneficiaryBankName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
        edtBeneficiaryBankSwiftCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
        btnSub.setTypeface(AppUtils.getTypeface(OtherOnceOffFt.this,AppConstants.FIELD_FONT));
        // Amount input is limited by PatternLengthFilter using two integer resources, one for
        // digits before and one for digits after the separator.
        edtAmount.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero),
                getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(OtherOnceOffFt.this, edtAmount);

        // The saved accounts string is read from private preferences and decoded, and nullToEmpty
        // turns a null result into an empty string before the list is built.
        responseStr = StringUtils.nullToEmpty(AppUtils.decodePrefValue(getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(AppConstants.KEY_ACCOUNTS, StringTable.decode(-44361184018204L))));

        // If building the source list throws, the spinner keeps no adapter and no listener, but
        // the bank-list request below is still sent.
        try {


            srcAccounts =
                    BillerUtils.buildStringArray(responseStr,getResources().getString(R.string.source_account_title));
            srcAccAdapter = new SourceAccountSpinnerAdapter(OtherOnceOffFt.this, OtherOnceOffFt.this, srcAccounts);
            srcAccAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            srcAccSpin.setAdapter(srcAccAdapter);
            // From here on, each selection in the source spinner overwrites sourceAccount.
            srcAccSpin.setOnItemSelectedListener(new SourceAccountSpinnerListener());
        }catch(Exception e){}


        // The request code is the first entry of StringTables.REQUEST_CODES.
        String requestKey = StringTables.REQUEST_CODES[0];
        try {


            request = helper.createRequest(activity, requestKey);

            // The request is sent only when a network is available; otherwise an alert is shown
            // and the bank spinner stays empty, so no bank can be chosen.
            if (AppUtils.isNetworkAvailable(OtherOnceOffFt.this)) {
                RequestParams params;
                loader = new RequestTask(this);
                // Setting callback is what routes the task's result to onResponse on this
                // instance.
                loader.callback = OtherOnceOffFt.this;
                params = request;
                loader.execute(RequestParams.toRequestString(params));
            } else {
                AppUtils.showNoNetworkAlert(OtherOnceOffFt.this);
            }
        }catch(Exception e){}

    }


    /**
     * Dispatches on the clicked id: backImg calls onBackPressed, homeImg goes home, and btnSub
     * runs the submit checks; the keyboard is hidden first in every case.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View clickSrc) {
        try {

            Boolean allowMove = false;
            AppUtils.hideKeyboard(OtherOnceOffFt.this);
            int clickViewId = clickSrc.getId();

            if (clickViewId != R.id.backImg) {
                if (clickViewId != R.id.btnSub) {
                    if (clickViewId == R.id.homeImg) {
                        IntentNavigator.goHome(OtherOnceOffFt.this);
                    }
                } else {

                        // Field values are captured only at submit time, so edits made after a
                        // bank was picked, including a hand-edited swift code, are what gets
                        // validated and sent.
                        toAccNumber = edtToAccNumber.getText().toString();
                        reconfAccNumber = edtReconfToAccNumber.getText().toString();
                        amount = edtAmount.getText().toString();
                        branchName = edtBranchName.getText().toString();
                        edtSenderName.getText().toString();
                        edtSenderMobileNo.getText().toString();
                        senderAddress = edtSenderAddress.getText().toString();
                        beneficiaryName = edtBeneficiaryName.getText().toString();
                        remarks = edtRemarks.getText().toString();
                        swiftCode = edtBeneficiaryBankSwiftCode.getText().toString().trim();

                        // Checks run in a fixed order and the first failure stops the flow: both
                        // selections, no empty field, amount and IBAN format, matching account
                        // numbers, then swift code length.
                        if (InputValidator.validateSelection(new String[]{sourceAccount, selectedBankName}, activity)) {
                            // The flow continues only when hasEmptyField returns false.
                            if (!InputValidator.hasEmptyField(new String[]{amount,
                                    remarks,
                                    toAccNumber, reconfAccNumber, branchName, beneficiaryName, senderAddress, swiftCode}, activity)) {

                                if (InputValidator.validateAmount(activity, amount) && InputValidator.validateIban(activity, toAccNumber)) {

                                    // allowMove becomes true only when both account entries are
                                    // equal; for example "AB12" against "AB13" shows the
                                    // re-confirm error and no confirmation opens.
                                    allowMove = false;
                                    try {
                                        if (!toAccNumber.equals(reconfAccNumber)) {
                                            AppUtils.showValidationAlert(activity, activity.getResources().getString(R.string.re_confiban_number_once_off_err));
                                        } else {
                                            allowMove = true;
                                        }
                                    } catch (Exception ignored) {
                                    }





                                    // The swift code length is checked with lookup key 7 and size
                                    // 3 from InputValidator, and only after the account numbers
                                    // have matched.
                                    if(allowMove && InputValidator.validateFieldLength(swiftCode, InputValidator.lookupKeys[7], InputValidator.sizes[3], activity)){

                                        // The template is filled by ten nested replace calls, each
                                        // swapping one placeholder token for a value; the
                                        // innermost replaces the source account and the outermost
                                        // inserts the other-bank type label. If the template holds
                                        // the source placeholder and sourceAccount is "123", the
                                        // result shows "123" in its place.
                                        String con = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(getResources().getString(R.string.onceOffOtherFtReqConfmTemplate),
                                                StringTable.decode(-44580227350300L), sourceAccount),
                                                StringTable.decode(-44623177023260L), toAccNumber),
                                                StringTable.decode(-44674716630812L), beneficiaryName),
                                                StringTable.decode(-44717666303772L), selectedBankName),
                                                StringTable.decode(-44777795845916L), senderAddress),
                                                StringTable.decode(-44846515322652L), branchName),
                                                StringTable.decode(-44902349897500L), amount),
                                                StringTable.decode(-44941004603164L), swiftCode),
                                                StringTable.decode(-45009724079900L), remarks),
                                                StringTable.decode(-45052673752860L), getResources().getString(R.string.other_bank_type));
                                        // The filled text and two screen titles are passed to the
                                        // confirmation screen, which takes the flow from here.
                                        IntentNavigator.openConfirmation(activity, con, getResources().getString(R.string.once_off_ft_title),
                                                getResources().getString(R.string.once_off_other_bank_title));
                                    }



                                }
                            }
                        }


                }
            } else {
                onBackPressed();
            }
        } catch (Exception e) {
        }

    }

    /**
     * The checks go in order: empty response, timeout marker, at least one of error message or
     * data present, status code present with no error code, status message present, then status
     * "00" for success. Error code 98 gets its own alert, and any exception ends in the generic
     * error.
     */
    @Override
    public final void onResponse(String responseString) {
        try {
            // The progress dialog is dismissed before any branch, so it closes whatever the
            // outcome.
            loader.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(responseString).isEmpty() && StringUtils.nullToEmpty(responseString).length() != 0) {
                if (!responseString.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    response = new ResponseParser(responseString);
                    if ((StringUtils.nullToEmpty(response.getErrorMessage()).length() != 0 ||
                            StringUtils.nullToEmpty(response.getResponseData()).length() != 0)) {
                        if (response.getStatusCode().length() != 0 &&
                                response.getErrorCode().length() == 0) {
                            if (response.getStatusMessage().length() != 0) {
                                if (response.getStatusCode().
                                        equals(getResources().getString(R.string.statusCode_00))) {
                                    ResponseField.getValue(response.getField(FieldKeyHelper.resolveKey(StringTable.decode(-44365478985500L))));
                                    // The raw bank list is stored before loadBankSpinner runs,
                                    // because both the spinner build and the later swift-code
                                    // lookup read bankListRaw.
                                    bankListRaw = ResponseField.getValue(response.getField(FieldKeyHelper.resolveKey(StringTable.decode(-44472853167900L))));
                                    loadBankSpinner();
                                } else {
                                    AppUtils.showErrorAlert(activity, response.getStatusMessage());
                                }
                            } else {
                                AppUtils.showGenericError(activity);
                            }
                        } else if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                            AppUtils.showStatus98Alert(activity, response.getErrorMessage());
                        } else {
                            AppUtils.showErrorAlert(activity, response.getErrorMessage());
                        }
                    } else {
                        AppUtils.showGenericError(activity);
                    }
                } else {
                    AppUtils.showTimeoutAlert(activity);
                }
            } else {
                AppUtils.showGenericError(activity);
            }
        } catch (Exception e) {
            AppUtils.showGenericError(activity);
        }
    }

    /**
     * Splits bankListRaw into names using the first delimiter and field key, with the selBankName
     * hint passed along, and binds the result to the bank spinner through an adapter whose row 0
     * is styled as a hint.
     */
    public final void loadBankSpinner() {
        try {
            this.bankNames = BillerUtils.collectSplitFieldArray(bankListRaw,
                    getResources().getString(R.string.selBankName), AppConstants.DELIMITERS[0], AppConstants.FIELD_KEYS[0]);
            bankAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, bankNames) {
                public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                    tv.setTypeface(typeface);
                    View tiView = null;
                    // Row 0 is replaced in the drop-down by a fresh zero-height TextView, so the
                    // hint cannot be picked from the list, while getView still shows it in the
                    // closed spinner.
                    if (position == 0) {
                        // the hint row is collapsed in the drop-down list
                        tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        tiView = tv;
                    } else {
                        // Passing null instead of convertView forces a new row view, so a recycled
                        // zero-height hint view is never reused for a real bank row.
                        tiView = super.getDropDownView(position, null, parent);
                        TextView textView = (TextView) tiView;
                        textView.setTypeface(typeface);
                        textView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return tiView;
                }

                // The closed spinner shows row 0 in the hint colour and any chosen bank in the
                // primary colour.
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    TextView tv = (TextView) v;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }
            };

            bankAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            benBankNameSpinner.setAdapter(bankAdapter);
            // The listener is attached after the adapter, so selectedBankName and swiftCode only
            // change once real rows exist.
            benBankNameSpinner.setOnItemSelectedListener(new BankSpinnerListener());
        } catch (Exception e) {

        }
    }


    /**
     * Stores the shown bank name and, for rows past 0, looks that name up in bankListRaw with the
     * second field key to get the swift code, then fills and shows the swift field. Row 0 still
     * sets selectedBankName to the hint text but skips the lookup, leaving the swift field
     * unchanged.
     */
    public final class BankSpinnerListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                selectedBankName = ((TextView) view).getText().toString();
                if (i != 0 && selectedBankName.length() != 0) {
                    //get the selected bank swift Code
                    String selectBankSwiftCode
                            = BillerUtils.findSplitMatch(
                                    bankListRaw,
                            selectedBankName,
                            AppConstants.DELIMITERS[0],
                            AppConstants.FIELD_KEYS[1]);

                    // The swift field can still be edited after this; on submit swiftCode is
                    // re-read from the field and trimmed, so the field's text is what gets sent.
                    swiftCode = selectBankSwiftCode;
                    edtBeneficiaryBankSwiftCode.setText(swiftCode);
                    edtBeneficiaryBankSwiftCode.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Stores the shown text of whichever row is selected, including row 0, without any lookup.
     */
    public final class SourceAccountSpinnerListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                sourceAccount = ((TextView) view).getText().toString();
            } catch (Exception e) {
            }
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Also reached from the back image through onViewClicked.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Clearing the static loader only when its callback is this instance keeps the task of a newer
     * instance of this screen in place, and stops the static field from holding on to a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        if (loader != null && loader.callback == this) {
            loader = null;
        }
        super.onDestroy();
    }
}
