/*
 * Collects a donation form. onCreate binds the views, fills the source spinner from decrypted
 * preferences, and fills the institution spinner from the list passed in the launching Intent.
 * Selection listeners keep sourceAccount, institutionName and institutionAcNo in fields as the
 * user picks rows. A submit click reads amount and remarks and runs the validators. Only after
 * that does it fill the confirmation template and open the confirmation screen. The back image
 * finishes the screen, the home image opens the dashboard, and the system back key is ignored.
 */
package com.jalretix.mybank.postlogin.mb.donation;

import android.content.SharedPreferences;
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
import unnamed.InstitutionNameAdapter;
import unnamed.IntentNavigator;
import unnamed.SourceAccountAdapter;
import unnamed.StringUtils;

/*
 * Activity for making a donation payment from a source account to a selected institution.
 */

public class DonationActivity extends AppCompatActivity {

    //Button variables
    @BindView(R.id.btnSub)
    Button  btnSub;
    //EditText variable
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    //RelativeLayout variables
    @BindView(R.id.billerRelativeLayout)
    RelativeLayout billerRelativeLayout;
    //Spinner variables
    @BindView(R.id.instNameSpinner)
    Spinner instNameSpinner;

    //String variables
    @NonNull 
    public String sourceAccount= "";
    @NonNull 
    public String institutionName = "";
    @NonNull 
    public String institutionAcNo = "";
    /**
     * Filled from edtAmount and edtRemarks only when the submit click is handled; showConfirmation
     * reads them right after validation passes.
     */
    @NonNull 
    public String amount;
    @NonNull 
    public String remarks;
    /**
     * Holds the raw DonationList extra. onCreate parses institution names from it, and
     * InstitutionSelectedListener looks up the matching account number in it.
     */
    @NonNull public String donationList = "";

    //Other variables
    @NonNull
    public String[] sourceAccounts,institutionNames;
    public InstitutionNameAdapter instNameAdapter;

    public Typeface typeface;
    //Layout variables
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    /**
     * Self reference set in onCreate and passed as the context to the helper calls.
     */
    public DonationActivity activity;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;

    public SourceAccountAdapter sourceAdapter;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Framework setup
        ActivityInitializer.initialize(this);
        ActivitySetup.applySetup(this);
        setContentView(R.layout.donation_activity_layout);
        // The status bar helper is only called on Lollipop (API 21) and newer.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(DonationActivity.this);
        }

        // Activity initialization
        activity = this;
        // Binding has to come after setContentView, because the views it looks up live in that
        // layout; before this line every bound field is null.
        ButterKnife.bind(this);

        // Typeface initialization
        typeface = AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        postloginTitle.setText(getResources().getString(R.string.donation_payment));
        edtAmount.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        edtRemarks.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BOLD));

        // getStringExtra returns null when the extra is absent, so donationList can end up null
        // despite its initializer.
        donationList = getIntent().getStringExtra("DonationList");

        // setFilters replaces edtAmount's existing filters with one PatternLengthFilter, sized by
        // the DigitsBeforeZero and DigitsAfterZero integer resources.
        edtAmount.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher( activity, edtAmount);
        // Source accounts are read from private preferences, decrypted, normalized and split into
        // an array together with the source_account_title string. Any exception is dropped
        // silently, which leaves sourceSpinner without an adapter and sourceAccount empty.
        try{
            SharedPreferences spf = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE);
            String sourceAccount = spf.getString(AppConstants.KEY_SOURCE_ACCOUNTS, "");
            sourceAccount = AppUtils.decryptAesGcm(sourceAccount);
            sourceAccount = StringUtils.normalize(sourceAccount);
            sourceAccounts = BillerUtils.buildStringArray(sourceAccount, getResources().getString(R.string.source_account_title));
            sourceAdapter = new SourceAccountAdapter(DonationActivity.this, DonationActivity.this, sourceAccounts);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            // The listener overwrites sourceAccount with the text of each selected row.
            sourceSpinner.setOnItemSelectedListener(new SourceSelectedListener());

        }catch (Exception e) {
        }
        //Initialize institutionName Spinner
        try {
            // On any failure in this block the stack trace is printed and instNameSpinner gets no
            // adapter, so institutionName stays empty.
            String instKey = getResources().getString(R.string.institution_name);
            // Names are the field at FIELD_KEYS[1], the account number the one at FIELD_KEYS[0].
            String instKeyDefault = AppConstants.FIELD_SEPARATORS[0];
            int instSep = AppConstants.FIELD_KEYS[1];
            institutionNames = BillerUtils.collectSplitFieldArray(donationList, instKey, instKeyDefault, instSep);
            instNameAdapter = new InstitutionNameAdapter(DonationActivity.this, DonationActivity.this, institutionNames);
            instNameAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            instNameSpinner.setAdapter(instNameAdapter);
            instNameSpinner.setOnItemSelectedListener(new InstitutionSelectedListener());
        }catch (Exception e){
            e.getStackTrace();
            e.printStackTrace();
        }


    }

    /**
     * Each replacePlaceholder call works on the previous result, filling the five # tokens in
     * turn. The same title string is passed for both title arguments of the confirmation screen.
     */
    public final void showConfirmation() {
        String template = getResources().getString(R.string.donationReqConfmTemplate);
        String donFormatted = StringUtils.replacePlaceholder(template, "#sourceAccount#", sourceAccount);
        donFormatted = StringUtils.replacePlaceholder(donFormatted, "#institutionName#", institutionName);
        donFormatted = StringUtils.replacePlaceholder(donFormatted, "#institutionAcNo#", institutionAcNo);
        donFormatted = StringUtils.replacePlaceholder(donFormatted, "#amount#", amount);
        donFormatted = StringUtils.replacePlaceholder(donFormatted, "#remarks#", remarks);
        String title = getResources().getString(R.string.donation_payment);
        IntentNavigator.openConfirmationWithReference(activity, donFormatted, title, title);
    }

    /**
     * All three ids end here. The listeners set by DonationActivity_ViewBinding forward each click
     * with its view, and the switch picks the action by id.
     */
    @OnClick({R.id.btnSub, R.id.backImg, R.id.homeImg})
    public void onViewClicked(final View view) {
        // An exception anywhere in this handler is caught and dropped, so the click then has no
        // further effect.
        try {
            // The keyboard is hidden before any branch runs, including back and home.
            AppUtils.hideKeyboard(DonationActivity.this);
            switch (view.getId()) {
                case com.jalretix.mybank.R.id.backImg:
                    finish();
                    break;
                case R.id.btnSub:
                    // Trimming means input made only of spaces reaches the checks as an empty
                    // string.
                    remarks = edtRemarks.getText().toString().trim();
                    amount = edtAmount.getText().toString().trim();
                    // The checks run in this order: selections, then blank fields, then amount
                    // format. Confirmation is shown only if validateSelection and validateAmount
                    // return true and hasEmptyField returns false. Remarks are required.
                    if (InputValidator.validateSelection(new String[] {sourceAccount, institutionName}, activity))
                        if (!InputValidator.hasEmptyField(new String[] {amount, remarks}, activity))
                            if (InputValidator.validateAmount(activity, amount))
                                showConfirmation();
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        }catch (Exception ex){}
    }

    /**
     * Left empty without calling super, so the system back key does nothing; leaving goes through
     * the back image, which calls finish.
     */
    @Override
    public final void onBackPressed() {
    }


    /**
     * Takes the selected row view's own text, not the adapter item. If the row is not a TextView,
     * the cast throws, the exception is dropped and sourceAccount keeps its old value.
     */
    public final class SourceSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            try{
                sourceAccount = ((TextView) view).getText().toString().trim();
            }catch (Exception ex){}
        }

        /**
         * Nothing is reset, so sourceAccount keeps the last selection.
         */
        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    /**
     * Example: choosing the row at position 2 sets institutionName to its trimmed text.
     * findSplitMatch then searches donationList for that name using FIELD_SEPARATORS[0] and
     * FIELD_KEYS[0]. At position 0, or for an empty name, institutionName still takes the row
     * text, but institutionAcNo keeps the value it held before.
     */
    public final class InstitutionSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            try {
                institutionName = ((TextView) view).getText().toString().trim();
                //If it is not the title entry, get its corresponding account number
                if (position != 0 && institutionName.length() != 0) {
                    String instKey = AppConstants.FIELD_SEPARATORS[0]; int instSep = AppConstants.FIELD_KEYS[0];
                    institutionAcNo = BillerUtils.findSplitMatch(donationList, institutionName, instKey, instSep);
                }
            }catch (Exception e){}
        }

        /**
         * Both institution fields keep their last values.
         */
        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

}
