/*
 * Screen for opening an account, driven by two request modes taken from
 * StringTables.openAccountModes. onCreate binds the views and at once sends a first-mode request.
 * A successful first-mode reply reveals the form and fills the account-type and currency spinners
 * from response fields, and the source spinner from stored accounts. The spinner listeners copy
 * the chosen type and currency into fields. The submit button validates those two values and sends
 * a second-mode request carrying them, and a successful second-mode reply opens the success
 * screen. The shared mode field tells onResponse which request a reply answers.
 */
package com.jalretix.mybank.postlogin.mb.accounts;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.FieldKeyHelper;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;

/*---Activity Used For Open A/C and Manage A/C---*/

public class OpenManageAccount extends AppCompatActivity implements ResponseCallback2 {

    /**
     * Bound by ButterKnife.bind in onCreate; the view fields are null until then.
     */
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.accTypeSpinner)
    Spinner accTypeSpinner;
    @BindView(R.id.accTypeRelativeLayout)
    RelativeLayout accTypeRelativeLayout;
    @BindView(R.id.currencySpinner)
    Spinner currencySpinner;
    @BindView(R.id.currencyRelativeLayout)
    RelativeLayout currencyRelativeLayout;
    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * Set to this in onCreate and used as the Context and as the request callback.
     */
    public OpenManageAccount activity;
    public ArrayAdapter<String> sourceAdapter, accTypeAdapter, currencyAdapter;
    /**
     * Item arrays behind the three spinners; the adapters treat position 0 as a hint row.
     */
    public String[] accTypeItems, currencyItems,sourceItems;
    public ResponseParser response;
    public RequestParams requestParams;
    /**
     * Static, so it is shared by every instance; it holds the request in flight so that onResponse
     * can dismiss its progress dialog.
     */
    public static RequestTask currentTask;

    {
        // decoded value is not kept
        StringDecoder.decode(-19686596902684L);
    }

    /**
     * mode is overwritten by submitRequest before any reply is read; the two selections are
     * overwritten by the spinner listeners and sent with the second-mode request.
     */
    public String mode = StringDecoder.decode(-19699481804572L), selectedAccType = StringDecoder.decode(-19690891869980L), selectedCurrency = StringDecoder.decode(-19695186837276L);
    /**
     * Loaded once in onCreate; the adapters read it each time they build a row.
     */
    public Typeface typeface;

    /**
     * Builds the base request parameters for a given mode.
     */
    public final RequestFactory paramsFactory = new RequestFactory();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any window setup it does happens before the layout is
        // inflated.
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.open_manage_account);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = OpenManageAccount.this;
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        typeface = AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
        postloginTitle.setText(getResources().getString(R.string.openAccounts));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BUTTON_FONT));

        // The first-mode request; its reply is what fills the spinners and shows the form.
        submitRequest(StringTables.openAccountModes[0]);
    }

    /*--- Build Params And Submit Request ---*/
    public final void submitRequest(String mode) {
        try {
            this.mode = mode;
            requestParams = paramsFactory.build(activity, this.mode);

            // Only the second mode adds the selected account type and currency, under the first
            // key of each key table.
            if (this.mode.equalsIgnoreCase(StringTables.openAccountModes[1])) {
                requestParams.put(StringTables.accountTypeKeys[0], selectedAccType);
                requestParams.put(StringTables.currencyKeys[0], selectedCurrency);
            }
            // Without a network the error is shown and no task is created, so currentTask keeps
            // its previous value.
            if (AppUtils.isNetworkConnected(activity)) {
                currentTask = new RequestTask(activity);
                // The callback is set before send so the reply is delivered to this activity's
                // onResponse.
                currentTask.callback = activity;
                currentTask.send(RequestParams.serialize(requestParams));
            } else {
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception e) {

        }
    }

    /*---Response Callback ---*/
    @Override
    public final void onResponse(String success) {
        try {
            // Dismissed first so that the progress dialog closes on every outcome below.
            currentTask.progressDialog.dismiss();
            // nullToEmpty makes a null reply count as empty.
            if (StringUtils.nullToEmpty(success).isEmpty() || StringUtils.nullToEmpty(success).length() == 0) {
                AppUtils.showServerErrorDialog(activity);
            } else {
                if (success.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(activity);
                } else {
                    response = new ResponseParser(success);
                    // A reply with neither an error message nor data is treated as a server
                    // failure.
                    if (StringUtils.nullToEmpty(response.getErrorMessage()).length() == 0 && StringUtils.nullToEmpty(response.getResponseData()).length() == 0) {
                        AppUtils.showServerErrorDialog(activity);
                    } else {
                        // A non-empty error code takes precedence over the status code; code 98
                        // means the session has expired.
                        if (response.getErrorCode().length() != 0) {
                            if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98)))
                                AppUtils.showSessionExpiredDialog(activity, response.getErrorMessage());
                            else
                                AppUtils.showErrorMessage(activity, response.getErrorMessage());
                        } else {
                            if (response.getMessage().length() == 0)
                                AppUtils.showServerErrorDialog(activity);
                            else {
                                // Compared case-sensitively, unlike the other status checks here.
                                if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                    // First mode: show the type and currency sections, hide the
                                    // source section, and then fill all three spinners.
                                    if (mode.equalsIgnoreCase(StringTables.openAccountModes[0])) {
                                        linearLayout.setVisibility(View.VISIBLE);
                                        accTypeRelativeLayout.setVisibility(View.VISIBLE);
                                        currencyRelativeLayout.setVisibility(View.VISIBLE);
                                        sourceRelativeLayout.setVisibility(View.GONE);
                                        populateSourceSpinner();
                                        // The spinner values are read from named response fields;
                                        // the resulting string goes to
                                        // BillerUtils.buildStringArray.
                                        populateAccTypeSpinner(ResponseField.getValue(response.getField(FieldKeyHelper.toKey(StringDecoder.decode(-19708071739164L)))));
                                        populateCurrencySpinner(ResponseField.getValue(response.getField(FieldKeyHelper.toKey(StringDecoder.decode(-19815445921564L)))));
                                    } else if (mode.equalsIgnoreCase(StringTables.openAccountModes[1])) {
                                        // Second mode succeeded: shows the reply's message on the
                                        // success screen, under the open-accounts title.
                                        IntentNavigator.openPostLoginSuccess(activity, response.getMessage(), getResources().getString(R.string.openAccounts));
                                    }
                                } else {
                                    // Any status other than 00 shows the reply's own message.
                                    AppUtils.showErrorMessage(activity, response.getMessage());
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while reading the reply, such as a null task or a null field, falls
            // back to the generic server-error dialog.
            AppUtils.showServerErrorDialog(activity);
        }

    }

    /*--- Account Type Spinner ---*/
    public final void populateAccTypeSpinner(String values) {
        try {
            accTypeItems = BillerUtils.buildStringArray(values, getResources().getString(R.string.sel_account_Type));
            accTypeAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, accTypeItems) {
                // In the open list, position 0 becomes a zero-height TextView, so the hint row
                // takes no space and cannot be picked.
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = null;
                    ((TextView) super.getDropDownView(position, convertView, parent)).setTypeface(typeface);
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        // Passes null instead of convertView, because a recycled view may be the
                        // zero-height hint TextView rather than a row from the layout.
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTypeface(typeface);
                    // The closed spinner shows the hint in the hint colour while position 0 is
                    // selected, and real values in the primary colour.
                    if (position == 0) {
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }
            };
            accTypeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            accTypeSpinner.setAdapter(accTypeAdapter);
            // Spinner also reports its first position-0 selection, so selectedAccType can hold the
            // hint text until the user picks a row.
            accTypeSpinner.setOnItemSelectedListener(new AccTypeSelectListener());
        } catch (Exception e) {
        }
    }
    /*--- Currency Spinner ---*/
    public final void populateCurrencySpinner(String values) {
        try {
            currencyItems = BillerUtils.buildStringArray(values, getResources().getString(R.string.sel_currency_Type));
            currencyAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, currencyItems) {
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = null;
                    ((TextView) super.getDropDownView(position, convertView, parent)).setTypeface(typeface);
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTypeface(typeface);
                    if (position == 0) {
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }
            };
            currencyAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            currencySpinner.setAdapter(currencyAdapter);
            // Keeps selectedCurrency in step with the visible choice.
            currencySpinner.setOnItemSelectedListener(new CurrencySelectListener());
        } catch (Exception e) {
        }
    }

    /*--- From Acc Spinner ---*/
    public final void populateSourceSpinner() {
        try {
            final SharedPreferences settings2 = this.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
            // If the key is absent, the decoded default string is what gets decrypted.
            String str = settings2.getString(AppConstants.KEY_ACCOUNTS, StringDecoder.decode(-19703776771868L));
            String fetchedString = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(str));
            // The account-title string supplies the hint at position 0.
            sourceItems = BillerUtils.buildStringArray(fetchedString, getResources().getString(R.string.account_title));
            sourceAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, sourceItems) {
                public View getDropDownView(int position, View convertView, ViewGroup parent) { //hides the hint row
                    View v = null;
                    ((TextView) super.getDropDownView(position, convertView, parent)).setTypeface(typeface);
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        // Inflates a fresh row rather than reusing a convertView that may be the
                        // hint TextView.
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTypeface(typeface);
                    if (position == 0) {
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }
            };
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            // The source choice is not stored in any field.
            sourceSpinner.setOnItemSelectedListener(new SourceSelectListener());
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.btnSub:
                    // Both the account type and the currency must pass InputValidator before the
                    // second-mode request is sent.
                    if (InputValidator.validateSelection(new String[]{selectedAccType, selectedCurrency}, activity)) {
                        submitRequest(StringTables.openAccountModes[1]);
                    }
                    break;
                case R.id.backImg:
                    // The back icon returns to the accounts screen.
                    IntentNavigator.goToAccounts(activity);
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Clears the static task only if it still belongs to this instance, so a task started by a
        // newer instance is kept.
        if (currentTask != null && currentTask.callback == this) {
            currentTask = null;
        }
        super.onDestroy();
    }

    /**
     * Receives source-spinner selections; it reads the row text but keeps nothing.
     */
    public final class SourceSelectListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                ((TextView) view).getText().toString();
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public final class AccTypeSelectListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // Stores the trimmed row text, which is sent under the account-type key on submit.
                selectedAccType = ((TextView) view).getText().toString().trim();
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public final class CurrencySelectListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // Stores the trimmed row text, which is sent under the currency key on submit.
                selectedCurrency = ((TextView) view).getText().toString().trim();
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
