/*
 * Collects and submits an airtime top-up. Two spinners pick a source account and a provider. The
 * accounts come from decrypted shared preferences, and the providers come from delimited text
 * passed in the intent. Choosing a provider looks up its type code, account code and number hint
 * in that same text. On submit the inputs are validated, a request with the provider account code
 * and mobile number is sent through a static RequestTask that calls back onResponse, and
 * onResponse either opens the details screen with the returned array or shows a dialog. The
 * selection fields are state shared by the listeners, submitTopUp and onResponse, so values from a
 * later selection replace earlier ones.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp;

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

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.FieldKeyHelper;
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

public class AirtimeTopUpFrom extends AppCompatActivity implements ResponseCallback2 {
    public RequestParams requestParams;

    /**
     * Builds a fresh RequestParams on each submit. The builder itself is shared for the lifetime
     * of the activity.
     */
    public final RequestFactory paramsBuilder = new RequestFactory();

    public AirtimeTopUpFrom activity;
    /**
     * This field is static, so it outlives a single activity instance. onResponse reads it to
     * dismiss the progress dialog, and onDestroy clears it only while this instance owns it.
     */
    public static RequestTask activeRequest;
    public ArrayAdapter<String> sourceAdapter;
    /**
     * Set in onCreate before either adapter is built. The adapters read it each time they draw a
     * row.
     */
    public Typeface typeface;
    /**
     * Labels for the source spinner. The adapters treat index 0 as the prompt row.
     */
    public String[] sourceAccounts;
    public String[] providers;
    public ArrayAdapter<String> providerAdapter;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.providerListRelativeLayout)
    RelativeLayout providerListRelativeLayout;
    @BindView(R.id.providerListSpinner)
    Spinner providerListSpinner;
    @BindView(R.id.edtMobileNum)
    NoMenuEditText edtMobileNum;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.btnSub)
    Button btnSub;

    public ResponseParser response;
    /**
     * Trimmed text of the displayed source row. It is checked by InputValidator.areSelected on
     * submit and passed on to the details screen.
     */
    @NonNull
    public String selectedSourceAccount = StringTable.get(-21726706368284L);

    @NonNull
    public String selectedProvider = StringTable.get(-21731001335580L);
    /**
     * Filled in only when a non-prompt provider is picked. Until then it keeps its initial value.
     */
    public String providerAccountCode = StringTable.get(-21735296302876L);
    public String providerTypeCode = StringTable.get(-21739591270172L);
    public String airtimeNumberHint = StringTable.get(-21743886237468L);

    /**
     * Replaced in onCreate by the intent extra. The same text is used to build the provider list
     * and to look up the fields of the chosen provider.
     */
    @NonNull
    public String providerData = StringTable.get(-21748181204764L);

    @NonNull
    public String mobileNumber = StringTable.get(-21752476172060L);

    @NonNull
    public String remarks = StringTable.get(-21756771139356L);

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setUp(this);
        setContentView(R.layout.airtime_topup_form);
        if (Build.VERSION.SDK_INT >= 21) AppUtils.setStatusBarColor(AirtimeTopUpFrom.this);
        activity      = AirtimeTopUpFrom.this;
        ButterKnife.bind(activity);
        // Any failure during setup is caught, so the screen stays open with whatever was populated
        // before the failure.
        try
        {
            // The shared typeface is stored before the populate calls, because the adapters they
            // create read it.
            typeface = AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR);
            postloginTitle.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
            postloginTitle.setText(getResources().getString(R.string.top_up_title));

            edtMobileNum.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
            edtRemarks.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_REGULAR));
            btnSub.setTypeface(AppUtils.getTypeface(activity , AppConstants.FONT_BOLD));

            populateSourceAccounts();
            providerData = getIntent().getStringExtra(AppConstants.EXTRA_PROVIDER_DATA);
            // Must follow the providerData assignment, because the provider lookups in the
            // selection listener use the same text.
            populateProviders(providerData);
        }
        catch (Exception e)
        {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }

    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view)
    {
        try
        {
            AppUtils.hideKeyboard(activity);
            switch (view.getId())
            {
                // Unlike on the details screen, the back icon here goes home just as the home icon
                // does.
                case R.id.backImg:
                case R.id.homeImg:
                    IntentNavigator.goHome(activity);
                    break;
                case R.id.btnSub:
                    // requireNonNull throws if the field returns null text. The catch below
                    // absorbs the error, and nothing is submitted.
                    mobileNumber = Objects.requireNonNull(edtMobileNum.getText()).toString();
                    remarks = Objects.requireNonNull(edtRemarks.getText()).toString();
                    // The checks run in order and stop at the first failure: both spinners
                    // selected, then neither text empty, then the number length against sizes[2].
                    // submitTopUp runs only when all three pass.
                    if (InputValidator.areSelected(new String[]{selectedSourceAccount,selectedProvider},activity))
                    {
                        if (!InputValidator.hasEmpty(new String[]{mobileNumber,remarks},activity) && InputValidator.isValidLength(mobileNumber,InputValidator.sizes[2],activity))
                        {
                            submitTopUp();
                        }
                    }
                    break;
            }
        }
        catch (Exception e)
        {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }

    public final void populateSourceAccounts()
    {
        try
        {
            // Reads the encrypted accounts string from private preferences and decrypts it.
            // nullToEmpty turns a null result into text before BillerUtils builds the labels, with
            // the source account title passed in.
            sourceAccounts = BillerUtils.getAccountList(StringUtils.nullToEmpty(AppUtils.decrypt(
                    getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).
                            getString(AppConstants.PREF_ACCOUNTS, StringTable.get(-21761066106652L)))), getResources().getString(R.string.source_account_title));

            sourceAdapter = new ArrayAdapter<String>(AirtimeTopUpFrom.this , R.layout.simple_spinner_item, sourceAccounts) {
                @Override
                public final View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    View view1;
                    // The prompt is returned as a new zero-height view, so it takes no space in
                    // the open list but still occupies index 0, which keeps positions aligned with
                    // sourceAccounts.
                    TextView tv1 = new TextView(getContext());
                    // the first entry is the hint and is hidden in the drop-down
                    if (position == 0) {
                        tv1.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv1.setHeight(0);
                        return tv1;
                    } else {
                        // A null convertView forces a fresh row. Reusing a recycled view could
                        // bring back the zero-height prompt view and hide a real entry.
                        view1 = super.getDropDownView(position, null, parent);
                        ((TextView) view1).setTypeface(typeface);
                        tv1 = (TextView) view1;
                        tv1.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                        return view1;
                    }
                }

                @Override
                public final View getView(int position, View convertView, ViewGroup parent)
                {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    // The closed spinner shows the prompt in the hint colour until a real entry is
                    // chosen, and then shows the choice in the primary colour.
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }
            };

            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            sourceSpinner.setOnItemSelectedListener(new SourceSelectionListener());
        }
        catch (Exception e)
        {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }

    }

    public final void populateProviders(String data)
    {
        try
        {
            // Provider labels are extracted from data using delimiter DELIMITERS[0] and field
            // FIELD_INDEXES[2], with the select-provider string also passed in. The codes and hint
            // are later read from the same records with indexes 0, 1 and 3.
            providers = BillerUtils.getFieldList(data,getResources().getString(R.string.sel_provider_name),AppConstants.DELIMITERS[0],AppConstants.FIELD_INDEXES[2]);
            providerAdapter = new ArrayAdapter<String>(AirtimeTopUpFrom.this , R.layout.simple_spinner_item, providers) {
                @Override
                public final View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    View view1;
                    TextView tv1 = new TextView(getContext());
                    // the first entry is the hint and is hidden in the drop-down
                    if (position == 0) {
                        tv1.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv1.setHeight(0);
                        return tv1;
                    } else {
                        view1 = super.getDropDownView(position, null, parent);
                        ((TextView) view1).setTypeface(typeface);
                        tv1 = (TextView) view1;
                        tv1.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                        return view1;
                    }
                }

                @Override
                public final View getView(int position, View convertView, ViewGroup parent)
                {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }
            };

            providerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            providerListSpinner.setAdapter(providerAdapter);
            providerListSpinner.setOnItemSelectedListener(new ProviderSelectionListener());
        }
        catch (Exception e)
        {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }

    }

    public final class SourceSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            try
            {
                // Uses the displayed row text instead of sourceAccounts[position]. If the
                // callback's view is null, the cast throws, the error is caught, and the previous
                // value is kept.
                selectedSourceAccount = ((TextView) view).getText().toString().trim();
            }
            catch (Exception e)
            {
                AppCompatActivity currentActivity = AppUtils.currentActivity;
                e.getStackTrace();
                e.printStackTrace();
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    public final class ProviderSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            try
            {
                selectedProvider = ((TextView) view).getText().toString().trim();
                // Position 0 is the prompt, so no lookup runs and the codes keep their previous
                // values. For example, choosing the provider at position 2 reads fields 0, 1 and 3
                // of the record matching its name.
                if (position != 0 && selectedProvider.length() != 0) {
                    providerTypeCode = BillerUtils.getField(providerData, selectedProvider, AppConstants.DELIMITERS[0], AppConstants.FIELD_INDEXES[0]);
                    providerAccountCode = BillerUtils.getField(providerData, selectedProvider, AppConstants.DELIMITERS[0], AppConstants.FIELD_INDEXES[1]);
                    airtimeNumberHint= BillerUtils.getField(providerData, selectedProvider, AppConstants.DELIMITERS[0], AppConstants.FIELD_INDEXES[3]);

                    edtMobileNum.setText(StringTable.get(-21722411400988L));
                    // Falls back to the default resource hint when the provider record has no hint
                    // or an empty one.
                    edtMobileNum.setHint((airtimeNumberHint != null && !airtimeNumberHint.isEmpty())?airtimeNumberHint:getResources().getString(R.string.airtime_number_hint));
                }
            }
            catch (Exception e)
            {
                AppCompatActivity currentActivity = AppUtils.currentActivity;
                e.getStackTrace();
                e.printStackTrace();
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
    public final void submitTopUp()
    {
        try
        {
            // A new request is built per submit for service SERVICES[1]. Only the provider account
            // code and the mobile number are sent; the source account and remarks go only to the
            // details screen.
            requestParams  = paramsBuilder.create(activity, StringTables.SERVICES[1]);
            requestParams.put(StringTables.PARAM_KEYS[1], providerAccountCode);
            requestParams.put(StringTables.PARAM_KEYS[2], mobileNumber);

            // Without a network a dialog is shown and no task is created, so activeRequest keeps
            // its previous value.
            if(AppUtils.isNetworkAvailable(activity))
            {
                activeRequest = new RequestTask(activity);
                // The callback is set before send, so the result reaches this instance's
                // onResponse.
                activeRequest.callback = activity;
                activeRequest.send(RequestParams.serialize(requestParams));
            }
            else
            {
                AppUtils.showNoNetworkDialog(activity);
            }
        }
        catch (Exception e)
        {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }
    @Override
    public final void onResponse(String output)

    {
        try
        {
            // The dialog is dismissed first, whatever the outcome. If activeRequest has been
            // cleared, this throws, and the catch shows the error dialog.
            activeRequest.progressDialog.dismiss();
            if(!StringUtils.nullToEmpty(output).isEmpty() && StringUtils.nullToEmpty(output).length() != 0)
            {
                // A timeout is signalled by the output itself equalling the timeout string,
                // compared ignoring case.
                if(output.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT)))
                {
                    AppUtils.showTimeoutDialog(activity);
                }
                else
                {
                    response = new ResponseParser(output);
                    // A response with neither data nor description is treated as a generic error.
                    if(StringUtils.nullToEmpty(response.getData()).length() == 0 && StringUtils.nullToEmpty(response.getDescription()).length() == 0)
                    {
                        AppUtils.showErrorDialog(activity);
                    }
                    else
                    {
                        // The success path needs a status code and no error code. Any error code
                        // goes to the else branch.
                        if(response.getStatusCode().length() != 0 && response.getErrorCode().length() == 0)
                        {
                           if(response.getStatusMessage().length() != 0)
                            {
                                // Only the 00 status opens the details screen. Any other status
                                // shows the server's status message.
                                if(response.getStatusCode().equals(getResources().getString(R.string.statusCode_00)))
                                {
                                        // Data is parsed as a JSON object, and the array is read
                                        // under the resolved key. A parsing failure falls to the
                                        // catch and shows the error dialog.
                                        JSONArray array = new JSONObject(response.getData()).getJSONArray(FieldKeyHelper.resolve(StringTable.get(-21765361073948L)));
                                        // The provider account code is looked up again from
                                        // providerData with index 1. The array is passed as text,
                                        // which the details screen parses back into a JSONArray.
                                        IntentNavigator.openTopUpDetails(activity,selectedSourceAccount,selectedProvider,BillerUtils.getField(providerData,selectedProvider,AppConstants.DELIMITERS[0],AppConstants.FIELD_INDEXES[1]),mobileNumber,remarks,array.toString(),providerTypeCode);
                                }
                                else
                                {
                                    AppUtils.showMessageDialog(activity,response.getStatusMessage());
                                }

                            }
                            else
                            {
                                AppUtils.showErrorDialog(activity);
                            }
                        }
                        else
                        {
                            // An error code matching the 98 status shows the session-expired
                            // dialog. Any other error code shows the response data as the message.
                            if(response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98)))
                            {
                                AppUtils.showSessionExpiredDialog(activity,response.getData());
                            }
                            else
                            {
                                AppUtils.showMessageDialog(activity,response.getData());
                            }

                        }
                    }
                }
            }
            else
            {
                AppUtils.showErrorDialog(activity);
            }

        }
        catch (Exception e)
        {
            AppUtils.showErrorDialog(activity);
        }
    }

    @Override
    public final void onBackPressed() {
        // override to disable back key
    }

    @Override
    protected void onDestroy() {
        // A newer instance may have started its own request, so the static field is cleared only
        // while its callback is still this activity.
        if (activeRequest != null && activeRequest.callback == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }
}
