/*
 * Screen where the user enters a mobile number, a name and a nickname for a wallet beneficiary and
 * submits them for confirmation. onCreate sets the layout, binds the views with ButterKnife,
 * applies fonts and attaches input filters that limit characters and length. Each click on back,
 * submit or home reaches onViewClicked, which hides the keyboard and branches on the view id. On
 * submit it reads and checks the fields, fills a string template with the values, and passes the
 * result to IntentNavigator.openConfirmation. The mobileNumber and nickName fields keep the values
 * read on the last submit click.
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
import unnamed.StringTable;
import unnamed.StringUtils;

public class AddBeneficaryToWallet extends AppCompatActivity {

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.edtBeneficiaryAccName)
    NoMenuEditText edtBeneficiaryName;
    @BindView(R.id.edtBeneficiaryMblNumber)
    NoMenuEditText edtBeneficiaryMblNumber;
    @BindView(R.id.edtBeneficiaryNickName)
    NoMenuEditText edtBeneficiaryNickName;
    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * Points to this same instance. It is set in onCreate and then used as the Context for
     * binding, fonts, validation and navigation, so it is null until onCreate runs.
     */
    public AddBeneficaryToWallet activity;
    @NonNull
    public String mobileNumber;
    public String nickName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.towallet_beneficiary);
        // The white status bar is applied only on API 21 (Lollipop) and later; older devices keep
        // their default status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(AddBeneficaryToWallet.this);
        }
        activity=AddBeneficaryToWallet.this;
        // Binding must come after setContentView, because the bound views are looked up in that
        // layout; otherwise the field uses below would find null.
        ButterKnife.bind(activity);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity,AppConstants.FONT_REGULAR));
        postloginTitle.setText(getResources().getString(R.string.add_delet_to_wallet_acc_ft));
        edtBeneficiaryName.setTypeface(AppUtils.loadTypeface(activity,AppConstants.FONT_REGULAR));
        edtBeneficiaryMblNumber.setTypeface(AppUtils.loadTypeface(activity,AppConstants.FONT_REGULAR));
        edtBeneficiaryNickName.setTypeface(AppUtils.loadTypeface(activity,AppConstants.FONT_REGULAR));
        btnSub.setTypeface(AppUtils.loadTypeface(activity,AppConstants.FONT_BOLD));

        // Filters run in array order on each edit. The name gets allowedTextFilter with a cap from
        // benfnameMaxLen, the mobile number gets surrogateFilter with a cap from mobNo, and the
        // nickname gets both filters with the same cap as the name.
        edtBeneficiaryName.setFilters(new InputFilter[]{InputValidator.allowedTextFilter,new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
        edtBeneficiaryMblNumber.setFilters(new InputFilter[]{InputValidator.surrogateFilter,new InputFilter.LengthFilter(getResources().getInteger(R.integer.mobNo))});
        edtBeneficiaryNickName.setFilters(new InputFilter[]{InputValidator.surrogateFilter,InputValidator.allowedTextFilter,new InputFilter.LengthFilter(getResources().getInteger(R.integer.benfnameMaxLen))});
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AddBeneficaryToWallet.this.finish();
    }


    @OnClick(value = {R.id.backImg, R.id.btnSub, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden on every handled click, back and home included, before the
            // branch on the view id.
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.backImg:
                    onBackPressed();
                    break;
                case R.id.btnSub:
                    // The value is trimmed before it is checked, so an entry of " 712 " is stored
                    // and validated as "712".
                    mobileNumber = edtBeneficiaryMblNumber.getText().toString().trim();
                    // the name is read but not used further
                    edtBeneficiaryName.getText().toString();
                    nickName = edtBeneficiaryNickName.getText().toString().trim();
                    // Only the mobile number and the nickname go to hasEmptyField, so an empty
                    // name field does not stop the submit.
                    String[] stringParam = new String[]{mobileNumber,nickName};
                    // Note the negation: the flow continues only when hasEmptyField
                    // returns false and validateWalletMobile returns true. Otherwise nothing more
                    // happens on this click.
                    if (!InputValidator.hasEmptyField(stringParam, activity)) {
                        if (InputValidator.validateWalletMobile(activity,mobileNumber)) {
                            // The template's two placeholders are replaced one at a time: the
                            // first key is replaced with the mobile number and the second with the
                            // nickname.
                            String msg = getResources().getString(R.string.addToWalletAcReqConfirmTemplate);
                            String param1 = StringTable.decode(-38966705094428L);
                            msg = StringUtils.replacePlaceholder(msg, param1, mobileNumber);
                            String param2 = StringTable.decode(-39031129603868L);
                            msg = StringUtils.replacePlaceholder(msg, param2,nickName.trim());

                            // The string passed second is the same resource that onCreate puts in
                            // postloginTitle.
                            IntentNavigator.openConfirmation(activity, msg, getResources().getString(R.string.add_delet_to_wallet_acc_ft));

                        }
                    }


                    break;
                case R.id.homeImg:
                    // The dashboard is opened without calling finish here, unlike the back branch,
                    // which goes through onBackPressed.
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        }catch (Exception e){

        }

    }
}
