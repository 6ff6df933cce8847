/*
 * Collects a transfer between two of the user's own accounts. onCreate decrypts the stored account
 * list from shared preferences and feeds it to both spinners, whose selection listeners copy the
 * chosen row text into sourceAccount and toAccount. On submit, onViewClicked reads the amount and
 * purpose fields, runs the InputValidator checks, rejects equal source and destination, and fills
 * the confirmation template before handing it to IntentNavigator. ButterKnife.bind must run after
 * setContentView and before any bound view is touched. Only the back and home icons leave the
 * screen, since the system back key is ignored.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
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
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.SourceAccountAdapter;
import unnamed.StringUtils;
import unnamed.ToAccountAdapter;

public class FtMyAccountActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and passed as the Context to utilities and navigation, so it is null
     * until onCreate runs.
     */
    public FtMyAccountActivity activity;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.sourceSpinner)
    Spinner srcAccSpin;
    @BindView(R.id.toAccSpinner)
    Spinner toAccSpinner;
    @BindView(R.id.edtAmount)
    NoMenuEditText amountEdit;
    @BindView(R.id.edtTransactionPurpose)
    NoMenuEditText transactionPurposeEdit;
    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * Filled from the two edit texts on each submit tap, not while typing, so these hold the last
     * submitted values.
     */
    @NonNull public String amount = "";
    @NonNull public String purpose = "";
    /**
     * Decrypted, normalized account list read once in onCreate; both spinner arrays are built from
     * it.
     */
    @NonNull public String accountsData = "";
    /**
     * Set by the selection listeners to the text of the chosen spinner row, and stays empty until
     * a selection event arrives; validateSelection then checks these values.
     */
    @NonNull public String sourceAccount = "";
    @NonNull public String toAccount = "";
    @Nullable
    public SourceAccountAdapter sourceAdapter;
    @Nullable public ToAccountAdapter toAdapter;
    /**
     * Built by BillerUtils.buildStringArray with a different title string for each spinner, and
     * left unassigned if that step throws.
     */
    @NonNull
    public String[] sourceAccounts;
    @NonNull
    public String[] toAccounts;

    /**
     * Empty override that skips super, so the system back key leaves the screen in place; leaving
     * goes through backImg or homeImg instead.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.noCaptureAndTouch(this);
        // The layout must be set before ButterKnife.bind, which looks up each bound view in it and
        // fails on a missing id.
        setContentView(R.layout.ft_myaccount_lay);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = FtMyAccountActivity.this;
        ButterKnife.bind(this);
        AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT));
        postloginTitle.setText(getResources().getString(R.string.own_acc_ft));
        amountEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        transactionPurposeEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        btnSub.setText(R.string.submit);
        // setFilters replaces any filters from the layout XML, so this pattern filter, sized by
        // the two integer resources, is the only one on the amount field.
        amountEdit.setFilters(new InputFilter[]{
                new InputValidator.PatternLengthFilter(
                        getResources().getInteger(R.integer.DigitsBeforeZero),
                        getResources().getInteger(R.integer.DigitsAfterZero))
        });
        InputValidator.addInputWatcher(activity, amountEdit);

        // Load accounts data and populate spinners
        accountsData = StringUtils.normalize(AppUtils.decryptAesGcm(
                getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.PREF_ACCOUNTS_KEY, "")));
        // Each spinner is set up in its own try block, so an exception while building the source
        // list still lets the destination spinner be filled, and the other way round; a failing
        // spinner is left without adapter or listener.
        try {
            sourceAccounts = BillerUtils.buildStringArray(accountsData, getResources().getString(R.string.source_account_title));
            sourceAdapter = new SourceAccountAdapter(this, this, sourceAccounts);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            srcAccSpin.setAdapter(sourceAdapter);
            srcAccSpin.setOnItemSelectedListener(new SourceSelectionListener());
        } catch (Exception ignored) {
        }
        try {
            toAccounts = BillerUtils.buildStringArray(accountsData, getResources().getString(R.string.to_account_title));
            toAdapter = new ToAccountAdapter(this, this, toAccounts);
            toAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            toAccSpinner.setAdapter(toAdapter);
            toAccSpinner.setOnItemSelectedListener(new ToSelectionListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Shared by all three click targets through the listeners attached in the binding class, and
     * the view id picks the branch.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        // Any exception from navigation or validation is caught here, which leaves the user on
        // this screen.
        try {
            switch (view.getId()) {
                case R.id.backImg:
                    IntentNavigator.openFundTransferMenu(activity);
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.btnSub:
                    amount = amountEdit.getText().toString();
                    purpose = transactionPurposeEdit.getText().toString();
                    // The checks short-circuit, so the amount is validated only after both
                    // selections pass and neither field is blank. hasEmptyField is
                    // negated, so a true result from it blocks submission.
                    if (InputValidator.validateSelection(
                            new String[]{sourceAccount, toAccount}, activity) &&
                            !InputValidator.hasEmptyField(new String[]{amount, purpose}, activity) &&
                            InputValidator.validateAmount(activity, amount)) {
                        // Compared case-insensitively, so rows AB12 and ab12 count as the same
                        // account and show the toast instead of the confirmation.
                        if (sourceAccount.equalsIgnoreCase(toAccount)) {
                            String msg = getResources().getString(R.string.frmAcToAcc_my_acc);
                            AppUtils.showCustomToast(activity, msg);
                        } else {
                            // Tokens are replaced one after another on the running string: with
                            // source 1001, destination 2002, amount 50 and purpose rent, #account#
                            // becomes 1001, #toaccount# 2002, #amount# 50 and #remarks# rent.
                            String template = StringUtils.replacePlaceholder(
                                    getResources().getString(R.string.ownFtReqConfmTemplate),
                                    "#account#", sourceAccount);
                            template = StringUtils.replacePlaceholder(template, "#toaccount#", toAccount);
                            template = StringUtils.replacePlaceholder(template, "#amount#", amount);
                            template = StringUtils.replacePlaceholder(template, "#remarks#", purpose);
                            String title = getResources().getString(R.string.own_acc_ft);
                            IntentNavigator.openConfirmation(activity, template, title);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
        }
    }

    /**
     * Stores the selected row's text in toAccount on every selection, including position 0. The
     * view is cast to TextView, and a failing cast or read is swallowed, which keeps the previous
     * value.
     */
    public final class ToSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                toAccount = ((TextView) view).getText().toString();
                if (position != 0 && toAccount.length() != 0) {
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Mirrors ToSelectionListener for the source spinner, writing into sourceAccount with the same
     * cast and the same swallowed failures.
     */
    public final class SourceSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                sourceAccount = ((TextView) view).getText().toString();
                if (position != 0 && sourceAccount.length() != 0) {
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
