/*
 * Screen for stopping a standing order, driven by two spinners and a submit button. onCreate fills
 * the source spinner from customer ids kept encrypted in private shared preferences. Choosing a
 * source other than position 0 clears earlier choices and calls loadBeneficiaries, which sends a
 * request carrying that account through a new RequestTask stored in the static loader. On a
 * successful reply, onResponse stores the standing-order list and hands it to
 * populateBeneficiaries, which fills the second spinner. Choosing an entry there shows submit, and
 * submitting builds a confirmation message from the selections and opens the confirmation screen.
 */
package com.jalretix.mybank.postlogin.mb.standing;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import unnamed.ActivityInitializer;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.AccountSpinnerAdapter;
import unnamed.ActivitySetup;
import unnamed.BillerUtils;
import unnamed.FieldKeyHelper;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;

public class StopStandingOrder extends AppCompatActivity implements ResponseCallback2 {
    public StopStandingOrder activity;
    public RequestParams request;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.beneficiarySpinner)
    Spinner beneficiarySpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.beneficiaryRelativeLayout)
    RelativeLayout beneficiaryRelativeLayout;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * Source spinner entries; SourceSelectedListener treats position 0 as no choice.
     */
    @NonNull
    public String[] sourceAccounts;
    /**
     * Entries split out of standingOrderList. Position 0 is styled as a hint in the closed spinner
     * and hidden in the drop-down.
     */
    @NonNull
    public String[] beneficiaryNames;

    public Typeface typeface;
    /**
     * Static and replaced on every loadBeneficiaries call; onResponse dismisses its dialog and
     * onDestroy clears it.
     */
    public static RequestTask loader;
    public ResponseParser response;
    public AccountSpinnerAdapter sourceAdapter;
    public ArrayAdapter<String> beneficiaryAdapter;

    /**
     * The selection fields and standingOrderList start from decoded defaults.
     * SourceSelectedListener resets beneficiary and standingOrderList to those same defaults.
     */
    @NonNull
    public String sourceAccount = StringDecoder.decode(-70049383415580L);
    @NonNull
    public String beneficiary = StringDecoder.decode(-70053678382876L);
    @NonNull
    public String standingOrderList = StringDecoder.decode(-70057973350172L);
    @NonNull
    public String confirmationDetail = StringDecoder.decode(-70062268317468L);

    public final RequestFactory requestFactory;


    public StopStandingOrder() {
        requestFactory = new RequestFactory();
    }

    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {

                // Back returns to the standing-order screens, while home goes to the dashboard.
                case R.id.backImg:
                    IntentNavigator.openStandingOrders(activity);
                    break;

                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;

                case R.id.btnSub:
                    // Both selections must pass InputValidator; otherwise nothing is built and the
                    // screen stays as it is.
                    if (InputValidator.validateSelection(new String[]{sourceAccount, beneficiary}, activity)) {
                        // Searches the stored list for the detail tied to the chosen entry, using
                        // split key 0 and SPLIT_INDEXES[0]; the spinner names were collected with
                        // SPLIT_INDEXES[1].
                        confirmationDetail = BillerUtils.findSplitMatch(
                                standingOrderList,
                                beneficiary,
                                AppConstants.SPLIT_KEYS[0],
                                AppConstants.SPLIT_INDEXES[0]
                        );
                        // The template's three placeholders are filled in turn with the source
                        // account, the chosen entry, and the looked-up detail joined to the entry
                        // by a decoded separator.
                        String message = getResources().getString(R.string.standingOrderStopConfmTemplate);
                        message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-70070858252060L), sourceAccount);
                        message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-70113807925020L), beneficiary);
                        message = StringUtils.replacePlaceholder(message, StringDecoder.decode(-70186822369052L), confirmationDetail + StringDecoder.decode(-70281311649564L) + beneficiary);

                        // The confirmation screen receives the finished message and the stop
                        // title; nothing is sent to the server from this method.
                        IntentNavigator.openConfirmation(
                                activity,
                                message,
                                getResources().getString(R.string.standing_order_stop)
                        );
                    }
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);

        setContentView(R.layout.stop_standing_order);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = StopStandingOrder.this;

        ButterKnife.bind(StopStandingOrder.this);

        // Kept in a field because the entry adapter sets this typeface on every row it builds.
        typeface = AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        postloginTitle.setText(getResources().getString(R.string.standing_order_stop));

        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BUTTON));
        // Submit stays hidden until a source and an entry have both been chosen.
        btnSub.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);


        try {
            // Customer ids are stored encrypted. They are decrypted with AES-GCM and trimmed, then
            // turned into spinner entries along with the source-account title. Any failure leaves
            // the source spinner without an adapter.
            SharedPreferences sharedPreferences = getSharedPreferences(AppConstants.PREFS_NAME, Activity.MODE_PRIVATE);
            String customerIds = sharedPreferences.getString(AppConstants.PREF_CUSTOMER_ID, StringDecoder.decode(-70066563284764L));
            customerIds = StringUtils.trimOrEmpty(AppUtils.decryptAesGcm(customerIds));
            sourceAccounts = BillerUtils.buildStringArray(customerIds, getResources().getString(R.string.source_account_title));

            sourceAdapter = new AccountSpinnerAdapter(StopStandingOrder.this, StopStandingOrder.this, sourceAccounts);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            // Android reports an initial selection once the adapter is set; the listener ignores
            // position 0, so no request goes out on start.
            sourceSpinner.setOnItemSelectedListener(new SourceSelectedListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Requests the standing orders for the selected source account, with the request type and the
     * account key taken from StringTables. Without a network connection the network error is shown
     * and no task starts.
     */
    public void loadBeneficiaries() {
        try {
            request = requestFactory.createRequest(activity, StringTables.stringArrayUpperE[0]);
            request.put(StringTables.stringArrayLowerR[0], this.sourceAccount);
            if (AppUtils.isNetworkConnected(activity)) {
                // Each call replaces the static loader. Its activity field links the task back to
                // this screen, and onDestroy compares against that field.
                loader = new RequestTask(activity);
                loader.activity = activity;
                loader.execute(RequestParams.encode(request));
            } else {
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The error code is checked first: any non-empty code shows the session-expired dialog or a
     * plain error. Only an empty error code leads on to the status checks.
     */
    @Override
    public void onResponse(String output) {
        try {
            // A null loader makes this throw, and the catch turns that into the server-error
            // dialog.
            loader.progressDialog.dismiss();
            if ((!(StringUtils.trimOrEmpty(output)).isEmpty()) && ((StringUtils.trimOrEmpty(output)).length() != 0)) {
                if (output.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(StopStandingOrder.this);
                } else {
                    response = new ResponseParser(output);
                    if (StringUtils.trimOrEmpty(response.getMessage()).length() != 0 || StringUtils.trimOrEmpty(response.getDetails()).length() != 0) {
                        if (response.getErrorCode().length() != 0) {
                            if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                                AppUtils.showSessionExpiredDialog(StopStandingOrder.this, response.getMessage());
                            } else {
                                AppUtils.showErrorMessage(StopStandingOrder.this, response.getMessage());
                            }
                        } else {
                            if (response.getStatusMessage().length() != 0) {
                                if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                    // The entry row is shown before the list is parsed, so it
                                    // appears even if populateBeneficiaries throws, since that
                                    // method swallows its own exceptions.
                                    beneficiaryRelativeLayout.setVisibility(View.VISIBLE);
                                    response.getField(FieldKeyHelper.toKey(StringDecoder.decode(-70289901584156L)));
                                    ResponseField field_StandingOrderList = response.getField(FieldKeyHelper.toKey(StringDecoder.decode(-70483175112476L)));
                                    // Kept in the field because submit later searches this same
                                    // list for the confirmation detail.
                                    this.standingOrderList = ResponseField.getValue(field_StandingOrderList);
                                    populateBeneficiaries(this.standingOrderList);
                                } else {
                                    AppUtils.showErrorMessage(StopStandingOrder.this, response.getStatusMessage());
                                }
                            } else {
                                AppUtils.showServerErrorDialog(StopStandingOrder.this);
                            }
                        }
                    } else {
                        AppUtils.showServerErrorDialog(StopStandingOrder.this);
                    }
                }
            } else {
                AppUtils.showServerErrorDialog(StopStandingOrder.this);
            }
        } catch (Exception ignored) {
            AppUtils.showServerErrorDialog(StopStandingOrder.this);
        }
    }

    public void populateBeneficiaries(String standingOrderList) {
        try {
            // Names come from SPLIT_INDEXES[1] of each record in the list, with the
            // select_standing_order string passed as the hint entry.
            this.beneficiaryNames = BillerUtils.collectSplitFieldArray(
                    standingOrderList,
                    getResources().getString(R.string.select_standing_order),
                    AppConstants.SPLIT_KEYS[0],
                    AppConstants.SPLIT_INDEXES[1]
            );
            beneficiaryAdapter = new ArrayAdapter<String>(StopStandingOrder.this, R.layout.simple_spinner_item, beneficiaryNames) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View mView = super.getDropDownView(position, null, parent);
                    TextView txtView = (TextView) mView;
                    txtView.setTypeface(typeface);
                    if (position == 0) {
                        // the hint entry is hidden in the drop-down list
                        txtView = new TextView(getContext());
                        txtView.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        txtView.setHeight(0);
                        mView = txtView;
                    } else {
                        // The row above was built from a null convertView, so a recycled
                        // zero-height hint view is never reused for a real entry.
                        ((TextView) mView).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return mView;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // The closed spinner shows position 0 in the hint colour and real entries in
                    // the primary colour; here convertView is reused as usual.
                    View mView = super.getView(position, convertView, parent);
                    TextView txtView = (TextView) mView;
                    txtView.setTypeface(typeface);
                    if (position == 0) {
                        txtView.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        txtView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return mView;
                }
            };

            beneficiaryAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            beneficiarySpinner.setAdapter(beneficiaryAdapter);
            // Set after the adapter, so the first reported selection at position 0 only records
            // the hint text and leaves submit hidden.
            beneficiarySpinner.setOnItemSelectedListener(new BeneficiarySelectedListener());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {

    }

    public final class SourceSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The text of the chosen row becomes the account. A null view throws here, before
                // any other state changes.
                sourceAccount = (((TextView) view).getText().toString()).trim();
                // Clearing the entry, the list and the submit button stops a choice made under the
                // previous account from being submitted with the new one.
                beneficiary = StringDecoder.decode(-70053678382876L);
                standingOrderList = StringDecoder.decode(-70057973350172L);
                btnSub.setVisibility(View.GONE);
                beneficiaryRelativeLayout.setVisibility(View.GONE);
                // Position 0 or blank text sends no request, so choosing the placeholder just
                // leaves the form cleared.
                if ((position != 0) && (sourceAccount.length() != 0)) {
                    loadBeneficiaries();
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public final class BeneficiarySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // beneficiary is updated even at position 0, but submit is shown only for a real,
                // non-blank entry.
                beneficiary = (((TextView) view).getText().toString()).trim();
                if ((position != 0) && (beneficiary.length() != 0)) {
                    btnSub.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only when the task still points at this instance, so a task started by another
        // instance is kept.
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }
}
