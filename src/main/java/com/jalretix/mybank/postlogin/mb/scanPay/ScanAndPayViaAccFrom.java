/*
 * Takes a payment from one of the user's source accounts to a merchant whose details arrive as
 * intent extras. onCreate binds and styles the views, shows the merchant fields and builds the
 * source spinner from a stored account list, and the spinner's listener records the chosen
 * account. The submit button runs submitPayment, which validates the input, builds a request with
 * requestFactory and runs it as the static currentRequest. The reply comes back through
 * onResponse, which on success fills a confirmation text in showConfirmDialog and opens the
 * confirmation screen. onDestroy clears currentRequest only when that request belongs to this
 * instance.
 */
package com.jalretix.mybank.postlogin.mb.scanPay;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.ScanPayHelper;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;

public class ScanAndPayViaAccFrom

        extends AppCompatActivity
        implements ResponseCallback2 {

    /**
     * Set to this in onCreate and used as the context for helper calls, so it is null until
     * onCreate runs.
     */
    public ScanAndPayViaAccFrom activity;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    /**
     * Replaced by SourceSelectedListener with the trimmed text of the chosen spinner row, then
     * checked by validateSelection, sent as the from-account and put into the confirmation text.
     */
    public String selectedSourceAccount = StringDecoder.decode(-64517465538332L);

    @BindView(R.id.merchantAccNoText)
    TextView merchantAccNoText;
    @BindView(R.id.merchantAccNoValue)
    TextView merchantAccNoValue;
    @BindView(R.id.merchantNameValue)
    TextView merchantNameValue;
    @BindView(R.id.merchantMobileNoValue)
    TextView merchantMobileNoValue;
    /**
     * The adapter treats row 0 as a hint: it is hidden in the drop-down and drawn in the hint
     * colour when shown as the selection.
     */
    public String[] sourceAccounts;

    @BindView(R.id.merchantIdValue)
    TextView merchantIdValue;

    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.btnSub)
    Button btnSub;

    public RequestParams requestParams;
    public ResponseParser response;
    /**
     * Static, so it outlives this instance. onResponse dismisses its progressDialog, and onDestroy
     * clears it only when its activity field points to this instance, so a request started by a
     * newer instance is not dropped.
     */
    public static RequestTask currentRequest;
    /**
     * These four are overwritten in onCreate from intent extras. merchantAccNo is read back from
     * its TextView in submitPayment, while the other three keep their onCreate values.
     */
    public String merchantAccNo = StringDecoder.decode(-64521760505628L);
    public String merchantMobileNo = StringDecoder.decode(-64526055472924L);
    public String merchantId = StringDecoder.decode(-64530350440220L);
    public String merchantName = StringDecoder.decode(-64534645407516L);
    public String remarks;
    public String amount;
    public ArrayAdapter<String> sourceAdapter;
    public Typeface typeface;
    public final RequestFactory requestFactory;
    /**
     * Set from the response on a success status and passed to showConfirmDialog as the response
     * value.
     */
    public String resultValue;

    /**
     * Only resultValue and the final requestFactory keep what is built here; the other decode and
     * construction results are discarded.
     */
    public ScanAndPayViaAccFrom() {
        StringDecoder.decode(-64538940374812L);
        StringDecoder.decode(-64543235342108L);
        resultValue = StringDecoder.decode(-64547530309404L);
        new RequestParams();
        new ScanPayHelper();
        requestFactory = new RequestFactory();
    }

    /**
     * Shared target of the three debouncing listeners set by the view binding. It hides the
     * keyboard first, then picks the action by view id. Any exception, including one from
     * submitPayment's validation, is swallowed without a message.
     */
    @OnClick(value = {
            R.id.backImg, R.id.btnSub, R.id.homeImg})
    public void onViewClicked(View p_view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (p_view.getId()) {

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
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle p_savedInstanceState) {
        super.onCreate(p_savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        // The layout must be set before ButterKnife.bind, because the binding looks up every
        // field's view in the content view.
        setContentView(R.layout.scan_pay_sub_acc_frm_lay);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        // Assigned before the try block so that every helper below receives a non-null context.
        activity = this;
        ButterKnife.bind(this);

        try {


            typeface = AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT);
            postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
            postloginTitle.setText(getResources().getString(R.string.scan_pay_title));

            edtAmount.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
            edtRemarks.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
            merchantAccNoText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
            merchantAccNoValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
            merchantMobileNoValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
            merchantIdValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
            merchantNameValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
            btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BUTTON));

            // The amount field keeps a single filter, built from the two integer resources, which
            // limits the digits entered before and after the decimal point.
            edtAmount.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero),
                    getResources().getInteger(R.integer.DigitsAfterZero))});

            InputValidator.addInputWatcher(activity, edtAmount);

            // Each missing extra goes through StringUtils.orEmpty before it is shown, so the
            // TextViews and the later empty-field check get strings rather than null.
            merchantAccNo = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_MERCHANT_ACC_NO));
            merchantName = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_MERCHANT_NAME));
            merchantMobileNo = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_MERCHANT_MOBILE_NO));
            merchantId = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_MERCHANT_ID));
            merchantAccNoValue.setText(merchantAccNo);
            merchantNameValue.setText(merchantName);
            merchantMobileNoValue.setText(merchantMobileNo);
            merchantIdValue.setText(merchantId);

            // Runs after typeface is loaded, because the adapter's getView and getDropDownView
            // read that field for every row.
            setupSourceSpinner();

        } catch (Exception e) {
        }
    }

    /**
     * Reads the stored account list from the private preferences, passes it through
     * AppUtils.decryptAesGcm and builds the rows with the source_account_title string. If any step
     * throws, the exception is swallowed and the spinner keeps no adapter.
     */
    public final void setupSourceSpinner() {
        try {
            SharedPreferences preferences = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE);
            String s = AppUtils.decryptAesGcm(preferences.getString(AppConstants.PREF_SOURCE_ACCOUNTS, StringDecoder.decode(-64551825276700L)));

            sourceAccounts = BillerUtils
                    .buildStringArray(StringUtils.orEmpty(s), getResources().getString(R.string.source_account_title));
            sourceAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, sourceAccounts) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View mView = null;
                    if (position == 0) {
                        // the hint row is hidden in the drop-down list
                        mView = new TextView(getContext());
                        ((TextView) mView).setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        ((TextView) mView).setHeight(0);
                    } else {
                        // Passing null as convertView forces a fresh row, because the recycled
                        // view could be the zero-height TextView made for row 0.
                        mView = super.getDropDownView(position, null, parent);
                        ((TextView) mView).setTypeface(typeface);
                        ((TextView) mView).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return mView;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // This styles the closed spinner's selected row, so while row 0 is selected
                    // the title shows in the hint colour.
                    View mView = super.getView(position, convertView, parent);
                    TextView view = (TextView) mView;
                    view.setTypeface(typeface);
                    if (position == 0) {
                        view.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        view.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return mView;
                }
            };

            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            sourceSpinner.setOnItemSelectedListener(new SourceSelectedListener());
        } catch (Exception e) {
        }
    }

    /**
     * Android's Spinner can also report its first selection of row 0. In that case
     * selectedSourceAccount holds the hint title, and that is the value validateSelection sees.
     */
    public final class SourceSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> view, View view1, int position, long id) {
            try {
                // If the row view is null, the cast throws and the exception is caught, so the
                // previous account stays selected.
                selectedSourceAccount = ((TextView) view1).getText().toString().trim();
            } catch (Exception e) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> view) {
        }
    }

    /**
     * Trims the remarks and amount fields and re-reads the merchant account number from its
     * TextView. Only after all three checks pass does it build and send the request. merchantAccNo
     * is checked for emptiness but is not put into the request; it is used again only in the
     * confirmation text.
     */
    public final void submitPayment() {
        remarks = edtRemarks.getText().toString().trim();
        amount = edtAmount.getText().toString().trim();
        merchantAccNo = merchantAccNoValue.getText().toString().trim();

        // Validation stops at the first failing check. validateSelection and validateAmount block
        // on false, but hasEmptyField blocks on true.
        if (!InputValidator.validateSelection(new String[]{selectedSourceAccount}, activity)) {

        } else if (InputValidator.hasEmptyField(new String[]{merchantAccNo, remarks, amount}, activity)) {

        } else if (!InputValidator.validateAmount(activity, amount)) {
        } else {
            try {
                // The request type and parameter names come from fixed entries of StringTables.
                // merchantId uses index 1 of its table, and the other keys use index 0.
                requestParams = requestFactory.create(activity, StringTables.scanPayRequestCodes[1]);
                requestParams.put(StringTables.fromAccountKeys[0], selectedSourceAccount);
                requestParams.put(StringTables.amountKeys[0], amount);
                requestParams.put(StringTables.remarksKeys[0], remarks);
                requestParams.put(StringTables.merchantIdKeys[1], merchantId);

                if (AppUtils.isNetworkConnected(this)) {
                    currentRequest = new RequestTask(this);
                    // The owner is recorded so that onDestroy can tell whether the static request
                    // belongs to this instance.
                    currentRequest.activity = this;
                    // This activity was passed to the RequestTask constructor as the
                    // ResponseCallback2, and the task's result comes back through onResponse.
                    currentRequest.execute(RequestParams.encode(requestParams));
                } else {
                    AppUtils.showNetworkError(this);
                }
            } catch (Exception e) {
                AppCompatActivity current = AppUtils.currentActivity;
            }
        }
    }

    /**
     * Checks the reply in order. An empty result or the timeout status string gets the matching
     * error dialog. Next, an empty message and an empty detail together give a server error. A
     * status code with no error code then shows the confirmation for statusCode_00 or the status
     * message otherwise. Error code statusCode_98, compared ignoring case, shows the
     * session-expired dialog, and any other reply shows its message. Any exception ends in the
     * server error dialog.
     */
    @Override
    public final void onResponse(String p_result) {
        try {
            currentRequest.progressDialog.dismiss();
            if (StringUtils.orEmpty(p_result).isEmpty() || StringUtils.orEmpty(p_result).length() == 0) {
                AppUtils.showServerErrorDialog(activity);
            } else if (p_result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(activity);
            } else {
                response = new ResponseParser(p_result);
                if (StringUtils.orEmpty(response.getMessage()).length() == 0 &&
                        StringUtils.orEmpty(response.getDetail()).length() == 0) {
                    AppUtils.showServerErrorDialog(activity);
                } else if (response.getStatusCode().length() != 0 &&
                        response.getErrorCode().length() == 0) {
                    // A success status with an empty message is still treated as a server error.
                    if (response.getMessage().length() == 0) {
                        AppUtils.showServerErrorDialog(activity);
                    } else {
                        if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                            // The two response values taken here fill the value and detail tokens
                            // of the confirmation template.
                            resultValue = response.getValue(StringDecoder.decode(-64556120243996L));
                            String s = response.getValue(StringDecoder.decode(-64663494426396L));
                            showConfirmDialog(resultValue, s);
                        } else {
                            String s = response.getStatusMessage();
                            AppUtils.showErrorMessage(activity, s);
                        }
                    }
                } else if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                    String s = response.getMessage();
                    AppUtils.showSessionExpiredDialog(activity, s);
                } else {
                    String s = response.getMessage();
                    AppUtils.showErrorMessage(activity, s);
                }
            }
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    /**
     * Fills the template's tokens one at a time, each replaceToken working on the previous result.
     * The values come from submitPayment (account, amount, remarks, merchant account number), from
     * onCreate (name, mobile, id) and from the response. It then opens the confirmation screen
     * with the two title strings. If anything throws, the exception is swallowed and no screen
     * opens.
     */
    public final void showConfirmDialog(String responseValue, String responseDetail) {
        try {

            String message = getResources().getString(R.string.scanAndPayAccReqConfmTemplate);

            message = StringUtils.replaceToken(message, StringDecoder.decode(-64770868608796L), selectedSourceAccount);
            message = StringUtils.replaceToken(message, StringDecoder.decode(-64839588085532L), merchantAccNo);
            message = StringUtils.replaceToken(message, StringDecoder.decode(-64908307562268L), merchantName);
            message = StringUtils.replaceToken(message, StringDecoder.decode(-64972732071708L), merchantMobileNo);
            message = StringUtils.replaceToken(message, StringDecoder.decode(-65037156581148L), amount);
            message = StringUtils.replaceToken(message, StringDecoder.decode(-65075811286812L), responseDetail);
            message = StringUtils.replaceToken(message, StringDecoder.decode(-65127350894364L), responseValue);
            message = StringUtils.replaceToken(message, StringDecoder.decode(-65187480436508L), remarks);
            message = StringUtils.replaceToken(message, StringDecoder.decode(-65230430109468L), merchantId);

            IntentNavigator.openConfirmationWithReference(activity, message, getResources().getString(R.string.scan_pay_title),
                    getResources().getString(R.string.scan_pay_acc_title));
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    @Override
    protected void onDestroy() {
        // The owner check keeps a request started by another instance of this screen from being
        // cleared when this one is destroyed.
        if (currentRequest != null && currentRequest.activity == this) {
            currentRequest = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
