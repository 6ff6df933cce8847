/*
 * Screen that builds a once-off transfer request from a source account chosen in a spinner, plus
 * an amount, a beneficiary account number and remarks. onCreate inflates and binds the views, sets
 * their fonts, limits amount input, and fills the spinner from the account data saved in shared
 * preferences. The spinner listener keeps selectedAccount in step with the chosen row. On submit,
 * the three text fields are read and checked, a confirmation template is filled in, and the
 * confirmation screen opens. Back and home clicks leave the screen.
 */
package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.AccountSpinnerAdapter;
import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.StringTable;
import unnamed.StringUtils;

public class OnceOffMyBankFT extends AppCompatActivity {
    public Typeface typeface;
    public OnceOffMyBankFT activity;

    @BindView(R.id.selFrmAccLay)
    RelativeLayout srcAccLay;
    @BindView(R.id.sourceSpinner)
    Spinner srcAccSpin;

    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.edtBeneficiaryAccNumber)
    NoMenuEditText edtBeneficiaryAccNumber;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;

    @NonNull
    public String[] accountNames;
    @Nullable
    public AccountSpinnerAdapter srcAccAdapter;
    /**
     * Holds a StringTable entry until the spinner reports a selection, and is then overwritten
     * with the text of the chosen row.
     */
    @NonNull
    public String selectedAccount = StringTable.get(-44056241340188L);
    @NonNull
    public String beneficiaryAccNo = StringTable.get(-44060536307484L);
    @NonNull
    public String amount = StringTable.get(-44064831274780L);
    @NonNull
    public String remarks = StringTable.get(-44069126242076L);
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    public OnceOffMyBankFT() {
        StringTable.get(-44073421209372L);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.once_off_my_bank_ft);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AppUtils.styleStatusBar(OnceOffMyBankFT.this);

        // ButterKnife.bind must run after setContentView, because the bound views are looked up in
        // the inflated layout; every styling call below depends on those fields being set.
        activity = OnceOffMyBankFT.this;
        ButterKnife.bind(this);
        typeface = AppUtils.getTypeface(activity, AppConstants.TITLE_FONT);
        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.TITLE_FONT));
        postloginTitle.setText(getResources().getString(R.string.once_off_my_bank_title));
        edtAmount.setTypeface(AppUtils.getTypeface(activity, AppConstants.TEXT_FONT));
        edtBeneficiaryAccNumber.setTypeface(AppUtils.getTypeface(activity, AppConstants.TEXT_FONT));
        edtRemarks.setTypeface(AppUtils.getTypeface(activity, AppConstants.TEXT_FONT));
        btnSub.setTypeface(AppUtils.getTypeface(activity, AppConstants.TEXT_FONT));
        // setFilters replaces any filters set in the layout with one that caps the digits before
        // and after the decimal point, using the DigitsBeforeZero and DigitsAfterZero integer
        // resources.
        edtAmount.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(activity, edtAmount);

        // The saved accounts string is read from private preferences, with a StringTable default
        // when the key is absent, then decoded and cleaned before it is parsed.
        String accountObj = StringUtils.clean(AppUtils.decode(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.ACCOUNTS_KEY, StringTable.get(-44077716176668L))));
        // If parsing or adapter setup throws, the exception is dropped. The spinner then has no
        // adapter or listener, and selectedAccount keeps its initial value.
        try {
            accountNames = BillerUtils.getAccountList(accountObj, getResources().getString(R.string.source_account_title));
            srcAccAdapter = new AccountSpinnerAdapter(OnceOffMyBankFT.this, OnceOffMyBankFT.this, accountNames);
            srcAccAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            srcAccSpin.setAdapter(srcAccAdapter);
            srcAccSpin.setOnItemSelectedListener(new SourceAccountSelectedListener());
        } catch (Exception e) {
        }

    }

    public final class SourceAccountSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                // The selected row's view is cast to TextView. If that cast fails, or the view is
                // null, the exception is dropped and the previous selection stays.
                selectedAccount = ((TextView) view).getText().toString();
            } catch (Exception e) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }

    }

    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})

    public void onViewClicked(View view) {
        // Any exception thrown while handling a click ends the handler without further action.
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.backImg:
                    onBackPressed();
                    return;
                case R.id.btnSub:
                    // The fields are read at click time, so the request reflects what is shown
                    // when submit is pressed.
                    amount = edtAmount.getText().toString();
                    remarks = edtRemarks.getText().toString();
                    beneficiaryAccNo = edtBeneficiaryAccNumber.getText().toString();
                    // The checks run in order: source selection, then empty fields, then amount
                    // format, then account number. Because && short-circuits, a failing earlier
                    // check stops the later ones and no confirmation opens.
                    if (InputValidator.isSelectionValid(new String[]{selectedAccount}, activity)) {
                        if (!InputValidator.hasEmptyField(new String[]{amount, remarks, beneficiaryAccNo}, activity) && InputValidator.isValidAmount(activity, this.amount) && InputValidator.isValidAccountNumber(activity, this.beneficiaryAccNo)) {
                            // Each replace works on the previous result, filling five placeholders
                            // in turn: source account, beneficiary number, amount, remarks and
                            // bank type. The placeholder keys come from StringTable.
                            String message = StringUtils.replace(getResources().getString(R.string.onceOffFtReqConfmTemplate), StringTable.get(-44082011143964L), selectedAccount);
                            String message1 = StringUtils.replace(message, StringTable.get(-44124960816924L), beneficiaryAccNo);
                            String message2 = StringUtils.replace(message1, StringTable.get(-44176500424476L), amount);
                            String message3 = StringUtils.replace(message2, StringTable.get(-44215155130140L), remarks);
                            String message4 = StringUtils.replace(message3, StringTable.get(-44258104803100L), getResources().getString(R.string.my_bank_type));
                            IntentNavigator.openConfirmation(this.activity, message4, getResources().getString(R.string.once_off_ft_title), getResources().getString(R.string.once_off_my_bank_title));
                        }
                    }
                    return;
                case R.id.homeImg:
                    IntentNavigator.goHome(this.activity);
                    return;
            }
        } catch (Exception e) {

        }

    }
}
