/*
 * Shows one student's fee details, passed in as intent extras, and turns the user's source
 * account, amount and remarks into a school-fee payment confirmation. onCreate inflates the
 * layout, binds the views, styles them, and copies the extras into fields and text views. It then
 * fills the source spinner from the encrypted account list in shared preferences.
 * SourceSelectionListener keeps selectedSource in step with the spinner, and submitPayment reads
 * it together with the edit fields. Clicks on submit, back and home all arrive at onViewClicked,
 * which dispatches by view id. submitPayment relies on activity and the bound views, so it only
 * works after onCreate has run.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.schoolFees;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.StringTable;
import unnamed.StringUtils;

public class SchoolFeesDetailsFrom extends AppCompatActivity {

    @BindView(R.id.btnSub)
    Button btnSub;

    @BindView(R.id.balance_label)
    TextView balanceLabel;

    @BindView(R.id.balanceTxt)
    TextView balanceTxt;

    @BindView(R.id.discount_label)
    TextView discountLabel;

    @BindView(R.id.discountTxt)
    TextView discountTxt;

    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;

    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;

    @BindView(R.id.paid_label)
    TextView paidLabel;

    @BindView(R.id.paidTxt)
    TextView paidTxt;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @BindView(R.id.schoolName_label)
    TextView schoolNameLabel;

    @BindView(R.id.schoolNameTxt)
    TextView schoolNameTxt;

    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;

    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;

    @BindView(R.id.studentId_label)
    TextView studentIdLabel;

    @BindView(R.id.studentIdTxt)
    TextView studentIdTxt;

    @BindView(R.id.studentName_label)
    TextView studentNameLabel;

    @BindView(R.id.studentNameTxt)
    TextView studentNameTxt;

    @BindView(R.id.total_label)
    TextView totalLabel;

    @BindView(R.id.totalTxt)
    TextView totalTxt;
    /**
     * Self reference set in onCreate and used as the Context for validators, navigation, typefaces
     * and adapter colours; it stays null until onCreate assigns it.
     */
    public SchoolFeesDetailsFrom activity;

    /**
     * Trimmed text of the amount field, captured at the start of each submit attempt; it has no
     * value before the first submit.
     */
    @NonNull
    public String amount;
    /**
     * The initializers of this and the other detail fields are overwritten in onCreate from intent
     * extras run through StringUtils.orEmpty, so their starting values only matter if onCreate
     * throws before that step.
     */
    @NonNull
    public String balanceAmount = StringTable.decode(-28439740251932L);
    @NonNull
    public String discountAmount = StringTable.decode(-28431150317340L);
    @NonNull
    public String paidAmount = StringTable.decode(-28435445284636L);
    @NonNull
    public String remarks;
    /**
     * Spinner entries; SourceAccountAdapter treats index 0 as the hint row and every later index
     * as a selectable account.
     */
    @NonNull
    public String[] sourceAccounts;
    public SourceAccountAdapter sourceAdapter;
    /**
     * schoolName, studentId and studentName are set twice: from the extras in onCreate, then again
     * from their text views in submitPayment.
     */
    @NonNull
    public String schoolName = StringTable.decode(-28409675480860L);
    @NonNull
    public String studentId = StringTable.decode(-28418265415452L);
    @NonNull
    public String studentName = StringTable.decode(-28422560382748L);
    /**
     * Total, discount, paid and balance come only from the extras; submitPayment uses them as
     * received, and balanceAmount is what the entered amount is checked against.
     */
    @NonNull
    public String totalAmount = StringTable.decode(-28426855350044L);
    
    /**
     * Regular typeface shared with SourceAccountAdapter; onCreate loads it before
     * setupSourceSpinner, so the adapter already has it when rows are first drawn.
     */
    public Typeface typeface;
    /**
     * Written by SourceSelectionListener with the trimmed text of the chosen row and read by
     * submitPayment; Android also reports the spinner's initial selection, so right after setup it
     * holds the placeholder title until the user picks an account.
     */
    @NonNull
    public String selectedSource = StringTable.decode(-28405380513564L);

    /**
     * Taken from the intent and not shown in any view; it reaches the confirmation text only
     * through the last placeholder substitution in submitPayment.
     */
    @NonNull
    public String schoolCode = StringTable.decode(-28413970448156L);

    /**
     * Reads the account list from private shared preferences, decrypts it with
     * AppUtils.decryptAesGcm and combines it with the localized placeholder title before attaching
     * the adapter and selection listener.
     */
    public final void setupSourceSpinner() {
        try {
            final String encryptedAccounts = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.PREF_ENCRYPTED_ACCOUNTS, StringTable.decode(-28444035219228L));
            final String plainAccounts = AppUtils.decryptAesGcm(encryptedAccounts);
            final String safePlainAccounts = StringUtils.orEmpty(plainAccounts);
            final String placeholder = getResources().getString(R.string.source_account_title);
            // The adapter colours and hides index 0 as a hint, so the array built here has to
            // start with the placeholder for the first real account to stay selectable.
            sourceAccounts = BillerUtils.buildStringArray(safePlainAccounts, placeholder);

            // Closed-spinner rows use simple_spinner_item and the open list uses
            // simple_spinner_dropdown_item; both pass through the overrides in
            // SourceAccountAdapter.
            sourceAdapter = new SourceAccountAdapter(this, R.layout.simple_spinner_item, sourceAccounts);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            sourceSpinner.setOnItemSelectedListener(new SourceSelectionListener());
        } catch (Exception unused) {
        }
    }

    /**
     * Reads the form, runs four validators in order and returns at the first one that fails, then
     * fills the confirmation template and opens the confirmation screen. For example, if a real
     * account is chosen and all fields are filled but validateAmount rejects the amount, the
     * method returns before the balance check, so validateStudentBalance only sees amounts that
     * already passed validateAmount.
     */
    public final void submitPayment() {
        remarks = edtRemarks.getText().toString().trim();
        amount = edtAmount.getText().toString().trim();

        // These three are re-read from their text views rather than taken from the extras, so they
        // match what is displayed at submit time.
        schoolName = schoolNameTxt.getText().toString().trim();
        studentName = studentNameTxt.getText().toString().trim();
        studentId = studentIdTxt.getText().toString().trim();

        final boolean sourceValid = InputValidator.validateSelection(
                new String[]{selectedSource},
                activity);
        if (!sourceValid) {
            return;
        }

        final boolean anyFieldBlank = InputValidator.hasEmptyField(
                new String[]{schoolName, studentId, remarks, amount},
                activity);
        if (anyFieldBlank) {
            return;
        }

        final boolean amountValid = InputValidator.validateAmount(activity, amount);
        if (!amountValid) {
            return;
        }

        // The entered amount is compared with balanceAmount from the extras, not with the text
        // currently shown in balanceTxt.
        final boolean balanceValid = InputValidator.validateStudentBalance(activity, amount, balanceAmount);
        if (!balanceValid) {
            return;
        }

        // The template holds placeholder tokens, and each replacePlaceholder call swaps one token
        // for one field value, eleven in all; adding a field to the template needs a matching call
        // here, with a token that matches the resource text.
        String schoolFee = getResources().getString(R.string.schoolFeesReqConfmTemplate);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28448330186524L), selectedSource);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28517049663260L), schoolName);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28572884238108L), studentId);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28624423845660L), studentName);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28684553387804L), totalAmount);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28718913126172L), discountAmount);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28766157766428L), paidAmount);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28796222537500L), balanceAmount);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28839172210460L), amount);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28877826916124L), remarks);
        schoolFee = StringUtils.replacePlaceholder(schoolFee, StringTable.decode(-28920776589084L), schoolCode);

        // Hands the filled text, together with the school fees title and payment label, to the
        // confirmation screen; this activity itself does nothing more with the payment.
        IntentNavigator.openConfirmationWithReference(activity,
                schoolFee,
                getResources().getString(R.string.school_fees),
                getResources().getString(R.string.school_fees_Payment));
    }

    /**
     * Order matters here: the layout must be set before ButterKnife.bind looks up views, activity
     * must be set before the typeface and colour lookups use it, and typeface must be loaded
     * before setupSourceSpinner creates the adapter that applies it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.school_fees_details_frm_lay);
        // Change status bar color for Android 5.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        ButterKnife.bind(this);
        try {


            /**
             * set typeface
             */

            typeface = AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY);
            postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            postloginTitle.setText(getResources().getString(R.string.school_fees));
            edtAmount.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            edtRemarks.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            schoolNameTxt.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            studentIdTxt.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            studentNameTxt.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            totalTxt.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            discountTxt.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            paidTxt.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            balanceTxt.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            schoolNameLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            studentIdLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            studentNameLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            totalLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            discountLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            paidLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            balanceLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_REGULAR_KEY));
            btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BOLD_KEY));

            // Each extra goes through orEmpty before it is stored in the @NonNull field it feeds
            // and shown in the matching text view below.
            schoolName = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SCHOOL_NAME));
            schoolCode = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SCHOOL_CODE));
            studentId = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_STUDENT_ID));
            studentName = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_STUDENT_NAME));
            totalAmount = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TOTAL_AMOUNT));
            discountAmount = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_DISCOUNT_AMOUNT));
            paidAmount = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_PAID_AMOUNT));
            balanceAmount = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_BALANCE_AMOUNT));

            schoolNameTxt.setText(schoolName);
            studentIdTxt.setText(studentId);
            studentNameTxt.setText(studentName);
            totalTxt.setText(totalAmount);
            discountTxt.setText(discountAmount);
            paidTxt.setText(paidAmount);
            balanceTxt.setText(balanceAmount);

            setupSourceSpinner();
        } catch (Exception unused) {
        }
    }

    /**
     * Single dispatch point for the three click listener classes. The keyboard is hidden first, so
     * it is gone whether the click leads back, home or into validation; an id outside the three
     * cases does nothing.
     */
    @OnClick({R.id.backImg, R.id.btnSub, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);

            switch (view.getId()) {
                case R.id.backImg:
                    onBackPressed();
                    break;
                case R.id.btnSub:
                    submitPayment();
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Styles every row with the shared typeface and treats position 0 as a hint. In the closed
     * spinner the hint is drawn in hintClr; in the open list it becomes a zero-height row, so the
     * placeholder can show as the initial value but offers no row to tap.
     */
    private final class SourceAccountAdapter extends ArrayAdapter<String> {
        SourceAccountAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public final View getDropDownView(int position, View convertView, ViewGroup parent) {
            final TextView view = (TextView) super.getDropDownView(position, convertView, parent);
            view.setTypeface(typeface);
            final TextView hintView = new TextView(getContext());
            // For real positions convertView is replaced with null so a fresh row is inflated;
            // otherwise ArrayAdapter could reuse the zero-height hint TextView as that row.
            return position == 0
                    ? hintDropDownView(hintView)
                    : actualDropDownView((TextView) super.getDropDownView(position, null, parent));
        }

        /**
         * A new TextView with height 0 stands in for the placeholder, so the open list starts
         * directly with the first account.
         */
        private View hintDropDownView(TextView hintView) {
            hintView.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
            hintView.setHeight(0);
            return hintView;
        }

        private View actualDropDownView(TextView view) {
            view.setTypeface(typeface);
            view.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            return view;
        }

        @NonNull
        @Override
        public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Closed-spinner view: position 0 shows the placeholder in hintClr and any chosen
            // account in colorPrimary, both in the shared typeface.
            View v = super.getView(position, convertView, parent);

            ((TextView) v).setTypeface(typeface);

            if (position == 0) {
                ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
            } else {
                ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            }

            return v;
        }
    }

    /**
     * Stores the displayed, trimmed text of the selected row rather than indexing sourceAccounts;
     * onNothingSelected leaves the previous value in place.
     */
    public final class SourceSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                selectedSource = ((TextView) view).getText().toString().trim();
            } catch (Exception unused) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
