/*
 * Collects a source account, a stop type, a cheque number or range, an optional amount and a
 * reason, then opens a confirmation screen with these values filled into a template. onCreate
 * binds and styles the views and starts a RequestTask, kept in a static field, with a payload
 * built by RequestFactory. onResponse checks the reply, shows the form and builds the source,
 * option and reason spinners; the reason rows come from a field in the reply. Spinner listeners
 * keep selectedSource, selectedType and selectedReason current, and onViewClicked reads them with
 * the edit fields on submit, looking up reasonCode in reasonList.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.RequestTask;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.ResponseField;
import unnamed.FieldKeyHelper;
import unnamed.RequestParams;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.InputValidator;
import unnamed.StringTable;
import unnamed.StringTables;

/**
 * onResponse is the ResponseCallback2 entry point. It dismisses the dialog of progressHelper, the
 * task started in onCreate, so it expects that task to be set.
 */
public class StopChequeBookRequest extends AppCompatActivity implements ResponseCallback2 {

    @BindView(R.id.btnSub)
    Button btnSub;
    /**
     * Trimmed amount text, read on submit. If it is empty, the template branch that skips
     * validateAmount runs.
     */
    @NonNull
    public String amount;
    /**
     * Trimmed cheque number or range, read on submit. It must pass hasEmptyField and the prefix
     * check before a template is built.
     */
    @NonNull
    public String chequeNumberOrRange;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtChequeNumberAndRange)
    NoMenuEditText edtChequeNumberAndRange;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * Bound to the layout's beneficiary views but used as the stop-type selector. onResponse makes
     * this layout visible.
     */
    @BindView(R.id.beneficiaryRelativeLayout)
    RelativeLayout optionRelativeLayout;
    @BindView(R.id.beneficiarySpinner)
    Spinner optionSpinner;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.reasonRelativeLayout)
    RelativeLayout reasonRelativeLayout;
    @BindView(R.id.reasonSpinner)
    Spinner reasonSpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    /**
     * Static, so one slot is shared by every instance. onCreate overwrites it with each new task,
     * onResponse dismisses its dialog, and onDestroy clears it only for its own activity.
     */
    public static RequestTask progressHelper;
    public StopChequeBookRequest activity;
    public ArrayAdapter<String> sourceAdapter;
    public ArrayAdapter<String> optionAdapter;
    public ArrayAdapter<String> reasonAdapter;
    /**
     * Set on each onResponse that gets past the empty and timeout checks, even if a later check
     * then fails.
     */
    public ResponseParser response;
    public RequestParams requestData;
    /**
     * Created with the activity. Only its getClass() is used, because createRequest is called
     * statically.
     */
    public final RequestFactory requestFactory = new RequestFactory();
    public Typeface typeface;
    @NonNull
    public String[] sourceAccounts;
    @NonNull
    public String[] options;
    @NonNull
    public String[] reasons;
    /**
     * These five start from StringTable values. The spinner listeners replace source, reason and
     * type, onResponse replaces reasonList, and submit replaces reasonCode.
     */
    @NonNull
    public String selectedSource = StringTable.getString(-35393292304156L);
    @NonNull
    public String selectedReason = StringTable.getString(-35397587271452L);
    @NonNull
    public String reasonCode = StringTable.getString(-35401882238748L);
    @NonNull
    public String selectedType = StringTable.getString(-35406177206044L);
    @NonNull
    public String reasonList = StringTable.getString(-35410472173340L);

    /**
     * Empty body, so the system back action does nothing on this screen. Only the back image,
     * through onViewClicked, leaves it, by opening cheque services.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onResponse(String str) {
        try {
            // Dismissed first so the dialog closes whatever the outcome. If progressHelper is null
            // this throws, and the catch shows the server error dialog.
            progressHelper.progressDialog.dismiss();
            // After null becomes empty, both tests check the same thing: a null or empty reply is
            // shown as a server error.
            if (StringUtils.nullToEmpty(str).isEmpty() || StringUtils.nullToEmpty(str).length() == 0) {
                AppUtils.showServerErrorDialog(this);
                return;
            }
            // A reply equal to the timeout status string, ignoring case, is shown as a timeout and
            // never parsed.
            if (str.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(this);
                return;
            }
            this.response = new ResponseParser(str);
            // Only both parts empty count as a server error; a status message or a raw message
            // alone lets the checks go on.
            if (StringUtils.nullToEmpty(this.response.getStatusMessage()).length() == 0 && StringUtils.nullToEmpty(this.response.getRawMessage()).length() == 0) {
                AppUtils.showServerErrorDialog(this);
                return;
            }
            // An empty status code or any non-empty error code is a failure. Error code
            // statusCode_98, compared ignoring case, shows the session-expired dialog, and any
            // other error code shows the status message. For example, a reply with a status code
            // and an empty error code passes on to the description check.
            if (this.response.getStatusCode().length() == 0 || this.response.getErrorCode().length() != 0) {
                if (this.response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                    AppUtils.showSessionExpiredDialog(this, this.response.getStatusMessage());
                    return;
                } else {
                    AppUtils.showErrorMessage(this, this.response.getStatusMessage());
                    return;
                }
            }
            // A reply with a status code but no description is a server error, even before the
            // code is compared.
            if (this.response.getDescription().length() == 0) {
                AppUtils.showServerErrorDialog(this);
                return;
            }
            // Only an exact, case-sensitive match with statusCode_00 is success; any other code
            // shows the description.
            if (!this.response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                AppUtils.showErrorMessage(this, this.response.getDescription());
                return;
            }
            // The form layout and the option layout are made visible only here, after the reply
            // has passed every check.
            this.linearLayout.setVisibility(View.VISIBLE);
            this.optionRelativeLayout.setVisibility(View.VISIBLE);
            // The source and option spinners do not use the reply. The reason spinner does, so it
            // is built last, from reasonList.
            setupSourceSpinner();
            setupOptionSpinner();
            ResponseParser responseParser = this.response;
            // The key comes from FieldKeyHelper applied to a StringTable value. getClass() works
            // as a null check, so a missing field throws and ends in the server error dialog.
            ResponseField reasonField = responseParser.getField(FieldKeyHelper.getKey(StringTable.getString(-36037537398556L)));
            reasonField.getClass();
            // Kept in a field because submit later looks up the reason code in this same raw text.
            this.reasonList = ResponseField.getValue(reasonField);
            setupReasonSpinner(this.reasonList);
        } catch (Exception ignored) {
            AppUtils.showServerErrorDialog(this);
        }
    }

    /**
     * prependToArray combines the stop_cheque_option string with displayOptionArray into the rows,
     * and the adapter styles row 0 as a hint. Any exception is ignored and leaves the spinner
     * without an adapter.
     */
    public final void setupOptionSpinner() {
        try {
            this.options = BillerUtils.prependToArray(
                    getResources().getStringArray(R.array.displayOptionArray),
                    getResources().getString(R.string.stop_cheque_option)
            );
            this.optionAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, this.options) {
                @Override
                public View getDropDownView(int i, View view, ViewGroup viewGroup) {
                    TextView textView = (TextView) super.getDropDownView(i, view, viewGroup);
                    textView.setTypeface(StopChequeBookRequest.this.typeface);
                    View inflate = new TextView(getContext());
                    if (i == 0) {
                        ((TextView)inflate).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.hintClr));
                        ((TextView)inflate).setHeight(0);
                    } else {
                        inflate = super.getDropDownView(i, null, viewGroup);
                        ((TextView) inflate).setTypeface(StopChequeBookRequest.this.typeface);
                        ((TextView)inflate).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.colorPrimary));
                    }
                    return inflate;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    View view2;
                    View view3 = super.getView(i, view, viewGroup);
                    ((TextView) view3).setTypeface(StopChequeBookRequest.this.typeface);
                    if (i == 0) {
                        ((TextView) view3).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.hintClr));
                        view2 = view3;
                    } else {
                        view2 = view3;
                        ((TextView) view3).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.colorPrimary));
                    }
                    return view2;
                }
            };
            this.optionAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            this.optionSpinner.setAdapter(this.optionAdapter);
            // OptionSelectedListener both sets selectedType and switches which edit fields are
            // shown.
            this.optionSpinner.setOnItemSelectedListener(new OptionSelectedListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * str is the raw reason text from the reply; collectSplitFieldArray gets the reason hint,
     * split key SPLIT_KEYS[0] and index SPLIT_INDEXES[1], and its result becomes the rows. The
     * dropdown and closed views are styled as in the option spinner.
     */
    public final void setupReasonSpinner(String str) {
        try {
            // The rows use SPLIT_INDEXES[1], while submit uses SPLIT_INDEXES[0] with the same key
            // over the same reasonList. The two calls must therefore share the text and the split
            // key for the code lookup to find the chosen reason.
            this.reasons = BillerUtils.collectSplitFieldArray(str,getResources().getString(
                    R.string.stop_cheque_reason),
                    AppConstants.SPLIT_KEYS[0],
                    AppConstants.SPLIT_INDEXES[1]);
            this.reasonAdapter = new ArrayAdapter<String>(this.activity, R.layout.simple_spinner_item, this.reasons) {
                @Override
                public View getDropDownView(int i, View view, ViewGroup viewGroup) {
                    TextView textView = (TextView) super.getDropDownView(i, view, viewGroup);
                    textView.setTypeface(StopChequeBookRequest.this.typeface);
                    View inflate = new TextView(getContext());
                    if (i == 0) {
                        ((TextView)inflate).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.hintClr));
                        ((TextView)inflate).setHeight(0);
                    } else {
                        inflate = super.getDropDownView(i, null, viewGroup);
                        ((TextView) inflate).setTypeface(StopChequeBookRequest.this.typeface);
                        ((TextView)inflate).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.colorPrimary));
                    }
                    return inflate;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    View view2;
                    View view3 = super.getView(i, view, viewGroup);
                    ((TextView) view3).setTypeface(StopChequeBookRequest.this.typeface);
                    if (i == 0) {
                        ((TextView) view3).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.hintClr));
                        view2 = view3;
                    } else {
                        view2 = view3;
                        ((TextView) view3).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.colorPrimary));
                    }
                    return view2;
                }
            };
            this.reasonAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            this.reasonSpinner.setAdapter(this.reasonAdapter);
            this.reasonSpinner.setOnItemSelectedListener(new ReasonSelectedListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the account rows the same way as ChequeStatusRequest: the customer preference, or a
     * StringTable default, goes through decryptAesGcm and buildStringArray with the source-account
     * title. A failure is ignored silently and leaves the spinner without an adapter.
     */
    public final void setupSourceSpinner() {
        try {
            // Reads preferences through this.activity, so the field set in onCreate must already
            // be in place.
            this.sourceAccounts = BillerUtils.buildStringArray(
                    StringUtils.nullToEmpty(
                            AppUtils.decryptAesGcm(
                                    this.activity.getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE)
                                            .getString(AppConstants.KEY_CUSTOMER, StringTable.getString(-35414767140636L)))),
                    getResources().getString(R.string.source_account_title));
            this.sourceAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, this.sourceAccounts) {
                @Override
                public View getDropDownView(int i, View view, ViewGroup viewGroup) {
                    TextView textView = (TextView) super.getDropDownView(i, view, viewGroup);
                    textView.setTypeface(StopChequeBookRequest.this.typeface);
                    View inflate = new TextView(getContext());
                    if (i == 0) {
                        ((TextView)inflate).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.hintClr));
                        ((TextView)inflate).setHeight(0);
                    } else {
                        inflate = super.getDropDownView(i, null, viewGroup);
                        ((TextView) inflate).setTypeface(StopChequeBookRequest.this.typeface);
                        ((TextView)inflate).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.colorPrimary));
                    }
                    return inflate;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    View view2;
                    View view3 = super.getView(i, view, viewGroup);
                    ((TextView) view3).setTypeface(StopChequeBookRequest.this.typeface);
                    if (i == 0) {
                        ((TextView) view3).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.hintClr));
                        view2 = view3;
                    } else {
                        view2 = view3;
                        ((TextView) view3).setTextColor(ContextCompat.getColor(StopChequeBookRequest.this.activity, R.color.colorPrimary));
                    }
                    return view2;
                }
            };
            this.sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            this.sourceSpinner.setAdapter(this.sourceAdapter);
            this.sourceSpinner.setOnItemSelectedListener(new SourceSelectedListener());
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.stop_cheque_book_request);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        this.activity = this;
        // Must follow setContentView, because every bound field used below comes from the inflated
        // layout.
        ButterKnife.bind(this);
        this.typeface = AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR);
        this.postloginTitle.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
        this.postloginTitle.setText(getResources().getString(R.string.stop_cheque_book_request));
        this.edtAmount.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
        this.edtChequeNumberAndRange.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
        this.btnSub.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.FONT_BOLD));
        // setFilters replaces any filters from the layout with a single PatternLengthFilter built
        // from the DigitsBeforeZero and DigitsAfterZero integers. addInputWatcher then attaches
        // its own handling to the amount field.
        this.edtAmount.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(this.activity, this.edtAmount);
        try {
            RequestFactory requestFactory = this.requestFactory;
            StopChequeBookRequest stopChequeBookRequest = this.activity;
            // REQUEST_TYPES[0] chooses the request kind given to createRequest. Calling getClass()
            // on requestFactory has no other effect.
            String str = StringTables.REQUEST_TYPES[0];
            requestFactory.getClass();
            this.requestData = RequestFactory.createRequest(stopChequeBookRequest, str);
            // With no network, only the network error is shown and no task is started here.
            if (AppUtils.isNetworkConnected(this.activity)) {
                // A new task replaces any earlier one in the static field. Its activity is set to
                // this instance, which onDestroy compares against.
                progressHelper = new RequestTask(this.activity);
                progressHelper.activity = this.activity;
                RequestTask requestTask = progressHelper;
                RequestParams requestParams = this.requestData;
                // getClass() null-checks requestData before buildPayload turns it into the task's
                // argument.
                requestParams.getClass();
                requestTask.execute(RequestParams.buildPayload(requestParams));
            } else {
                AppUtils.showNetworkError(this.activity);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles clicks by view id: the back image opens cheque services, home opens the dashboard,
     * and submit checks the input and opens the confirmation screen. Every exception is swallowed.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this.activity);
            int id = view.getId();
            boolean valid = true;
            if (id != R.id.backImg) {
                if (id != R.id.btnSub) {
                    if (id == R.id.homeImg) {
                        IntentNavigator.openDashboard(this.activity);
                    }
                } else {
                    this.amount = this.edtAmount.getText().toString().trim();
                    this.chequeNumberOrRange = this.edtChequeNumberAndRange.getText().toString().trim();
                    // Submission stops unless all three selections pass validateSelection, the
                    // chosen type equals chk_type_single ignoring case, and hasEmptyField accepts
                    // the cheque number or range. For example, with the chk_type_reason type
                    // chosen, this returns even when every field is filled.
                    if (!InputValidator.validateSelection(new String[]{this.selectedSource, this.selectedType, this.selectedReason}, this.activity) || !this.selectedType.equalsIgnoreCase(getResources().getString(R.string.chk_type_single)) || InputValidator.hasEmptyField(new String[]{this.chequeNumberOrRange}, this)) {
                        return;
                    }
                    String str = this.chequeNumberOrRange;
                    AppCompatActivity appCompatActivity = this.activity;
                    try {
                        // A value starting with the StringTable prefix shows cheque_number_err and
                        // blocks submission. An exception in this check also blocks it, but
                        // without a message.
                        if (str.startsWith(StringTable.getString(-15722342088476L))) {
                            AppUtils.showCustomToast(appCompatActivity, appCompatActivity.getResources().getString(R.string.cheque_number_err));
                            valid = false;
                        }
                    } catch (Exception ignored) {
                        valid = false;
                    }
                    if (valid) {
                        // Finds the code paired with selectedReason in reasonList. It uses the
                        // same split key as setupReasonSpinner, but SPLIT_INDEXES[0] for the part
                        // returned.
                        this.reasonCode = BillerUtils.findSplitMatch(this.reasonList,this.selectedReason, AppConstants.SPLIT_KEYS[0], AppConstants.SPLIT_INDEXES[0]);
                        // A non-empty amount must pass validateAmount before the confirmation
                        // opens; an empty amount skips that check and is put into the template as
                        // it is.
                        if (this.amount.length() > 0) {
                            if (InputValidator.validateAmount(this.activity, this.amount)) {
                                // Six replacements in stopChequeBookSingleReqConfmTemplate,
                                // innermost first: source, type, cheque number or range, amount,
                                // reason and reason code, each replacing its own StringTable
                                // token.
                                String replacePlaceholder2 = StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(getResources().getString(R.string.stopChequeBookSingleReqConfmTemplate), StringTable.getString(-35419062107932L), this.selectedSource), StringTable.getString(-35462011780892L), this.selectedType), StringTable.getString(-35522141323036L), this.chequeNumberOrRange), StringTable.getString(-35590860799772L), this.amount), StringTable.getString(-35629515505436L), this.selectedReason), StringTable.getString(-35668170211100L), this.reasonCode);
                                IntentNavigator.openConfirmation(this.activity, replacePlaceholder2, getResources().getString(R.string.stop_cheque_book_request));
                            }
                        } else {
                            // Same template and order of replacements as the amount branch, with
                            // its own StringTable tokens and an empty amount.
                            String replacePlaceholder = StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(getResources().getString(R.string.stopChequeBookSingleReqConfmTemplate), StringTable.getString(-35728299753244L), this.selectedSource), StringTable.getString(-35771249426204L), this.selectedType), StringTable.getString(-35831378968348L), this.chequeNumberOrRange), StringTable.getString(-35900098445084L), this.amount), StringTable.getString(-35938753150748L), this.selectedReason), StringTable.getString(-35977407856412L), this.reasonCode);
                            IntentNavigator.openConfirmation(this.activity, replacePlaceholder, getResources().getString(R.string.stop_cheque_book_request));
                        }
                    }
                }
            } else {
                // The back image opens cheque services instead of finishing this activity.
                IntentNavigator.openChequeServices(this.activity);
            }
            return;
        } catch (Exception ignored) { }
    }

    /**
     * Tells the types apart by displayed text, compared ignoring case with resource strings, not
     * by position. chk_type_single resets both edit fields to StringTable values, shows both and
     * sets the cheque-number hint. chk_type_reason resets both, sets the range hint and hides the
     * amount field. Any other text leaves the fields as they are.
     */
    public final class OptionSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                StopChequeBookRequest.this.selectedType = ((TextView) view).getText().toString().trim();
                if (StopChequeBookRequest.this.selectedType.equalsIgnoreCase(StopChequeBookRequest.this.getResources().getString(R.string.chk_type_single))) {
                    StopChequeBookRequest.this.edtChequeNumberAndRange.setText(StringTable.getString(-35376112434972L));
                    StopChequeBookRequest.this.edtAmount.setText(StringTable.getString(-35380407402268L));
                    StopChequeBookRequest.this.edtAmount.setVisibility(View.VISIBLE);
                    StopChequeBookRequest.this.edtChequeNumberAndRange.setVisibility(View.VISIBLE);
                    StopChequeBookRequest.this.edtChequeNumberAndRange.setHint(StopChequeBookRequest.this.getResources().getString(R.string.stop_cheque_number));
                } else if (StopChequeBookRequest.this.selectedType.equalsIgnoreCase(StopChequeBookRequest.this.getResources().getString(R.string.chk_type_reason))) {
                    StopChequeBookRequest.this.edtChequeNumberAndRange.setText(StringTable.getString(-35384702369564L));
                    StopChequeBookRequest.this.edtAmount.setText(StringTable.getString(-35388997336860L));
                    StopChequeBookRequest.this.edtChequeNumberAndRange.setHint(StopChequeBookRequest.this.getResources().getString(R.string.stop_cheque_range));
                    StopChequeBookRequest.this.edtChequeNumberAndRange.setVisibility(View.VISIBLE);
                    // GONE removes the amount field from the layout. Its text was reset just
                    // above, so a hidden field does not carry an earlier amount into submit.
                    StopChequeBookRequest.this.edtAmount.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

/**
 * Stores the trimmed displayed reason. Submit passes this text to findSplitMatch to get
 * reasonCode, so it has to match the display part that collectSplitFieldArray produced.
 */
public final class ReasonSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                StopChequeBookRequest.this.selectedReason = ((TextView) view).getText().toString().trim();
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

/**
 * Stores the trimmed displayed account text. A null or non-TextView view throws, the exception is
 * ignored, and the previous value is kept.
 */
public final class SourceSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                StopChequeBookRequest.this.selectedSource = ((TextView) view).getText().toString().trim();
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Clears the static task only if it belongs to this instance, so destroying an older screen
     * cannot clear a newer screen's task. Clearing it also removes the static field's path to this
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (progressHelper != null && progressHelper.activity == this) {
            progressHelper = null;
        }
        super.onDestroy();
    }
}
