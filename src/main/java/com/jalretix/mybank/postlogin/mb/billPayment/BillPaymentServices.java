/*
 * Runs the bill-payment services screen: a grid of service tabs, a main list of services, taxation
 * and school-fee forms, and lists of TV and electricity billers. Each server call goes out through
 * sendRequest, which builds parameters with RequestFactory and runs a RequestTask whose callback
 * is this activity; the reply comes back into handleServerResponse. That method checks the reply
 * for errors and then picks a branch by the current paymentType: it fills a form, shows a biller
 * list, or opens another screen. Spinner listeners copy the chosen row text into fields, and the
 * submit buttons validate those fields and fill a confirmation template from them. paymentType
 * must name the request in flight when its reply arrives, because the reply carries nothing that
 * picks the branch.
 */
package com.jalretix.mybank.postlogin.mb.billPayment;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.commadapter.ListSubListAdapter;
import com.jalretix.mybank.postlogin.mb.billPayment.gas.GasBillpayment;
import com.jalretix.mybank.postlogin.mb.billPayment.water.WaterBillpayment;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.FieldKeyHelper;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.MainMenuClickListener;
import unnamed.MenuGridAdapter;
import unnamed.MenuMapper;
import unnamed.OptionDialog;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

/**
 * Acts as the RequestTask callback, so every server reply for this screen enters through
 * handleServerResponse.
 */
public class BillPaymentServices extends AppCompatActivity implements ResponseCallback2 {
    /**
     * Static and shared by all instances. sendRequest sets it before executing,
     * handleServerResponse dismisses its progress dialog, and onDestroy clears it only when its
     * callback is this activity.
     */
    public static RequestTask activeRequest;
    public MenuGridAdapter menuAdapter;
    /**
     * Kept so setupElectricityList can detach the previous touch listener before adding a new one;
     * without this, one tap would fire every listener added by earlier refreshes and start several
     * screens.
     */
    private OptionDialog electricityClickListener;
    private OptionDialog tvClickListener;
    /**
     * Set to this activity in onCreate and used as the Context for adapters, colours and
     * navigation; it is null until onCreate runs.
     */
    public BillPaymentServices context;
    @BindView(R.id.rv_MainUtilitybillPayService)
    RecyclerView rv_MainUtilitybillPayService;
    @BindView(R.id.rv_billPayMenuService)
    RecyclerView rv_billPayMenuService;
    @BindView(R.id.canshuurRelativeLayout)
    RelativeLayout canshuurRelativeLayout;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.utilitiesHeaderText)
    TextView utilitiesHeaderText;
    @BindView(R.id.canshuurSpinner)
    Spinner canshuurSpinner;
    @BindView(R.id.edtTaxDetailsCanshuur)
    NoMenuEditText edtTaxDetailsCanshuur;
    @BindView(R.id.edtAmountCanshuur)
    NoMenuEditText edtAmountCanshuur;
    @BindView(R.id.edtNameCanshuur)
    NoMenuEditText edtNameCanshuur;
    @BindView(R.id.edtLicenseIdCanshuur)
    NoMenuEditText edtLicenseIdCanshuur;
    @BindView(R.id.edtRemarksCanshuur)
    NoMenuEditText edtRemarksCanshuur;
    @BindView(R.id.canshuurSourceSpinner)
    Spinner canshuurSourceSpinner;
    @BindView(R.id.canshuurSourceRelativeLayout)
    RelativeLayout canshuurSourceRelativeLayout;
    @BindView(R.id.btnSubCanshuur)
    Button btnSubCanshuur;
    @BindView(R.id.linearLayoutCanshuur)
    LinearLayout linearLayoutCanshuur;
    @BindView(R.id.schoolNameRelativeLayout)
    RelativeLayout schoolNameRelativeLayout;
    @BindView(R.id.sourceSpinnerSchool)
    Spinner sourceSpinnerSchool;
    @BindView(R.id.edtStudentId)
    NoMenuEditText edtStudentId;
    @BindView(R.id.edtStudentName)
    NoMenuEditText edtStudentName;
    @BindView(R.id.edtAmountSchool)
    NoMenuEditText edtAmountSchool;
    @BindView(R.id.edtRemarksSchool)
    NoMenuEditText edtRemarksSchool;
    @BindView(R.id.btnSchoolSub)
    Button btnSchoolSub;
    @BindView(R.id.schoolFeesLayout)
    LinearLayout schoolFeesLayout;
    @BindView(R.id.schoolNameSpinner)
    Spinner schoolNameSpinner;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.rv_tvBills)
    RecyclerView rv_tvBills;
    @BindView(R.id.rv_electricityBill)
    RecyclerView rv_electricityBill;
    @BindView(R.id.rv_waterBill)
    RecyclerView rv_waterBill;
    /**
     * paymentType picks the branch in handleServerResponse; currentScreen is set in onCreate and
     * compared in the back-button handler.
     */
    public String paymentType, currentScreen, canshuurLicenseId;
    public Typeface typeface;
    /**
     * selectedTaxCategory is looked up from taxationDetails when a tax type is chosen; it picks
     * both the field hints in TaxSelectListener and the confirmation template.
     */
    public String canshuurName, canshuurTaxDetails, selectedTaxCategory, canshuurAmount;
    public ArrayAdapter<String> schoolNameAdapter;
    public ArrayAdapter<String> schoolSourceAdapter;
    public ArrayAdapter<String> canshuurSourceAdapter;
    public ArrayAdapter<String> canshuurAdapter;
    public ResponseParser response;
    /**
     * These start with values from the string table. Spinner listeners and the submit handlers
     * overwrite them, and validateSelection checks the chosen values before any confirmation is
     * built.
     */
    public String schoolName = StringTable.decode(-25755385691932L);
    public String schoolSourceAccount = StringTable.decode(-25759680659228L);
    public String studentId = StringTable.decode(-25763975626524L);
    public String studentName = StringTable.decode(-25768270593820L);
    public String amountSchool = StringTable.decode(-25772565561116L);
    public String remarksSchool = StringTable.decode(-25776860528412L);
    public String schoolFeeAccount = StringTable.decode(-25781155495708L);
    /**
     * The raw school list from the server, kept so that the submit handler can look up the fee
     * account for the chosen school name.
     */
    public String schoolDetailsJson = StringTable.decode(-25785450463004L);
    public String canshuurSourceAccount = StringTable.decode(-25789745430300L);
    /**
     * The raw taxation list from the server, read again by TaxSelectListener and
     * showTaxationConfirmation to find the category of the chosen tax type.
     */
    public String taxationDetails = StringTable.decode(-25794040397596L);
    public String taxationType1 = StringTable.decode(-25798335364892L);
    public RequestParams requestParams;
    public String[] canshuurOptions, canshuurSourceAccounts, schoolNames, schoolSourceAccounts;
    /**
     * Built once in the constructor and reused by every sendRequest call.
     */
    public final RequestFactory requestParamsFactory;

    public BillPaymentServices() {
        StringTable.decode(-25802630332188L);
        requestParamsFactory = new RequestFactory();
    }

    /**
     * Static helper that takes the activity as an argument and hides the taxation block, its
     * submit button and its four entry fields; the remarks field and the source spinner keep their
     * current visibility.
     */
    public static void hideCanshuurFields(BillPaymentServices billPayment) {
        billPayment.linearLayoutCanshuur.setVisibility(View.GONE);
        billPayment.btnSubCanshuur.setVisibility(View.GONE);
        billPayment.edtAmountCanshuur.setVisibility(View.GONE);
        billPayment.edtLicenseIdCanshuur.setVisibility(View.GONE);
        billPayment.edtNameCanshuur.setVisibility(View.GONE);
        billPayment.edtTaxDetailsCanshuur.setVisibility(View.GONE);
    }

    /**
     * The checks run in a fixed order, and the first one that fails decides the outcome. An empty
     * or null reply or the timeout marker shows an error. Next, a reply with neither data nor
     * details shows an error, and so does a missing status code, any error code, a missing status
     * message or a status other than statusCode_00. Only a reply that passes all of these reaches
     * the paymentType branches.
     */
    @Override
    public final void handleServerResponse(String resultData) {
        try {
            // Runs before any check, so the progress dialog closes on every outcome, including the
            // error dialogs below.
            activeRequest.progressDialog.dismiss();
            // nullToEmpty makes a null reply count as empty, so null and "" both take the
            // server-error path.
            if (StringUtils.nullToEmpty(resultData).isEmpty() || StringUtils.nullToEmpty(resultData).length() == 0) {
                AppUtils.showServerErrorDialog(BillPaymentServices.this);
            } else if (resultData.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(BillPaymentServices.this);
            } else {
                response = new ResponseParser(resultData);
                if (StringUtils.nullToEmpty(response.getData()).length() == 0 && StringUtils.nullToEmpty(response.getDetails()).length() == 0) {
                    AppUtils.showServerErrorDialog(BillPaymentServices.this);
                } else if (response.getStatusCode().length() == 0 || response.getErrorCode().length() != 0) {
                    if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                        AppUtils.showSessionExpiredDialog(BillPaymentServices.this, response.getData());
                    } else {
                        AppUtils.showErrorMessage(BillPaymentServices.this, response.getData());
                    }
                } else if (response.getStatusMessage().length() == 0) {
                    AppUtils.showServerErrorDialog(BillPaymentServices.this);
                } else if (!response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                    AppUtils.showErrorMessage(BillPaymentServices.this, response.getStatusMessage());
                } else if (paymentType.equals(getResources().getString(R.string.taxation_fees_Payment))) {
                    linearLayoutCanshuur.setVisibility(View.VISIBLE);
                    // The source spinner is filled before the tax spinner. Both then have
                    // adapters, and their listeners can set canshuurSourceAccount and
                    // taxationType1.
                    setupCanshuurSourceSpinner();
                    // Stored in a field because TaxSelectListener and showTaxationConfirmation
                    // look entries up in this same text after this method returns.
                    taxationDetails = ResponseField.getValue(response.getField(FieldKeyHelper.toFieldKey(StringTable.decode(-27168429932316L))));
                    setupTaxSpinner(taxationDetails);
                } else if (paymentType.equals(getResources().getString(R.string.school_name_details))) {
                    schoolFeesLayout.setVisibility(View.VISIBLE);
                    setupSchoolSourceSpinner();
                    // Stored because the school submit handler later uses it to find the fee
                    // account that matches the chosen school name.
                    schoolDetailsJson = ResponseField.getValue(response.getField(FieldKeyHelper.toFieldKey(StringTable.decode(-27275804114716L))));
                    setupSchoolNameSpinner(schoolDetailsJson);
                } else if (paymentType.equals(getResources().getString(R.string.school_fees_Payment))) {
                    String customerName = response.getFieldValue(StringTable.decode(-27383178297116L));
                    response.getFieldValue(StringTable.decode(-27490552479516L));
                    String schoolId = response.getFieldValue(StringTable.decode(-27597926661916L));
                    String submittingDate = response.getFieldValue(StringTable.decode(-27705300844316L));
                    String lastPaidAmount = response.getFieldValue(StringTable.decode(-27812675026716L));
                    String lastPayDate = response.getFieldValue(StringTable.decode(-27920049209116L));
                    // schoolFeeAccount, schoolName and studentId come from the submit handler,
                    // which set them before this request went out; the other values come from this
                    // reply.
                    IntentNavigator.openSchoolFeesDetails(context, schoolFeeAccount, schoolName, studentId, customerName, schoolId, submittingDate, lastPaidAmount, lastPayDate);
                } else if (paymentType.equals(getResources().getString(R.string.tv_fees_Payment))) {
                    // Parsing takes two steps: getData is a JSON object, and one of its properties
                    // holds text that is itself a JSON array. If that property is missing,
                    // optString returns "", new JSONArray then throws, and the outer catch shows
                    // the server-error dialog.
                    JSONObject jsonobject = new JSONObject(response.getData());
                    String string = jsonobject.optString(StringTable.decode(-28027423391516L));
                    JSONArray tvList = new JSONArray(string);
                    // An empty biller array shows the coming-soon info dialog, and the main list
                    // stays on screen.
                    if (tvList.length() > 0) {
                        String tv[] = new String[tvList.length()];
                        // An entry that getString rejects is skipped silently and leaves null in
                        // its slot, so the array length always matches the JSON array.
                        for (int i = 0, count = tvList.length(); i < count; i++) {
                            try {
                                tv[i] = tvList.getString(i);
                            } catch (JSONException ignored) {
                            }
                        }
                        setupTvList(tv);
                        rv_tvBills.setVisibility(View.VISIBLE);
                        // Swaps the main list for the TV list. The back button reverses this while
                        // the main list is hidden.
                        rv_MainUtilitybillPayService.setVisibility(View.GONE);
                    } else {
                        AppUtils.showAppInfoDialog(context, getResources().getString(R.string.comingSoonChk));
                    }
                } else if (paymentType.equals(getResources().getString(R.string.electricity_fees_Payment))) {
                    // Uses the same two-step parse and the same empty-list fallback as the TV
                    // branch, with a different property name.
                    JSONObject jsonobject = new JSONObject(response.getData());
                    String string = jsonobject.optString(StringTable.decode(-28100437835548L));
                    JSONArray electricityList = new JSONArray(string);

                    if (electricityList.length() > 0) {
                        String electricity[] = new String[electricityList.length()];
                        for (int i = 0, count = electricityList.length(); i < count; i++) {
                            try {
                                electricity[i] = electricityList.getString(i);
                            } catch (JSONException ignored) {
                            }
                        }
                        setupElectricityList(electricity);
                        rv_electricityBill.setVisibility(View.VISIBLE);
                        rv_MainUtilitybillPayService.setVisibility(View.GONE);
                    } else {
                        AppUtils.showAppInfoDialog(context, getResources().getString(R.string.comingSoonChk));
                    }
                } else if (paymentType.equalsIgnoreCase(getResources().getString(R.string.gas_payment))) {
                    // Reads one field from the reply; a non-empty value is passed unchanged to
                    // GasBillpayment as EXTRA_DATA. putExtra adds to whatever extras the shared
                    // intent already carries, and setClass and setFlags replace its target and
                    // flags.
                    String topup = ResponseField.getValue(response.getField(StringTable.decode(-28212106985244L)));
                    if (topup.length() > 0) {
                        Intent gas = IntentNavigator.navigationIntent;
                        gas.setClass(context, GasBillpayment.class);
                        gas.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        gas.putExtra(AppConstants.EXTRA_DATA, topup);
                        context.startActivity(gas);
                    } else {
                        AppUtils.showAppInfoDialog(context, getResources().getString(R.string.comingSoonChk));
                    }
                } else if (paymentType.equalsIgnoreCase(getResources().getString(R.string.water_bill_title))) {
                    // Same pattern as gas: a non-empty field opens WaterBillpayment with the raw
                    // value, and an empty one shows the coming-soon dialog.
                    String water = ResponseField.getValue(response.getField(StringTable.decode(-28328071102236L)));
                    if (water.length() > 0) {
                        Intent waterBill = IntentNavigator.navigationIntent;
                        waterBill.setClass(context, WaterBillpayment.class);
                        waterBill.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        waterBill.putExtra(AppConstants.EXTRA_DATA, water);
                        context.startActivity(waterBill);
                    } else {
                        AppUtils.showAppInfoDialog(context, getResources().getString(R.string.comingSoonChk));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the branches above, such as bad JSON or a null field, ends in the
            // generic server-error dialog.
            AppUtils.showServerErrorDialog(BillPaymentServices.this);
        }
    }

    /**
     * collectSplitFieldArray returns the tax type names with the hint text first, so index 0 is a
     * placeholder rather than a real choice. The adapter colours row 0 in the hint colour when the
     * spinner is closed and collapses it to zero height in the open list, so it cannot be picked
     * there. Any failure is swallowed and the spinner keeps its previous adapter.
     */
    public final void setupTaxSpinner(String Details) {
        try {
            canshuurOptions = BillerUtils.collectSplitFieldArray(Details, getResources().getString(R.string.taxation_canshuur),
                    AppConstants.SPLIT_KEYS[0], AppConstants.SPLIT_INDICES[1]);
            canshuurAdapter = new ArrayAdapter<String>(BillPaymentServices.this, R.layout.simple_spinner_item, canshuurOptions) {
                @Override
                public final View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    // This view is styled but only used for the type cast. For row 0 it is
                    // discarded, and for other rows it is replaced by the fresh view fetched
                    // below.
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        // the first entry is the hint and stays hidden in the list
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(context, R.color.hintClr));
                        // Zero height keeps the hint row in the adapter, so positions still line
                        // up with canshuurOptions, but the row does not show in the open list.
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        // Passing null instead of convertView forces a freshly inflated row. A
                        // recycled view could be the zero-height TextView made for row 0, and
                        // reusing it would hide a real choice.
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                    return v;
                }

                @NonNull
                @Override
                public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                    return view;
                }
            };

            canshuurAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            canshuurSpinner.setAdapter(canshuurAdapter);
            // Setting the listener after the adapter means TaxSelectListener sees rows from this
            // option list.
            canshuurSpinner.setOnItemSelectedListener(new TaxSelectListener());

        } catch (Exception ignored) {
        }
    }

    public final void setupCanshuurSourceSpinner() {
        try {
            // The account list is kept in private preferences in encrypted form. It is decrypted
            // with AES-GCM, a null result becomes empty, and buildStringArray puts the
            // source-account hint in front of the accounts.
            SharedPreferences prefs = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE);
            String accountData = prefs.getString(AppConstants.ACCOUNTS_PREF_KEY, StringTable.decode(-25875644776220L));
            accountData = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(accountData));
            canshuurSourceAccounts = BillerUtils.buildStringArray(accountData, getResources().getString(R.string.source_account_title));
            // Uses the same hint-row scheme as setupTaxSpinner: row 0 is the hint, dimmed when
            // shown and collapsed in the drop-down.
            canshuurSourceAdapter = new ArrayAdapter<String>(BillPaymentServices.this, R.layout.simple_spinner_item, canshuurSourceAccounts) {
                @Override
                public final View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(context, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                    return v;
                }

                @NonNull
                @Override
                public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                    return view;
                }
            };
            canshuurSourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            canshuurSourceSpinner.setAdapter(canshuurSourceAdapter);
            // CanshuurSourceSelectListener copies the chosen row text into canshuurSourceAccount,
            // which the taxation confirmation prints.
            canshuurSourceSpinner.setOnItemSelectedListener(new CanshuurSourceSelectListener());

        } catch (Exception ignored) {
        }
    }

    /**
     * Same shape as setupTaxSpinner, with the school names parsed from the school details and a
     * select-school hint at index 0.
     */
    public final void setupSchoolNameSpinner(String Details) {
        try {
            schoolNames = BillerUtils.collectSplitFieldArray(Details, getResources().getString(R.string.select_school_name),
                    AppConstants.SPLIT_KEYS[0], AppConstants.SPLIT_INDICES[1]);
            // Uses the context field instead of this; both point to the same activity once
            // onCreate has run.
            schoolNameAdapter = new ArrayAdapter<String>(context, R.layout.simple_spinner_item, schoolNames) {
                @Override
                public final View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(context, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                    return v;
                }

                @NonNull
                @Override
                public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                    return view;
                }
            };

            schoolNameAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            schoolNameSpinner.setAdapter(schoolNameAdapter);
            schoolNameSpinner.setOnItemSelectedListener(new SchoolNameSelectListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the same encrypted account list as setupCanshuurSourceSpinner, but fills the school
     * spinner and feeds schoolSourceAccount through its own listener.
     */
    public final void setupSchoolSourceSpinner() {
        try {
            SharedPreferences prefs = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE);
            String accountData = prefs.getString(AppConstants.ACCOUNTS_PREF_KEY, StringTable.decode(-28401085546268L));
            accountData = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(accountData));
            schoolSourceAccounts = BillerUtils.buildStringArray(accountData, getResources().getString(R.string.source_account_title));
            schoolSourceAdapter = new ArrayAdapter<String>(BillPaymentServices.this, R.layout.simple_spinner_item, schoolSourceAccounts) {
                @Override
                public final View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(context, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                    return v;
                }

                @NonNull
                @Override
                public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                    return view;
                }
            };
            schoolSourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinnerSchool.setAdapter(schoolSourceAdapter);
            sourceSpinnerSchool.setOnItemSelectedListener(new SchoolSourceSelectListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Can run once for every electricity reply. The divider is added only when the list has no
     * decoration yet, and the old click listener is removed first, so repeated calls do not stack
     * dividers or tap handlers. The adapter and layout manager are replaced each time.
     */
    public final void setupElectricityList(String[] electricity) {
        try {
            final String[] items = electricity;
            ArrayList listItems = BillerUtils.toGatewayItems(items);
            ListSubListAdapter mAdapter = new ListSubListAdapter(context, listItems);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            if (rv_electricityBill.getItemDecorationCount() == 0) {
                rv_electricityBill.addItemDecoration(dividerItemDecoration);
            }
            rv_electricityBill.setLayoutManager(new LinearLayoutManager(context));
            rv_electricityBill.setAdapter(mAdapter);
            if (electricityClickListener != null) {
                rv_electricityBill.removeOnItemTouchListener(electricityClickListener);
            }
            electricityClickListener = new OptionDialog(BillPaymentServices.this, new OptionDialog.ItemClickCallback() {
                @Override
                public final void onItemClick(int position) {
                    String billType = getResources().getString(R.string.electricity_bill_title);
                    String billName = items[position];
                    Intent intent = IntentNavigator.navigationIntent;
                    intent.setClass(context, UtilityBillPaymentRequest.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(AppConstants.EXTRA_DATA, billType);
                    intent.putExtra(AppConstants.EXTRA_ITEM, billName);
                    context.startActivity(intent);
                }
            });
            rv_electricityBill.addOnItemTouchListener(electricityClickListener);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same set-up as setupElectricityList, for the TV list and its own stored click listener.
     */
    public final void setupTvList(String[] tv) {
        try {
            final String[] items = tv;
            ArrayList listItems = BillerUtils.toGatewayItems(items);
            ListSubListAdapter mAdapter = new ListSubListAdapter(context, listItems);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            if (rv_tvBills.getItemDecorationCount() == 0) {
                rv_tvBills.addItemDecoration(dividerItemDecoration);
            }
            rv_tvBills.setLayoutManager(new LinearLayoutManager(context));
            rv_tvBills.setAdapter(mAdapter);
            if (tvClickListener != null) {
                rv_tvBills.removeOnItemTouchListener(tvClickListener);
            }
            tvClickListener = new OptionDialog(BillPaymentServices.this, new OptionDialog.ItemClickCallback() {
                @Override
                public final void onItemClick(int position) {
                    String billType = getResources().getString(R.string.tv_bill_title);
                    String billName = items[position];
                    Intent intent = IntentNavigator.navigationIntent;
                    intent.setClass(context, UtilityBillPaymentRequest.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(AppConstants.EXTRA_DATA, billType);
                    intent.putExtra(AppConstants.EXTRA_ITEM, billName);
                    context.startActivity(intent);
                }
            });
            rv_tvBills.addOnItemTouchListener(tvClickListener);
        } catch (Exception ignored) {
        }
    }

    /**
     * The parameter shadows the paymentType field. The parameter picks the request type for
     * RequestFactory, while the field's value is what gets sent under requestKeys[0]. Only
     * requestTypes[1] adds the school fields. With no network, an error dialog shows,
     * activeRequest is left unchanged and no reply will arrive.
     */
    public final void sendRequest(String paymentType) {
        try {
            requestParams = requestParamsFactory.create(BillPaymentServices.this, paymentType);
            if (paymentType.equalsIgnoreCase(StringTables.requestTypes[1])) {
                requestParams.put(StringTables.requestKeys[0], this.paymentType);
                requestParams.put(StringTables.requestKeys[1], schoolFeeAccount);
                requestParams.put(StringTables.requestKeys[2], studentId);
            }
            if (AppUtils.isNetworkConnected(BillPaymentServices.this)) {
                // The task is stored statically before execute so that handleServerResponse can
                // dismiss its progress dialog when the reply comes in.
                activeRequest = new RequestTask(BillPaymentServices.this);
                activeRequest.callback = BillPaymentServices.this;
                activeRequest.execute(RequestParams.serialize(requestParams));
            } else {
                AppUtils.showNetworkError(BillPaymentServices.this);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills seven placeholders in the school-fees template in turn. Each replacement works on the
     * output of the one before, so the values must already be set by the submit handler: source
     * account, fee account, school, student ID, name, amount and remarks.
     */
    public final void showSchoolFeesConfirmation() {
        StringTable.decode(-26794767777564L);
        String detailsTemplate = getResources().getString(R.string.schoolFeesReqConfmTemplate);
        String marker1 = StringTable.decode(-26799062744860L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker1, schoolSourceAccount);
        String marker2 = StringTable.decode(-26867782221596L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker2, schoolFeeAccount);
        String marker3 = StringTable.decode(-26915026861852L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker3, schoolName);
        String marker4 = StringTable.decode(-26970861436700L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker4, studentId);
        String marker5 = StringTable.decode(-27022401044252L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker5, studentName);
        String marker6 = StringTable.decode(-27082530586396L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker6, amountSchool);
        String marker7 = StringTable.decode(-27121185292060L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker7, remarksSchool);

        IntentNavigator.openConfirmationWithReference(context, detailsTemplate, getResources().getString(R.string.school_fees),
                getResources().getString(R.string.school_fees));
    }

    /**
     * Starts from a string-table default and swaps in a resource template chosen by
     * selectedTaxCategory. Several categories share the DropDownTwo and DropDownFour templates,
     * and a category that matches none keeps the default. Seven placeholders are then filled from
     * the form fields.
     */
    public final void showTaxationConfirmation() {
        String detailsTemplate = StringTable.decode(-25948659220252L);
        if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-25952954187548L))) {
            detailsTemplate = getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownOne);
        } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-26030263598876L))) {
            detailsTemplate = getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownTwo);
        } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-26090393141020L))) {
            detailsTemplate = getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownTwo);
        } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-26167702552348L))) {
            detailsTemplate = getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownFour);
        } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-26236422029084L))) {
            detailsTemplate = getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownFive);
        } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-26292256603932L))) {
            detailsTemplate = getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownFour);
        } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-26369566015260L))) {
            detailsTemplate = getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownFour);
        } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-26425400590108L))) {
            detailsTemplate = getResources().getString(R.string.TaxationBillPaymentsReqConfmTemplateDropDownFour);
        }

        String marker1 = StringTable.decode(-26464055295772L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker1, canshuurSourceAccount);
        String marker2 = StringTable.decode(-26507004968732L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker2, taxationType1);
        String marker3 = StringTable.decode(-26554249608988L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker3, canshuurName);
        String marker4 = StringTable.decode(-26584314380060L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker4, canshuurLicenseId);
        String marker5 = StringTable.decode(-26635853987612L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker5, canshuurTaxDetails);
        String marker6 = StringTable.decode(-26691688562460L);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker6, canshuurAmount);
        String marker7 = StringTable.decode(-26730343268124L);
        // This is the same lookup TaxSelectListener uses to set selectedTaxCategory, with the same
        // inputs, so the seventh placeholder gets the category of the chosen tax type.
        String recordValue = BillerUtils.findSplitMatch(taxationDetails, taxationType1,
                AppConstants.SPLIT_KEYS[0], AppConstants.SPLIT_INDICES[0]);
        detailsTemplate = StringUtils.replacePlaceholder(detailsTemplate, marker7, recordValue);

        IntentNavigator.openConfirmation(context, detailsTemplate, getResources().getString(R.string.taxation_bill_payment_title));
    }

    /**
     * ButterKnife.bind must come after setContentView so the bound views exist. typeface is loaded
     * here, before any spinner adapter reads it. The menu grid and main list are built in separate
     * try blocks, so a failure in one does not stop the other or the field set-up below.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(BillPaymentServices.this);
        ActivitySetup.setup(BillPaymentServices.this);
        setContentView(R.layout.bill_payments_services);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(BillPaymentServices.this);
        }
        context = BillPaymentServices.this;
        ButterKnife.bind(this);
        typeface = AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR);
        postloginTitle.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        postloginTitle.setText(getResources().getString(R.string.bill_pay_services));
        utilitiesHeaderText.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        edtStudentId.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        btnSchoolSub.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        edtStudentName.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        edtRemarksSchool.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        edtAmountSchool.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        edtStudentId.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        edtStudentName.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        try {
            final String[] items = getResources().getStringArray(R.array.utilityBillPaymentMenuArray);
            ArrayList listItems = BillerUtils.toGatewayItemsWithIcons(items, MenuMapper.menuIcons);
            menuAdapter = new MenuGridAdapter(context, listItems, getResources().getString(R.string.bill_pay_services));
            rv_billPayMenuService.setHasFixedSize(false);
            // The service menu is a four-column grid. ServiceSwitchListener handles taps on it,
            // and selectPosition(0) marks the first tab as active at start.
            rv_billPayMenuService.setLayoutManager(new GridLayoutManager(BillPaymentServices.this, 4));
            rv_billPayMenuService.setAdapter(menuAdapter);
            menuAdapter.selectPosition(0);
            utilitiesHeaderText.setText(getResources().getString(R.string.utility_bill_service));
            // currentScreen is compared in the back handler; when it matches, the back button
            // first returns from a biller list to the main list.
            currentScreen = StringTable.decode(-25806925299484L);
            utilitiesHeaderText.setVisibility(View.VISIBLE);
            rv_MainUtilitybillPayService.setVisibility(View.VISIBLE);
            rv_billPayMenuService.addOnItemTouchListener(new OptionDialog(this, new ServiceSwitchListener(this)));
        } catch (Exception ignored) {
        }
        try {
            final String[] items = getResources().getStringArray(R.array.billPaymentServicesArray);
            ArrayList listItems = BillerUtils.toGatewayItems(items);
            ListSubListAdapter mAdapter = new ListSubListAdapter(context, listItems);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            // The divider is added without a count check because this runs once per activity
            // instance.
            rv_MainUtilitybillPayService.addItemDecoration(dividerItemDecoration);
            rv_MainUtilitybillPayService.setLayoutManager(new LinearLayoutManager(context));
            rv_MainUtilitybillPayService.setAdapter(mAdapter);
            // Taps on the main service list go to MainMenuClickListener, which receives this
            // activity.
            rv_MainUtilitybillPayService.addOnItemTouchListener(new OptionDialog(this, new MainMenuClickListener(this)));
        } catch (Exception ignored) {
        }
        btnSubCanshuur.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_BUTTON));
        // Limits the taxation amount to the digit counts set by the DigitsBeforeZero and
        // DigitsAfterZero integer resources; the school amount field gets the same filter further
        // down.
        edtAmountCanshuur.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(
                getResources().getInteger(R.integer.DigitsBeforeZero),
                getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(context, edtAmountCanshuur);
        edtNameCanshuur.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        edtLicenseIdCanshuur.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        edtTaxDetailsCanshuur.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        edtRemarksCanshuur.setTypeface(AppUtils.loadTypeface(context, AppConstants.FONT_REGULAR));
        edtAmountSchool.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(
                getResources().getInteger(R.integer.DigitsBeforeZero),
                getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(context, edtAmountSchool);
    }

    /**
     * The keyboard is hidden before any branch, so it closes for back, home and submit alike. Any
     * exception inside the switch is swallowed, and the screen stays as it was.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSubCanshuur, R.id.btnSchoolSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(BillPaymentServices.this);
            switch (view.getId()) {
                case R.id.backImg:
                    // When the main list is already visible, back goes to the dashboard. Otherwise
                    // a biller list is showing, and back restores the first tab, the header and
                    // the main list and hides all three biller lists.
                    if (currentScreen.equals(StringTable.decode(-25879939743516L))) {
                        if (rv_MainUtilitybillPayService.getVisibility() == View.VISIBLE) {
                            getIntent().setAction(StringTable.decode(-27164134965020L));
                            IntentNavigator.openDashboard(this);
                        } else {
                            menuAdapter.selectPosition(0);
                            utilitiesHeaderText.setText(getResources().getString(R.string.utility_bill_service));
                            rv_MainUtilitybillPayService.setVisibility(View.VISIBLE);
                            rv_tvBills.setVisibility(View.GONE);
                            rv_electricityBill.setVisibility(View.GONE);
                            rv_waterBill.setVisibility(View.GONE);
                        }
                    } else {
                        getIntent().setAction(StringTable.decode(-27164134965020L));
                        IntentNavigator.openDashboard(this);
                    }
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(this);
                    break;
                case R.id.btnSubCanshuur:
                    // Trimmed values go into fields because showTaxationConfirmation reads them
                    // from there after validation succeeds.
                    canshuurTaxDetails = edtTaxDetailsCanshuur.getText().toString().trim();
                    canshuurAmount = edtAmountCanshuur.getText().toString().trim();
                    canshuurName = edtNameCanshuur.getText().toString().trim();
                    canshuurLicenseId = edtLicenseIdCanshuur.getText().toString().trim();
                    // The && chain stops at the first failed check, so later checks do not run.
                    // hasEmptyField is negated: passing means it reported no blank field.
                    // The remarks field is not read for taxation. Length checks use sizes[3] and
                    // each field's current hint, which TaxSelectListener sets per category.
                    if (InputValidator.validateSelection(new String[]{canshuurSourceAccount, taxationType1}, context)
                            && !InputValidator.hasEmptyField(new String[]{canshuurName, canshuurLicenseId,
                            canshuurAmount, canshuurTaxDetails}, context)
                            && InputValidator.validateTaxLength(canshuurName, InputValidator.lookupKeys[14],
                            InputValidator.sizes[3], edtNameCanshuur.getHint().toString().trim(), context)
                            && InputValidator.validateTaxLength(canshuurLicenseId, InputValidator.lookupKeys[15],
                            InputValidator.sizes[3], edtLicenseIdCanshuur.getHint().toString().trim(), context)
                            && InputValidator.validateTaxLength(canshuurTaxDetails, InputValidator.lookupKeys[16],
                            InputValidator.sizes[3], edtTaxDetailsCanshuur.getHint().toString().trim(), context)
                            && InputValidator.validateAmount(context, canshuurAmount)) {
                        showTaxationConfirmation();
                    }
                    break;
                case R.id.btnSchoolSub:
                    // Unlike taxation, the remarks field is required here as well. Student ID is
                    // length-checked against sizes[4] and the name against sizes[3]; the checks
                    // run in order and stop at the first failure.
                    studentId = edtStudentId.getText().toString().trim();
                    studentName = edtStudentName.getText().toString().trim();
                    amountSchool = edtAmountSchool.getText().toString().trim();
                    remarksSchool = edtRemarksSchool.getText().toString().trim();
                    if (InputValidator.validateSelection(new String[]{schoolSourceAccount, schoolName}, context)
                            && !InputValidator.hasEmptyField(new String[]{
                            studentId, studentName, amountSchool, remarksSchool}, context)
                            && InputValidator.validateFieldLength(studentId, InputValidator.lookupKeys[10],
                            InputValidator.sizes[4], context)
                            && InputValidator.validateFieldLength(studentName, InputValidator.lookupKeys[18],
                            InputValidator.sizes[3], context)
                            && InputValidator.validateAmount(context, amountSchool)) {
                        // The fee account is found from the stored school details by the chosen
                        // name. paymentType is then set so that the reply to the next school-fees
                        // request takes that branch in handleServerResponse.
                        schoolFeeAccount = BillerUtils.findSplitMatch(schoolDetailsJson, schoolName,
                                AppConstants.SPLIT_KEYS[0], AppConstants.SPLIT_INDICES[0]);
                        paymentType = getResources().getString(R.string.school_fees_Payment);
                        showSchoolFeesConfirmation();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Left empty, so the system back key does nothing; leaving the screen goes through the back
     * and home images.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Clears the shared task only when its callback is this activity, so a request started by
        // another instance is left in place.
        if (activeRequest != null && activeRequest.callback == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Copies the text of the selected row, the hint row included, into schoolSourceAccount. If the
     * view is null or not a TextView, the exception is swallowed and the field keeps its previous
     * value.
     */
    public final class SchoolSourceSelectListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            try {
                schoolSourceAccount = ((TextView) v).getText().toString().trim();
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Same as the school source listener, but stores the text in canshuurSourceAccount for the
     * taxation confirmation.
     */
    public final class CanshuurSourceSelectListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            try {
                canshuurSourceAccount = ((TextView) v).getText().toString().trim();
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Stores the selected school name, which the submit handler uses to look up the fee account.
     */
    public final class SchoolNameSelectListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            try {
                schoolName = ((TextView) v).getText().toString().trim();
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Always records the selected row text in taxationType1. Only a non-hint, non-empty choice
     * shows the entry fields and submit button, hides remarks and looks up the category. Picking
     * the hint row again leaves the fields as they were.
     */
    public final class TaxSelectListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            try {
                taxationType1 = ((TextView) v).getText().toString().trim();
                if (position != 0 && taxationType1.length() != 0) {
                    btnSubCanshuur.setVisibility(View.VISIBLE);
                    edtAmountCanshuur.setVisibility(View.VISIBLE);
                    edtLicenseIdCanshuur.setVisibility(View.VISIBLE);
                    edtNameCanshuur.setVisibility(View.VISIBLE);
                    edtTaxDetailsCanshuur.setVisibility(View.VISIBLE);
                    edtRemarksCanshuur.setVisibility(View.GONE);
                    selectedTaxCategory = BillerUtils.findSplitMatch(taxationDetails, taxationType1,
                            AppConstants.SPLIT_KEYS[0], AppConstants.SPLIT_INDICES[0]);

                    // Each known category sets all four hints. Those hints also reach
                    // validateTaxLength as the field labels, so changing a hint here changes the
                    // validation message. A category that matches none keeps the hints from the
                    // previous choice.
                    if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-22259282312988L))) {
                        edtNameCanshuur.setHint(StringTable.decode(-22336591724316L));
                        edtLicenseIdCanshuur.setHint(StringTable.decode(-22409606168348L));
                        edtTaxDetailsCanshuur.setHint(StringTable.decode(-22525570285340L));
                        edtAmountCanshuur.setHint(StringTable.decode(-22607174663964L));
                    } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-22671599173404L))) {
                        edtNameCanshuur.setHint(StringTable.decode(-22731728715548L));
                        edtLicenseIdCanshuur.setHint(StringTable.decode(-22804743159580L));
                        edtTaxDetailsCanshuur.setHint(StringTable.decode(-22920707276572L));
                        edtAmountCanshuur.setHint(StringTable.decode(-23023786491676L));
                    } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-23088211001116L))) {
                        edtNameCanshuur.setHint(StringTable.decode(-23165520412444L));
                        edtLicenseIdCanshuur.setHint(StringTable.decode(-23238534856476L));
                        edtTaxDetailsCanshuur.setHint(StringTable.decode(-23354498973468L));
                        edtAmountCanshuur.setHint(StringTable.decode(-23457578188572L));
                    } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-23522002698012L))) {
                        edtNameCanshuur.setHint(StringTable.decode(-23590722174748L));
                        edtLicenseIdCanshuur.setHint(StringTable.decode(-23698096357148L));
                        edtTaxDetailsCanshuur.setHint(StringTable.decode(-23818355441436L));
                        edtAmountCanshuur.setHint(StringTable.decode(-23921434656540L));
                    } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-23985859165980L))) {
                        edtNameCanshuur.setHint(StringTable.decode(-24041693740828L));
                        edtLicenseIdCanshuur.setHint(StringTable.decode(-24136183021340L));
                        edtTaxDetailsCanshuur.setHint(StringTable.decode(-24243557203740L));
                        edtAmountCanshuur.setHint(StringTable.decode(-24333751516956L));
                    } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-24398176026396L))) {
                        edtNameCanshuur.setHint(StringTable.decode(-24475485437724L));
                        edtLicenseIdCanshuur.setHint(StringTable.decode(-24582859620124L));
                        edtTaxDetailsCanshuur.setHint(StringTable.decode(-24703118704412L));
                        edtAmountCanshuur.setHint(StringTable.decode(-24806197919516L));
                    } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-24870622428956L))) {
                        edtNameCanshuur.setHint(StringTable.decode(-24926457003804L));
                        edtLicenseIdCanshuur.setHint(StringTable.decode(-25033831186204L));
                        edtTaxDetailsCanshuur.setHint(StringTable.decode(-25154090270492L));
                        edtAmountCanshuur.setHint(StringTable.decode(-25257169485596L));
                    } else if (selectedTaxCategory.equalsIgnoreCase(StringTable.decode(-25321593995036L))) {
                        edtNameCanshuur.setHint(StringTable.decode(-25360248700700L));
                        edtLicenseIdCanshuur.setHint(StringTable.decode(-25467622883100L));
                        edtTaxDetailsCanshuur.setHint(StringTable.decode(-25587881967388L));
                        edtAmountCanshuur.setHint(StringTable.decode(-25690961182492L));
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
}
