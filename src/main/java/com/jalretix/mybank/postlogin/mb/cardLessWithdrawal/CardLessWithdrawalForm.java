/*
 * Collects a cardless withdrawal request. The user picks a source, a source account and a
 * withdrawal type from three spinners and types an amount and a purpose, plus a mobile number for
 * the other type. The user is then sent to a confirmation screen with a filled template. onCreate
 * fills the source spinner from the account record in the intent, the account spinner from
 * encrypted preferences, and the type spinner from a string-array resource. The spinner listeners
 * store the chosen texts in fields, and the type listener also shows or hides the inputs;
 * onViewClicked reads those fields on submit. Errors reported through handleError show the server
 * error dialog.
 */
package com.jalretix.mybank.postlogin.mb.cardLessWithdrawal;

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
import unnamed.ResponseCallback2;
import unnamed.SourceAccountAdapter;
import unnamed.SourceOptionAdapter;
import unnamed.StringTable;
import unnamed.StringUtils;
import unnamed.TypeAdapter;

public class CardLessWithdrawalForm extends AppCompatActivity implements ResponseCallback2 {

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @BindView(R.id.sourceAccountSpinner)
    Spinner sourceAccountSpinner;

    @BindView(R.id.sourceAccountRelativeLayout)
    RelativeLayout sourceAccountRelativeLayout;

    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;

    @BindView(R.id.typeSpinner)
    Spinner typeSpinner;
    @BindView(R.id.typeRelativeLayout)
    RelativeLayout typeRelativeLayout;

    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    @BindView(R.id.mobileNumEdit)
    NoMenuEditText mobileNumEdit;

    @BindView(R.id.amountEdit)
    NoMenuEditText amountEdit;

    @BindView(R.id.edtTransactionPurpose)
    NoMenuEditText edtTransactionPurpose;

    @BindView(R.id.submit)
    Button submit;

    /**
     * Regular font, loaded once in onCreate.
     */
    public Typeface typeface;
    public SourceAccountAdapter sourceAccountAdapter;
    public SourceOptionAdapter sourceAdapter;
    public TypeAdapter typeAdapter;
    /**
     * Set to this in onCreate and passed to the helpers as the screen.
     */
    public CardLessWithdrawalForm activity;

    /**
     * Selection and input state. The initial values come from StringTable lookups, and the
     * listeners and the submit handler overwrite them.
     */
    @NonNull
    public String selectedSource = StringTable.get(-34044672573212L);
    /**
     * Replaced in onCreate by the intent extra, which getStringExtra returns as null when the
     * extra is absent.
     */
    @NonNull
    public String accountData = StringTable.get(-34048967540508L);
    @NonNull
    public String selectedSourceAccount = StringTable.get(-34053262507804L);
    @NonNull
    public String withdrawalType = StringTable.get(-34057557475100L);
    @NonNull
    public String amount = StringTable.get(-34061852442396L);
    @NonNull
    public String purpose = StringTable.get(-34066147409692L);
    @NonNull
    public String mobileNumber = StringTable.get(-34070442376988L);
    /**
     * Spinner lists; each stays null if its try block in onCreate throws.
     */
    @NonNull
    public String[] sourceAccounts;
    @NonNull
    public String[] sourceOptions;
    @NonNull
    public String[] typeOptions;
    /**
     * typeValues holds the raw resource entries. typeOptions is the list the type spinner shows,
     * and submit looks the chosen type up in typeValues.
     */
    @NonNull
    public String[] typeValues;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.prepare(this);
        setContentView(R.layout.card_less_withdrawal_form);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.applyWindowStyle(this);
        }
        activity = this;
        // bind must follow setContentView so that the bound views exist in the layout.
        ButterKnife.bind(this);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        postloginTitle.setText(getResources().getString(R.string.withdrawal_title));
        typeface = AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR);
        // The inputs use the medium font, while the title and submit button use the regular one.
        mobileNumEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_MEDIUM));
        amountEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_MEDIUM));
        edtTransactionPurpose.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_MEDIUM));
        submit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));

        // Same digit-count resources as the water screen; setFilters replaces any filters declared
        // in the layout.
        amountEdit.setFilters(new InputFilter[]{
                new InputValidator.PatternLengthFilter(
                        getResources().getInteger(R.integer.DigitsBeforeZero),
                        getResources().getInteger(R.integer.DigitsAfterZero)
                )
        });
        NoMenuEditText field = amountEdit;
        // The input watcher is added after the filter is set.
        InputValidator.addInputWatcher(activity, field);

        // Unlike the stored accounts, this record is not passed through nullToEmpty before use.
        accountData = getIntent().getStringExtra(AppConstants.EXTRA_ACCOUNT_DATA);
        mainLayout.setVisibility(View.VISIBLE);
        String accountRecord = accountData;
        // The three blocks are independent. A failure in one leaves that spinner without an
        // adapter but still fills the others, and none of them shows a dialog.
        try {
            // Source names are taken from the intent record with key index 0 and size index 1;
            // submit matches selectedSource back into the same record with size index 0.
            sourceOptions = BillerUtils.collectSplitFieldArray(
                    accountRecord,
                    getResources().getString(R.string.withdrawal_source),
                    AppConstants.ARRAY_KEYS[0],
                    AppConstants.ARRAY_SIZES[1]
            );
            sourceAdapter = new SourceOptionAdapter(this, activity, sourceOptions);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            sourceSpinner.setOnItemSelectedListener(new SourceSpinnerListener());
        } catch (Exception ignored) {
        }

        try {
            // Same decrypt-and-build steps as the water bill screen, with a StringTable value as
            // the default for an absent key.
            String encrypted = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(
                    getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.KEY_ACCOUNTS, StringTable.get(-34074737344284L))));
            sourceAccounts = BillerUtils.buildStringArray(encrypted, getResources().getString(R.string.source_account_title));
            sourceAccountAdapter = new SourceAccountAdapter(this, this, sourceAccounts);
            sourceAccountAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceAccountSpinner.setAdapter(sourceAccountAdapter);
            sourceAccountSpinner.setOnItemSelectedListener(new SourceAccountSpinnerListener());
        } catch (Exception ignored) {
        }

        try {
            // The raw entries are kept in typeValues so that submit can match the chosen text
            // against them, while typeOptions adds the withdrawal_type title for display.
            typeValues = getResources().getStringArray(R.array.withdrawalTypeArray);
            typeOptions = BillerUtils.prependSplitField(
                    typeValues,
                    getResources().getString(R.string.withdrawal_type),
                    AppConstants.ARRAY_KEYS[0],
                    AppConstants.ARRAY_SIZES[1]
            );
            typeAdapter = new TypeAdapter(this, this, typeOptions);
            typeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            typeSpinner.setAdapter(typeAdapter);
            typeSpinner.setOnItemSelectedListener(new TypeSpinnerListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Back and home both open the dashboard, so the in-screen back image does not simply close
     * this screen. Any exception in the handler is swallowed.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.submit})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            int viewId = view.getId();
            if (viewId == R.id.backImg || viewId == R.id.homeImg) {
                IntentNavigator.openDashboard(activity);
            } else if (viewId == R.id.submit) {
                // Amount and purpose are read untrimmed, so surrounding spaces go to the
                // validators and into the template.
                amount = amountEdit.getText().toString();
                purpose = edtTransactionPurpose.getText().toString();
                // validateSelection returns true when the selections pass. hasEmptyField
                // returns true when a field is blank, and that stops the submit.
                if (!InputValidator.validateSelection(new String[]{selectedSource, selectedSourceAccount, withdrawalType}, activity)) {
                    return;
                } else if (InputValidator.hasEmptyField(new String[]{amount, purpose}, activity)) {
                    return;
                }
                // The type decides the branch only after the amount passes validation. A type that
                // matches neither the own nor the other string, compared ignoring case, does
                // nothing.
                if (InputValidator.validateAmount(activity, amount)) {
                    if (withdrawalType.equalsIgnoreCase(getResources().getString(R.string.withdrawal_type_own))) {
                        // Own withdrawal takes seven replacements, innermost first: the source's
                        // matched field from accountData, the source, the source account, the
                        // type, the type's matched value from typeValues, the amount and the
                        // purpose.
                        String template = getResources().getString(R.string.cardLessWithdrawalOwnReqConfmTemplate);
                        String filled = StringUtils.replacePlaceholder(
                                StringUtils.replacePlaceholder(
                                        StringUtils.replacePlaceholder(
                                                StringUtils.replacePlaceholder(
                                                        StringUtils.replacePlaceholder(
                                                                StringUtils.replacePlaceholder(
                                                                        StringUtils.replacePlaceholder(template, StringTable.get(-34079032311580L), BillerUtils.findSplitMatch(accountData, selectedSource, AppConstants.ARRAY_KEYS[0], AppConstants.ARRAY_SIZES[0])),
                                                                        StringTable.get(-34130571919132L), selectedSource),
                                                                StringTable.get(-34169226624796L), selectedSourceAccount),
                                                        StringTable.get(-34212176297756L), withdrawalType),
                                                StringTable.get(-34276600807196L), BillerUtils.findSplitMatchInArray(typeValues, withdrawalType, AppConstants.ARRAY_KEYS[0], AppConstants.ARRAY_SIZES[0])),
                                        StringTable.get(-34353910218524L), amount),
                                StringTable.get(-34392564924188L), purpose);
                        // The last argument is the own-type string rather than the title, so the
                        // confirmation screen receives which type was chosen.
                        IntentNavigator.openConfirmationWithReference(
                                activity,
                                filled,
                                getResources().getString(R.string.withdrawal_title),
                                getResources().getString(R.string.withdrawal_type_own));
                    } else if (withdrawalType.equalsIgnoreCase(getResources().getString(R.string.withdrawal_type_other))) {
                        // The mobile number is read and checked only for the other type; an empty
                        // value stops before the length check.
                        mobileNumber = mobileNumEdit.getText().toString();
                        if (InputValidator.hasEmptyField(new String[]{mobileNumber}, activity)) {
                            return;
                        }
                        String checkField = mobileNumber;
                        // Length check with lookup key 13 and size index 2; the confirmation opens
                        // only if it returns true.
                        if (InputValidator.validateFieldLength(checkField, InputValidator.lookupKeys[13], InputValidator.sizes[2], activity)) {
                            String template = getResources().getString(R.string.cardLessWithdrawalOtherReqConfmTemplate);
                            // Same replacements as the own template, with the mobile number placed
                            // between the type's matched value and the amount.
                            String filled = StringUtils.replacePlaceholder(
                                    StringUtils.replacePlaceholder(
                                            StringUtils.replacePlaceholder(
                                                    StringUtils.replacePlaceholder(
                                                            StringUtils.replacePlaceholder(
                                                                    StringUtils.replacePlaceholder(
                                                                            StringUtils.replacePlaceholder(
                                                                                    StringUtils.replacePlaceholder(template, StringTable.get(-34435514597148L), BillerUtils.findSplitMatch(accountData, selectedSource, AppConstants.ARRAY_KEYS[0], AppConstants.ARRAY_SIZES[0])),
                                                                                    StringTable.get(-34487054204700L), selectedSource),
                                                                            StringTable.get(-34525708910364L), selectedSourceAccount),
                                                                    StringTable.get(-34568658583324L), withdrawalType),
                                                            StringTable.get(-34633083092764L), BillerUtils.findSplitMatchInArray(typeValues, withdrawalType, AppConstants.ARRAY_KEYS[0], AppConstants.ARRAY_SIZES[0])),
                                                    StringTable.get(-34710392504092L), mobileNumber),
                                            StringTable.get(-34757637144348L), amount),
                                    StringTable.get(-34796291850012L), purpose);
                            // Passes the other-type string as the last argument, mirroring the own
                            // branch.
                            IntentNavigator.openConfirmationWithReference(
                                    activity,
                                    filled,
                                    getResources().getString(R.string.withdrawal_title),
                                    getResources().getString(R.string.withdrawal_type_other));
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the server error dialog whatever the reason is. The reason string is not used, and the
     * throw only leads straight into the catch that shows the dialog.
     */
    @Override
    public final void handleError(String reason) {
        try {
            throw new Exception();
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(this);
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    /**
     * Stores the untrimmed text of the selected source row, including the first row; a null or
     * non-TextView row leaves the old value.
     */
    public final class SourceSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                selectedSource = ((TextView) view).getText().toString();
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Stores the trimmed text of the selected account row, which goes into the template as is.
     */
    public final class SourceAccountSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                selectedSourceAccount = ((TextView) view).getText().toString().trim();
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Stores the selected type text untrimmed. For rows after the first with non-empty text, it
     * shows the submit button, purpose and amount, and makes the mobile field visible only for the
     * other type. Selecting the first row changes withdrawalType but leaves every visibility as it
     * was.
     */
    public final class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                withdrawalType = ((TextView) view).getText().toString();
                if (position != 0 && withdrawalType.length() != 0) {
                    // Both comparisons ignore case, the same as the checks at submit, so the
                    // visible fields match the branch submit will take.
                    if (withdrawalType.equalsIgnoreCase(getResources().getString(R.string.withdrawal_type_own))) {
                        mobileNumEdit.setVisibility(View.GONE);
                        submit.setVisibility(View.VISIBLE);
                        edtTransactionPurpose.setVisibility(View.VISIBLE);
                        amountEdit.setVisibility(View.VISIBLE);
                    } else if (withdrawalType.equalsIgnoreCase(getResources().getString(R.string.withdrawal_type_other))) {
                        mobileNumEdit.setVisibility(View.VISIBLE);
                        submit.setVisibility(View.VISIBLE);
                        edtTransactionPurpose.setVisibility(View.VISIBLE);
                        amountEdit.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
