/*
 * Collects eight details of an international bank beneficiary from text fields, checks them, fills
 * them into a confirmation template and opens the confirmation screen with the result. onCreate
 * inflates the layout, binds the views, then sets fonts and input filters. The submit branch of
 * onViewClicked first copies the trimmed field text into the public string fields. It then needs
 * InputValidator.hasEmptyField to return false, an account number of at least 8 characters and a
 * SWIFT code that passes validateFieldLength. Only then does it put each value in place of its
 * placeholder token. Submit, back and home clicks arrive through the listeners set by the view
 * binding.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import unnamed.ResponseCallback2;
import unnamed.StringTable;
import unnamed.StringUtils;

public class AddInternationalBankAccountBeneficiary extends AppCompatActivity implements ResponseCallback2 {

    /**
     * These are set only in the submit branch of onViewClicked, from trimmed field text, and hold
     * null before the first submit.
     */
    @NonNull
    public String accountNumber, name, nickName, bankName,
            address, country, swiftCode, bankAddress;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.edtBeneficiaryAccNumber)
    NoMenuEditText edtBeneficiaryAccNumber;
    @BindView(R.id.edtBeneficiaryAccName)
    NoMenuEditText edtBeneficiaryName;
    @BindView(R.id.edtBeneficiaryBankName)
    NoMenuEditText edtBeneficiaryBankName;
    @BindView(R.id.edtBeneficiaryNickName)
    NoMenuEditText edtBeneficiaryNickName;
    @BindView(R.id.edtBeneficiaryAddress)
    NoMenuEditText edtBeneficiaryAddress;
    @BindView(R.id.edtBeneficiaryCountry)
    NoMenuEditText edtBeneficiaryCountry;
    @BindView(R.id.edtBeneficiaryBankSwiftCode)
    NoMenuEditText edtBeneficiaryBankSwiftCode;
    @BindView(R.id.edtBeneficiaryBankAddress)
    NoMenuEditText edtBeneficiaryBankAddress;

    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.selBenBankNameLay)
    RelativeLayout selBenBankNameLay;
    @BindView(R.id.benBankNameSpinner)
    Spinner benBankNameSpinner;


    /**
     * Set to this activity in onCreate and used as the context for dialogs, validation and
     * navigation in onViewClicked.
     */
    public AddInternationalBankAccountBeneficiary activity;

    public AddInternationalBankAccountBeneficiary() {
        // Decoded value is not used
        StringTable.decode(-37738344447772L);
    }

    @Override
    public final void showError(String v) {
        try {
            // Always falls through to the server error dialog
            throw null;
        } catch (Exception ex) {
            AppUtils.showServerErrorDialog(this);
        }
    }

    /**
     * Calls finish after the default back handling, so the back image branch closes this screen
     * the same way.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityInitializer.initialize(this);
        ActivitySetup.configure(this);
        // The layout must be inflated before ButterKnife.bind, which looks up every bound view in
        // it.
        setContentView(R.layout.international_bank_beneficiary);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(AddInternationalBankAccountBeneficiary.this);
        }

        activity = AddInternationalBankAccountBeneficiary.this;
        ButterKnife.bind(this);

        AppUtils.loadTypeface(activity, AppConstants.titleFont);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.titleFont));
        postloginTitle.setText(getResources().getString(R.string.add_international_bank_acc_ft));

        // Only the name, account number, nickname, bank name and bank address fields get the title
        // font here. Address, country and SWIFT code keep whatever font the layout gives them.
        edtBeneficiaryName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.titleFont));
        edtBeneficiaryAccNumber.setTypeface(AppUtils.loadTypeface(activity, AppConstants.titleFont));
        edtBeneficiaryNickName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.titleFont));
        edtBeneficiaryBankName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.titleFont));
        edtBeneficiaryBankAddress.setTypeface(AppUtils.loadTypeface(activity, AppConstants.titleFont));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.buttonFont));

        // setFilters replaces any filters from the layout, including a maxLength attribute, so
        // every field set here is capped only at the benfnameMaxLen integer resource. The account
        // number and bank address fields get no filter here.
        edtBeneficiaryBankName.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))
        });
        // Filters run in array order, so allowedTextFilter acts first and the length cap counts
        // only the characters it lets through.
        edtBeneficiaryName.setFilters(new InputFilter[]{
                InputValidator.allowedTextFilter,
                new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))
        });
        edtBeneficiaryNickName.setFilters(new InputFilter[]{
                InputValidator.allowedTextFilter,
                new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))
        });
        edtBeneficiaryCountry.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))
        });
        // Only the SWIFT code field uses surrogateFilter, which runs ahead of the same length cap.
        edtBeneficiaryBankSwiftCode.setFilters(new InputFilter[]{
                InputValidator.surrogateFilter,
                new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))
        });
        edtBeneficiaryAddress.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))
        });

    }

    /**
     * Keyboard hiding runs first for all three views. The branch is then chosen by view id.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.backImg:
                    onBackPressed();
                    break;
                case R.id.btnSub:

                    // Each value is trimmed, so a field holding only spaces reaches hasEmptyField
                    // as an empty string.
                    accountNumber = edtBeneficiaryAccNumber.getText().toString().trim();
                    name = edtBeneficiaryName.getText().toString().trim();
                    nickName = edtBeneficiaryNickName.getText().toString().trim();
                    bankName = edtBeneficiaryBankName.getText().toString().trim();
                    address = edtBeneficiaryAddress.getText().toString().trim();
                    country = edtBeneficiaryCountry.getText().toString().trim();
                    swiftCode = edtBeneficiaryBankSwiftCode.getText().toString().trim();
                    bankAddress = edtBeneficiaryBankAddress.getText().toString().trim();

                    // Continues only when hasEmptyField returns false for these eight
                    // values, passed in this order.
                    if (!InputValidator.hasEmptyField(new String[]{accountNumber, name, nickName, bankName, address, country, swiftCode, bankAddress}, activity)) {
                        // Account number needs at least 8 characters
                        boolean validAccLength = false;
                        // An exception inside this inner try leaves validAccLength false, so the
                        // submit stops at this point.
                        AppCompatActivity context = activity;
                        try {
                            // Length is counted after trimming. For example, "12345678" passes,
                            // while " 1234567 " trims to 7 characters, shows the minimum-length
                            // message and leaves validAccLength false.
                            if (accountNumber.length() < 8) {
                                AppUtils.showMessageDialog(context,
                                        context.getResources().getString(R.string.acc_number_once_off_international_min_err));
                            } else {
                                validAccLength = true;
                            }
                        } catch (Exception ex) {
                        }
                        // Because && short-circuits, validateFieldLength runs only after the
                        // length check passes. It receives swiftCode with lookupKeys[7] and
                        // sizes[3], and must return true for the confirmation to open.
                        if (validAccLength &&
                                InputValidator.validateFieldLength(swiftCode,
                                        InputValidator.lookupKeys[7], InputValidator.sizes[3],
                                        activity)) {

                            // Each replacePlaceholder call swaps one token from StringTable.decode
                            // for one value, and each step's output is the input to the next. The
                            // order is account number, bank name, name, nickname, address,
                            // country, SWIFT code, bank address.
                            String MESSAGE_BODY = StringUtils.replacePlaceholder(getResources().getString(R.string.addInterBankReqConfirmTemplate),
                                    StringTable.decode(-37850013597468L),
                                    accountNumber);

                            MESSAGE_BODY = StringUtils.replacePlaceholder(MESSAGE_BODY,
                                    StringTable.decode(-37892963270428L),
                                    bankName.trim());

                            MESSAGE_BODY = StringUtils.replacePlaceholder(MESSAGE_BODY,
                                    StringTable.decode(-37987452550940L),
                                    name);

                            MESSAGE_BODY = StringUtils.replacePlaceholder(MESSAGE_BODY,
                                    StringTable.decode(-38064761962268L),
                                    nickName.trim());

                            MESSAGE_BODY = StringUtils.replacePlaceholder(MESSAGE_BODY,
                                    StringTable.decode(-38112006602524L),
                                    address.trim());

                            MESSAGE_BODY = StringUtils.replacePlaceholder(MESSAGE_BODY,
                                    StringTable.decode(-38202200915740L),
                                    country.trim());

                            MESSAGE_BODY = StringUtils.replacePlaceholder(MESSAGE_BODY,
                                    StringTable.decode(-38245150588700L),
                                    swiftCode.trim());

                            MESSAGE_BODY = StringUtils.replacePlaceholder(MESSAGE_BODY,
                                    StringTable.decode(-38313870065436L),
                                    bankAddress.trim());

                            // The filled message and the screen title go to the confirmation
                            // screen. This method makes no request of its own.
                            IntentNavigator
                                    .openConfirmation(activity,
                                            MESSAGE_BODY,
                                            getResources().getString(R.string.add_international_bank_acc_ft));
                        }
                    }

                    break;
                // Unlike the back branch, home opens the dashboard without calling finish.
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception ex) {
        }
    }
}
