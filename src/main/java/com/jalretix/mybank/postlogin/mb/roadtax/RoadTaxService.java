/*
 * Runs the road tax form: the user picks a source account from a spinner filled from the decrypted
 * stored account list, types a plate number and submits. onViewClicked checks the inputs and calls
 * submitRequest, which starts a request through the static activeTask. The reply arrives in
 * onResponse, which sends errors to dialogs or, on a success status, stores the returned fields
 * and calls showConfirmation. sourceAccount and inputPlateNo are the state shared by the selection
 * listener, the click handler and the request builder.
 */
package com.jalretix.mybank.postlogin.mb.roadtax;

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

import org.json.JSONObject;

import unnamed.ActivityInitializer;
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
import unnamed.ActivitySetup;
import unnamed.StringTables;
import unnamed.StringUtils;

public class RoadTaxService extends AppCompatActivity implements ResponseCallback2 {

    /**
     * Filled by loadSourceAccounts; position 0 holds the title string passed to buildStringArray,
     * which the adapter draws in the hint color.
     */
    @NonNull
    public String[] sourceAccounts;
    public ResponseParser response;
    /**
     * These start empty, so validation and request building see an empty string rather than null
     * before any input. sourceAccount and inputPlateNo come from the user, and the other four come
     * from a successful reply.
     */
    @NonNull
    public String sourceAccount = "", inputPlateNo = "", amount = "", customerName = "",
            plateNumber = "", sourceAccountNo = "";
    public ArrayAdapter<String> sourceAdapter;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.edtPlateNo)
    NoMenuEditText edtPlateNo;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    public RequestParams requestParams;
    public final RequestFactory requestBuilder = new RequestFactory();
    public Typeface typeface;
    /**
     * Set to this activity in onCreate and used as the Context for helpers, dialogs and the
     * request task.
     */
    public RoadTaxService context;
    /**
     * Static, so it outlives a single activity instance; onResponse dismisses its progress dialog,
     * and onDestroy clears it only when it belongs to the instance being destroyed.
     */
    public static RequestTask activeTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.roadtax_service_form);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        context = RoadTaxService.this;
        // setContentView must run before ButterKnife.bind, because binding looks up the annotated
        // views in the inflated layout.
        ButterKnife.bind(RoadTaxService.this);

        try {
            // The typeface field is set before loadSourceAccounts because the spinner adapter
            // reads it for every row it draws.
            typeface = AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR);
            postloginTitle.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
            postloginTitle.setText(getResources().getString(R.string.road_tax_service));
            edtPlateNo.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
            btnSub.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_BOLD));
            loadSourceAccounts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through this annotation and through the listeners that RoadTaxService_ViewBinding
     * installs, all of which forward here; the view id picks the action.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(RoadTaxService.this);
            switch (view.getId()) {
                case R.id.homeImg:
                    IntentNavigator.openDashboard(context);
                    break;
                case R.id.backImg:
                    finish();
                    break;
                case R.id.btnSub:
                    // Trimmed, so leading spaces neither fail the first-letter check nor count
                    // toward the length.
                    inputPlateNo = edtPlateNo.getText().toString().trim();
                    // When either check returns false, this method stops the submit and shows
                    // nothing further itself.
                    if (!InputValidator.hasEmptyField(new String[]{sourceAccount, inputPlateNo}, context)) {
                        if (InputValidator.validateSelection(new String[]{sourceAccount}, context)) {
                            // Plate rule: the first character must be a letter and the plate must
                            // have at least six characters in total. For example, "AB1234"
                            // submits, "AB12" shows plateno_error and "1AB234" shows
                            // plateno_start_err.
                            boolean plateNo = false;
                            try {
                                if (inputPlateNo != null && !inputPlateNo.isEmpty()) {
                                    char firstLetter = inputPlateNo.charAt(0);
                                    if (Character.isLetter(firstLetter)) {
                                        plateNo = true;
                                    }
                                }
                            } catch (Exception e) {
                                AppCompatActivity activity = AppUtils.currentActivity;
                            }
                            if (plateNo) {
                                if (inputPlateNo.length() >= 6) {
                                    submitRequest();
                                } else {
                                    AppUtils.showCustomToast(context, getResources().getString(R.string.plateno_error));
                                }
                            } else {
                                AppUtils.showCustomToast(context, getResources().getString(R.string.plateno_start_err));
                            }
                        }
                    }
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    public final void loadSourceAccounts() {
        try {
            // Reads the stored account list from private preferences with an empty default,
            // decrypts it and turns null into an empty string before it is split into spinner
            // entries.
            String decrypted = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(
                    getSharedPreferences(AppConstants.PREF_NAME, MODE_PRIVATE).getString(AppConstants.KEY_ACCOUNT_LIST, "")
            ));
            sourceAccounts = BillerUtils.buildStringArray(decrypted, getResources().getString(R.string.source_account_title));
            sourceAdapter = new ArrayAdapter<String>(RoadTaxService.this, R.layout.simple_spinner_item, sourceAccounts) {
                @Override
                public View getDropDownView(int i, View convertView, ViewGroup parent) {
                    TextView tv = (TextView) super.getDropDownView(i, convertView, parent);
                    tv.setTypeface(typeface);
                    View result;
                    // A zero-height row keeps the title from being picked from the open list while
                    // it still holds position 0.
                    if (i == 0) {
                        // the title entry is shown as a zero-height row in the dropdown
                        TextView hidden = new TextView(getContext());
                        hidden.setTextColor(ContextCompat.getColor(context, R.color.hintClr));
                        hidden.setHeight(0);
                        result = hidden;
                    } else {
                        // Passing null instead of convertView forces a new row, so a recycled
                        // zero-height title row is never reused for a real account.
                        result = super.getDropDownView(i, null, parent);
                        ((TextView) result).setTypeface(typeface);
                        ((TextView) result).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                    return result;
                }

                @Override
                public View getView(int i, View convertView, ViewGroup parent) {
                    TextView tv = (TextView) super.getView(i, convertView, parent);
                    tv.setTypeface(typeface);
                    // In the closed spinner the title at position 0 shows in the hint color, and a
                    // chosen account shows in the primary color.
                    int color = (i == 0) ? ContextCompat.getColor(context, R.color.hintClr)
                            : ContextCompat.getColor(context, R.color.colorPrimary);
                    tv.setTextColor(color);
                    return tv;
                }
            };
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            // The listener writes the chosen text into sourceAccount, which onViewClicked and
            // submitRequest read.
            sourceSpinner.setOnItemSelectedListener(new SourceSelectionListener());
        } catch (Exception ex) {
        }
    }

    // the hardware back button is disabled on this screen
    @Override
    public final void onBackPressed() {
    }

    public final class SourceSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                // Stores the text of the shown row, not its position, so the title row at 0 puts
                // the title text into sourceAccount; that text is what validateSelection receives.
                sourceAccount = ((TextView) view).getText().toString().trim();
            } catch (Exception ex) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    @Override
    public final void onResponse(String result) {
        try {
            // Dismisses the dialog of the static task that submitRequest set; any exception here
            // or below ends in the server error dialog.
            activeTask.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(result).isEmpty() && StringUtils.nullToEmpty(result).length() != 0) {
                if (result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(RoadTaxService.this);
                } else {
                    response = new ResponseParser(result);
                    // The checks run in this order. No data and no detail gives the server error.
                    // A missing status code or any error code gives the session-expired dialog for
                    // statusCode_98, otherwise the data as an error message. Empty data gives the
                    // server error, statusCode_00 is success, and any other status shows the
                    // response message.
                    if (StringUtils.nullToEmpty(response.getData()).length() == 0 &&
                            StringUtils.nullToEmpty(response.getDetail()).length() == 0) {
                        AppUtils.showServerErrorDialog(RoadTaxService.this);
                    } else if (response.getStatusCode().length() == 0 || response.getErrorCode().length() != 0) {
                        if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                            AppUtils.showSessionExpiredDialog(RoadTaxService.this, response.getData());
                        } else {
                            AppUtils.showErrorMessage(RoadTaxService.this, response.getData());
                        }
                    } else if (response.getData().length() == 0) {
                        AppUtils.showServerErrorDialog(RoadTaxService.this);
                    } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                        // Success data is parsed as a JSON object; optString returns an empty
                        // string for absent keys, so missing fields show as blanks in the
                        // confirmation.
                        JSONObject responseObject = new JSONObject(response.getData());
                        sourceAccountNo = responseObject.optString(FieldKeyHelper.getKey(""));
                        plateNumber = responseObject.optString(FieldKeyHelper.getKey(""));
                        amount = responseObject.optString(FieldKeyHelper.getKey(""));
                        customerName = responseObject.optString(FieldKeyHelper.getKey(""));
                        showConfirmation();
                    } else {
                        AppUtils.showErrorMessage(RoadTaxService.this, response.getMessage());
                    }
                }
            } else {
                AppUtils.showServerErrorDialog(RoadTaxService.this);
            }
        } catch (Exception ex) {
            AppUtils.showServerErrorDialog(RoadTaxService.this);
        }
    }

    public final void showConfirmation() {
        try {
            // The four placeholders in the template are replaced by the values that onResponse
            // stored.
            String message = getResources().getString(R.string.roadTaxReqConfmTemplate);
            message = StringUtils.replacePlaceholder(message, "#sourceAccount#", sourceAccountNo);
            message = StringUtils.replacePlaceholder(message, "#Plate Number#", plateNumber);
            message = StringUtils.replacePlaceholder(message, "#Customer Name#", customerName);
            message = StringUtils.replacePlaceholder(message, "#amount#", amount);

            // The service name is passed for both title arguments of the confirmation screen.
            IntentNavigator.openConfirmationWithReference(
                    context,
                    message,
                    getResources().getString(R.string.road_tax_service),
                    getResources().getString(R.string.road_tax_service)
            );

        } catch (Exception ex) {
            AppCompatActivity activity = AppUtils.currentActivity;
        }
    }

    public final void submitRequest() {
        try {
            // The request type and parameter keys come from the first entry of each StringTables
            // array; the values are the current sourceAccount and the trimmed inputPlateNo.
            String requestType = StringTables.roadTaxRequestTypes[0];
            requestParams = RequestFactory.createRequest(context, requestType);
            requestParams.put(StringTables.sourceAccountKeys[0], sourceAccount);
            requestParams.put(StringTables.plateNoKeys[0], inputPlateNo);

            // The parameters are already built, but without a network no task starts and only the
            // network error is shown.
            if (AppUtils.isNetworkConnected(context)) {
                // The task keeps this activity as its context, which onDestroy compares against;
                // onResponse is this class's ResponseCallback2 handler.
                activeTask = new RequestTask(context);
                activeTask.context = context;
                activeTask.execute(RequestParams.toMap(requestParams));
            } else {
                AppUtils.showNetworkError(context);
            }
        } catch (Exception ex) {
            AppCompatActivity activity = AppUtils.currentActivity;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static task only if this instance started it, so a task owned by a newer
        // instance of the screen stays in place.
        if (activeTask != null && activeTask.context == this) {
            activeTask = null;
        }
        super.onDestroy();
    }
}
