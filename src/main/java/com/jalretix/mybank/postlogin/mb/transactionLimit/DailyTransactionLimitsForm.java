/*
 * Loads and edits the user's per-transaction and daily transaction limits. onCreate builds the
 * screen, restricts both amount fields with an input filter and watcher, and sends a limits
 * request when the network is up. The reply comes back through handleResponse, which fills both
 * fields only on the success status. Submitting runs validateAndConfirm, which opens the MPIN step
 * with a confirmation message only when the per-transaction amount does not exceed the daily
 * amount. The static requestTask is shared across instances and is cleared on destroy only by the
 * instance that owns it.
 */
package com.jalretix.mybank.postlogin.mb.transactionLimit;

import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class DailyTransactionLimitsForm extends AppCompatActivity implements ResponseCallback2 {

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.perTransactionText)
    TextView perTransactionText;
    @BindView(R.id.edtPerTransaction)
    NoMenuEditText edtPerTransaction;
    @BindView(R.id.tranDailyText)
    TextView tranDailyText;
    @BindView(R.id.edtDailyTransaction)
    NoMenuEditText edtDailyTransaction;
    @BindView(R.id.btnSub)
    Button btnSub;
    /**
     * Set to this in onCreate and used as the Context argument for helper calls.
     */
    public DailyTransactionLimitsForm activity;
    /**
     * Holds the initial StringTable value until validateAndConfirm overwrites it with the trimmed
     * field text; dailyTransactionAmount follows the same rule.
     */
    @NonNull
    public String perTransactionAmount = StringTable.get(-71612751511324L);
    @NonNull
    public String dailyTransactionAmount = StringTable.get(-71617046478620L);
    /**
     * Being static, this one task is seen by every instance, which is why onDestroy checks
     * ownership before clearing it.
     */
    public static RequestTask requestTask;
    /**
     * Set in handleResponse to the parsed reply; it is read only within that same call.
     */
    public ResponseParser response;
    public final RequestFactory dataHelper = new RequestFactory();
    /**
     * Request parameters created once in onCreate from the first service code.
     */
    public RequestParams transactionLimits;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);
        // Both initializer calls run before the layout is set.
        setContentView(R.layout.daily_transaction_limits);
        if (Build.VERSION.SDK_INT >= 21)
            AppUtils.setStatusBarWhite(this);
        activity = this;
        // Binding must follow setContentView, because the @BindView fields are looked up in that
        // layout.
        ButterKnife.bind(this);
        AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT));
        postloginTitle.setText(getResources().getString(R.string.transactionLimitsTitle));
        perTransactionText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT));
        edtPerTransaction.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FIELD_FONT));
        tranDailyText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT));
        edtDailyTransaction.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FIELD_FONT));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FIELD_FONT));
        // setFilters replaces any filters already on the field. Both amount fields get the same
        // pattern-length filter, built from the DigitsBeforeZero and DigitsAfterZero integer
        // resources, plus an input watcher.
        edtDailyTransaction.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(activity,edtDailyTransaction);
        edtPerTransaction.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(activity,edtPerTransaction);
        // Any exception while building or sending the request is swallowed. In that case no
        // request goes out and the limit fields stay unfilled.
        try {
            transactionLimits = dataHelper.create(activity, StringTables.serviceCodes[0]);
            if (AppUtils.isNetworkConnected(activity)) {
                requestTask = new RequestTask(activity);
                // The callback is set before send, so the reply is tied to this instance as its
                // ResponseCallback2.
                requestTask.callback = activity;
                requestTask.send(RequestParams.build(transactionLimits));
            } else AppUtils.showNetworkError(activity);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        // The callback check stops a newer instance's in-flight task from being dismissed and
        // dropped by an older instance being destroyed.
        if (requestTask != null && requestTask.callback == this) {
            if (requestTask.dialog != null) requestTask.dialog.dismiss();
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * Each of the three ids also has a listener attached in the view binding. Every click first
     * hides the keyboard; back and home both open the dashboard, and ids not listed fall through
     * with no action.
     */
    @OnClick({R.id.btnSub, R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    validateAndConfirm();
                    break;
                case R.id.backImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void handleResponse(String responseXML) {
        try {
            requestTask.dialog.dismiss();
            if (StringUtils.nullToEmpty(responseXML).isEmpty() || StringUtils.nullToEmpty(responseXML).length() == 0) {
                AppUtils.showServerErrorDialog(this);
                return;
            }
            if (responseXML.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(this);
                return;
            }
            // The reply is parsed only after the empty and timeout checks, because those values
            // are not treated as parseable replies.
            response = new ResponseParser(responseXML);
            if (StringUtils.nullToEmpty(response.getErrorMessage()).length() == 0 && StringUtils.nullToEmpty(response.getResponseBody()).length() == 0) {
                AppUtils.showServerErrorDialog(this);
                return;
            }
            if (response.getStatusCode().length() != 0 && response.getErrorCode().length() == 0) {
                // Even a reply with a status code needs a status message. Without one it is
                // handled as a server error.
                if (response.getStatusMessage().length() == 0) {
                    AppUtils.showServerErrorDialog(this);
                    return;
                }
                // Only statusCode_00 fills the form. Any other status code shows its status
                // message and leaves linearLayout as it was.
                if (!response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                    AppUtils.showErrorMessage(this, response.getStatusMessage()); return; }
                linearLayout.setVisibility(View.VISIBLE);
                // Both fields are filled from response values looked up by StringTable keys, so
                // the user edits the current limits.
                edtPerTransaction.setText(response.getValue(StringTable.get(-71745895497500L)));
                edtDailyTransaction.setText(response.getValue(StringTable.get(-71939169025820L)));
            } else if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98)))
                AppUtils.showSessionExpiredDialog(this, response.getErrorMessage());
            else AppUtils.showErrorMessage(this, response.getErrorMessage());
        } catch (Exception ignored){
            // Any exception raised after the dialog is dismissed, including one from parsing or
            // reading the reply, ends in the server-error dialog.
            AppUtils.showServerErrorDialog(this);
        }
    }

    /**
     * Trims both fields and requires that neither is empty and that each passes validateAmount. It
     * then compares them as doubles and continues only if per-transaction is not greater than
     * daily. For example, per 5000 and daily 2000 shows the lessPerTraToPerDay toast, while per
     * 2000 and daily 5000 (or equal amounts) leads to the MPIN screen. Any exception, such as a
     * parse failure, ends the method silently.
     */
    public final void validateAndConfirm() {
        try {
            perTransactionAmount = edtPerTransaction.getText().toString().trim();
            dailyTransactionAmount = edtDailyTransaction.getText().toString().trim();
            boolean confirm = false;
            // The negation is needed because the check proceeds only when hasEmptyField
            // returns false.
            if (!InputValidator.hasEmptyField(new String[]{perTransactionAmount, dailyTransactionAmount}, activity) &&
                    InputValidator.validateAmount(activity, perTransactionAmount) && InputValidator.validateAmount(activity, dailyTransactionAmount)) {
                if (Double.parseDouble(perTransactionAmount) > Double.parseDouble(dailyTransactionAmount)) {
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.lessPerTraToPerDay));
                } else confirm = true;
                if (confirm) {
                    // The confirmation template has two StringTable placeholders, each replaced
                    // with the matching trimmed amount.
                    String message = getResources().getString(R.string.transactionLimitReqConfmTemplate);
                    message = StringUtils.replace(message, StringTable.get(-71621341445916L), perTransactionAmount);
                    message = StringUtils.replace(message, StringTable.get(-71694355889948L), dailyTransactionAmount);
                    // The MPIN step receives the filled message, the screen title and a third
                    // StringTable value.
                    IntentNavigator.openMPin(activity, message, getResources().getString(R.string.transactionLimitsTitle), StringTable.get(-71741600530204L));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Because the body is empty and super is not called, the system back action does nothing here.
     * Leaving the screen goes through backImg or homeImg, which open the dashboard.
     */
    @Override
    public final void onBackPressed() { }
}
