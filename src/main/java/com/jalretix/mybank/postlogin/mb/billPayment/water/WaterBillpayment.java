/*
 * Collects a water bill payment. The user picks a source account and a provider from two spinners,
 * types a customer id, amount and remarks, and is then sent to a confirmation screen with a
 * filled-in summary. onCreate builds the account list from encrypted preferences and the provider
 * list from the biller id passed in the intent. The spinner listeners write the chosen texts into
 * fields, and the provider listener also looks up providerAccountNo. onViewClicked reads those
 * fields at submit time, so it sees whatever the listeners last stored. Clicks reach onViewClicked
 * through the listeners that WaterBillpayment_ViewBinding attaches.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.water;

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
import unnamed.ProviderAdapter;
import unnamed.SourceAdapter;
import unnamed.StringUtils;

public class WaterBillpayment extends AppCompatActivity {

    /**
     * Bound by WaterBillpayment_ViewBinding when ButterKnife.bind runs in onCreate, and null
     * before that call, as are the other bound views.
     */
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;

    @BindView(R.id.providerNameSpinner)
    Spinner providerNameSpinner;

    @BindView(R.id.billerRelativeLayout)
    RelativeLayout billerRelativeLayout;

    @BindView(R.id.edtCustomerId)
    NoMenuEditText edtCustomerId;

    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;

    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * Adapters for the two spinners; each stays null if building its list in onCreate throws.
     */
    public SourceAdapter sourceAdapter;
    public ProviderAdapter providerAdapter;
    /**
     * Set to this in onCreate and passed wherever the helpers need a context or the screen.
     */
    public WaterBillpayment activity;
    public Typeface typeface;
    /**
     * Text of the chosen source account, written by SourceSpinnerListener and left "" until that
     * listener has run.
     */
    @NonNull
    public String sourceAccount = "";
    /**
     * Text of the chosen provider, written by ProviderSpinnerListener on every selection,
     * including the first row.
     */
    @NonNull
    public String providerName = "";
    /**
     * Account number matched to the chosen provider within billerId. It is only updated for a
     * selection after the first row, so otherwise it keeps its last value.
     */
    @NonNull
    public String providerAccountNo = "";
    /**
     * customerId, amount and remarks are read trimmed from the edit fields on each submit.
     */
    @NonNull
    public String customerId = "";
    /**
     * amount and remarks have no initializer, so they are null until the first submit fills them.
     */
    @NonNull
    public String amount;
    @NonNull
    public String remarks;
    /**
     * Biller record from the intent. Both the provider name list and the provider account lookup
     * are taken from it.
     */
    @NonNull
    public String billerId = "";
    /**
     * Spinner contents; each array stays null if its try block in onCreate throws.
     */
    @NonNull
    public String[] sourceAccounts;
    @NonNull
    public String[] providerNames;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup helpers run before setContentView, and the window style is applied only on API 21
        // and above.
        ActivityInitializer.initialize(this);
        ActivitySetup.prepare(this);
        setContentView(R.layout.water_bilpay_layout);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.applyWindowStyle(this);
        }
        activity = this;
        // Must follow setContentView because the binding looks the views up in the inflated
        // layout, and every view field used below depends on it.
        ButterKnife.bind(this);
        typeface = AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR);
        // These three results are discarded; the typefaces used below are loaded again for each
        // view.
        AppUtils.loadTypeface(this, AppConstants.FONT_MEDIUM);
        AppUtils.loadTypeface(this, AppConstants.FONT_BOLD);
        AppUtils.loadTypeface(this, AppConstants.FONT_REGULAR);

        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        postloginTitle.setText(getResources().getString(R.string.water_bill_title));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_MEDIUM));
        edtCustomerId.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        edtAmount.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        edtRemarks.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));

        // Read before the provider list is built, since that list and the later provider lookup
        // both use billerId.
        billerId = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_BILLER_ID));

        // The amount field gets a single filter sized by the two digit-count integer resources;
        // setFilters replaces any filters declared in the layout.
        edtAmount.setFilters(new InputFilter[]{
                new InputValidator.PatternLengthFilter(
                        getResources().getInteger(R.integer.DigitsBeforeZero),
                        getResources().getInteger(R.integer.DigitsAfterZero)
                )
        });
        NoMenuEditText field = edtAmount;
        // The shared input watcher is added after the filter is in place.
        InputValidator.addInputWatcher(activity, field);

        // The account list is kept encrypted in private shared preferences. If decrypting or
        // building the list throws, the spinner gets no adapter, sourceAccount stays "" and the
        // error dialog shows.
        try {
            String encrypted = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(
                    getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.KEY_ACCOUNTS, "")));
            // The decrypted accounts and the source_account_title string together form the array
            // the adapter shows.
            sourceAccounts = BillerUtils.buildStringArray(encrypted, getResources().getString(R.string.source_account_title));
            sourceAdapter = new SourceAdapter(this, this, sourceAccounts);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            // Attached after setAdapter; the spinner then reports its selections to this listener,
            // which fills sourceAccount.
            sourceSpinner.setOnItemSelectedListener(new SourceSpinnerListener());
        } catch (Exception ignored) {
            AppUtils.showServerErrorDialog(this);
        }

        // Unlike the account list, a failure here is swallowed with no dialog, leaving
        // providerName and providerAccountNo at "".
        try {
            // Provider names are taken from billerId with key index 0 and size index 1; the lookup
            // in ProviderSpinnerListener uses the same key with size index 0.
            providerNames = BillerUtils.collectSplitFieldArray(
                    billerId,
                    getResources().getString(R.string.provider_name_title),
                    AppConstants.ARRAY_KEYS[0],
                    AppConstants.ARRAY_SIZES[1]
            );
            providerAdapter = new ProviderAdapter(this, this, providerNames);
            providerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            providerNameSpinner.setAdapter(providerAdapter);
            providerNameSpinner.setOnItemSelectedListener(new ProviderSpinnerListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Single handler for all three views, called by the ViewBinding listeners with the clicked
     * view. Any exception is swallowed, so a failing step leaves the screen as it was.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any branch runs, including back and home.
            AppUtils.hideKeyboard(this);
            int viewId = view.getId();
            if (viewId == R.id.backImg) {
                // Back closes only this screen, while home opens the dashboard.
                finish();
            } else if (viewId == R.id.homeImg) {
                IntentNavigator.openDashboard(activity);
            } else if (viewId == R.id.btnSub) {
                // Values are trimmed, so input made only of spaces reaches hasEmptyField as an
                // empty string.
                remarks = edtRemarks.getText().toString().trim();
                customerId = edtCustomerId.getText().toString().trim();
                amount = edtAmount.getText().toString().trim();
                // The two checks have opposite senses. validateSelection returns true when the
                // selections pass, but hasEmptyField returns true when something is blank,
                // and that stops the submit.
                if (!InputValidator.validateSelection(new String[]{sourceAccount, providerName}, activity)) {
                    return;
                } else if (InputValidator.hasEmptyField(new String[]{customerId, amount, remarks}, activity)) {
                    return;
                }
                // The customer id is checked before the amount; the confirmation opens only when
                // both validators return true.
                if (InputValidator.validateCustomerId(activity, customerId)) {
                    if (InputValidator.validateAmount(activity, amount)) {
                        showConfirmation();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills the confirmation template and opens the confirmation screen, passing the water bill
     * title as both trailing arguments. Replacements run innermost first: #sourceAccount#,
     * #customerId#, #providerName#, #providerAcNo#, #amount#, then #remarks#. A value that
     * contains a later token is changed by the later step, so a source account text holding
     * "#amount#" would take the amount. Example: the template "Pay #amount# from #sourceAccount#"
     * with sourceAccount "1001" and amount "50" becomes "Pay 50 from 1001".
     */
    public final void showConfirmation() {
        String template = getResources().getString(R.string.waterReqConfmTemplate);
        String filled = StringUtils.replacePlaceholder(
                StringUtils.replacePlaceholder(
                        StringUtils.replacePlaceholder(
                                StringUtils.replacePlaceholder(
                                        StringUtils.replacePlaceholder(
                                                StringUtils.replacePlaceholder(template, "#sourceAccount#", sourceAccount),
                                                "#customerId#", customerId),
                                        "#providerName#", providerName),
                                "#providerAcNo#", providerAccountNo),
                        "#amount#", amount),
                "#remarks#", remarks);
        IntentNavigator.openConfirmationWithReference(
                activity,
                filled,
                getResources().getString(R.string.water_bill_title),
                getResources().getString(R.string.water_bill_title));
    }

    /**
     * Keeps sourceAccount equal to the trimmed text of the selected row, including the first row.
     */
    public final class SourceSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The row view is cast to TextView. If it is null or of another type, the
                // exception is caught and sourceAccount keeps its old value.
                sourceAccount = ((TextView) view).getText().toString().trim();
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Stores the selected provider text. For any row after the first with non-empty text, it also
     * looks up providerAccountNo in billerId by that name.
     */
    public final class ProviderSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                providerName = ((TextView) view).getText().toString().trim();
                // Picking the first row updates providerName but not providerAccountNo.
                if (position != 0 && providerName.length() != 0) {
                    providerAccountNo = BillerUtils.findSplitMatch(
                            billerId,
                            providerName,
                            AppConstants.ARRAY_KEYS[0],
                            AppConstants.ARRAY_SIZES[0]
                    );
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
