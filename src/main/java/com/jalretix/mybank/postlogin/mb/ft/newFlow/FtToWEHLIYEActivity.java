/*
 * Collects a source account, a jeeb type, a wallet number, an amount and a purpose, then builds a
 * confirmation message for a transfer to a wallet. onCreate fills the source spinner from the
 * decrypted account string in the login preferences, and fills the jeeb type spinner by parsing
 * the EXTRA_JEEB_TYPE_CODE intent string. The two selection listeners write the chosen row labels
 * into shared fields. Choosing a jeeb type also looks up walletNumType in that same code string,
 * which reveals the wallet number field and sets its length limit and hint. On submit,
 * onViewClicked reads the edit fields, validates them and fills one of two templates according to
 * walletNumType before opening the confirmation screen.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.JeebTypeSpinnerAdapter;
import unnamed.SourceAccountSpinnerAdapter;
import unnamed.StringUtils;

public class FtToWEHLIYEActivity extends AppCompatActivity
{

    /**
     * Self reference assigned in onCreate and passed as the context to every helper, navigator and
     * adapter in this class.
     */
    public FtToWEHLIYEActivity activity;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.sourceSpinner)
    Spinner srcAccSpin;
    @BindView(R.id.walletProviderAccSpin)
    Spinner toJeebTypeSpinner;
    @BindView(R.id.edtWalletNum)
    NoMenuEditText walletNumEdit;
    @BindView(R.id.edtAmount)
    NoMenuEditText amountEdit;
    @BindView(R.id.edtTransactionPurpose)
    NoMenuEditText transactionPurposeEdit;
    @BindView(R.id.btnSub)
    Button btnSub;
    /**
     * Source account labels built by BillerUtils.buildStringArray from the decrypted account
     * string and the source account title; they back walletProviderAccAdapter.
     */
    @NonNull
    public String[] walletProviders;
    @Nullable
    public SourceAccountSpinnerAdapter walletProviderAccAdapter;
    @NonNull
    public String[] jeebTypes;
    /**
     * selectedAccount and selectedJeebTypeAcc hold the text of the currently selected spinner rows
     * and are written only by the listeners. amount, transactionPurpose and walletNum are re-read
     * from the edit fields on every submit, and walletNum stays null until the first submit.
     */
    @NonNull
    public String amount="", transactionPurpose="", walletNum, selectedAccount="", selectedJeebTypeAcc="";
    /**
     * Decides which validator and which template submit uses. Only "MobileNumber" and "BusinessID"
     * (case-insensitive) lead anywhere, so with any other value, including the initial empty
     * string, submit stops after the common checks.
     */
    @NonNull
    public String walletNumType = "";
    /**
     * Raw jeeb type string from the intent, parsed both to build the spinner labels and, in each
     * lookup, to map a selected label back to its fields.
     */
    @NonNull
    public String jeebTypecode="";
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both initialization helpers run before the layout is inflated.
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);

    setContentView( R.layout.activity_towehliye_lay );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        // Binding has to follow setContentView so the ids resolve; every use of a bound field
        // below depends on it.
        ButterKnife.bind(this);


        AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        postloginTitle.setText(getResources().getString(R.string.to_wallet_acc_ft));

        walletNumEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR));
        // Hidden until the user picks a jeeb type row past position 0, because its limit and hint
        // depend on that type.
        walletNumEdit.setVisibility(View.GONE);
        amountEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR));
        transactionPurposeEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR));
        btnSub.setText(R.string.submit);

        // nullToEmpty means a missing extra gives the parsers below an empty string instead of
        // null.
        jeebTypecode = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_JEEB_TYPE_CODE));
        // Restricts amount input by the digits-before and digits-after counts read from integer
        // resources.
        amountEdit.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(activity, amountEdit);

        // The account list is stored AES-GCM encrypted under PREF_KEY_ACCOUNTS. A missing entry
        // passes "" to the decryptor, and a null result becomes "".
        String beneficiariesString = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_LOGIN, MODE_PRIVATE).getString(AppConstants.PREF_KEY_ACCOUNTS, "")));
        // If any step here throws, the source spinner is left without an adapter or listener,
        // selectedAccount stays "", and onCreate still goes on to the jeeb type spinner.
        try {
            walletProviders = BillerUtils.buildStringArray(beneficiariesString, getResources().getString(R.string.source_account_title));
            walletProviderAccAdapter = new SourceAccountSpinnerAdapter(this, this, walletProviders);
            walletProviderAccAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            srcAccSpin.setAdapter(walletProviderAccAdapter);
            srcAccSpin.setOnItemSelectedListener(new SpinnerSelectedListener());
        } catch (Exception e) {}


        String jeebTypeString  = jeebTypecode;

        try {
            // Labels come from the entries matched by JEEB_TYPE_KEYS[0] at index
            // JEEB_TYPE_INDEXES[1]. Later lookups on the same entries read index [0] for the
            // number type and index [2] for the hint.
            jeebTypes = BillerUtils.collectSplitFieldArray(jeebTypeString, getResources().getString(R.string.jeeb_type_title), AppConstants.JEEB_TYPE_KEYS[0], AppConstants.JEEB_TYPE_INDEXES[1]);
            ArrayAdapter<String> jeebTypeAdapter = new JeebTypeSpinnerAdapter(this, activity, jeebTypes);
            jeebTypeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            toJeebTypeSpinner.setAdapter(jeebTypeAdapter);
            toJeebTypeSpinner.setOnItemSelectedListener(new JeebTypeSelectedListener());
        } catch (Exception e) {}
    }

    /**
     * One handler serves back, home and submit, dispatched on the clicked view's id.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.backImg:
                    IntentNavigator.openFundTransferMenu(activity);
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.btnSub:
                    // Values are read at click time, so submit always sees the current text, not
                    // text captured at selection.
                    amount = amountEdit.getText().toString();
                    transactionPurpose = transactionPurposeEdit.getText().toString();
                    walletNum =  walletNumEdit.getText().toString();

                    // Checks run in order and stop at the first failure: both spinner selections,
                    // then the three text fields not empty, then the amount format.
                    if (!InputValidator.validateSelection(new String[]{selectedAccount, selectedJeebTypeAcc}, activity))
                        return;
                    if (InputValidator.hasEmptyField(new String[]{amount, transactionPurpose, walletNum}, activity))
                         return;
                    if (!InputValidator.validateAmount(activity, amount))
                         return;

                    String field = "", key = ""; int fieldText = 0;
                    // walletNumType was set by JeebTypeSelectedListener for the current selection.
                    // For example, picking a row whose index [0] field is "MobileNumber" routes
                    // submit to validateWheliyeMobile with bound sizes[2].
                    if (walletNumType.equalsIgnoreCase("MobileNumber")) {
                        field = walletNum;
                        key = InputValidator.lookupKeys[11];
                        fieldText = InputValidator.sizes[2];
                        if (InputValidator.validateWheliyeMobile(field, fieldText, activity))
                        {
                            // Fill the confirmation template placeholders with the entered values
                            String message = getResources().getString(R.string.wehliyeMobileNoReqConfmTemplate);
                            // Placeholders are replaced one at a time, so each marker has to
                            // appear in the template string to be filled.
                            message = StringUtils.replacePlaceholder(message, "#account#", selectedAccount);
                            message = StringUtils.replacePlaceholder(message, "#jeebtype#", selectedJeebTypeAcc);

                            message = StringUtils.replacePlaceholder(message, "#mobileno#", walletNum);
                            message = StringUtils.replacePlaceholder(message, "#amount#", amount);
                            message = StringUtils.replacePlaceholder(message, "#remarks#", transactionPurpose);
                            // Repeats the listener's lookup with the same key and index, so for an
                            // unchanged selection #jeebTypekey# receives the same type string that
                            // chose this branch.
                            String jbcode = BillerUtils.findSplitMatch(jeebTypecode, selectedJeebTypeAcc, AppConstants.JEEB_TYPE_KEYS[0], AppConstants.JEEB_TYPE_INDEXES[0]);
                            message = StringUtils.replacePlaceholder(message, "#jeebTypekey#", jbcode);
                            String title = getResources().getString(R.string.to_wallet_acc_ft);
                            IntentNavigator.openConfirmation(activity, message, title);
                        }
                    }
                    else if (walletNumType.equalsIgnoreCase("BusinessID")) {
                        field = walletNum;
                        // The business ID path checks length through validateFieldLength with
                        // lookupKeys[12] and bound sizes[1], unlike the mobile path's dedicated
                        // validator.
                        key = InputValidator.lookupKeys[12];
                        fieldText = InputValidator.sizes[1];
                        if (InputValidator.validateFieldLength(field, key, fieldText, activity))
                        {
                            // Same placeholder sequence as the mobile branch, except #businessid#
                            // takes the place of #mobileno#.
                            String message = getResources().getString(R.string.myBankWalletBusinessIdReqConfmTemplate);
                            message = StringUtils.replacePlaceholder(message, "#account#", selectedAccount);
                            message = StringUtils.replacePlaceholder(message, "#jeebtype#", selectedJeebTypeAcc);
                            message = StringUtils.replacePlaceholder(message, "#businessid#", walletNum);
                            message = StringUtils.replacePlaceholder(message, "#amount#", amount);
                            message = StringUtils.replacePlaceholder(message, "#remarks#", transactionPurpose);
                            String jbcode = BillerUtils.findSplitMatch(jeebTypecode, selectedJeebTypeAcc, AppConstants.JEEB_TYPE_KEYS[0], AppConstants.JEEB_TYPE_INDEXES[0]);
                            message = StringUtils.replacePlaceholder(message, "#jeebTypekey#", jbcode);
                            String title = getResources().getString(R.string.to_wallet_acc_ft);
                            IntentNavigator.openConfirmation(activity, message, title);
                        }
                    }

                    break;
            }
        }catch (Exception e)
        {
            AppCompatActivity currentActivity=AppUtils.currentActivity;
        }
    }

    /**
     * With an empty body the system back button does nothing here; leaving the screen goes through
     * backImg or homeImg.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Records the displayed text of the chosen source row. The cast assumes the row view is a
     * TextView, and if it throws, selectedAccount keeps its previous value.
     */
    public final class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> m, View p_v, int pos, long id) {
            try {
                selectedAccount = ((TextView) p_v).getText().toString();
            } catch (Exception e) {

            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> m) {

        }
    }
    /**
     * Records the chosen jeeb type label and reconfigures the wallet number field for that type.
     */
    public final class JeebTypeSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> m, View p_v, int pos, long id) {
            try {
                selectedJeebTypeAcc = ((TextView) p_v).getText().toString();
                // Position 0 or an empty label changes nothing else, so walletNumType, the field's
                // visibility and its filters keep their earlier state.
                if ((pos != 0) && (selectedJeebTypeAcc.length() != 0)) {
                    walletNumEdit.setVisibility(View.VISIBLE);
                    // Clearing the field on each new type stops a number typed under one type's
                    // limit from being submitted under another's.
                    walletNumEdit.setText("");
                    String jbcode = jeebTypecode;
                    walletNumType = BillerUtils.findSplitMatch(jbcode, selectedJeebTypeAcc, AppConstants.JEEB_TYPE_KEYS[0], AppConstants.JEEB_TYPE_INDEXES[0]);

                    if (walletNumType.equalsIgnoreCase("MobileNumber"))
                    {
                        int length = getResources().getInteger(R.integer.wheilyeMbNoMaxLen);
                        // setFilters replaces any earlier filter array, so switching between the
                        // two types swaps the maximum length instead of stacking limits.
                        walletNumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                        // The hint text is read from index JEEB_TYPE_INDEXES[2] of the entry that
                        // matches the selected label.
                        String title = BillerUtils.findSplitMatch(jeebTypecode, selectedJeebTypeAcc, AppConstants.JEEB_TYPE_KEYS[0], AppConstants.JEEB_TYPE_INDEXES[2]);
                        walletNumEdit.setHint(title);
                    }
                    else if (walletNumType.equalsIgnoreCase("BusinessID"))
                    {
                        int length = getResources().getInteger(R.integer.businessId);
                        walletNumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                        String title = BillerUtils.findSplitMatch(jeebTypecode, selectedJeebTypeAcc, AppConstants.JEEB_TYPE_KEYS[0], AppConstants.JEEB_TYPE_INDEXES[2]);
                        walletNumEdit.setHint(title);
                    }
                }
            } catch (Exception e) {

            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> m) {

        }
    }
}
