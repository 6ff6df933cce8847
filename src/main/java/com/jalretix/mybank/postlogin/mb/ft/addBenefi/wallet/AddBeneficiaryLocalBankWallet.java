/*
 * Screen for adding a beneficiary held at a local bank wallet. It fetches a bank list from the
 * server when it starts, fills a bank spinner from that list, and fills the SWIFT code field when
 * a bank is picked. On submit it checks the form and passes a filled-in confirmation message to
 * the next screen. The bank data moves onCreate → RequestTask → handleResponse → bankDataKey →
 * setupBankSpinner → BankSpinnerSelectionListener, and every step reads the bankDataKey field that
 * the step before it wrote. onViewClicked then gathers the form and runs the checks.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import unnamed.FieldKeyHelper;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;

/**
 * Implements ResponseCallback2 so the RequestTask started in onCreate can deliver its reply to
 * handleResponse on this instance.
 */
public class AddBeneficiaryLocalBankWallet extends AppCompatActivity implements ResponseCallback2 {

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.edtBeneficiaryAccNumber)
    NoMenuEditText edtBeneficiaryAccNumber;
    @BindView(R.id.edtBeneficiaryAccName)
    NoMenuEditText edtBeneficiaryName;
    @BindView(R.id.edtBeneficiaryBankName)
    NoMenuEditText edtBeneficiaryBankName;
    @BindView(R.id.edtBeneficiaryNickName)
    NoMenuEditText edtBeneficiaryNickName;
    @BindView(R.id.edtBeneficiaryBankSwiftCode)
    NoMenuEditText edtBeneficiaryBankSwiftCode;
    @BindView(R.id.edtBeneficiaryBankAddress)
    NoMenuEditText edtBeneficiaryBankAddress;
    @BindView(R.id.edtBeneficiaryAddress)
    NoMenuEditText edtBeneficiaryAddress;
    @BindView(R.id.edtBeneficiaryCountry)
    NoMenuEditText edtBeneficiaryCountry;
    @BindView(R.id.edtBeneficiaryMblNumber)
    NoMenuEditText edtBeneficiaryMblNumber;
    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * Set to this in onCreate. It serves as the context for helpers and for the anonymous adapter,
     * where plain this would mean the adapter.
     */
    public AddBeneficiaryLocalBankWallet activity;
    /**
     * Static, so it is shared by every instance of this screen. onDestroy clears it only when its
     * callback is this instance, which leaves a task owned by a newer instance untouched.
     */
    public static RequestTask loader;
    public String beneficiaryName, nickName, swiftCode, bankAddress, country, mobileNumber, address;
    @NonNull
    public String accountNumber;
    public Typeface typeface;
    /**
     * Starts as a decoded constant and is replaced in handleResponse by the bank list value from
     * the reply. setupBankSpinner and the selection listener both parse this string, so the
     * replacement must come before either of them reads it.
     */
    @NonNull
    public String bankDataKey = StringDecoder.decode(-39078374244124L);
    /**
     * Filled by setupBankSpinner. The adapter treats entry 0 as the hint row and every later entry
     * as a bank.
     */
    @NonNull
    public String[] bankNames;
    @Nullable
    public ArrayAdapter<String> bankAdapter;

    @BindView(R.id.selBenBankNameLay)
    RelativeLayout selBenBankNameLay;
    @BindView(R.id.benBankNameSpinner)
    Spinner benBankNameSpinner;

    /**
     * Text of the last spinner row the user selected, and null until the first selection event.
     * Submit passes it to validateSelection before any other check.
     */
    public String selectedBankName;

    public ResponseParser response;
    public RequestParams beneficiaryData;

    public final RequestFactory helper = new RequestFactory();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * setContentView must run before ButterKnife.bind, because the bound views only exist once the
     * layout is inflated. The bank list request goes out last, after the views are styled.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.local_bank_wallet_beneficiary);
        // The window styling is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.applyWindowStyle(this);
        }
        activity = this;
        ButterKnife.bind(activity);
        // Cached in a field because the adapter views built later in setupBankSpinner reuse this
        // one typeface.
        typeface = AppUtils.getTypeface(activity, AppConstants.textFont);
        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        postloginTitle.setText(getResources().getString(R.string.local_bank_wallet_acc_ft));
        edtBeneficiaryName.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        edtBeneficiaryAccNumber.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        edtBeneficiaryNickName.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        edtBeneficiaryBankName.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        edtBeneficiaryBankAddress.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        edtBeneficiaryBankSwiftCode.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        edtBeneficiaryCountry.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        edtBeneficiaryAddress.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        edtBeneficiaryMblNumber.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));

        edtBeneficiaryAccNumber.setHint(getResources().getString(R.string.beneficiaryAccNoHint));
        // The account number accepts digits only and is capped at accNoMaxLen characters.
        edtBeneficiaryAccNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtBeneficiaryAccNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter((getResources().getInteger(R.integer.accNoMaxLen)))});

        btnSub.setTypeface(AppUtils.getTypeface(activity, AppConstants.buttonFont));
        // Nickname and name get allowedTextFilter plus the length cap. Bank name, country and
        // address get only the cap, and SWIFT code, bank address and mobile number get no filter
        // here.
        edtBeneficiaryNickName.setFilters(new InputFilter[]{InputValidator.allowedTextFilter,
                new InputFilter.LengthFilter((getResources().getInteger(R.integer.benfnameMaxLen)))});
        edtBeneficiaryName.setFilters(new InputFilter[]{InputValidator.allowedTextFilter,
                new InputFilter.LengthFilter((getResources().getInteger(R.integer.benfnameMaxLen)))});
        edtBeneficiaryBankName.setFilters(new InputFilter[]{new InputFilter.LengthFilter((getResources().getInteger(R.integer.benfnameMaxLen)))});
        edtBeneficiaryCountry.setFilters(new InputFilter[]{new InputFilter.LengthFilter((getResources().getInteger(R.integer.benfnameMaxLen)))});
        edtBeneficiaryAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter((getResources().getInteger(R.integer.benfnameMaxLen)))});

        // The first request code selects the bank list request built by helper.
        String beneficiaryList = StringTables.requestCodes[0];
        try {
            beneficiaryData = helper.create(activity, beneficiaryList);

            // When offline, no request is sent, so handleResponse never runs and the spinner stays
            // empty.
            if (AppUtils.isNetworkAvailable(activity)) {
                loader = new RequestTask(activity);
                // The callback is set before sendRequest so the reply is routed to handleResponse
                // on this instance.
                loader.callback = activity;
                loader.sendRequest(RequestParams.getPayload(beneficiaryData));
            } else {
                AppUtils.showNoNetworkDialog(activity);
            }
        } catch (Exception e) {
            AppUtils.showGenericError(activity);
        }
    }

    @Override
    protected void onDestroy() {
        if (loader != null && loader.callback == this) {
            loader = null;
        }
        super.onDestroy();
    }

    /**
     * The progress dialog is dismissed first, and the reply then falls through a chain of checks.
     * A null or empty reply gives the generic error, and the timeout status string gives the
     * timeout dialog. A parsed reply with neither an error message nor data also gives the generic
     * error. A missing status code or any error code shows the error message, as a status alert
     * when the code is 98. An empty status message gives the generic error, and status 00 loads
     * the bank list. Example: status "00", no error code and a non-empty status message reach the
     * spinner setup.
     */
    @Override
    public final void handleResponse(String response) {
        try {
            loader.progressDialog.dismiss();
            // nullToEmpty makes a null reply and an empty reply take the same generic-error
            // branch.
            if (!StringUtils.nullToEmpty(response).isEmpty() && StringUtils.nullToEmpty(response).length() != 0) {
                if (response.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutDialog(activity);
                } else {
                    this.response = new ResponseParser(response);
                    if (StringUtils.nullToEmpty(AddBeneficiaryLocalBankWallet.this.response.getErrorMessage()).length() == 0 && StringUtils.nullToEmpty(AddBeneficiaryLocalBankWallet.this.response.getResponseData()).length() == 0) {
                        AppUtils.showGenericError(activity);
                    } else {
                        if (AddBeneficiaryLocalBankWallet.this.response.getStatusCode().length() == 0
                                || AddBeneficiaryLocalBankWallet.this.response.getErrorCode().length() != 0) {

                            if (AddBeneficiaryLocalBankWallet.this.response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                                AppUtils.showStatusAlert(activity, AddBeneficiaryLocalBankWallet.this.response.getErrorMessage());
                            } else {
                                AppUtils.showErrorMessage(activity, AddBeneficiaryLocalBankWallet.this.response.getErrorMessage());
                            }

                        } else {
                            if (AddBeneficiaryLocalBankWallet.this.response.getStatusMessage().length() == 0) {
                                AppUtils.showGenericError(activity);
                            } else {
                                if (AddBeneficiaryLocalBankWallet.this.response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                    ResponseField bankList = AddBeneficiaryLocalBankWallet.this.response.getField(FieldKeyHelper.resolve(StringDecoder.decode(-39082669211420L)));

                                    // bankDataKey is overwritten before setupBankSpinner runs,
                                    // because the spinner parses this field rather than a
                                    // parameter.
                                    bankDataKey = ResponseField.getValue(bankList);
                                    setupBankSpinner();
                                } else {
                                    AppUtils.showErrorMessage(activity, AddBeneficiaryLocalBankWallet.this.response.getStatusMessage());
                                }
                            }
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(activity);
            }
        } catch (Exception e) {
            AppUtils.showGenericError(activity);
        }
    }

    /**
     * Parses the bank names from bankDataKey using the hint string and the first field key, then
     * installs a styled adapter and the selection listener. Any exception shows the generic error.
     */
    public final void setupBankSpinner() {
        try {
            bankNames = BillerUtils.parseNames(bankDataKey, getResources().getString(R.string.selBankName),
                    AppConstants.bankListKeys[0], AppConstants.bankFieldKeys[0]);
            bankAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, bankNames) {

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {

                    View mView = super.getDropDownView(position, convertView, parent);
                    TextView mTextView = (TextView) mView;
                    mTextView.setTypeface(typeface);
                    // The hint at position 0 is swapped for a fresh zero-height TextView, and the
                    // inflated row is discarded.
                    if (position == 0) {
                        // The hint entry is shown as a zero-height row in the dropdown
                        TextView tv = new TextView(this.getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        return tv;
                    } else {
                        // Passing null as convertView forces a fresh row, so a recycled
                        // zero-height hint view is never reused for a real bank.
                        mTextView = (TextView) super.getDropDownView(position, null, parent);
                        mTextView.setTypeface(typeface);
                        mTextView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }

                    return mTextView;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    // In the collapsed spinner the hint row keeps the hint colour and a chosen
                    // bank uses the primary colour.
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }
            };

            bankAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            benBankNameSpinner.setAdapter(bankAdapter);
            // The listener is attached after the adapter is set, so a selection always resolves
            // against the current bankNames.
            benBankNameSpinner.setOnItemSelectedListener(new BankSpinnerSelectionListener());
        } catch (Exception e) {
            AppUtils.showGenericError(activity);
        }
    }

    /**
     * Records the chosen row text and, for any row past the hint, looks up that bank's SWIFT code
     * in bankDataKey.
     */
    public final class BankSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // selectedBankName is recorded even at position 0, so validateSelection then
                // receives the hint text.
                selectedBankName = ((TextView) view).getText().toString();
                if (position != 0 && selectedBankName.length() != 0) {
                    // The lookup uses the second field key, bankFieldKeys[1], against the same
                    // list whose first key supplied the names. The result is shown in the SWIFT
                    // field.
                    swiftCode = BillerUtils.findValue(bankDataKey, selectedBankName, AppConstants.bankListKeys[0], AppConstants.bankFieldKeys[1]);

                    edtBeneficiaryBankSwiftCode.setText(swiftCode);
                    edtBeneficiaryBankSwiftCode.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * The keyboard is hidden before any action. On submit, each check must pass before the next
     * one runs, in this order: bank selection, all eight fields non-empty, account number, mobile
     * number, then SWIFT length. A failed check leaves the screen without navigating.
     */
    @OnClick({R.id.backImg,  R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.backImg:
                    onBackPressed();
                    break;

                case R.id.homeImg:
                    IntentNavigator.goHome(activity);
                    break;

                case R.id.btnSub:
                    accountNumber = edtBeneficiaryAccNumber.getText().toString().trim();
                    beneficiaryName = edtBeneficiaryName.getText().toString().trim();
                    nickName = edtBeneficiaryNickName.getText().toString().trim();
                    bankAddress = edtBeneficiaryBankAddress.getText().toString().trim();
                    // The SWIFT code is read back from the edit text, so a value the user typed
                    // over the looked-up code is the one submitted.
                    swiftCode = edtBeneficiaryBankSwiftCode.getText().toString().trim();
                    address = edtBeneficiaryAddress.getText().toString().trim();
                    country = edtBeneficiaryCountry.getText().toString().trim();
                    mobileNumber = edtBeneficiaryMblNumber.getText().toString().trim();

                    if (!InputValidator.validateSelection(new String[]{selectedBankName},activity)
                    ) {

                    } else {
                        if (InputValidator.hasEmptyField(new String[]{accountNumber, beneficiaryName, nickName, swiftCode, bankAddress, country,
                                        mobileNumber, address},
                                activity)) {

                        } else {
                            if (InputValidator.validateAccountNumber(activity, accountNumber)) {
                                if (InputValidator.validateWalletMobile(activity, mobileNumber)) {
                                    // The SWIFT length is checked against lookupKeys[7] and
                                    // sizes[3].
                                    if (InputValidator.validateFieldLength(swiftCode,
                                            InputValidator.lookupKeys[7],
                                            InputValidator.sizes[3],
                                            activity)) {

                                        // Each placeholder replacement works on the result of the
                                        // one before it, so the nine decoded placeholders are
                                        // filled one after another into the same template.
                                        String brandConfirmationMessage = getResources().getString(R.string.addLocalBankWalletReqConfirmTemplate);

                                        brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39190043393820L), accountNumber);
                                        brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39232993066780L), selectedBankName.trim());
                                        brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39327482347292L), beneficiaryName);

                                        brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39404791758620L), nickName.trim());
                                        brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39452036398876L), address.trim());
                                        brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39542230712092L), country.trim());
                                        brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39585180385052L),
                                                swiftCode.trim());
                                        brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39653899861788L), bankAddress.trim());
                                        brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39714029403932L), mobileNumber);

                                        // The filled message and the screen title go to the
                                        // confirmation screen, which takes over from here.
                                        IntentNavigator.showConfirmation(activity, brandConfirmationMessage,
                                                getResources().getString(R.string.local_bank_wallet_acc_ft));

                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // An exception anywhere in the click handling shows the generic error.
            AppUtils.showGenericError(activity);
        }
    }
}
