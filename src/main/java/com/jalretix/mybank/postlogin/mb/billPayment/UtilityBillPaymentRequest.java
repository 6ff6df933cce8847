/*
 * Collects a source account, customer ID, amount and remarks for one utility bill and hands them
 * to a confirmation screen. onCreate binds the views, loads the encrypted account list from
 * private preferences into the source spinner, and shapes the input fields by the service name in
 * the launching intent. The spinner listener keeps selectedSource current. onViewClicked handles
 * back, home and submit; submit reads the fields and runs the checks for that service, then
 * openConfirmation fills a service-specific template and forwards it with the intent's reference
 * value. The same service-name extra drives the field setup, the validation and the template
 * choice.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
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

import java.util.regex.Pattern;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.ResponseCallback2;
import unnamed.SourceAccountAdapter;
import unnamed.StringTable;
import unnamed.StringUtils;

public class UtilityBillPaymentRequest extends AppCompatActivity implements ResponseCallback2 {
    /**
     * Set to this instance in onCreate and passed wherever the helpers need an activity or
     * context.
     */
    public UtilityBillPaymentRequest activity;
    public Typeface typeface;
    @NonNull
    public String remarks, amount, customerId;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.edtCustomerID)
    NoMenuEditText edtCustomerID;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.beneficiarySpinner)
    Spinner beneficiarySpinner;
    @BindView(R.id.beneficiaryRelativeLayout)
    RelativeLayout beneficiaryRelativeLayout;
    @NonNull
    public String selectedSource = StringTable.decode(-33421902315292L);
    @NonNull
    public String[] sourceAccounts;
    public SourceAccountAdapter sourceAdapter;

    public UtilityBillPaymentRequest() {
        StringTable.decode(-33426197282588L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.bill_payment_request);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        // ButterKnife.bind has to come after setContentView, because the generated
        // UtilityBillPaymentRequest_ViewBinding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        typeface = AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_KEY);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_KEY));
        postloginTitle.setText(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.SERVICE_NAME_EXTRA)));
        edtRemarks.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_KEY));
        edtCustomerID.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_KEY));
        edtAmount.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_KEY));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BUTTON_TYPEFACE_KEY));
        // Amount input is limited by a filter built from the DigitsBeforeZero and DigitsAfterZero
        // integer resources. setFilters replaces any filters already on the field.
        edtAmount.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(activity, edtAmount);
        // If reading or decrypting the stored accounts throws, the spinner gets no adapter and no
        // listener, so selectedSource keeps its initial value, and the error dialog shows.
        try {
            // Load the source accounts stored in preferences
            String encryptedAccounts = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.ACCOUNTS_KEY, StringTable.decode(-33430492249884L));
            // orEmpty on the following line keeps a null decrypted value from reaching
            // buildStringArray.
            String decryptedAccounts = AppUtils.decryptAesGcm(encryptedAccounts);

            sourceAccounts = BillerUtils.buildStringArray(StringUtils.orEmpty(decryptedAccounts), getResources().getString(R.string.source_account_title));
            sourceAdapter = new SourceAccountAdapter(this, this, sourceAccounts);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

            sourceSpinner.setAdapter(sourceAdapter);
            // From here on, every spinner selection updates selectedSource through the inner
            // listener.
            sourceSpinner.setOnItemSelectedListener(new SourceItemSelectedListener());

        } catch (Exception e) {
            AppUtils.showServerErrorDialog(this);
        }



        // Each service check compares the intent's service name to a string resource, ignoring
        // case. A missing extra is treated as an empty name instead of null.
        if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.SERVICE_NAME_EXTRA)).equalsIgnoreCase(getResources().getString(R.string.beco_electricity_payments))) {
            edtCustomerID.setHint(getString(R.string.becoCustomerIdHint));
        }

        if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.SERVICE_NAME_EXTRA)).equalsIgnoreCase(getResources().getString(R.string.bile_tv_payments))) {
            edtCustomerID.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.input_text_no_special_no_space)));
            edtCustomerID.setInputType(InputType.TYPE_CLASS_TEXT);
            // Bile TV customer IDs get text input and a PatternInputFilter with limit 10, which
            // replaces any existing filters. Every other service gets numeric input.
            edtCustomerID.setFilters(new InputFilter[]{new PatternInputFilter(10)});
        } else {
            edtCustomerID.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.SERVICE_NAME_EXTRA)).equalsIgnoreCase(getResources().getString(R.string.magadishu_water_payments))) {
            // Magadishu water hides the amount field, and its submit path neither checks nor sends
            // an amount.
            edtAmount.setVisibility(View.GONE);
        } else {
            edtAmount.setVisibility(View.VISIBLE);
        }
    }



    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden first, so it closes whichever of the three views was tapped.
            AppUtils.hideKeyboard(this);

            int id = view.getId();
            if (id == R.id.backImg) {
                // Only the back image finishes the screen, because onBackPressed is overridden
                // with an empty body.
                finish();
            }
            else if (id == R.id.homeImg) {
                IntentNavigator.openDashboard(activity);
            }
            else if (id == R.id.btnSub) {

                // Get input values
                remarks = edtRemarks.getText().toString().trim();
                amount = edtAmount.getText().toString().trim();
                customerId = edtCustomerID.getText().toString().trim();

                // Validate source account selection
                if (!InputValidator.validateSelection(new String[]{selectedSource}, activity)) {
                    return;
                }

                // Amount is left out of this emptiness check because the water service hides that
                // field. The amount checks for the other services happen below.
                if (InputValidator.hasEmptyField(new String[]{customerId, remarks}, activity)) {
                    return;
                }

                // Handle validation based on service type
                String serviceName = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.SERVICE_NAME_EXTRA));

                if (serviceName.equalsIgnoreCase(getResources().getString(R.string.beco_electricity_payments))) {
                    // Beco: the customer ID is checked as a house number, then the amount is
                    // checked. && stops at the first failing check, so later validators do not
                    // run.
                    if (InputValidator.validateHouseNumber(activity, customerId) &&
                            InputValidator.validateAmount(activity, amount)) {
                        openConfirmation();
                    }
                } else if (serviceName.equalsIgnoreCase(getResources().getString(R.string.magadishu_water_payments))) {
                    // Water: only the customer ID is checked, matching the hidden amount field.
                    if (InputValidator.validateCustomerId(activity, customerId)) {
                        openConfirmation();
                    }

                } else {
                    // Amount is checked before the customer ID. All three inner branches call
                    // openConfirmation, so any other service name that passes both checks gets the
                    // generic template.
                    if (InputValidator.validateAmount(activity, amount) &&
                            InputValidator.validateCustomerId(activity, customerId)) {

                        if (serviceName.equalsIgnoreCase(getResources().getString(R.string.astan_tv_payments))) {
                            openConfirmation();
                        } else if (serviceName.equalsIgnoreCase(getResources().getString(R.string.bile_tv_payments))) {
                            openConfirmation();
                        } else {
                            openConfirmation();
                        }
                    }

                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public final void handleResponse(String response) {
        try {
            throw null;
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(this);
        }
    }




    /**
     * The empty body with no super call means the system back key leaves the screen open. Leaving
     * goes through backImg or homeImg.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Builds the confirmation text from the last captured remarks, amount, customerId and
     * selectedSource, so it is meant to be called only after submit has filled them.
     */
    public final void openConfirmation() {
        String message;
        String serviceName = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.SERVICE_NAME_EXTRA));
        if (serviceName.equalsIgnoreCase(getResources().getString(R.string.beco_electricity_payments))) {
            // Tokens are replaced innermost first: source account, then customer ID, then amount,
            // then remarks. Each call works on the previous call's result.
            message = StringUtils.replaceToken(
                    StringUtils.replaceToken(
                            StringUtils.replaceToken(
                                    StringUtils.replaceToken(
                                            getResources().getString(R.string.billPaymentsForBecoReqConfmTemplate),
                                            StringTable.decode(-33434787217180L),
                                            selectedSource
                                    ),
                                    StringTable.decode(-33477736890140L),
                                    customerId
                            ),
                            StringTable.decode(-33533571464988L),
                            amount
                    ),
                    StringTable.decode(-33572226170652L),
                    remarks
            );

        } else if (serviceName.equalsIgnoreCase(getResources().getString(R.string.magadishu_water_payments))) {
            // The Mogadishu template fills only the source, customer ID and remarks, with no
            // amount token.
            message = StringUtils.replaceToken(
                    StringUtils.replaceToken(
                            StringUtils.replaceToken(
                                    getResources().getString(R.string.billPaymentsForMogadishuReqConfmTemplate),
                                    StringTable.decode(-33615175843612L),
                                    selectedSource
                            ),
                            StringTable.decode(-33658125516572L),
                            customerId
                    ),
                    StringTable.decode(-33713960091420L),
                    remarks
            );                } else {
            message = StringUtils.replaceToken(
                    StringUtils.replaceToken(
                            StringUtils.replaceToken(
                                    StringUtils.replaceToken(
                                            getResources().getString(R.string.billPaymentsReqConfmTemplate),
                                            StringTable.decode(-33756909764380L),
                                            selectedSource
                                    ),
                                    StringTable.decode(-33799859437340L),
                                    customerId
                            ),
                            StringTable.decode(-33855694012188L),
                            amount
                    ),
                    StringTable.decode(-33894348717852L),
                    remarks
            );
                }
        // An absent reference extra is sent as an empty string. The same service name used for the
        // checks is passed on to the next screen.
        String referenceId = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.REFERENCE_EXTRA));
        IntentNavigator.openConfirmationWithReference(
                activity, message, referenceId, StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.SERVICE_NAME_EXTRA)));
                }
    /**
     * InputFilter that rejects any edit whose resulting text does not match a pattern
     * built around the given limit (100 when none is given).
     */
    public static final class PatternInputFilter implements InputFilter {
        public final Pattern pattern;

        public PatternInputFilter(Integer limit) {
            // A null limit falls back to 100. The limit is spliced between two fixed StringTable
            // pieces to form the regex.
            int value = (limit != null) ? limit : 100;
            pattern = Pattern.compile(StringTable.decode(-33336002969372L) + value + StringTable.decode(-33409017413404L));
        }

        @Override
        public final CharSequence filter(CharSequence src, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // Build the resulting string after applying the change
            String input = src.subSequence(start, end).toString(); // incoming chars
            String prefix = dest.subSequence(0, dstart).toString(); // text before replacement
            String suffix = dest.subSequence(dend, dest.length()).toString(); // text after replacement
            // The text the edit would produce is rebuilt and matched as a whole. For example, with
            // dest "AB12" and "3" typed at the end, dstart=dend=4, so the result is "AB123".
            String result = prefix + input + suffix;

            if (pattern.matcher(result).matches()) {
                return null; // accept as-is
            } else {
                // Reject changes that do not match the pattern
                if (TextUtils.isEmpty(src)) {
                    // deletion case
                    return dest.subSequence(dstart, dend);
                }
                // Returning the replaced slice of dest undoes the edit. For an insertion dstart
                // equals dend, so the slice is empty and nothing is added; for a deletion the
                // removed characters are put back.
                return dest.subSequence(dstart, dend); // keep current content
            }
        }
    }

    // Stores the text of the selected source account
    public final class SourceItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The row view must be a TextView. A null or other view throws, the exception is
                // ignored, and selectedSource keeps its earlier value.
                selectedSource = ((TextView) view).getText().toString().trim();
            } catch (Exception ignored) {
                // no-op
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
