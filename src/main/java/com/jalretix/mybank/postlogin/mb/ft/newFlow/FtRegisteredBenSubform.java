/*
 * Collects the details of a transfer to a registered beneficiary and opens a confirmation screen
 * with a filled-in template. The details are a source account, a beneficiary, an amount and a
 * purpose, plus a destination currency for international transfers. onCreate reads the transaction
 * type and beneficiary data from the launching intent, decrypts the stored accounts string from
 * app-private preferences, and fills the spinners from them. Three spinner listeners copy the
 * chosen row's text into sourceAccount, beneficiaryAccount and currency. The submit branch of
 * onViewClicked validates those values together with the typed amount and purpose. The transaction
 * type string decides the title, whether the currency row is shown, and which template and type
 * label reach openConfirmation.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ActivityInitializer;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.CurrencyAdapter;
import unnamed.BeneficiaryAdapter;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.SourceAccountAdapter;
import unnamed.StringUtils;
import unnamed.ActivitySetup;

public class FtRegisteredBenSubform
        extends AppCompatActivity {
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.edtAmount)
    NoMenuEditText amountEdit;
    @BindView(R.id.edtTransactionPurpose)
    NoMenuEditText transactionPurposeEdit;
    @BindView(R.id.sourceSpinner)
    Spinner srcAccSpin;
    @BindView(R.id.beneficarySpinner)
    Spinner beneficiarySpinner;
    @BindView(R.id.btnSub)
    Button btnSub;

    @BindView(R.id.interDestinationCurrencyAccSpin)
    Spinner interDestinationCurrencyAccSpin;  //only for intl trf
    @BindView(R.id.selInterDestinationCurrencyLay)
    RelativeLayout interDestinationCurrencyLay;//only for intl trf
    public SourceAccountAdapter sourceAdapter;
    /**
     * Row labels for the source spinner, built in onCreate; if building throws, the catch leaves
     * this null and the spinner gets no adapter.
     */
    public String[] sourceAccountNames;
    public String[] beneficiaryNames;
    public String[] currencyNames;
    public CurrencyAdapter currencyAdapter;
    /**
     * All form values start as empty strings, so submit never reads null even if a spinner never
     * reported a selection.
     */
    public String transactionType = "";
    public String amount = "";
    public String purpose = "";
    public String sourceAccount = "";
    public String beneficiaryAccount = "";
    /**
     * Raw beneficiary records from the intent, kept because submit looks the chosen beneficiary up
     * in them again to build the confirmation text.
     */
    public String beneficiaryData = "";
    public String currency = "";
    public FtRegisteredBenSubform activity;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.injectActivity(this);

        ActivitySetup.setup(this);

        // Views are looked up in this layout when ButterKnife.bind runs below, so the layout must
        // be set first.
        setContentView(R.layout.ftregisteredben_subform);
        // Status bar colouring is only applied on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        // Every @BindView field is null until this call, and all view access below depends on it.
        ButterKnife.bind(this);

        String defaultBodyFont = AppConstants.TYPEFACE_TITLE;

        AppUtils.loadTypeface(activity, defaultBodyFont);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));

        // The currency row is hidden by default and made visible again only for the international
        // type.
        interDestinationCurrencyLay.setVisibility(View.GONE);

        amountEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        transactionPurposeEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        btnSub.setText(R.string.submit);

        transactionType = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TRANSACTION_TYPE));
        beneficiaryData = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_BENEFICIARY_DATA));

        /*INITIALIZE DATA*/
        if (transactionType.isEmpty()) {
            postloginTitle.setText(getResources().getString(R.string.fund_transfer_title));

        } else {
            postloginTitle.setText(transactionType);
        }
        // setFilters replaces any filters set in the layout, so the two integer resources alone
        // limit the digits that can be typed into the amount.
        amountEdit.setFilters(new InputFilter[]{
                new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero),
                        getResources().getInteger(R.integer.DigitsAfterZero))
        });
        InputValidator.addInputWatcher(activity, amountEdit);

        /*SET SPINNERS*/
        String accounts = StringUtils.nullToEmpty(
                AppUtils.decryptAesGcm(
                        getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.PREF_KEY_ACCOUNTS, "")
                )
        );
        // Each spinner is set up in its own try, so a failure in one still lets the others get
        // their adapters; a spinner whose setup fails keeps its value field empty.
        try {
            sourceAccountNames = BillerUtils.buildStringArray(accounts, getResources().getString(R.string.source_account_title));

            sourceAdapter = new SourceAccountAdapter(activity, FtRegisteredBenSubform.this, sourceAccountNames);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            srcAccSpin.setAdapter(sourceAdapter);
            // Android also calls onItemSelected for the initial row once the spinner lays out, so
            // sourceAccount holds the first row's text before any user choice, and
            // validateSelection at submit decides whether that counts as a choice.
            srcAccSpin.setOnItemSelectedListener(new SourceAccountSpinnerListener());

        } catch (Exception e) {

        }
        try {

            // Beneficiary rows are built from beneficiaryData split with SPLIT_SEPARATORS[0],
            // taking field SPLIT_FIELD_INDEXES[1], with the beneficiaries title also passed in.
            // Submit maps the chosen text back through field SPLIT_FIELD_INDEXES[0], so both
            // indexes must match the record layout.
            beneficiaryNames = BillerUtils.collectSplitFieldArray(beneficiaryData, getResources().getString(R.string.beneficiaries_account_title),
                    AppConstants.SPLIT_SEPARATORS[0], AppConstants.SPLIT_FIELD_INDEXES[1]);

            BeneficiaryAdapter beneficiarySpinnerAdapter = new BeneficiaryAdapter(activity, FtRegisteredBenSubform.this, beneficiaryNames);
            beneficiarySpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            beneficiarySpinner.setAdapter(beneficiarySpinnerAdapter);
            beneficiarySpinner.setOnItemSelectedListener(new BeneficiarySpinnerListener());

        } catch (Exception e) {

        }
        if (transactionType.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
            interDestinationCurrencyLay.setVisibility(View.VISIBLE);
            try {
                // The currency extra is read only for the international type and is split with the
                // same separator and field index as the beneficiary list.
                String currencies = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_CURRENCY));
                currencyNames = BillerUtils.collectSplitFieldArray(currencies, getResources().getString(R.string.selCurr),
                        AppConstants.SPLIT_SEPARATORS[0], AppConstants.SPLIT_FIELD_INDEXES[1]);

                currencyAdapter = new CurrencyAdapter(activity, FtRegisteredBenSubform.this, currencyNames);
                currencyAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                interDestinationCurrencyAccSpin.setAdapter(currencyAdapter);
                interDestinationCurrencyAccSpin.setOnItemSelectedListener(new CurrencySpinnerListener());

            } catch (Exception e) {

            }


        } else {
            interDestinationCurrencyLay.setVisibility(View.GONE);
        }


    }

    /**
     * The three click targets share this handler; the binding's listeners all route here, and the
     * view id picks the action.
     */
    @OnClick({R.id.homeImg, R.id.backImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.backImg:
                    IntentNavigator.openRegisteredBeneficiaryMenu(activity);
                    break;
                case R.id.homeImg:

                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.btnSub:


                    // Amount and purpose are read from the text fields at click time, while
                    // account, beneficiary and currency are whatever the spinner listeners last
                    // stored.
                    amount = amountEdit.getText().toString();
                    purpose = transactionPurposeEdit.getText().toString();

                    // Own-account-to-other and local transfers share one template with no
                    // currency; a type matching none of the three branches leaves the click with
                    // no effect.
                    if (transactionType.equalsIgnoreCase(getResources().getString(R.string.my_acc_other_acc_ft)) || transactionType.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {//to sourceAccount and beneficiary
                        // Checks run in order and the first failure ends the submit through break:
                        // selections first, then empty amount, purpose or beneficiary, then the
                        // amount value itself.
                        if (!InputValidator.validateSelection(new String[]{sourceAccount, beneficiaryAccount}, activity))
                            break;
                        if (InputValidator.hasEmptyField(new String[]{amount, purpose, beneficiaryAccount}, activity))
                            break;

                        if (!InputValidator.validateAmount(activity, amount))
                            break;

                        // Placeholders are replaced one at a time: #account# gets the source
                        // account text, #toaccount# gets the beneficiary lookup, then #amount# and
                        // #remarks# get the typed values.
                        String confirmationText = StringUtils.replacePlaceholder(getResources().getString(R.string.myBankFtReqConfmTemplate),
                                "#account#", sourceAccount);
                        // The beneficiary shown in the confirmation comes from findSplitMatch over
                        // beneficiaryData with the selected text and field SPLIT_FIELD_INDEXES[0],
                        // not from the spinner text directly.
                        confirmationText = StringUtils.replacePlaceholder(confirmationText, "#toaccount#",
                                BillerUtils.findSplitMatch(beneficiaryData, beneficiaryAccount,
                                        AppConstants.SPLIT_SEPARATORS[0], AppConstants.SPLIT_FIELD_INDEXES[0]));

                        confirmationText = StringUtils.replacePlaceholder(confirmationText, "#amount#", amount);
                        confirmationText = StringUtils.replacePlaceholder(confirmationText, "#remarks#", purpose);

                        // The label passed on is the resource string that matched, not the raw
                        // intent value.
                        if (transactionType.equalsIgnoreCase(getResources().getString(R.string.my_acc_other_acc_ft))) {
                            openConfirmation(confirmationText, getResources().getString(R.string.my_acc_other_acc_ft));

                        } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {
                            openConfirmation(confirmationText, getResources().getString(R.string.local_acc_ft));

                        } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
                            openConfirmation(confirmationText, getResources().getString(R.string.international_acc_ft));
                        }

                    } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
                        // International transfers also require a currency selection before the
                        // empty-field and amount checks.
                        if (!InputValidator.validateSelection(new String[]{sourceAccount, beneficiaryAccount, currency}, activity))
                            break;
                        if (InputValidator.hasEmptyField(new String[]{amount, purpose, beneficiaryAccount}, activity))
                            break;

                        if (!InputValidator.validateAmount(activity, amount))
                            break;
                        // The international template has a #currency# placeholder, filled last
                        // with the currency spinner's row text.
                        String confirmationText = StringUtils.replacePlaceholder(getResources().getString(R.string.myBankFtInternationalReqConfmTemplate),
                                "#account#", sourceAccount);
                        confirmationText = StringUtils.replacePlaceholder(confirmationText, "#toaccount#",
                                BillerUtils.findSplitMatch(beneficiaryData, beneficiaryAccount,
                                        AppConstants.SPLIT_SEPARATORS[0], AppConstants.SPLIT_FIELD_INDEXES[0]));

                        confirmationText = StringUtils.replacePlaceholder(confirmationText, "#amount#", amount);
                        confirmationText = StringUtils.replacePlaceholder(confirmationText, "#remarks#", purpose);
                        confirmationText = StringUtils.replacePlaceholder(confirmationText, "#currency#", currency);


                        if (transactionType.equalsIgnoreCase(getResources().getString(R.string.my_acc_other_acc_ft))) {
                            openConfirmation(confirmationText, getResources().getString(R.string.my_acc_other_acc_ft));

                        } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {
                            openConfirmation(confirmationText, getResources().getString(R.string.local_acc_ft));

                        } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
                            openConfirmation(confirmationText, getResources().getString(R.string.international_acc_ft));
                        }
                    }
                default:
                    break;

            }

        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
        }
    }

    /**
     * Hands the finished text and the type label to IntentNavigator.openConfirmation; the
     * parameter shadows the transactionType field.
     */
    public final void openConfirmation(String confirmationText, String transactionType) {

        /*INTENT*/
        IntentNavigator.openConfirmation(activity, confirmationText, transactionType);

    }

    /**
     * Empty override, so the system back action does nothing; leaving the screen goes through
     * backImg or homeImg.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Stores the selected row's text in sourceAccount; a null view or a row that is not a TextView
     * throws inside the try, and the previous value is kept.
     */
    public final class SourceAccountSpinnerListener
            implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parentView, View selectedView, int itemPosition, long itemId) {
            try {
                TextView txt = (TextView) selectedView;
                sourceAccount = txt.getText().toString();

            } catch (Exception e) {

            }

        }

        /**
         * A previous selection is kept when the spinner reports nothing selected.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {


        }

    }

    /**
     * Stores the selected row's text in beneficiaryAccount, which submit both validates and uses
     * as the lookup key into beneficiaryData.
     */
    public final class BeneficiarySpinnerListener
            implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parentView, View selectedView, int itemPosition, long itemId) {
            try {
                TextView txt = (TextView) selectedView;
                beneficiaryAccount = txt.getText().toString();
            } catch (Exception e) {
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }

    }

    /**
     * Stores the selected row's text in currency; this listener is only attached for the
     * international type, so currency stays empty otherwise.
     */
    public final class CurrencySpinnerListener
            implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parentView, View selectedView, int itemPosition, long itemId) {
            try {
                TextView txt = (TextView) selectedView;
                currency = txt.getText().toString();
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {


        }

    }

}
