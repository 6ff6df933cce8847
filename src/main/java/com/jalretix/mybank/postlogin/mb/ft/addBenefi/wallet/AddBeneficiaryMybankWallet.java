/*
 * Screen for adding a beneficiary to a wallet at the app's own bank. Unlike the local bank screen,
 * it makes no server call. onCreate styles the fields and sets their input filters, and
 * onViewClicked reads the form, checks the account number and nickname, and passes a
 * two-placeholder confirmation message to the next screen.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet;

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
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class AddBeneficiaryMybankWallet extends AppCompatActivity {

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.edtBeneficiaryAccNumber)
    NoMenuEditText edtBeneficiaryAccNumber;
    @BindView(R.id.edtBeneficiaryName)
    NoMenuEditText edtBeneficiaryName;

    @BindView(R.id.edtBeneficiaryNickName)
    NoMenuEditText edtBeneficiaryNickName;

    @BindView(R.id.btnSub)
    Button btnSub;

    public AddBeneficiaryMybankWallet activity;
    public String nickName;
    @NonNull
    public String accountNumber;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    /**
     * setContentView must come before ButterKnife.bind so the bound views exist. Everything after
     * it is styling and input filters.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.my_bank_beneficiary);
        if (Build.VERSION.SDK_INT >= 21) {
            // The window styling is applied only on API 21 and above.
            AppUtils.applyWindowStyle(this);
        }
        activity = this;
        ButterKnife.bind(activity);
        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        postloginTitle.setText(getResources().getString(R.string.my_bank_wallet_ac));
        edtBeneficiaryName.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        edtBeneficiaryAccNumber.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        edtBeneficiaryNickName.setTypeface(AppUtils.getTypeface(activity, AppConstants.textFont));
        btnSub.setTypeface(AppUtils.getTypeface(activity, AppConstants.buttonFont));
        edtBeneficiaryName.setFilters(new InputFilter[]{InputValidator.allowedTextFilter,
                new InputFilter.LengthFilter((getResources().getInteger(R.integer.benfnameMaxLen)))});
        // The account number gets surrogateFilter and the accNoMaxLen cap, but no numeric input
        // type is set here.
        edtBeneficiaryAccNumber.setFilters(new InputFilter[]{InputValidator.surrogateFilter,
                new InputFilter.LengthFilter((getResources().getInteger(R.integer.accNoMaxLen)))});

        // The nickname gets both character filters plus the benfnameMaxLen cap.
        edtBeneficiaryNickName.setFilters(new InputFilter[]{InputValidator.surrogateFilter,
                InputValidator.allowedTextFilter,
                new InputFilter.LengthFilter((getResources().getInteger(R.integer.benfnameMaxLen)))});
    }


    /**
     * The keyboard is hidden first. Submit runs the empty-field check, then account number
     * validation, and navigates only if both pass.
     */
    @OnClick({R.id.backImg, R.id.btnSub, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.backImg:
                    onBackPressed();
                    break;

                case R.id.btnSub:
                    accountNumber = edtBeneficiaryAccNumber.getText().toString().trim();
                    String beneficiaryName = edtBeneficiaryName.getText().toString().trim();
                    nickName = edtBeneficiaryNickName.getText().toString().trim();
                    // Only the account number and nickname are checked for emptiness.
                    if (InputValidator.hasEmptyField(new String[]{accountNumber, nickName},
                            activity)) {

                    } else {
                        if (InputValidator.validateAccountNumber(activity, accountNumber)) {

                            String brandConfirmationMessage = getResources().getString(R.string.addMyBankReqConfirmTemplate);

                            // The two decoded placeholders are replaced one after another in the
                            // template, the second working on the output of the first.
                            brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39778453913372L), accountNumber);
                            brandConfirmationMessage = StringUtils.replacePlaceholder(brandConfirmationMessage, StringDecoder.decode(-39821403586332L), nickName.trim());

                            // The filled message and the screen title go to the confirmation
                            // screen.
                            IntentNavigator.showConfirmation(activity, brandConfirmationMessage,
                                    getResources().getString(R.string.my_bank_wallet_ac));

                        }
                    }
                    break;

                case R.id.homeImg:
                    IntentNavigator.goHome(activity);
                    break;

            }
        } catch (Exception e) {
        }
    }

}
