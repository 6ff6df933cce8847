/*
 * Screen for adding a local bank account beneficiary: the user picks a bank from a spinner and
 * enters an account number, name, nickname, bank address and swift code. onCreate builds a request
 * and runs it on the shared static requestTask, with this activity as its callback. handleResponse
 * sorts the reply into error, timeout, session-expired or success, and on success stores the bank
 * list string and calls setupBankSpinner. Picking a bank fills the swift code field from that same
 * string. Submit validates the fields and opens a confirmation screen with a filled-in template.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AllowedTextFilter;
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
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class AddLocalBankAccountBeneficiary extends AppCompatActivity implements ResponseCallback2 {


    /**
     * Static, so it is shared by every instance. handleResponse reads its progressDialog, and
     * onDestroy clears it.
     */
    public static RequestTask requestTask;
    @BindView(R.id.edtBeneficiaryAccNumber)
    NoMenuEditText edtBeneficiaryAccNumber;
    @BindView(R.id.edtBeneficiaryAccName)
    NoMenuEditText edtBeneficiaryName;
    @BindView(R.id.edtBeneficiaryNickName)
    NoMenuEditText edtBeneficiaryNickName;
    @BindView(R.id.edtBeneficiaryBankName)
    NoMenuEditText edtBeneficiaryBankName;
    @BindView(R.id.edtBeneficiaryBankAddress)
    NoMenuEditText edtBeneficiaryBankAddress;
    @BindView(R.id.edtBeneficiaryBankSwiftCode)
    NoMenuEditText edtBeneficiaryBankSwiftCode;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.selBenBankNameLay)
    RelativeLayout selBenBankNameLay;
    @BindView(R.id.benBankNameSpinner)
    Spinner benBankNameSpinner;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    /**
     * Self-reference set in onCreate. It serves as the Context for helpers and as the callback
     * handed to requestTask.
     */
    public AddLocalBankAccountBeneficiary activity;
    @NonNull
    public String accNumber;
    public String beneficiaryName;
    public String nickName;
    public String selectedBankName;
    public String swiftCode;
    public String bankAddress;
    public Typeface typeface;
    @Nullable
    public ArrayAdapter<String> bankAdapter;
    @NonNull
    public String bankListData = StringTable.get(-38373999607580L);

    /**
     * Entries backing bankAdapter. The adapter styles position 0 as the prompt row, and the
     * selection listener skips it.
     */
    @NonNull
    public String[] bankNames;
    /**
     * Request parameters built once in onCreate by bankHelper and sent as the bank list request.
     */
    public RequestParams bankInfo;
    public final RequestFactory bankHelper = new RequestFactory();
    /**
     * Parsed form of the most recent reply, replaced on each successful parse in handleResponse.
     */
    public ResponseParser response;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both setup helpers run before setContentView, ahead of any view access.
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);

        this.setContentView(R.layout.local_bank_beneficiary);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AppUtils.setStatusBarPrimary(this);

        this.activity = this;
        // Binding must follow setContentView because it looks the views up in the inflated layout.
        // Until then every @BindView field is null.
        ButterKnife.bind(this);

        // Kept in a field so the spinner adapter can reuse the same font for its rows.
        this.typeface = AppUtils.loadTypeface(this.activity, AppConstants.textFont);
        this.postloginTitle.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));
        this.postloginTitle.setText(this.getResources().getString(R.string.add_local_bank_acc_ft));
        this.edtBeneficiaryName.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));
        this.edtBeneficiaryAccNumber.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));
        this.edtBeneficiaryNickName.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));
        this.edtBeneficiaryBankName.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));
        this.edtBeneficiaryBankAddress.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));
        this.edtBeneficiaryBankSwiftCode.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));

        this.edtBeneficiaryAccNumber.setHint(this.getResources().getString(R.string.hint_ibanNo_local));
        // The account number is limited only by ibanNoMaxLen, with no character filter, unlike the
        // name fields below.
        this.edtBeneficiaryAccNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.getResources().getInteger(R.integer.ibanNoMaxLen))});
        this.btnSub.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.buttonFont));

        // The name and nickname share the allowed-text filter and benfnameMaxLen. The bank name
        // gets only the length cap, and the address and swift code fields get no filters here.
        AllowedTextFilter allowedTextFilter = InputValidator.allowedTextFilter;
        this.edtBeneficiaryNickName.setFilters(new InputFilter[]{allowedTextFilter, new InputFilter.LengthFilter(this.getResources().getInteger(R.integer.benfnameMaxLen))});
        this.edtBeneficiaryName.setFilters(new InputFilter[]{allowedTextFilter, new InputFilter.LengthFilter(this.getResources().getInteger(R.integer.benfnameMaxLen))});
        this.edtBeneficiaryBankName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.getResources().getInteger(R.integer.benfnameMaxLen))});

        // The first request type picks which request buildRequest produces.
        String ft = StringTables.requestTypes[0];

        try {
            // If building or sending throws, the catch below swallows it: no request goes out and
            // the spinner stays unfilled.
            this.bankInfo = this.bankHelper.buildRequest(this.activity, ft);

            // Load the bank list; the response arrives in handleResponse
            if (AppUtils.isNetworkConnected(this.activity)) {
                requestTask = new RequestTask(this.activity);
                // The callback is set before execute so the reply reaches handleResponse on this
                // instance.
                requestTask.callback = this.activity;
                requestTask.execute(RequestParams.toPayload(this.bankInfo));
            } else {
                // Offline, only the network error is shown. The bank list is not requested again
                // from this screen.
                AppUtils.showNetworkError(this.activity);
            }
        } catch (Exception ignored) {
        }
    }




    /**
     * Back, home and submit all route here and are told apart by view id.
     */
    @OnClick(value = {R.id.btnSub, R.id.homeImg, R.id.backImg})
    public void onViewClicked(final View view) {
        try {
            // The keyboard is hidden first, for every routed id.
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {


                case R.id.backImg:
                    this.onBackPressed();
                    break;

                case R.id.btnSub:

                    // All inputs are trimmed. swiftCode is re-read from the text field, so an edit
                    // made after picking a bank wins over the looked-up code.
                    this.accNumber = this.edtBeneficiaryAccNumber.getText().toString().trim();
                    this.beneficiaryName = this.edtBeneficiaryName.getText().toString().trim();
                    this.nickName = this.edtBeneficiaryNickName.getText().toString().trim();
                    this.bankAddress = this.edtBeneficiaryBankAddress.getText().toString().trim();
                    this.swiftCode = this.edtBeneficiaryBankSwiftCode.getText().toString().trim();
                    final String mProName = this.activity.getResources().getString(R.string.add_local_bank_acc_ft);
                    // The checks short-circuit in order: bank selection, then all five fields
                    // non-empty, then IBAN format. If any one fails, no confirmation opens.
                    if (InputValidator.validateSelection(new String[]{this.selectedBankName}, this.activity) && !InputValidator.hasEmptyField(new String[]{this.accNumber, this.beneficiaryName, this.nickName, this.swiftCode, this.bankAddress}, this.activity) && InputValidator.validateIban((this.activity), this.accNumber)) {


                        // Six nested replacements run innermost first. The template's tokens are
                        // filled with the account number, name, bank name, swift code, address and
                        // nickname, in that order. A template holding all six tokens comes out
                        // with every one replaced.
                        final String confirmMessage = StringUtils.replaceToken(StringUtils.replaceToken(StringUtils.replaceToken(StringUtils.replaceToken(StringUtils.replaceToken(StringUtils.replaceToken(this.activity.getResources().getString(R.string.addLocalBankReqConfirmTemplate), StringTable.get(-38485668757276L), this.accNumber), StringTable.get(-38528618430236L), this.beneficiaryName), StringTable.get(-38605927841564L), this.selectedBankName.trim()), StringTable.get(-38700417122076L), this.swiftCode.trim()), StringTable.get(-38769136598812L), this.bankAddress.trim()), StringTable.get(-38829266140956L), this.nickName.trim());
                        // The confirmation screen gets the built message and the screen title held
                        // in mProName.
                        IntentNavigator.openConfirmation(this.activity, confirmMessage, mProName);
                    }
                    break;


                case R.id.homeImg:
                    IntentNavigator.openDashboard(this.activity);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void handleResponse(final String response2) {
        try {
            // The progress dialog is dismissed before any branch, so every outcome, error or
            // success, closes it.
            requestTask.progressDialog.dismiss();
            // A null reply is treated as empty through nullToEmpty and ends in the generic server
            // error.
            if (StringUtils.nullToEmpty(response2).isEmpty() || StringUtils.nullToEmpty(response2).length() == 0) {
                AppUtils.showServerErrorDialog(this);
            } else if (response2.equalsIgnoreCase(this.getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(this);
            } else {
                this.response = new ResponseParser(response2);
                // A parsed reply with neither an error message nor data counts as a server error.
                if (StringUtils.nullToEmpty(this.response.getErrorMessage()).length() == 0 && StringUtils.nullToEmpty(this.response.getResponseData()).length() == 0) {
                    AppUtils.showServerErrorDialog(this);
                } else if (this.response.getStatusCode().length() != 0 && this.response.getErrorCode().length() == 0) {
                    // Even with a status code, an empty status message is treated as a server
                    // error.
                    if (this.response.getStatusMessage().length() == 0) {
                        AppUtils.showServerErrorDialog(this);
                    } else if (this.response.getStatusCode().equals(this.getResources().getString(R.string.statusCode_00))) {
                        // The bank list is read from one named field of the reply. Its value
                        // replaces bankListData before the spinner is built from it.
                        ResponseField responseField = this.response.getField(FieldKeyHelper.toKey(StringTable.get(-38378294574876L)));
                        this.bankListData = ResponseField.getValue(responseField);
                        this.setupBankSpinner();
                    } else {
                        // Non-success status codes show the server's status message as is.
                        AppUtils.showErrorMessage(this, this.response.getStatusMessage());
                    }
                } else {
                    // The session-expired code, matched ignoring case, gets a dedicated dialog.
                    // Other error codes show the error message.
                    if (this.response.getErrorCode().equalsIgnoreCase(this.getResources().getString(R.string.statusCode_98))) {
                        AppUtils.showSessionExpiredDialog(this, this.response.getErrorMessage());
                    } else {
                        AppUtils.showErrorMessage(this, this.response.getErrorMessage());
                    }
                }
            }
        } catch (Exception ignored) {
            // Any exception, including a parse failure or a null requestTask, falls back to the
            // generic server error.
            AppUtils.showServerErrorDialog(this);
        }
    }


    public final void setupBankSpinner() {
        try {
            // Splits bankListData into records on the first record delimiter and takes fields
            // using the first field delimiter. The selBankName text is passed along as the prompt
            // entry.
            this.bankNames = BillerUtils.collectSplitFieldArray(this.bankListData, this.getResources().getString(R.string.selBankName), AppConstants.recordDelimiters[0], AppConstants.fieldDelimiters[0]);


            // An anonymous subclass changes only how rows are styled. The entries come from
            // bankNames.
            this.bankAdapter = new ArrayAdapter<String>(this.activity, R.layout.simple_spinner_item, this.bankNames) {
                @Override
                public @NonNull
                final View getDropDownView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    ((TextView) view).setTypeface(typeface);

                    final TextView tv = new TextView(this.getContext());
                    view = tv;
                    // The first entry is the hint; it is hidden in the dropdown list
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        // Position 0 gets a fresh zero-height TextView, so the prompt takes no
                        // space in the open list.
                        tv.setHeight(0);
                    } else {

                        // A null convertView forces a fresh row. A recycled view here might be the
                        // zero-height one made for position 0, which would stay invisible.
                        view = super.getDropDownView(position, null, parent);
                        ((TextView) view).setTypeface(typeface);
                        ((TextView) view).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }

                @NonNull
                @Override
                public final View getView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
                    // The closed spinner shows the prompt in the hint color and a chosen bank in
                    // the primary color.
                    final View view = super.getView(position, convertView, parent);
                    final TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {

                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }
            };
            // The dropdown layout is set before the adapter is attached, so open rows use it from
            // the first display.
            this.bankAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            this.benBankNameSpinner.setAdapter(this.bankAdapter);
            // The listener is attached after the adapter so it reads the newly built list.
            this.benBankNameSpinner.setOnItemSelectedListener(new BankSpinnerListener());
        } catch (final Exception ignored) {
        }
    }

    /**
     * An inner class, so it writes the outer activity's selectedBankName and swiftCode.
     */
    public final class BankSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {

            try {
                // The name is read from the row's displayed text, so position 0 stores the
                // prompt's text. validateSelection later receives that text.
                AddLocalBankAccountBeneficiary.this.selectedBankName = ((TextView) view).getText().toString();
                if (position != 0 && AddLocalBankAccountBeneficiary.this.selectedBankName.length() != 0) {
                    // Looks up the record whose name matches, using the first record delimiter but
                    // the second field delimiter. This differs from the split in setupBankSpinner.
                    AddLocalBankAccountBeneficiary.this.swiftCode = BillerUtils.findSplitMatch(AddLocalBankAccountBeneficiary.this.bankListData, AddLocalBankAccountBeneficiary.this.selectedBankName, AppConstants.recordDelimiters[0], AppConstants.fieldDelimiters[1]);
                    AddLocalBankAccountBeneficiary.this.edtBeneficiaryBankSwiftCode.setText(AddLocalBankAccountBeneficiary.this.swiftCode);
                    // The field is filled and made visible, but it stays editable. Submit re-reads
                    // its text.
                    AddLocalBankAccountBeneficiary.this.edtBeneficiaryBankSwiftCode.setVisibility(View.VISIBLE);

                }
            } catch (final Exception ignored) {
            }

        }

        @Override
        public final void onNothingSelected(final AdapterView<?> arg0) {

        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared task only if this instance owns it, so a task started by another
        // instance is left alone.
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
