/*
 * Screen for adding a beneficiary held at the user's own bank. The user enters an account number,
 * name and nickname. onCreate sets the fonts, title and input filters, and makes no network
 * request. On submit the account number and nickname must be non-empty and the account number must
 * pass validateAccountNumber. Only then does the screen open a confirmation whose template is
 * filled with the account number and nickname. Back and home clicks go through the same handler.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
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
import unnamed.AllowedTextFilter;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.StringTable;
import unnamed.StringUtils;
import unnamed.SurrogateFilter;

public class AddMyBankAccountBeneficiary extends AppCompatActivity {

    @BindView(R.id.edtBeneficiaryAccNumber)
    NoMenuEditText edtBeneficiaryAccNumber;
    @BindView(R.id.edtBeneficiaryName)
    NoMenuEditText edtBeneficiaryName;
    @BindView(R.id.edtBeneficiaryNickName)
    NoMenuEditText edtBeneficiaryNickName;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    /**
     * Self-reference set in onCreate, used as the Context for validators and navigation.
     */
    public AddMyBankAccountBeneficiary activity;
    @NonNull
    public String accNumber;
    public String nickName;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);

        this.setContentView(R.layout.my_bank_beneficiary);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AppUtils.setStatusBarPrimary(this);

        this.activity = this;
        // Must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        this.postloginTitle.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));
        this.postloginTitle.setText(this.getResources().getString(R.string.add_my_bank_acc_ft));
        this.edtBeneficiaryName.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));
        this.edtBeneficiaryAccNumber.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));
        this.edtBeneficiaryNickName.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.textFont));
        this.btnSub.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.buttonFont));
        AllowedTextFilter allowedTextFilter = InputValidator.allowedTextFilter;
        // The surrogate filter goes on the account number and nickname, not on the name.
        SurrogateFilter surrogateFilter = InputValidator.surrogateFilter;
        this.edtBeneficiaryName.setFilters(new InputFilter[]{allowedTextFilter, new InputFilter.LengthFilter(this.getResources().getInteger(R.integer.benfnameMaxLen))});
        // The cap here is accNoMaxLen, unlike the IBAN cap on the local-bank screen.
        this.edtBeneficiaryAccNumber.setFilters(new InputFilter[]{surrogateFilter, new InputFilter.LengthFilter(this.getResources().getInteger(R.integer.accNoMaxLen))});
        // The nickname gets the surrogate filter, the allowed-text filter and the name length cap,
        // applied in that order.
        this.edtBeneficiaryNickName.setFilters(new InputFilter[]{surrogateFilter, allowedTextFilter, new InputFilter.LengthFilter(this.getResources().getInteger(R.integer.benfnameMaxLen))});

    }


    /**
     * Back, home and submit all route here and are told apart by view id.
     */
    @OnClick(value = {R.id.btnSub, R.id.homeImg, R.id.backImg})
    public void onViewClicked(final View view) {
        try {

            // The keyboard is hidden before any action, for every routed id.
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {


                case R.id.backImg:
                    this.onBackPressed();
                    break;

                case R.id.btnSub:


                    // Inputs are trimmed before validation, so whitespace-only input counts as
                    // empty.
                    this.accNumber = this.edtBeneficiaryAccNumber.getText().toString().trim();
                    String beneficiaryName = this.edtBeneficiaryName.getText().toString().trim();
                    this.nickName = this.edtBeneficiaryNickName.getText().toString().trim();
                    // Short-circuits: the empty check on account number and nickname runs first,
                    // and the account-number format check runs only if both are filled.
                    if (!InputValidator.hasEmptyField(new String[]{this.accNumber, this.nickName}, this.activity) && InputValidator.validateAccountNumber(this.activity, this.accNumber)) {


                        final String mProName = this.activity.getResources().getString(R.string.add_my_bank_acc_ft);
                        // Two nested replacements run innermost first: the account number token,
                        // then the nickname token. Both come from StringTable keys.
                        final String confirmMessage = StringUtils.replaceToken(StringUtils.replaceToken(this.activity.getResources().getString(R.string.addMyBankReqConfirmTemplate), StringTable.get(-38876510781212L), this.accNumber), StringTable.get(-38919460454172L), this.nickName.trim());
                        // The confirmation screen receives the message and the title held in
                        // mProName.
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

}
