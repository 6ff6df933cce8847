/*
 * Collects a taxation bill payment request and hands it to a confirmation screen. onCreate reads
 * the user's account details from the login SharedPreferences and decrypts and splits them into
 * the source spinner. It also splits an intent extra into the canshuur spinner. Picking a canshuur
 * row other than the first reveals the input fields, looks up a taxation type for that row and
 * sets field hints for that type. A submit click reads the fields and runs a fixed chain of
 * checks. Only when every check passes does showConfirmation choose a template by taxation type,
 * fill it from the shared fields and open the confirmation screen.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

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
import unnamed.CanshuurAdapter;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.SourceAccountAdapter;
import unnamed.StringTable;
import unnamed.StringUtils;

public class TaxationBillPayment extends AppCompatActivity {


    /**
     * Set from the trimmed text of the four edit fields at the start of every submit click, then
     * checked by the validators and substituted into the confirmation template by
     * showConfirmation.
     */
    public @NonNull String name,licenseId,taxDetails,amount;
    public Typeface typeface;
    /**
     * Entries of the source account spinner, built in onCreate from the decrypted and sanitized
     * account details; stays null if that try block throws before assigning it.
     */
    public @NonNull String[] sourceAccounts;
    public CanshuurAdapter canshuurAdapter;
    /**
     * Holds a decoded table string used as the name of the intent extra until onCreate replaces it
     * with that extra's sanitized value, which the canshuur list and both taxation type lookups
     * then parse.
     */
    public  @NonNull String extraKey=StringTable.decode(-32477009510172L);
    /**
     * Overwritten with the trimmed text of whichever source row is selected; it is one of the two
     * values passed to validateSelection and fills one template token.
     */
    public @NonNull String sourceAccount=StringTable.decode(-32472714542876L);
    /**
     * Trimmed text of the selected canshuur row, updated for every position including the first;
     * it is the key findSplitMatch looks up in extraKey.
     */
    public  @NonNull String canshuurSelection =StringTable.decode(-32481304477468L);
    public @NonNull String[] canshuurItems;
    /**
     * Same object as this, assigned in onCreate before any helper receives it.
     */
    public TaxationBillPayment activity;
    public SourceAccountAdapter sourceAdapter;
    /**
     * Assigned only when a canshuur row at a position other than 0 with non-empty text is
     * selected, so it is null before that; showConfirmation calls equalsIgnoreCase on it, and any
     * exception raised there is caught by onViewClicked and shown as the app_error toast.
     */
    public @NonNull String taxationType;




    /**
     * These fields are assigned from the inflated layout by TaxationBillPayment_ViewBinding when
     * ButterKnife.bind runs in onCreate, so they must not be used before that call.
     */
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.canshuurRelativeLayout)
    RelativeLayout canshuurRelativeLayout;
    @BindView(R.id.canshuurSpinner)
    Spinner canshuurSpinner;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.edtTaxDetails)
    NoMenuEditText edtTaxDetails;
    @BindView(R.id.edtName)
    NoMenuEditText edtName;
    @BindView(R.id.edtLicenseId)
    NoMenuEditText edtLicenseId;
    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * Order matters here: setContentView must inflate the layout before ButterKnife.bind can find
     * the views, and activity must be set before the typeface loads and adapters use it. The
     * source account and canshuur setups sit in separate try blocks, so a failure in one leaves
     * its spinner without an adapter while the other still loads.
     */
    @Override
    public final void onCreate( Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.bill_payment_taxation_request);
        // setStatusBarWhite is only called on API 21 and later; on older devices no status bar
        // call is made.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AppUtils.setStatusBarWhite(TaxationBillPayment.this);
        }
        activity=this;
        ButterKnife.bind( this);
        typeface = AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
        postloginTitle.setText(getResources().getString(R.string.taxation_bill_payment_title));
        edtName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
        edtLicenseId.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
        edtTaxDetails.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
        edtAmount.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
        edtRemarks.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BUTTON));

        // step1 : create InputFilter instance with the digit limits before and after the decimal point
        InputFilter[] filters = new InputFilter[1];
        // The two integer resources give the digit limits passed to PatternLengthFilter;
        // setFilters replaces any filters already on edtAmount, so this array is its whole filter
        // list at this point.
        filters[0] = new InputValidator.PatternLengthFilter
                (getResources().getInteger(R.integer.DigitsBeforeZero),
                        getResources().getInteger(R.integer.DigitsAfterZero));

        // step2 : apply the filters to your edittext
        edtAmount.setFilters(filters);
        InputValidator.setupAmountField(activity, edtAmount);

        //fetch source account details of current user
        try {
            // If the account details key is missing, getString returns the decoded default, which
            // then goes through the same decrypt, sanitize and split steps.
            SharedPreferences sharedLogin = getSharedPreferences(AppConstants.LOGIN_PREFS, MODE_PRIVATE);
            String sourceDetails = sharedLogin.getString(AppConstants.KEY_ACCOUNT_DETAILS, StringTable.decode(-32485599444764L));    //fetch AccountDetailsList
            String decryptSourceDetails= AppUtils.decryptAesGcm(sourceDetails);

            //collect source account raw details from decryptSourceDetails
            String splitSourceDetails = StringUtils.sanitize(decryptSourceDetails);
            // The split result becomes the source spinner's backing array; the
            // source_account_title string is passed in alongside the sanitized details.
            sourceAccounts = BillerUtils.buildStringArray(splitSourceDetails, getResources().getString(R.string.source_account_title));
            sourceAdapter = new SourceAccountAdapter(activity,activity, sourceAccounts);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            // The listener is attached after the adapter. Any exception from the preferences read
            // up to here is swallowed, leaving sourceAccount at its initial value, which
            // validateSelection then receives.
            sourceSpinner.setOnItemSelectedListener(new SourceSelectionListener());
        } catch (Exception ignored) {
        }


        //collect extra details field data from transaction response
        extraKey= StringUtils.sanitize(getIntent().getStringExtra(extraKey));
        try {
            // Entries are split with FIELD_SEPARATORS[0] and VALUE_SEPARATORS[1], while the
            // taxation type lookups on the same string use VALUE_SEPARATORS[0].
            canshuurItems = BillerUtils.collectSplitFieldArray(extraKey,getResources().getString(R.string.taxation_canshuur),AppConstants.FIELD_SEPARATORS[0],AppConstants.VALUE_SEPARATORS[1]);
            canshuurAdapter = new CanshuurAdapter(activity,activity, canshuurItems);
            canshuurAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            canshuurSpinner.setAdapter(canshuurAdapter);
            // A Spinner reports its initial selection, position 0, through onItemSelected, which
            // the listener handles by storing the text without revealing the fields.
            canshuurSpinner.setOnItemSelectedListener(new CanshuurSelectionListener());

        } catch (Exception ignored) {
        }
    }


    /**
     * Not calling super means the system back action neither finishes nor navigates; within this
     * screen's own controls, backImg and homeImg are the ways out.
     */
    @Override
    public final void onBackPressed() {
        //Disabling Back Press
    }


    /**
     * Reached from the listeners that TaxationBillPayment_ViewBinding attaches to these three ids;
     * the keyboard is hidden before any branch runs, and any exception thrown in a branch is
     * reported as the app_error toast.
     */
    @OnClick({R.id.backImg, R.id.homeImg,R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.btnSub:
                    // Values are trimmed, so input made only of spaces becomes an empty string
                    // before hasEmptyField checks it.
                    taxDetails = edtTaxDetails.getText().toString().trim();
                    amount = edtAmount.getText().toString().trim();
                    name = edtName.getText().toString().trim();
                    licenseId = edtLicenseId.getText().toString().trim();


                    // Checks run in this order, and the first one returning false ends the chain
                    // without calling showConfirmation; edtRemarks is never read, in line with the
                    // canshuur listener hiding it.
                    String[] mandatoryField=new String[] { sourceAccount, canshuurSelection };
                    if(InputValidator.validateSelection(mandatoryField,TaxationBillPayment.this)) //source and canshuur selection
                    {
                        // Proceeding requires hasEmptyField to return false. The three
                        // length checks that follow all use sizes[3] as the limit with lookupKeys
                        // 14, 15 and 16. They pass each field's current hint, which the canshuur
                        // listener sets per taxation type.
                        String[] validMarterials = new String[] { name, licenseId, amount ,taxDetails };
                        if(!InputValidator.hasEmptyField(validMarterials, TaxationBillPayment.this)) //check not blank
                        {
                            //name
                            if(InputValidator.validateTaxLength(name, InputValidator.lookupKeys[14], InputValidator.sizes[3], edtName.getHint().toString().trim(),TaxationBillPayment.this)) //check name length
                            {
                                //licenceId
                                if(InputValidator.validateTaxLength(licenseId, InputValidator.lookupKeys[15], InputValidator.sizes[3], edtLicenseId.getHint().toString().trim(),TaxationBillPayment.this)) //check licenceId length
                                {
                                    //taxDetails
                                    if(InputValidator.validateTaxLength(taxDetails, InputValidator.lookupKeys[16], InputValidator.sizes[3], edtTaxDetails.getHint().toString().trim(),TaxationBillPayment.this)) //check tax details length
                                    {
                                        if(InputValidator.validateAmount(TaxationBillPayment.this,amount)) //validate amount
                                        {
                                            // Only reached when all six checks, from
                                            // validateSelection through validateAmount, return
                                            // true.
                                            showConfirmation();
                                        }
                                    }
                                }

                            }
                        }
                    }
                    break;
                case R.id.backImg:
                    // finish closes this screen, whereas homeImg opens the dashboard through
                    // IntentNavigator without finishing here.
                    finish();
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception ignored) {
            AppUtils.showCustomToast(activity, getResources().getString(R.string.app_error));
        }
    }



    /**
     * Picks a template resource by comparing taxationType, ignoring case, against eight decoded
     * table strings. Several of them share a resource: DropDownTwo serves the second and third,
     * and DropDownFour serves the fourth, sixth, seventh and eighth. When none match,
     * requirementStr keeps its initial decoded value and still goes through the replacements
     * below.
     */
    public final void showConfirmation(){
        // open confirmation activity
        String requirementStr= StringTable.decode(-32489894412060L);
        if(taxationType.equalsIgnoreCase(StringTable.decode(-32494189379356L)))
        {
            requirementStr =getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownOne);
        }
        else if(taxationType.equalsIgnoreCase(StringTable.decode(-32571498790684L)))
        {
            requirementStr =getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownTwo);
        }
        else if(taxationType.equalsIgnoreCase(StringTable.decode(-32631628332828L)))
        {
            requirementStr =getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownTwo);
        }
        else if(taxationType.equalsIgnoreCase(StringTable.decode(-32708937744156L)))
        {
            requirementStr =getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownFour);
        }
        else if(taxationType.equalsIgnoreCase(StringTable.decode(-32777657220892L)))
        {
            requirementStr =getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownFive);
        }
        else if(taxationType.equalsIgnoreCase(StringTable.decode(-32833491795740L)))
        {
            requirementStr =getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownFour);
        }
        else if(taxationType.equalsIgnoreCase(StringTable.decode(-32910801207068L)))
        {
            requirementStr =getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownFour);
        }
        else if(taxationType.equalsIgnoreCase(StringTable.decode(-32966635781916L)))
        {
            requirementStr =getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownFour);
        }

        // Each replace works on the previous result, swapping six decoded tokens for the source
        // account, canshuur selection, name, license id, tax details and amount, in that order.
        requirementStr= StringUtils.replace(requirementStr, StringTable.decode(-33005290487580L),sourceAccount);
        requirementStr= StringUtils.replace(requirementStr, StringTable.decode(-33048240160540L),canshuurSelection);
        requirementStr= StringUtils.replace(requirementStr, StringTable.decode(-33095484800796L),name);
        requirementStr= StringUtils.replace(requirementStr, StringTable.decode(-33125549571868L),licenseId);
        requirementStr= StringUtils.replace(requirementStr, StringTable.decode(-33177089179420L),taxDetails);
        requirementStr= StringUtils.replace(requirementStr, StringTable.decode(-33232923754268L),amount);

        // This lookup uses the same arguments the canshuur listener used to set taxationType, so
        // it yields the type for the current canshuurSelection.
        requirementStr= StringUtils.replace(requirementStr, StringTable.decode(-33271578459932L),BillerUtils.findSplitMatch(extraKey, canshuurSelection, AppConstants.FIELD_SEPARATORS[0], AppConstants.VALUE_SEPARATORS[0]));
        IntentNavigator.openConfirmation(activity, requirementStr, getResources().getString(R.string.taxation_bill_payment_title));
    }



    /**
     * Stores the trimmed text of the selected row for every position, including the first; if the
     * row view is null or not a TextView, the exception is swallowed and sourceAccount keeps its
     * previous value.
     */
    public final class SourceSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            try {
                sourceAccount = ((TextView) view).getText().toString().trim();


            } catch (Exception ignored) {
            }
        }
        @Override public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }



    /**
     * Selecting position 0 updates canshuurSelection but leaves taxationType, field visibility and
     * hints as they were; nothing in this listener hides the fields again once shown.
     */
    public final class CanshuurSelectionListener implements AdapterView.OnItemSelectedListener {



        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                canshuurSelection = ((TextView) view).getText().toString().trim();

                // Position 0 or an empty row text skips all of the steps below.
                if(i!=0 && canshuurSelection.length()!=0){

                    //make field visible
                    btnSub.setVisibility(View.VISIBLE);
                    edtAmount.setVisibility(View.VISIBLE);
                    edtLicenseId.setVisibility(View.VISIBLE);
                    edtName.setVisibility(View.VISIBLE);  //make visible text field
                    // Remarks is hidden for every taxation type, which is why the submit path
                    // never reads it.
                    edtRemarks.setVisibility(View.GONE);
                    edtTaxDetails.setVisibility(View.VISIBLE);

                    // The found type drives both the hint branches below and the template choice
                    // in showConfirmation; if it equals none of the eight strings, the hints keep
                    // whatever the layout or an earlier selection set.
                    taxationType=BillerUtils.findSplitMatch(extraKey, canshuurSelection, AppConstants.FIELD_SEPARATORS[0], AppConstants.VALUE_SEPARATORS[0]);
                    if(taxationType.equalsIgnoreCase(StringTable.decode(-28976611163932L)))
                    {
                        edtName.setHint(StringTable.decode(-29053920575260L));
                        edtLicenseId.setHint(StringTable.decode(-29126935019292L));
                        edtTaxDetails.setHint(StringTable.decode(-29242899136284L));
                        edtAmount.setHint(StringTable.decode(-29324503514908L));
                    }
                    else if(taxationType.equalsIgnoreCase(StringTable.decode(-29388928024348L)))
                    {
                        edtName.setHint(StringTable.decode(-29449057566492L));
                        edtLicenseId.setHint(StringTable.decode(-29522072010524L));
                        edtTaxDetails.setHint(StringTable.decode(-29638036127516L));
                        edtAmount.setHint(StringTable.decode(-29741115342620L));
                    }

                    else if(taxationType.equalsIgnoreCase(StringTable.decode(-29805539852060L)))
                    {
                        edtName.setHint(StringTable.decode(-29882849263388L));
                        edtLicenseId.setHint(StringTable.decode(-29955863707420L));
                        edtTaxDetails.setHint(StringTable.decode(-30071827824412L));
                        edtAmount.setHint(StringTable.decode(-30174907039516L));
                    }
                    else if(taxationType.equalsIgnoreCase(StringTable.decode(-30239331548956L)))
                    {
                        edtName.setHint(StringTable.decode(-30308051025692L));
                        edtLicenseId.setHint(StringTable.decode(-30415425208092L));
                        edtTaxDetails.setHint(StringTable.decode(-30535684292380L));
                        edtAmount.setHint(StringTable.decode(-30638763507484L));
                    }

                    else if(taxationType.equalsIgnoreCase(StringTable.decode(-30703188016924L)))
                    {
                        edtName.setHint(StringTable.decode(-30759022591772L));
                        edtLicenseId.setHint(StringTable.decode(-30853511872284L));
                        edtTaxDetails.setHint(StringTable.decode(-30960886054684L));
                        edtAmount.setHint(StringTable.decode(-31051080367900L));
                    }

                    else if(taxationType.equalsIgnoreCase(StringTable.decode(-31115504877340L)))
                    {
                        edtName.setHint(StringTable.decode(-31192814288668L));
                        edtLicenseId.setHint(StringTable.decode(-31300188471068L));
                        edtTaxDetails.setHint(StringTable.decode(-31420447555356L));
                        edtAmount.setHint(StringTable.decode(-31523526770460L));
                    }
                    else if(taxationType.equalsIgnoreCase(StringTable.decode(-31587951279900L)))
                    {
                        edtName.setHint(StringTable.decode(-31643785854748L));
                        edtLicenseId.setHint(StringTable.decode(-31751160037148L));
                        edtTaxDetails.setHint(StringTable.decode(-31871419121436L));
                        edtAmount.setHint(StringTable.decode(-31974498336540L));
                    }
                    else if(taxationType.equalsIgnoreCase(StringTable.decode(-32038922845980L)))
                    {
                        edtName.setHint(StringTable.decode(-32077577551644L));
                        edtLicenseId.setHint(StringTable.decode(-32184951734044L));
                        edtTaxDetails.setHint(StringTable.decode(-32305210818332L));
                        edtAmount.setHint(StringTable.decode(-32408290033436L));
                    }



                }

            } catch (Exception ignored) {
            }

        }


        /**
         * With nothing selected, canshuurSelection and taxationType keep their last values.
         */
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }




}
