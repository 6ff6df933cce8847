/*
 * Runs an international remittance form in one of two payment modes, M-Pesa or bank, chosen by the
 * fragment arguments. It validates the input, sends it as a request, and turns the server reply
 * into a confirmation screen. onCreateView reads the arguments, shows the fields for the mode and
 * fills the source and bank spinners. The submit click copies the field text into the String
 * fields and calls validateAndSubmit, which runs the checks for the mode and then
 * submitRemittance. RequestTask calls back handleResponse, which branches on the status code: it
 * opens the mode's confirmation template, or in M-Pesa mode first asks for a beneficiary name. The
 * String fields are the only state carried between these steps, and the static activeLoader links
 * the request in flight to the callback that reads it.
 */
package com.jalretix.mybank.postlogin.mb.remittance;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.util.Objects;

import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;

public class RemittanceSubformFragment extends Fragment implements ResponseCallback2 {
    /**
     * Static, so it outlives this instance; handleResponse dismisses its progress dialog, so it
     * must still point at the request that is calling back, and onDestroy clears it only when its
     * callback is this fragment.
     */
    public static RequestTask activeLoader;
    @BindView(R.id.formlayout)
    LinearLayout formlayout;
    /**
     * Rebuilt from scratch by each submitRemittance call, so keys from an earlier request never
     * carry over.
     */
    public RequestParams requestParams;
    /**
     * Holds the most recently parsed reply; handleResponse replaces it on every reply that is not
     * empty and not a timeout.
     */
    public ResponseParser response;
    /**
     * Cached in onCreate, which the fragment lifecycle runs before onCreateView, so every helper
     * and adapter below can use it.
     */
    public AppCompatActivity activity;

    public ArrayAdapter<String> sourceAdapter;
    /**
     * Spinner entries for the source account; the adapter treats position 0 as the title hint
     * rather than a real account.
     */
    @NonNull
    public String[] sourceAccounts;
    @NonNull
    public String sourceAccount = StringDecoder.decode(-59651267591964L);
    @NonNull
    public String bankName = StringDecoder.decode(-59655562559260L);
    /**
     * Regular font set in onCreateView before the spinners are built, because every row view the
     * two adapters create applies it.
     */
    public Typeface typeface;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.btnSub)
    Button btnSub;

    @BindView(R.id.countrySpinner)
    Spinner countrySpinner;
    @BindView(R.id.edtMobileNo)
    NoMenuEditText edtMobileNo;

    @BindView(R.id.edtBeneficiaryAccNumber)
    NoMenuEditText edtBeneficiaryAccNumber;
    @BindView(R.id.edtPurpose)
    NoMenuEditText edtPurpose;
    @BindView(R.id.banklayout)
    LinearLayout banklayout;

    @BindView(R.id.bankSpinner)
    Spinner bankSpinner;
    /**
     * Bank names extracted from bankListData, with the select-bank hint at position 0.
     */
    @NonNull
    public String[] bankNames;
    /**
     * Raw bank list from the fragment arguments; setupBankSpinner extracts the names from it and
     * BankSpinnerListener searches it again by name.
     */
    @NonNull
    public String bankListData;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.edtAmountUSD)
    NoMenuEditText edtAmountUSD;
    /**
     * Currency and country come from the arguments, are sent unchanged with the request and fill
     * matching placeholders in both templates.
     */
    @NonNull
    public String currency;
    @NonNull
    public String country;
    /**
     * amountUsd, purpose, mobileNo and beneficiaryAccount are trimmed snapshots of the edit texts,
     * taken on each submit click before validation.
     */
    @NonNull
    public String amountUsd;
    @NonNull
    public String purpose;
    @NonNull
    public String mobileNo;
    @NonNull
    public String beneficiaryAccount;
    /**
     * Set by validateAndSubmit just before submitRemittance: the mobile number in M-Pesa mode, the
     * account number in bank mode; it is sent under the beneficiary key.
     */
    @NonNull
    public String beneficiaryNumber;
    /**
     * Set to the submit string on each click; a status 00 reply opens a confirmation only when
     * this still matches that string.
     */
    @NonNull
    public String actionType;
    /**
     * Read from the arguments; it decides the visible fields, the validation branch, the reply
     * handling for status 02 and which template is filled.
     */
    @NonNull
    public String paymentMode;
    /**
     * The fields from referenceNo to totalAmount are overwritten by parseResponseFields from the
     * reply and only feed the confirmation templates; beneficiaryName can also be replaced by the
     * name typed in the dialog.
     */
    @NonNull
    public String referenceNo;
    @NonNull
    public String transactionDate;
    @NonNull
    public String beneficiaryName;
    @NonNull
    public String charges;
    @NonNull
    public String totalAmount;
    /**
     * Message taken from the reply payload and shown as the body text of the beneficiary-name
     * dialog.
     */
    @NonNull
    public String statusMessage;

    public final RequestFactory paramBuilder;

    /**
     * Gives every non-null String field a starting value, so templates and requests never see null
     * before the arguments, the input or a reply overwrite it.
     */
    public RemittanceSubformFragment() {
        StringDecoder.decode(-59659857526556L);
        bankListData = StringDecoder.decode(-59664152493852L);
        StringDecoder.decode(-59668447461148L);
        currency = StringDecoder.decode(-59672742428444L);
        country = StringDecoder.decode(-59677037395740L);
        amountUsd = StringDecoder.decode(-59681332363036L);
        purpose = StringDecoder.decode(-59685627330332L);
        mobileNo = StringDecoder.decode(-59689922297628L);
        beneficiaryAccount = StringDecoder.decode(-59694217264924L);
        beneficiaryNumber = StringDecoder.decode(-59698512232220L);
        actionType = StringDecoder.decode(-59702807199516L);
        paymentMode = StringDecoder.decode(-59707102166812L);
        referenceNo = StringDecoder.decode(-59711397134108L);
        transactionDate = StringDecoder.decode(-59715692101404L);
        beneficiaryName = StringDecoder.decode(-59719987068700L);
        charges = StringDecoder.decode(-59724282035996L);
        totalAmount = StringDecoder.decode(-59728577003292L);
        statusMessage = StringDecoder.decode(-59732871970588L);
        paramBuilder = new RequestFactory();
    }

    /**
     * Validate account numbers
     */
    public static boolean isValidAccountNumber(AppCompatActivity activity, String accountNumber) {
        try {
            // Rejects, with the account-number toast, any value that matches one of twelve fixed
            // strings ignoring case, before the length is checked.
            if (accountNumber.equalsIgnoreCase(StringDecoder.decode(-62816658489116L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-62825248423708L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-62838133325596L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-62855313194780L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-62876788031260L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-62902557835036L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-62932622606108L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-62966982344476L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-63005637050140L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-63048586723100L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-63095831363356L))
                    || accountNumber.equalsIgnoreCase(StringDecoder.decode(-63147370970908L))) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.acc_number_err));
                return false;
            }
            // Length bounds are inclusive: 6 characters fails with the toast, 7 and 50 pass, 51
            // fails.
            if (accountNumber.length() >= 7 && accountNumber.length() <= 50) {
                return true;
            }
            AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.acc_number_err));
            return false;
        } catch (Exception e) {
            // Any exception, for example from a null number, returns false without showing a
            // toast.
            return false;
        }
    }

    /**
     * Validate mpesa number
     */
    public static boolean isValidMpesaNumber(AppCompatActivity activity, String mobileNumber) {
        try {
            // Rejects any value that matches one of twelve fixed strings ignoring case, using the
            // same message as the length check below.
            if (mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60411476803356L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60420066737948L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60432951639836L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60450131509020L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60471606345500L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60497376149276L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60527440920348L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60561800658716L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60600455364380L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60643405037340L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60690649677596L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60742189285148L))) {

                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.mpesa_benNo_err));
                return false;
            }

            // Accepts 9 to 12 characters inclusive: 8 and 13 fail, while 9 and 12 pass.
            if (mobileNumber.length() < 9 || mobileNumber.length() > 12) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.mpesa_benNo_err));
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Validate sasa pay number
     */
    public static boolean isValidSasapayMobile(AppCompatActivity activity, String mobileNumber) {
        try {
            // Rejects any of twelve fixed strings ignoring case, showing the same start-error
            // message as the prefix check.
            if (mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60798023859996L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60806613794588L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60819498696476L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60836678565660L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60858153402140L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60883923205916L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60913987976988L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60948347715356L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-60987002421020L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-61029952093980L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-61077196734236L))
                    || mobileNumber.equalsIgnoreCase(StringDecoder.decode(-61128736341788L))) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.sasapay_mobile_no_start_err));
                return false;
            }

            // The number must begin with a fixed prefix; this check runs before the length check,
            // so a short number with a wrong prefix gets the start error.
            if (!mobileNumber.startsWith(StringDecoder.decode(-61184570916636L))) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.sasapay_mobile_no_start_err));
                return false;
            }

            // Only a minimum length of 12 is enforced here, with its own message; an 11-character
            // number fails and there is no upper bound.
            if (mobileNumber.length() < 12) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.sasapay_mobile_no_err));
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void handleResponse(String responseData) {
        try {
            // Dismisses the loader's progress dialog before any branch; if activeLoader was
            // cleared by onDestroy, the call throws and the catch shows the server error dialog.
            activeLoader.progressDialog.dismiss();
            // A null or empty reply counts as a server error; emptyIfNull maps null to empty so
            // the checks themselves cannot throw.
            if (StringUtils.emptyIfNull(responseData).isEmpty() || StringUtils.emptyIfNull(responseData).length() == 0) {
                AppUtils.showServerErrorDialog(activity);
                return;
            }
            // The reply is compared ignoring case with the timeout status resource, and a match
            // shows the timeout error instead of being parsed.
            if (!responseData.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                response = new ResponseParser(responseData);
                // A parsed reply needs either data or an error message; with neither, it is
                // treated as a server error.
                if (StringUtils.emptyIfNull(response.getData()).length() != 0 || StringUtils.emptyIfNull(response.getErrorMessage()).length() != 0) {
                    // A non-empty status code with an empty error code is a normal reply; any
                    // other combination goes to the error-code branches below.
                    if (response.getStatusCode().length() != 0 && response.getErrorCode().length() == 0) {
                        // A normal reply still needs a payload, because every success path below
                        // reads fields from it.
                        if (response.getData().length() == 0) {
                            AppUtils.showServerErrorDialog(activity);
                            return;
                        }
                        // Status 00 with the submit action parses the confirmation fields and
                        // opens the template for the mode; with any other actionType, a status 00
                        // reply does nothing.
                        if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                            if (actionType.equalsIgnoreCase(getResources().getString(R.string.submit))) {
                                // Throws for a payload that is not JSON
                                new JSONObject(response.getData());
                                // A payment mode that matches neither resource leaves the screen
                                // unchanged after parsing.
                                parseResponseFields(response.getData());
                                if (paymentMode.equalsIgnoreCase(getResources().getString(R.string.paymentMode_type_mpesa))) {
                                    showMpesaConfirmation();
                                } else if (paymentMode.equalsIgnoreCase(getResources().getString(R.string.paymentMode_type_bank))) {
                                    showBankConfirmation();
                                }
                            }
                        } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_02))) {
                            // Status 02 in M-Pesa mode parses the fields and asks the user for the
                            // beneficiary name; the dialog then opens the M-Pesa confirmation,
                            // while bank mode shows the reply's status message as an error.
                            if (paymentMode.equalsIgnoreCase(getResources().getString(R.string.paymentMode_type_mpesa))) {
                                parseResponseFields(response.getData());
                                showBeneficiaryNameDialog();
                            } else {
                                String resMsg = response.getStatusMessage();
                                AppUtils.showErrorMessage(activity, resMsg);
                            }

                        } else {
                            // Every other status code shows the status message from the reply.
                            String resMsg = response.getStatusMessage();
                            AppUtils.showErrorMessage(activity, resMsg);
                        }
                    } else if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                        // An error code equal to the statusCode_98 resource opens the
                        // session-expired dialog with the payload as its message; other error
                        // codes show that payload as an error.
                        String resMsg = response.getData();
                        AppUtils.showSessionExpiredDialog(activity, resMsg);
                    } else {
                        String resMsg = response.getData();
                        AppUtils.showErrorMessage(activity, resMsg);
                    }
                } else {
                    AppUtils.showServerErrorDialog(activity);
                }
            } else {
                AppUtils.showTimeoutError(activity);
            }
        } catch (Exception e) {
            // Any exception, including the JSON check above failing on a non-JSON payload, ends in
            // the server error dialog.
            AppUtils.showServerErrorDialog(activity);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-wide initialisation and setup run first, before this fragment caches the
        // activity.
        ActivityInitializer.initialize((AppCompatActivity) getActivity());
        ActivitySetup.setup(getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //Set status bar color
            AppUtils.setStatusBarPrimary((AppCompatActivity) getActivity());

        }
        // Cached after the setup calls; onCreateView and all later helpers read this field instead
        // of calling getActivity again.
        activity = (AppCompatActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is inflated without attaching it, because the fragment manager adds the
        // returned root to the container.
        View rootView = inflater.inflate(R.layout.activity_remittance, container, false);
        // Binding must happen before any view field is used; the typeface and filter calls below
        // depend on it.
        ButterKnife.bind(com.jalretix.mybank.postlogin.mb.remittance.RemittanceSubformFragment.this, rootView);
        try {
            //Apply Font
            typeface = AppUtils.loadTypeface(activity, AppConstants.fontRegular);
            btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBold));
            edtMobileNo.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontRegular));

            edtBeneficiaryAccNumber.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontRegular));

            edtAmountUSD.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontRegular));
            edtPurpose.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontRegular));

            // Replaces any existing filters with a single filter that limits the digits before and
            // after the decimal point to the two integer resources.
            edtAmountUSD.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});

            InputValidator.addInputWatcher(activity, edtAmountUSD);

            //Get Arguments
            paymentMode = Objects.requireNonNull(getArguments().getString(StringDecoder.decode(-59930440466204L)));
            // Each argument is required: a missing key makes requireNonNull throw, the empty catch
            // swallows it, and the spinner setup and mode layout below never run.
            currency = Objects.requireNonNull(getArguments().getString(StringDecoder.decode(-59981980073756L)));
            country = Objects.requireNonNull(getArguments().getString(StringDecoder.decode(-60033519681308L)));
            bankListData = Objects.requireNonNull(getArguments().getString(StringDecoder.decode(-60085059288860L)));

            // The source spinner is filled in both modes; only the bank spinner depends on the
            // mode.
            setupSourceSpinner();
            // Bank mode shows both the wallet mobile field and the account field and fills the
            // bank list; any other mode hides the account field and the bank layout.
            if (paymentMode.equalsIgnoreCase(getResources().getString(R.string.paymentMode_type_bank))) {
                edtMobileNo.setVisibility(View.VISIBLE);
                edtBeneficiaryAccNumber.setVisibility(View.VISIBLE);
                edtMobileNo.setHint(getResources().getString(R.string.beneficiaryWalletMblNoHint));
                banklayout.setVisibility(View.VISIBLE);
                setupBankSpinner(bankListData);
            } else {
                edtMobileNo.setVisibility(View.VISIBLE);
                // The mobile field gets the M-Pesa hint here; the hidden account field is still
                // read on submit but is only validated in bank mode.
                edtMobileNo.setHint(getResources().getString(R.string.mpesa_benNo_hint));
                edtBeneficiaryAccNumber.setVisibility(View.GONE);
                banklayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        return rootView;
    }

    /**
     * Reads the confirmation fields from the response payload.
     */
    public final void parseResponseFields(String responseData) {
        try {
            // optString returns an empty string for a missing key, so an absent field clears the
            // earlier value; malformed JSON throws here, before any field is written, and leaves
            // them all unchanged.
            JSONObject json = new JSONObject(responseData);
            referenceNo = json.optString(StringDecoder.decode(-60128008961820L));
            transactionDate = json.optString(StringDecoder.decode(-60192433471260L));
            beneficiaryName = json.optString(StringDecoder.decode(-60248268046108L));
            charges = json.optString(StringDecoder.decode(-60282627784476L));
            totalAmount = json.optString(StringDecoder.decode(-60312692555548L));
            statusMessage = json.optString(StringDecoder.decode(-60377117064988L));
        } catch (Exception e) {
        }
    }

    /**
     * Setup source Account spinner
     **/
    public final void setupSourceSpinner() {
        try {
            // Saved accounts are read from private shared preferences and decrypted, and a null
            // result is mapped to an empty string before the array is built.
            String savedRemitAccounts = StringUtils.emptyIfNull(AppUtils.decryptAesGcm(activity.getSharedPreferences(AppConstants.sharedPrefsName, Context.MODE_PRIVATE).getString(AppConstants.savedAccountsKey, StringDecoder.decode(-60123713994524L))));
            // The source-account title is passed as the hint that the adapter shows at position 0.
            sourceAccounts = BillerUtils.buildStringArray(savedRemitAccounts, getResources().getString(R.string.source_account_title));
            // The adapter colours the hint row with the hint colour and real rows with the primary
            // colour, and collapses the hint row in the open list.
            sourceAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, sourceAccounts) {
                @Override
                public final View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
                    final TextView view = (TextView) super.getDropDownView(position, cnvtView, prnt);
                    view.setTypeface(typeface);

                    TextView tv = new TextView(getContext());
                    // Returning a new zero-height view hides the hint row in the open dropdown, so
                    // the user cannot pick it from the list.
                    if (position == 0) {
                        // Collapsed hint entry in the hint color
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        return tv;
                    } else {
                        // A null convertView is passed so that a recycled zero-height hint view is
                        // never reused for a real row, which would otherwise show as blank.
                        tv = (TextView) super.getDropDownView(position, null, prnt);
                        tv.setTypeface(typeface);
                    }

                    tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    return tv;
                }

                @Override
                public final View getView(int position, View view, ViewGroup viewGroup) {

                    // The closed spinner shows the selected row; the hint colour at position 0
                    // marks that nothing has been chosen yet.
                    final TextView tv = (TextView) super.getView(position, view, viewGroup);
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        // Hint entry in the hint color
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

                    }

                    return tv;
                }
            };
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            // From here on, every selection, including the initial one the spinner reports on
            // layout, rewrites sourceAccount.
            sourceSpinner.setOnItemSelectedListener(new com.jalretix.mybank.postlogin.mb.remittance.RemittanceSubformFragment.SourceSpinnerListener());
        } catch (Exception exception) {

        }
    }

    /**
     * Source spinner listener
     **/
    public final class SourceSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(android.widget.AdapterView<?> adapterView, View cnvtView, int i, long l) {
            try {
                // Reads the text of the row view, so the value depends on the row layout being a
                // TextView; the initial position-0 callback sets sourceAccount to the hint text
                // until the user picks an account.
                sourceAccount = ((TextView) cnvtView).getText().toString().trim();
            } catch (Exception exception) {

            }
        }

        @Override
        public final void onNothingSelected(android.widget.AdapterView<?> adapterView) {
        }
    }

    /**
     * Fills the bank confirmation template and hands it on for confirmation.
     **/
    public final void showBankConfirmation() {
        try {
            StringDecoder.decode(-61961959997212L);
            // Each replaceToken call swaps one placeholder in the bank template for the current
            // field value; the bank template is the only one that also receives
            // beneficiaryAccount.
            String formattedMessage = getResources().getString(R.string.remittanceBankReqConfmTemplate);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61966254964508L), sourceAccount);

            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62034974441244L), paymentMode);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62095103983388L), currency);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62138053656348L), mobileNo);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62202478165788L), beneficiaryAccount);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62296967446300L), beneficiaryName);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62374276857628L), bankName);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62425816465180L), amountUsd);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62464471170844L), transactionDate);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62528895680284L), referenceNo);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62601910124316L), totalAmount);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62674924568348L), country);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62735054110492L), charges);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-62773708816156L), purpose);
            // Hands the filled text, the remittance title and the bank mode label to the next
            // screen; nothing more happens in this fragment.
            IntentNavigator.openConfirmationWithReference(activity, formattedMessage,
                    getResources().getString(R.string.international_remittance),
                    getResources().getString(R.string.paymentMode_type_bank));

        } catch (Exception e) {

        }
    }

    /**
     * Fills the M-Pesa confirmation template and hands it on for confirmation.
     **/
    public final void showMpesaConfirmation() {
        try {
            StringDecoder.decode(-61201750785820L);
            // The M-Pesa template is filled from the same fields as the bank one except
            // beneficiaryAccount, using a name typed in the dialog when there was one.
            String formattedMessage = getResources().getString(R.string.remittanceMPesaReqConfmTemplate);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61206045753116L), sourceAccount);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61274765229852L), paymentMode);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61334894771996L), currency);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61377844444956L), mobileNo);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61442268954396L), beneficiaryName);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61519578365724L), bankName);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61571117973276L), amountUsd);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61609772678940L), transactionDate);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61674197188380L), referenceNo);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61747211632412L), totalAmount);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61820226076444L), country);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61880355618588L), charges);
            formattedMessage = StringUtils.replaceToken(formattedMessage, StringDecoder.decode(-61919010324252L), purpose);
            // Passes the M-Pesa mode label, so the next screen receives the same title as the bank
            // flow but a different mode.
            IntentNavigator.openConfirmationWithReference(activity, formattedMessage,
                    getResources().getString(R.string.international_remittance),
                    getResources().getString(R.string.paymentMode_type_mpesa));

        } catch (Exception e) {

        }
    }

    /**
     * Submit
     **/
    public final void submitRemittance() {
        try {
            // A fresh parameter set is created for the service code at index 2 of the service
            // table.
            requestParams = paramBuilder.create(activity, StringTables.serviceCodes[2]);


            // Field values go under keys taken from the shared key tables; beneficiaryNumber must
            // already be set by validateAndSubmit for the chosen mode.
            requestParams.put(StringTables.sourceAccountKeys[0], sourceAccount);
            requestParams.put(StringTables.beneficiaryKeys[0], beneficiaryNumber);
            requestParams.put(StringTables.amountKeys[0], amountUsd);
            requestParams.put(StringTables.remittanceKeys[3], purpose);
            requestParams.put(StringTables.remittanceKeys[0], bankName);
            requestParams.put(StringTables.remittanceKeys[1], paymentMode);
            requestParams.put(StringTables.remittanceKeys[2], currency);
            requestParams.put(StringTables.remittanceKeys[6], country);
            requestParams.put(StringTables.remittanceKeys[7], mobileNo);

            // Without a network connection, nothing is sent and the network error is shown.
            if (AppUtils.isNetworkConnected(activity)) {
                // A new task replaces the static loader, and its callback is this fragment, so
                // handleResponse receives the reply and can dismiss this task's progress dialog.
                activeLoader = new RequestTask(activity);
                activeLoader.responseCallback = this;
                activeLoader.execute(RequestParams.build(requestParams));
            } else {
                AppUtils.showNetworkError(activity);
            }


        } catch (Exception e) {
        }
    }

    /**
     * Setup bank spinner
     **/
    public final void setupBankSpinner(String bankListData) {
        try {
            // Extracts the bank names from the raw list using the split field and key from
            // AppConstants, with the select-bank hint placed first.
            bankNames = BillerUtils.collectSplitFieldArray(bankListData,
                    getResources().getString(R.string.select_bankName),
                    AppConstants.bankSplitFields[2], AppConstants.bankSplitKeys[1]);
            // Uses the same hint and colour rules as the source adapter: the hint row is collapsed
            // in the list and tinted when closed.
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(activity,
                    R.layout.simple_spinner_item, bankNames) {
                @Override
                public final View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
                    final TextView view = (TextView) super.getDropDownView(position, cnvtView, prnt);

                    view.setTypeface(typeface);
                    TextView tv = new TextView(getContext());
                    if (position == 0) {
                        // Collapsed hint entry in the hint color
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        return tv;
                    } else {
                        // A null convertView is passed here for the same reason as in the source
                        // adapter, so a zero-height hint view is not recycled into a real row.
                        tv = (TextView) super.getDropDownView(position, null, prnt);
                        tv.setTypeface(typeface);
                    }

                    tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    return tv;
                }

                @Override
                public final View getView(int position, View view, ViewGroup viewGroup) {

                    final TextView tv = (TextView) super.getView(position, view, viewGroup);
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        // Hint entry in the hint color
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

                    }

                    return tv;
                }
            };
            adapter1.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

            bankSpinner.setAdapter(adapter1);
            // Selections, including the initial position 0, rewrite bankName through
            // BankSpinnerListener.
            bankSpinner.setOnItemSelectedListener(new com.jalretix.mybank.postlogin.mb.remittance.RemittanceSubformFragment.BankSpinnerListener());
        } catch (Exception exception) {

        }
    }

    /**
     * Bank spinner listener
     **/
    public final class BankSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View cnvtView, int i, long l) {
            try {

                // Takes the row text as the bank name, so position 0 stores the select-bank hint
                // that validateSelection then sees.
                bankName = ((TextView) cnvtView).getText().toString().trim();

                if (i != 0 && bankName.length() != 0) {
                    BillerUtils.findSplitMatch(bankListData, bankName, AppConstants.bankSplitFields[2], AppConstants.bankSplitKeys[0]);
                }

            } catch (Exception exception) {

            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    public final void validateAndSubmit() {
        try {
            // The checks run in a fixed order for each mode, and the first failing check returns
            // before anything is sent; a mode that matches neither resource does nothing.
            if (paymentMode.equalsIgnoreCase(getResources().getString(R.string.paymentMode_type_mpesa))) {
                /*validate non blank fields*/
                if (InputValidator.hasEmptyField(new String[]{sourceAccount,
                        mobileNo, amountUsd, purpose}, activity)) {
                    return;
                }
                /*validate not select fields*/
                if (!InputValidator.validateSelection(new String[]{sourceAccount}, activity)) {
                    return;
                }
                /*validate valid mobile number*/
                if (!isValidMpesaNumber(activity, mobileNo)) {
                    return;
                }
                /*validate amount*/
                if (!InputValidator.validateAmount(activity, amountUsd)) {
                    return;
                }
                // In M-Pesa mode, the beneficiary sent to the server is the mobile number itself.
                beneficiaryNumber = mobileNo;
                //invoke request
                submitRemittance();
            } else if (paymentMode.equalsIgnoreCase(getResources().getString(R.string.paymentMode_type_bank))) {
                /*validate non blank fields*/
                if (InputValidator.hasEmptyField(new String[]{sourceAccount, bankName,
                        beneficiaryAccount, mobileNo, amountUsd, purpose}, activity)) {
                    return;
                }
                /*validate not select fields*/
                if (!InputValidator.validateSelection(new String[]{sourceAccount, bankName}, activity)) {
                    return;
                }
                /*validate account number*/
                if (!isValidAccountNumber(activity, beneficiaryAccount)) {
                    // Bank mode checks the account number before the wallet mobile number, so an
                    // invalid account is reported first.
                    return;
                }
                /*validate valid sasapay mobile number*/
                if (!isValidSasapayMobile(activity, mobileNo)) {
                    return;
                }

                /*validate amount*/
                if (!InputValidator.validateAmount(activity, amountUsd)) {
                    return;
                }
                // In bank mode, the beneficiary is the account number, while mobileNo is still
                // sent separately under its own key.
                beneficiaryNumber = beneficiaryAccount;
                //invoke request
                submitRemittance();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Handle button clicks
     **/
    @OnClick
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before validation, so toasts and dialogs are not covered by
            // it.
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {

                case R.id.btnSub:
                    //Get values
                    mobileNo = edtMobileNo.getText().toString().trim();
                    beneficiaryAccount = edtBeneficiaryAccNumber.getText().toString().trim();
                    amountUsd = edtAmountUSD.getText().toString().trim();
                    purpose = edtPurpose.getText().toString().trim();
                    // Marks the request as a submit, which handleResponse needs before it opens a
                    // confirmation on status 00.
                    actionType = getString(R.string.submit);
                    validateAndSubmit();
                    break;
            }
        } catch (Exception e) {
        }
    }

    public final void showBeneficiaryNameDialog() {
        // Builds a titleless dialog with a transparent background, so only the custom layout is
        // visible.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // The dialog cannot be cancelled, so only its two buttons can close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.formdialog_lay);
        TextView title, message;
        final NoMenuEditText input;
        Button btn, cnclBtn;

        title = dialog.findViewById(R.id.dilaogTitle);
        message = dialog.findViewById(R.id.dialogMessage);
        input = dialog.findViewById(R.id.edtBeneficiaryName);
        // Limits the name to the allowed characters and to the maximum length from the integer
        // resource.
        input.setFilters(new InputFilter[]{InputValidator.allowedTextFilter, new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});

        btn = dialog.findViewById(R.id.dialogBtn);
        cnclBtn = dialog.findViewById(R.id.dialogCancelBtn);
        btn.setText(getResources().getString(R.string.next));
        cnclBtn.setText(getResources().getString(R.string.cancel));
        title.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontRegular));

        message.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontMedium));

        input.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontRegular));

        btn.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBold));
        cnclBtn.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBold));

        // The body shows the status message parsed from the status 02 reply.
        message.setText(statusMessage);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The typed name replaces the beneficiaryName that parseResponseFields took from
                // the reply.
                beneficiaryName = input.getText().toString().trim();
                // An empty name keeps the dialog open and shows a toast, so the confirmation is
                // never opened without a name.
                if (beneficiaryName.isEmpty()) {

                    AppUtils.showCustomToast(activity, getResources().getString(R.string.benName_error_hint));
                    return;
                } else {
                    // The dialog closes before the confirmation opens, and the M-Pesa template
                    // then uses the typed name.
                    dialog.dismiss();
                    // continue to the M-Pesa confirmation
                    showMpesaConfirmation();
                }

            }
        });
        // Cancel only closes the dialog and leaves the user on the filled form without a
        // confirmation.
        cnclBtn.setOnClickListener(new com.jalretix.mybank.postlogin.mb.remittance.DismissClickListener(dialog));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // The loader is cleared only when it belongs to this instance, so a request started by
        // another instance keeps its reference.
        if (activeLoader != null && activeLoader.responseCallback == this) {
            activeLoader = null;
        }
        super.onDestroy();
    }
}
