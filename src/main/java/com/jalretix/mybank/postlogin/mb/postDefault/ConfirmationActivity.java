/*
 * Shows a read-only summary of a pending banking transaction, sends it to the server when the user
 * confirms, and routes the server's reply to the next screen or dialog. onCreate reads the title,
 * sub type and details extras, and populateRows splits the details string into labelled table
 * rows. populateRows also fills the shared values list in line order. submitRequest then picks
 * request keys by transaction title and sub type, reads values by fixed positions, and starts a
 * RequestTask that is kept in a static field. onResponse dismisses that task's progress dialog and
 * branches on the reply's error and status codes to open an MPin screen or show a dialog.
 * populateRows must have run before submitRequest, because every request branch reads values by
 * index.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ConfirmationClickListener;
import unnamed.IntentNavigator;
import unnamed.ImageRequest;
import unnamed.MenuMapper;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.SingleClickListener;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

/**
 * Per-screen state passes from onCreate to populateRows to submitRequest through the instance
 * fields below. Only requestTask is static, so it is shared by every instance of this screen.
 */
public class ConfirmationActivity extends AppCompatActivity implements ResponseCallback2 {
    @NonNull
    public String details = StringTable.lookup(-46624631783196L);
    @BindView(R.id.backTitle)
    TextView backTitle;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.confrmTablay)
    TableLayout confrmTablay;
    @NonNull
    public String transactionTitle = StringTable.lookup(-46628926750492L);
    @NonNull
    public String imageBase64 = StringTable.lookup(-46633221717788L);
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    /**
     * Static so that onResponse can reach the progress dialog of the task that produced the reply.
     * submitRequest replaces it on every send, and onDestroy clears it only when the task still
     * points at the instance being destroyed.
     */
    public static RequestTask requestTask;
    /**
     * Scratch arrays for the current parse in populateRows: lines holds the split entries, and
     * parts holds the title and value of the line being processed.
     */
    public String[] parts, lines;
    /**
     * Bottom margin, in pixels, applied to every table row through rowParams, which leaves a
     * 1-pixel gap between rows.
     */
    public final int bottomMargin = 1;
    /**
     * These view fields are overwritten on each loop pass in populateRows, so after the loop they
     * point at the views of the last inflated row only.
     */
    public LinearLayout rowLayout;
    public ConfirmationActivity activity;
    public TableRow.LayoutParams rowParams;
    public TextView rowTitle;
    public TextView rowValue;
    public ImageView iconView;
    public RequestParams requestParams;
    /**
     * Creates the RequestParams for a request type. A single instance is reused for every
     * submitRequest call on this screen.
     */
    public final RequestFactory requestFactory = new RequestFactory();
    public ResponseParser responseParser;
    /**
     * Holds one entry per details line, in the original order, including rows that are hidden or
     * have blank values. This keeps index i aligned with line i, which is what the fixed positions
     * in submitRequest depend on.
     */
    public ArrayList<String> values;

    @Override
    public  void onResponse(String result) {

        try {

            // The dialog is dismissed before any branching so that it never stays on screen,
            // whatever the outcome. If requestTask is null here, the NullPointerException is
            // caught at the bottom and the server error dialog is shown.
            requestTask.progressDialog.dismiss();

            // nullToEmpty turns a null reply into an empty string, so a null and an empty reply
            // both get the server error dialog. Both sides of the OR test the same condition.
            if (StringUtils.nullToEmpty(result).isEmpty() || StringUtils.nullToEmpty(result).length() == 0) {

                AppUtils.showServerErrorDialog(this);

            } else {

                // The timeout marker is compared, ignoring case, before the reply is parsed, so a
                // timed-out call never reaches ResponseParser.
                if (result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(this);
                } else {
                    responseParser = new ResponseParser(result);
                    // The reply is only processed further when it carries an error message or an
                    // error detail. A reply that has neither falls through to the server error
                    // dialog in the final else below.
                    if (StringUtils.nullToEmpty(responseParser.getErrorMessage()).length() != 0
                            || StringUtils.nullToEmpty(responseParser.getErrorDetail()).length() != 0) {
                        // This error branch is taken when the status code is missing or when any
                        // error code is present, even if a status code also exists.
                        if (responseParser.getStatusCode().length() == 0
                                || responseParser.getErrorCode().length() != 0) {

                            // Error code statusCode_98 gets the session-expired dialog. Every
                            // other error code shows the parsed error message instead.
                            if (responseParser.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {

                                AppUtils.showSessionExpiredDialog(this, responseParser.getErrorMessage());

                            } else {

                                AppUtils.showErrorMessage(this, responseParser.getErrorMessage());
                            }

                        } else if (responseParser.getStatusMessage().length() == 0) {

                            // This is reached when there is a status code and no error code, but
                            // the status message is empty, so there is no text to show the user.
                            AppUtils.showServerErrorDialog(this);
                        } else {
                            // Status 00 counts as success: the next step is an MPin screen, or a
                            // confirmation dialog first, chosen by transactionTitle. The details
                            // string and the status message are passed along to that screen.
                            if (responseParser.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                // This other-bank once-off transfer test comes before the grouped
                                // branch below that also matches once_off_ft_title. The order
                                // matters: only once-off transfers with the other-bank sub type
                                // are handled here, and other once-off sub types reach the grouped
                                // branch.
                                if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.once_off_ft_title))
                                        && StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.once_off_other_bank_title))) {

                                    // When the looked-up reply field is empty, the MPin screen
                                    // opens at once with the sub type. Otherwise a confirmation
                                    // dialog shows another reply value, with listener and callback
                                    // objects both tagged 0.
                                    if (responseParser.getField(StringTable.lookup(-46989704003356L)).isEmpty()) {
                                        IntentNavigator.openMPinWithCode(ConfirmationActivity.this, details, StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TITLE)), responseParser.getStatusMessage(), StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
                                    } else {
                                        AppUtils.showConfirmationDialog(responseParser.getValue(StringTable.lookup(-47045538578204L)), ConfirmationActivity.this, new ConfirmationClickListener(this, 0), new ResponseCallback(this, 0));
                                    }

                                } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {
                                    // This is the same pattern for local transfers, with two
                                    // differences: the MPin screen opens without the sub type, and
                                    // the dialog uses a SingleClickListener together with a
                                    // ConfirmationClickListener tagged 1.
                                    if (responseParser.getField(StringTable.lookup(-47101373153052L)).isEmpty()) {
                                        IntentNavigator.openMPin(ConfirmationActivity.this, details, StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TITLE)), responseParser.getStatusMessage());
                                    } else {
                                        AppUtils.showConfirmationDialog(responseParser.getValue(StringTable.lookup(-47157207727900L)), ConfirmationActivity.this, new SingleClickListener(this), new ConfirmationClickListener(this, 1));

                                    }
                                } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.service_request_title))
                                        || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.once_off_ft_title))
                                        || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.scan_pay_title))
                                        || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.delete_beneficiary_title))
                                        || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.tv_bill_title))
                                        || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.school_fees))
                                        || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.withdrawal_title))) {
                                    // Every title in this group goes to the MPin screen variant
                                    // that also receives the EXTRA_SUB_TYPE value.
                                    IntentNavigator.openMPinWithCode(ConfirmationActivity.this, details, StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TITLE)), responseParser.getStatusMessage(), StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
                                } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.electricity_bill_title))) {
                                    // Electricity payments use the MPin variant that takes one
                                    // more value read from the parsed reply, in addition to the
                                    // sub type.
                                    IntentNavigator.openMPinWithDetails(ConfirmationActivity.this, details, StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TITLE)), responseParser.getStatusMessage(), StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)), responseParser.getValue(StringTable.lookup(-47213042302748L)));
                                } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.gas_payment)) || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.donation_payment))
                                        || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.water_bill_title))) {
                                    IntentNavigator.openMPinWithCode(ConfirmationActivity.this, details, StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TITLE)), responseParser.getStatusMessage(), StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
                                } else {

                                    // Any other successful title opens the plain MPin screen, with
                                    // the details string, the title and the status message only.
                                    IntentNavigator.openMPin(ConfirmationActivity.this, details, StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TITLE)), responseParser.getStatusMessage());
                                }

                            } else if (responseParser.getStatusCode().equals(getResources().getString(R.string.statusCode_02))) {

                                // Status 02 on a wallet transfer shows showDialog. Its OK button
                                // calls submitRequest again, so the same values are sent a second
                                // time.
                                if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.to_wallet_acc_ft))) {
                                    showDialog(responseParser.getStatusMessage());

                                } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))
                                        || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.once_off_ft_title))) {
                                    // For local and once-off transfers with status 02, a dialog
                                    // shows a value read from the reply and reports back through a
                                    // ResponseCallback tagged 1.
                                    AppUtils.showDialogWithCallback(responseParser.getValue(StringTable.lookup(-47320416485148L)), ConfirmationActivity.this, new ResponseCallback(this, 1));
                                } else {
                                    AppUtils.showErrorMessage(this, responseParser.getStatusMessage());
                                }

                            } else {
                                // Status 03 is only acted on for wallet transfers. For any other
                                // title, a 03 reply shows nothing and the screen stays as it is.
                                if (responseParser.getStatusCode().equals(getResources().getString(R.string.statusCode_03))) {
                                    if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.to_wallet_acc_ft))) {
                                        AppUtils.showAppInfoDialog(this, responseParser.getStatusMessage());
                                    }
                                } else {
                                    // Any status code other than 00, 02 and 03 shows the reply's
                                    // status message as an error.
                                    AppUtils.showErrorMessage(this, responseParser.getStatusMessage());
                                }
                            }
                        }
                    } else {

                        AppUtils.showServerErrorDialog(this);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception thrown while handling the reply, including parser failures and missing
            // resources, ends in the generic server error dialog.
            AppUtils.showServerErrorDialog(this);
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        try {

            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submitRequest();
                    break;
                case R.id.homeImg:
                    // Uses the activity field assigned in onCreate, which refers to this same
                    // instance.
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.backImg:
                    // Calls super.onBackPressed rather than onBackPressed, because this class
                    // overrides onBackPressed with an empty body. Without the super call, these
                    // two on-screen back controls would do nothing.
                    super.onBackPressed();
                    break;
                case R.id.backTitle:
                    super.onBackPressed();
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These two setup calls run before setContentView, so anything they configure is in place
        // when the layout is inflated.
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.confirmation_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // inflated layout. Before this line those fields are null.
        ButterKnife.bind(this);

        try {
            postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BOLD));
            // This header text is provisional: the title checks below may replace it with the sub
            // type.
            postloginTitle.setText(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TITLE)));
            backTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BOLD));

            btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
            btnSub.setText(getResources().getString(R.string.confirm));

            // Missing extras become empty strings here, so the equalsIgnoreCase and length() calls
            // made later on these fields cannot hit null.
            transactionTitle = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TITLE));
            details = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_DETAILS));

            // Initialize Values
            values = new ArrayList<>();
            // The stored image string is read from the private preferences file, with a
            // StringTable default when the key is absent. It is passed through
            // AppUtils.decryptAesGcm, and a null result becomes an empty string.
            SharedPreferences preferences = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE);
            String encryptedImage = preferences.getString(AppConstants.PREF_KEY_IMAGE, StringTable.lookup(-46637516685084L));
            imageBase64 = StringUtils.nullToEmpty(AppUtils.decryptAesGcm(encryptedImage));

            // For bill payments, once-off transfers, beneficiary deletion and the three ftBen
            // titles, the header shows the EXTRA_SUB_TYPE value. Every other title keeps
            // EXTRA_TITLE.
            if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.tv_bill_title))
                    || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.electricity_bill_title))) {

                postloginTitle.setText(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.once_off_ft_title))
                    || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.delete_beneficiary_title))) {
                postloginTitle.setText(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.ftBen_wallet_account_tittle))
                    || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.ftBen_Mybank_account_tittle))
                    || transactionTitle.equalsIgnoreCase(getResources().getString(R.string.ftBen_localBank_account_tittle))) {
                postloginTitle.setText(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
            } else {
                postloginTitle.setText(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TITLE)));
            }
            // PreLoad Values
            populateRows();
        } catch (Exception e) {
        }
    }

    /**
     * Parses details into table rows and fills values. For example, with three entries whose
     * values are "A", an empty string and "C", values becomes ["A", "", "C"], and only the first
     * and third rows are added to the table.
     */
    public void populateRows() {
        try {
            // A width of 0 combined with a weight of 1.0 makes each row's content stretch across
            // the full width of the TableRow.
            rowParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
            rowParams.setMargins(0, 0, 0, bottomMargin);
            // When details is empty, nothing happens: the table keeps its current rows and values
            // stays empty. Any later submitRequest branch then throws on values.get(0) and is
            // caught there.
            if (details.length() > 0) {
                // Existing rows are removed first, so rebuilding the table does not stack new rows
                // under the old ones.
                confrmTablay.removeAllViews();
                // Entries are split by the conf_firstSeparator string resource. Each resulting
                // piece then becomes one row and one element of values.
                lines = MenuMapper.splitItems(details, getResources().getString(R.string.conf_firstSeparator));
                for (int a = 0; a < lines.length; a++) {
                    LayoutInflater inflater = getLayoutInflater();
                    // The row is inflated without a parent. Its layout parameters come from
                    // rowParams when it is added to the TableRow below.
                    View view = inflater.inflate(R.layout.confirmrowlay, null);
                    rowLayout = view.findViewById(R.id.conflrLay);
                    rowTitle = view.findViewById(R.id.confTitle);
                    rowValue = view.findViewById(R.id.confValue);
                    iconView = view.findViewById(R.id.confImg);

                    rowTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BOLD));
                    rowValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
                    // Each entry is split into a title and a value by the conf_secondSeparator
                    // resource. If the split gives fewer than two pieces, reading parts[1] throws,
                    // and the catch ends the loop for the remaining lines.
                    parts = MenuMapper.splitPair(lines[a], getResources().getString(R.string.conf_secondSeparator));
                    // The national ID or passport row is only filled when the sub type is
                    // debit_card_new_other. Otherwise nothing is set on this row here, so it keeps
                    // the defaults of the inflated layout.
                    if (parts[0].equalsIgnoreCase(getResources().getString(R.string.service_request_nationalId_passport))) {

                        if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                                .equalsIgnoreCase(getResources().getString(R.string.debit_card_new_other))) {

                            rowTitle.setText(StringUtils.nullToEmpty(parts[0]));

                            if (!TextUtils.isEmpty(imageBase64)) {
                                iconView.setVisibility(View.VISIBLE);
                                // The stored string is decoded as standard Base64, and Glide loads
                                // the resulting bytes as a bitmap into iconView through
                                // ImageRequest.
                                byte[] decodedBytes = Base64.decode(imageBase64, Base64.DEFAULT);
                                new ImageRequest(com.bumptech.glide.Glide.with(this).asBitmap().load(decodedBytes))
                                        .into(iconView);

                            }
                            // On this row the text value is hidden and the icon is shown, even
                            // when imageBase64 was empty and no image was loaded into it.
                            rowValue.setVisibility(View.GONE);
                            iconView.setVisibility(View.VISIBLE);

                        }

                    } else if (parts[0]
                            .equalsIgnoreCase(getResources().getString(R.string.key_frequency_value))
                            || parts[0]
                            .equalsIgnoreCase(getResources().getString(R.string.key_cheque_reason_value))
                            || parts[0]
                            .equalsIgnoreCase(getResources().getString(R.string.key_standing_order_value))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.key_school_code))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.key_jeeb_type))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.key_source))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.key_withdraw_ype))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.key_canshuur_code))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.key_type_Code))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.bundle_id))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.category_id))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.provider_id))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.internetProviderName))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.key_provider))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.school_id))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.provider_ac_no))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.billerAccount_number))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.dataId))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.iswallet))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.countryCode))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.charge))
                            || parts[0].equalsIgnoreCase(getResources().getString(R.string.instutionAccountNo))) {

                        // These keys are hidden on screen, but their values still reach values
                        // further down, so submitRequest can send them.
                        rowLayout.setVisibility(View.GONE);
                        rowValue.setVisibility(View.GONE);
                        iconView.setVisibility(View.GONE);

                    } else {

                        // Visible rows show the key as their title and the value as their text.
                        // The only exception is the date keys, which are reformatted for display.
                        rowLayout.setVisibility(View.VISIBLE);
                        rowValue.setVisibility(View.VISIBLE);
                        rowTitle.setText(StringUtils.nullToEmpty(parts[0]));

                        if (parts[0].equalsIgnoreCase(getResources().getString(R.string.key_from_date))
                                || parts[0].equalsIgnoreCase(getResources().getString(R.string.key_to_date))) {

                            // Only the displayed text is reformatted. values still receives the
                            // raw parts[1] a few lines below, so the request uses the original
                            // date string.
                            rowValue.setText(AppUtils.reformatDateForward(StringUtils.nullToEmpty(parts[1])));
                        } else {
                            rowValue.setText(StringUtils.nullToEmpty(parts[1]));
                        }
                    }


                    // The value is added for every line, before the blank check that decides
                    // whether the row is shown. This keeps positions aligned with line numbers,
                    // hidden or blank rows included.
                    values.add(StringUtils.nullToEmpty(parts[1]));
                    TableRow tableRow = new TableRow(this);
                    // The row's id equals its line index, so shown rows keep their original
                    // positions as ids even when blank rows are skipped between them.
                    tableRow.setId(a);
                    tableRow.addView(view, rowParams);
                    // A row whose value is empty or only whitespace is never added to the table,
                    // although its value is still present in values.
                    if (parts[1].trim().length() > 0) {
                        confrmTablay.addView(tableRow);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds the request for transactionTitle, and the sub type where one applies, by copying
     * entries from values into RequestParams at fixed positions. It then sends the request if the
     * device is online. The positions assume the line order that the calling screen used in
     * details.
     */
    public  void submitRequest() {

        try {
            // Check Transaction Title
            if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.cheque_book_request))) {
                // In this branch only, the cheque-book values are sent without trim(). Every other
                // branch trims each value.
                requestParams = requestFactory
                        .create(
                                ConfirmationActivity.this,
                                StringTables.stringArrayLowerY[2]);
                requestParams.put(StringTables.stringArrayLowerR[0],
                        values.get(0));
                requestParams.put(StringTables.stringArrayLowerZ[0], values.get(1));
            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.stop_cheque_book_request))) {
                requestParams = requestFactory
                        .create(ConfirmationActivity.this,
                                StringTables.stringArrayUpperA[1]);
                // Stop cheque sends positions 0 to 3 and position 5. Position 4 is only displayed
                // and never sent.
                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayUpperB[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayUpperB[1], values.get(2).trim());
                requestParams.put(StringTables.stringArrayUpperB[2], values.get(3).trim());
                requestParams.put(StringTables.stringArrayUpperB[3], values.get(5).trim());
            } else if (transactionTitle
                    .equalsIgnoreCase(getResources().getString(R.string.standing_order_create))) {

                // Standing order creation sends position 7 before positions 4 to 6, and position 3
                // is never sent.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperC[1]);
                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayUpperD[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayUpperD[1], values.get(7).trim());
                requestParams.put(StringTables.stringArrayUpperD[2], values.get(4).trim());
                requestParams.put(StringTables.stringArrayUpperD[3], values.get(5).trim());
                requestParams.put(StringTables.stringArrayUpperD[4], values.get(6).trim());
            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.standing_order_stop))) {

                requestParams = requestFactory
                        .create(ConfirmationActivity.this,
                                StringTables.stringArrayUpperE[1]);
                // Stopping a standing order sends positions 0 and 2 only.
                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayUpperF[0], values.get(2).trim());
            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.tv_bill_title))) {
                // The TV bill request also carries the EXTRA_SUB_TYPE value as a parameter, in
                // addition to the four values taken from the rows.
                requestParams = requestFactory
                        .create(ConfirmationActivity.this,
                                StringTables.stringArrayUpperG[1]);
                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayUpperO[0],
                        StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
                requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayUpperO[1], values.get(3).trim());
            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.electricity_bill_title))) {
                // Electricity has two sub types. The first uses one key taken directly from
                // StringTable. The second reuses the same request type and key layout as the TV
                // bill, with three values instead of four.
                if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.beco_electricity_payments))) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperH[0]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                    requestParams.put(StringTable.lookup(-46641811652380L), values.get(1).trim());
                    requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                    requestParams.put(StringTables.stringArrayUpperO[1], values.get(3).trim());
                } else if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.magadishu_water_payments))) {
                    requestParams = requestFactory
                            .create(ConfirmationActivity.this,
                                    StringTables.stringArrayUpperG[1]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayUpperO[0],
                            StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
                    requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayUpperO[1], values.get(2).trim());
                }
            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.own_acc_ft))) {
                // Own, other and local account transfers send the same four keys from positions 0
                // to 3. Only the request type passed to create differs between them.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperT[0]);

                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayUpperX[0], values.get(3).trim());
            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.my_acc_other_acc_ft))) {
                requestParams = requestFactory
                        .create(ConfirmationActivity.this,
                                StringTables.stringArrayUpperU[0]);
                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayUpperX[0], values.get(3).trim());
            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {
                requestParams = requestFactory
                        .create(ConfirmationActivity.this,
                                StringTables.stringArrayUpperV[0]);
                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayUpperX[0], values.get(3).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
                // International transfers add a fifth value, from position 4, under the G0[6] key.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperW[0]);

                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayUpperX[0], values.get(3).trim());
                requestParams.put(StringTables.stringArrayLowerG0[6], values.get(4).trim());


            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.ftBen_wallet_account_tittle))) {
                // The three ftBen titles share the same four-key layout and differ only in request
                // type.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerI1[0]);

                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayUpperX[0], values.get(3).trim());


            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.ftBen_Mybank_account_tittle))) {
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerJ1[0]);

                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayUpperX[0], values.get(3).trim());


            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.ftBen_localBank_account_tittle))) {
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerK1[0]);

                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayUpperX[0], values.get(3).trim());


            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.add_my_bank_acc_ft))) {
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperZ[0]);

                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerA0[1], values.get(1).trim());
            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.add_local_bank_acc_ft))) {
                // Six values are sent, but position 3 goes to C0[4], position 4 to C0[5] and
                // position 5 to C0[3]. The key order therefore does not follow the row order.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerB0[0]);

                requestParams.put(StringTables.stringArrayLowerC0[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerC0[1], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerC0[2], values.get(2).trim());
                requestParams.put(StringTables.stringArrayLowerC0[4], values.get(3).trim());
                requestParams.put(StringTables.stringArrayLowerC0[5], values.get(4).trim());
                requestParams.put(StringTables.stringArrayLowerC0[3], values.get(5).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.add_international_bank_acc_ft))) {
                // Position 1 goes to E0[1] and position 2 to E0[0]. From position 3 to position 7,
                // each value goes to E0[2] through E0[6] in order.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerD0[0]);

                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerE0[1], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerE0[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayLowerE0[2], values.get(3).trim());
                requestParams.put(StringTables.stringArrayLowerE0[3], values.get(4).trim());
                requestParams.put(StringTables.stringArrayLowerE0[4], values.get(5).trim());
                requestParams.put(StringTables.stringArrayLowerE0[5], values.get(6).trim());
                requestParams.put(StringTables.stringArrayLowerE0[6], values.get(7).trim());


            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.once_off_ft_title))) {

                // Once-off transfers branch on the sub type. The my-bank, other-bank and
                // inter-bank sub types share request type F0[0], while wallet-to-wallet uses
                // H1[0]. The other-bank branch reads 10 values and the inter-bank branch reads 12.
                if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.once_off_my_bank_title))) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerF0[0]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                    requestParams.put(StringTables.stringArrayUpperX[0], values.get(3).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[0], values.get(4).trim());

                } else if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.once_off_wallet_to_wallet_title))) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerH1[0]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayLowerT[0], values.get(2).trim());
                    requestParams.put(StringTables.stringArrayUpperX[0], values.get(3).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[0], values.get(4).trim());

                } else if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.once_off_other_bank_title))) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerF0[0]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[7], values.get(2).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[8], values.get(3).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[10], values.get(4).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[1], values.get(5).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[11], values.get(6).trim());
                    requestParams.put(StringTables.stringArrayLowerT[0], values.get(7).trim());
                    requestParams.put(StringTables.stringArrayUpperX[0], values.get(8).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[0], values.get(9).trim());

                } else if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.once_off_inter_bank_title))) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerF0[0]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[3], values.get(2).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[7], values.get(3).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[8], values.get(4).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[11], values.get(5).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[1], values.get(6).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[10], values.get(7).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[6], values.get(8).trim());
                    requestParams.put(StringTables.stringArrayLowerT[0], values.get(9).trim());
                    requestParams.put(StringTables.stringArrayUpperX[0], values.get(10).trim());
                    requestParams.put(StringTables.stringArrayLowerG0[0], values.get(11).trim());

                }


            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.service_request_title))) {
                // All four service-request sub types use request type Y0[0]. Each one sends a
                // different subset of the Z0 keys.
                if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.debit_card_replacement))
                ) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerY0[0]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());

                    requestParams.put(StringTables.stringArrayLowerZ0[0], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[1], values.get(2).trim());
                } else if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.bank_statement_greater_than_six_month))

                ) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerY0[0]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());

                    requestParams.put(StringTables.stringArrayLowerZ0[0], values.get(1).trim());
                    // The statement request skips Z0[1] to Z0[9] and sends positions 2 and 3 under
                    // Z0[10] and Z0[11].
                    requestParams.put(StringTables.stringArrayLowerZ0[10], values.get(2).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[11], values.get(3).trim());
                } else if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.debit_card_new_self))
                ) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerY0[0]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());

                    requestParams.put(StringTables.stringArrayLowerZ0[0], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[1], values.get(2).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[2], values.get(3).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[3], values.get(4).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[4], values.get(5).trim());
                } else if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.debit_card_new_other))) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerY0[0]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());

                    requestParams.put(StringTables.stringArrayLowerZ0[0], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[1], values.get(2).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[2], values.get(3).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[3], values.get(4).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[4], values.get(5).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[5], values.get(6).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[6], values.get(7).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[7], values.get(8).trim());
                    requestParams.put(StringTables.stringArrayLowerZ0[8], values.get(9).trim());
                    // In this branch only, a key gets a fixed StringTable value instead of a value
                    // taken from the rows.
                    requestParams.put(StringTables.stringArrayLowerZ0[9], StringTable.lookup(-46689056292636L));
                }

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.delete_beneficiary_title))) {
                // Deleting a beneficiary uses its own key set, K0, J0 and G1, taken from positions
                // 0 to 2.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerL0[0]);

                requestParams.put(StringTables.stringArrayLowerK0[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerJ0[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerG1[0], values.get(2).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.scan_pay_title))) {
                // Both scan-pay sub types send identical keys from positions 0, 1, 4, 5 and 8.
                // Positions 2, 3, 6 and 7 are only displayed.
                if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.scan_pay_qr_title))) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerO1[2]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayUpperB0[0], values.get(4).trim());
                    requestParams.put(StringTables.stringArrayLowerT[0], values.get(5).trim());
                    requestParams.put(StringTables.stringArrayUpperX[0], values.get(8).trim());
                } else if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.scan_pay_acc_title))) {
                    requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerO1[2]);
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayLowerS[0], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayUpperB0[0], values.get(4).trim());
                    requestParams.put(StringTables.stringArrayLowerT[0], values.get(5).trim());
                    requestParams.put(StringTables.stringArrayUpperX[0], values.get(8).trim());
                }

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.school_fees))) {
                // School fees send positions 0, 1 and 3 to 6. Position 2 is never sent.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperJ[1]);

                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());

                requestParams.put(StringTables.stringArrayUpperN[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayUpperN[1], values.get(3).trim());
                requestParams.put(StringTables.stringArrayUpperN[2], values.get(4).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(5).trim());
                requestParams.put(StringTables.stringArrayUpperO[1], values.get(6).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.to_wallet_acc_ft))) {
                // The wallet transfer reads position 5 second and never reads position 1. This is
                // also the request that showDialog sends again after a status 02 reply.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperT0[1]);

                requestParams.put(StringTables.stringArrayLowerN0[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerN0[1], values.get(5).trim());
                requestParams.put(StringTables.stringArrayLowerN0[2], values.get(2).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(3).trim());
                requestParams.put(StringTables.stringArrayLowerN0[3], values.get(4).trim());


            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.withdrawal_title))) {
                // The request type is created before the sub type is checked. The own sub type
                // sends position 5 as P0[4]. The other sub type sends position 5 as P0[3] and
                // position 6 as P0[4].
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerO0[1]);

                if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.withdrawal_type_own))) {
                    requestParams.put(StringTables.stringArrayLowerP0[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayLowerP0[1], values.get(2).trim());

                    requestParams.put(StringTables.stringArrayLowerP0[2], values.get(4).trim());
                    requestParams.put(StringTables.stringArrayLowerP0[4], values.get(5).trim());
                } else if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.withdrawal_type_other))) {
                    requestParams.put(StringTables.stringArrayLowerP0[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayLowerP0[1], values.get(2).trim());

                    requestParams.put(StringTables.stringArrayLowerP0[2], values.get(4).trim());
                    requestParams.put(StringTables.stringArrayLowerP0[3], values.get(5).trim());
                    requestParams.put(StringTables.stringArrayLowerP0[4], values.get(6).trim());
                }

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.taxation_bill_payment_title))) {
                // Taxation sends positions 0, 2, 6, 3, 5 and 4 in that order. Position 1 is never
                // sent.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperR[1]);
                requestParams.put(StringTables.stringArrayUpperS[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayUpperS[1], values.get(2).trim());

                requestParams.put(StringTables.stringArrayUpperS[2], values.get(6).trim());
                requestParams.put(StringTables.stringArrayUpperS[3], values.get(3).trim());
                requestParams.put(StringTables.stringArrayUpperS[4], values.get(5).trim());
                requestParams.put(StringTables.stringArrayUpperS[5], values.get(4).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.top_up_title))) {
                // Top-up uses all eleven positions, 0 to 10, and mixes two keys taken directly
                // from StringTable with the U0 keys.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperR0[0]);
                requestParams.put(StringTable.lookup(-46693351259932L), values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(6).trim());
                requestParams.put(StringTable.lookup(-46770660671260L), values.get(7).trim());
                requestParams.put(StringTables.stringArrayUpperO[1], values.get(8).trim());

                requestParams.put(StringTables.stringArrayUpperU0[0], values.get(9).trim());
                requestParams.put(StringTables.stringArrayUpperU0[4], values.get(10).trim());
                requestParams.put(StringTables.stringArrayUpperU0[1], values.get(4).trim());
                requestParams.put(StringTables.stringArrayUpperU0[2], values.get(5).trim());
                requestParams.put(StringTables.stringArrayUpperU0[3], values.get(3).trim());
                requestParams.put(StringTables.stringArrayUpperU0[5], values.get(1).trim());
                requestParams.put(StringTables.stringArrayUpperU0[6], values.get(2).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.gas_payment))) {
                // Gas payment sends six values from positions 0 to 5, in row order.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperK[1]);
                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());

                requestParams.put(StringTables.stringArrayUpperL[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayUpperL[1], values.get(2).trim());

                requestParams.put(StringTables.stringArrayLowerS[0], values.get(3).trim());
                requestParams.put(StringTables.stringArrayLowerT[0], values.get(4).trim());
                requestParams.put(StringTables.stringArrayUpperO[1], values.get(5).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.donation_payment))) {
                // Donation sends five values from positions 0 to 4, in row order.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperY0[1]);

                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayUpperM[0], values.get(1).trim());
                requestParams.put(StringTables.stringArrayLowerS[0], values.get(2).trim());

                requestParams.put(StringTables.stringArrayLowerT[0], values.get(3).trim());
                requestParams.put(StringTables.stringArrayUpperO[1], values.get(4).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.water_bill_title))) {
                // Water bill uses three keys taken directly from StringTable for positions 1 to 3.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperI[1]);
                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTable.lookup(-46839380147996L), values.get(1).trim());
                requestParams.put(StringTable.lookup(-46886624788252L), values.get(2).trim());
                requestParams.put(StringTable.lookup(-46942459363100L), values.get(3).trim());

                requestParams.put(StringTables.stringArrayLowerT[0], values.get(4).trim());
                requestParams.put(StringTables.stringArrayUpperO[1], values.get(5).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.my_bank_wallet_ac))) {
                // Both wallet-account titles here send just two values, from positions 0 and 1.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayUpperZ0[0]);
                requestParams.put(StringTables.stringArrayLowerA1[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerA1[1], values.get(1).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.add_delet_to_wallet_acc_ft))) {
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerB1[0]);
                requestParams.put(StringTables.stringArrayLowerC1[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerC1[1], values.get(1).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.local_bank_wallet_acc_ft))) {
                // The local bank wallet request sends nine values, from positions 0 to 8. Position
                // 1 goes to E1[1] and position 2 to E1[0].
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerD1[0]);
                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerE1[1], values.get(1).trim());

                requestParams.put(StringTables.stringArrayLowerE1[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayLowerE1[2], values.get(3).trim());

                requestParams.put(StringTables.stringArrayLowerE1[3], values.get(4).trim());
                requestParams.put(StringTables.stringArrayLowerE1[4], values.get(5).trim());

                requestParams.put(StringTables.stringArrayLowerE1[5], values.get(6).trim());
                requestParams.put(StringTables.stringArrayLowerE1[6], values.get(7).trim());
                requestParams.put(StringTables.stringArrayLowerE1[7], values.get(8).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.road_tax_service))) {
                // Road tax sends positions 0 to 3, alternating between the N1 and A0 keys.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerM1[1]);
                requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                requestParams.put(StringTables.stringArrayLowerN1[0], values.get(1).trim());

                requestParams.put(StringTables.stringArrayLowerA0[0], values.get(2).trim());
                requestParams.put(StringTables.stringArrayLowerN1[1], values.get(3).trim());

            } else if (transactionTitle.equalsIgnoreCase(getResources().getString(R.string.international_remittance))) {
                // In the bank payment mode, each Q1 field that the mpesa mode reads from position
                // 4 or later is read one position higher. For example, T[0] moves from position 6
                // to 7 and Q1[3] from position 12 to 13. S[0] also moves from position 3 to 4,
                // while positions 0 to 3 keep the same keys as in the mpesa mode.
                requestParams = requestFactory.create(ConfirmationActivity.this, StringTables.stringArrayLowerP1[3]);

                if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE))
                        .equalsIgnoreCase(getResources().getString(R.string.paymentMode_type_mpesa))) {
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[1], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayLowerS[0], values.get(3).trim());

                    requestParams.put(StringTables.stringArrayLowerQ1[4], values.get(4).trim());
                    requestParams.put(StringTables.stringArrayLowerT[0], values.get(6).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[3], values.get(12).trim());

                    requestParams.put(StringTables.stringArrayLowerQ1[0], values.get(5).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[2], values.get(2).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[6], values.get(10).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[5], values.get(11).trim());
                    // In the mpesa mode, position 3 is sent twice: once under S[0] and once under
                    // Q1[7].
                    requestParams.put(StringTables.stringArrayLowerQ1[7], values.get(3).trim());

                } else if (StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.paymentMode_type_bank))) {
                    requestParams.put(StringTables.stringArrayLowerR[0], values.get(0).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[1], values.get(1).trim());
                    requestParams.put(StringTables.stringArrayLowerS[0], values.get(4).trim());

                    requestParams.put(StringTables.stringArrayLowerQ1[4], values.get(5).trim());
                    requestParams.put(StringTables.stringArrayLowerT[0], values.get(7).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[3], values.get(13).trim());

                    requestParams.put(StringTables.stringArrayLowerQ1[0], values.get(6).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[2], values.get(2).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[6], values.get(11).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[5], values.get(12).trim());
                    requestParams.put(StringTables.stringArrayLowerQ1[7], values.get(3).trim());
                }

            } else {
                // A title with no matching branch opens the MPin screen directly, passing the
                // details string and a fixed status message.
                IntentNavigator.openMPin(ConfirmationActivity.this,
                        details,
                        StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TITLE)),
                        StringTable.lookup(-46985409036060L));
            }
            // Execute Request
            if (AppUtils.isNetworkConnected(ConfirmationActivity.this)) {
                // A new task is created on each send and stored in the static field, replacing any
                // previous one. setActivity links the task back to this instance, and onDestroy
                // checks that link before clearing the field.
                ConfirmationActivity.requestTask = new RequestTask(
                        ConfirmationActivity.this);
                ConfirmationActivity.requestTask
                        .setActivity(ConfirmationActivity.this);
                // The request body is the string form of the RequestParams built above.
                ConfirmationActivity.requestTask.execute(requestParams.toString());
            } else {
                // When there is no network, nothing is sent and only the network error is shown.
                AppUtils.showNetworkError(ConfirmationActivity.this);
            }
        } catch (Exception e) {
            // Failures such as reading a position beyond the size of values are printed, and no
            // request is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The field is only cleared when the task belongs to this instance. This way, destroying
        // an older instance does not drop a newer instance's task.
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the status 02 message for wallet transfers in a custom dialog. The dialog cannot be
     * cancelled, so its only button both closes it and sends the same request again through
     * submitRequest.
     */
    public void showDialog(String statusMessage) {
        final Dialog dialog = new Dialog(ConfirmationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is made transparent, so only the content of the customdialog
        // layout is drawn.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.customdialog);

        TextView dialogTitle = dialog.findViewById(R.id.dilaogTitle);
        TextView dialogMessage = dialog.findViewById(R.id.dialogMessage);
        Button b = dialog.findViewById(R.id.dialogBtn);
        b.setText(getResources().getString(R.string.ok_str));
        dialogTitle.setTypeface(AppUtils.loadTypeface(this,
                AppConstants.FONT_REGULAR));
        dialogMessage.setTypeface(AppUtils.loadTypeface(this,
                AppConstants.FONT_REGULAR));
        b.setTypeface(AppUtils.loadTypeface(this, AppConstants.FONT_REGULAR));
        dialogMessage.setText(statusMessage);
        b.setOnClickListener((View v) -> {
            dialog.dismiss();
            // The resend rebuilds the request from values and creates a new RequestTask. The user
            // sees no extra confirmation screen.
            submitRequest();
        });

        dialog.show();

    }


}
