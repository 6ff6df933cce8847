/*
 * Collects a wallet-to-wallet one-off transfer on one screen and hands it on for confirmation.
 * onCreate inflates the layout and binds the views. It then styles them, filters the amount field
 * and fills the source spinner from accounts decoded out of shared preferences. The nested
 * listener keeps selectedSourceAccount in step with the spinner. onViewClicked, reached through
 * the binding's click listeners, reads the three text fields, validates them in a fixed order and
 * fills a confirmation template before opening the confirmation screen.
 */
package com.jalretix.mybank.postlogin.mb.ft.onaceOff.wallet;

import android.content.SharedPreferences;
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

import unnamed.ActivityInitializer;
import unnamed.AccountSpinnerAdapter;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.StringTable;
import unnamed.StringUtils;

public class WalletToWalletAccountOnceOffFT extends AppCompatActivity
{

    /**
     * Assigned by ButterKnife.bind in onCreate, so these view fields stay null until that call.
     */
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;

    @BindView(R.id.edtBeneficiaryMblNumber)
    NoMenuEditText edtBeneficiaryMblNumber;

    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;

    @BindView(R.id.btnSub)
    Button btnSub;

    @BindView(R.id.selFrmAccLay)
    RelativeLayout srcAccLay;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @BindView(R.id.sourceSpinner)
    Spinner srcAccSpin;

    public WalletToWalletAccountOnceOffFT activity;
    /**
     * The spinner listener overwrites this with the chosen row's text; until a row is selected it
     * keeps this table value, and submit validates whichever value it holds.
     */
    public @NonNull String selectedSourceAccount = StringTable.get(-45082738523932L);
    /**
     * Filled by BillerUtils.parseAccounts in onCreate; it stays null if that parse throws.
     */
    public @NonNull String [] sourceAccounts;
    public @NonNull String beneficiaryMobile = StringTable.get(-45087033491228L);
    public @NonNull String amount = StringTable.get(-45091328458524L);
    public @NonNull String remarks = StringTable.get(-45095623425820L);

    public @Nullable AccountSpinnerAdapter sourceAccAdapter;

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        this.finish();
    }

    public Typeface typeface;

    public WalletToWalletAccountOnceOffFT()
    {
        StringTable.get(-45099918393116L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.towallet_accountonceoffft_lay);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AppUtils.setStatusBarColor(this);
        }

        activity=this;
        // Binding must follow setContentView so the views it looks up already exist.
        ButterKnife.bind(this);

        typeface = AppUtils.getTypeface(activity, AppConstants.TITLE_FONT);
        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.TITLE_FONT));

        postloginTitle.setText(getResources().getString(R.string.wallet_to_Wallet_hint));

        edtAmount.setTypeface(AppUtils.getTypeface(activity, AppConstants.TEXT_FONT));
        edtBeneficiaryMblNumber.setTypeface(AppUtils.getTypeface(activity, AppConstants.TEXT_FONT));
        edtRemarks.setTypeface(AppUtils.getTypeface(activity, AppConstants.TEXT_FONT));
        btnSub.setTypeface(AppUtils.getTypeface(activity, AppConstants.TEXT_FONT));


        // Replaces any existing filters with one PatternLengthFilter sized from the
        // DigitsBeforeZero and DigitsAfterZero integer resources.
        edtAmount.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(activity,edtAmount);

        SharedPreferences sharedPreferences =getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE);
        // The stored account list is decoded first, and nullSafe then keeps a null result away
        // from the parse below.
        final String accountNumber = AppUtils.decode(sharedPreferences.getString(AppConstants.ACCOUNTS_KEY, StringTable.get(-45104213360412L)));
        String src = StringUtils.nullSafe(accountNumber);

        // If parsing or adapter setup throws, the spinner is left without an adapter or listener,
        // so selectedSourceAccount keeps its initial value.
        try
        {
            sourceAccounts = BillerUtils.parseAccounts(src,getResources().getString(R.string.source_account_title));
            sourceAccAdapter =new AccountSpinnerAdapter(this, this, sourceAccounts);
            sourceAccAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            srcAccSpin.setAdapter(sourceAccAdapter);
            srcAccSpin.setOnItemSelectedListener(new SourceAccountSelectedListener());
        }
        catch (Exception e)
        {
        }
    }

    @OnClick({R.id.btnSub, R.id.backImg, R.id.homeImg}) public void onViewClicked( View view ) {
        try
        {
            AppUtils.hideKeyboard(this);
            switch (view.getId())
            {
                case R.id.backImg:
                    onBackPressed();
                    break;
                case R.id.homeImg:
                    IntentNavigator.goHome(activity);
                    break;
                case R.id.btnSub:
                    // The texts are copied at submit time, so the checks below see the latest
                    // input.
                    amount = edtAmount.getText().toString();
                    remarks = edtRemarks.getText().toString();
                    beneficiaryMobile = edtBeneficiaryMblNumber.getText().toString();

                    // The checks stop at the first failure, in this order: source account, all
                    // three fields non-empty, amount format, then mobile number. For example, with
                    // an account selected but remarks empty, the second check stops the submit and
                    // the amount is never checked.
                    if (!InputValidator.validateSelection(new String[]{selectedSourceAccount}, activity))
                    {
                        return;
                    }

                    if (InputValidator.hasEmptyFields(new String[]{amount,remarks,beneficiaryMobile}, activity))
                    {
                        return;
                    }

                    if (!InputValidator.isValidAmount(activity, amount))
                    {
                        return;
                    }

                    if (!InputValidator.isValidMobileNumber(activity, beneficiaryMobile))
                    {
                        return;
                    }
                    // Each replace swaps one table-keyed placeholder for a value, in the order
                    // account, mobile, amount, remarks, then a fixed table value. The filled
                    // string goes to the confirmation screen with two title strings.
                    String reqSpec = getResources().getString(R.string.wallettowalletonceOffFtReqConfmTemplate);
                    reqSpec = StringUtils.replace(reqSpec,StringTable.get(-45108508327708L), selectedSourceAccount);
                    reqSpec = StringUtils.replace(reqSpec,StringTable.get(-45151458000668L), beneficiaryMobile);
                    reqSpec = StringUtils.replace(reqSpec,StringTable.get(-45215882510108L), amount);
                    reqSpec = StringUtils.replace(reqSpec,StringTable.get(-45254537215772L), remarks);
                    reqSpec = StringUtils.replace(reqSpec,StringTable.get(-45297486888732L), StringTable.get(-45327551659804L));
                    IntentNavigator.openConfirmation(activity,reqSpec,getResources().getString(R.string.once_off_ft_title),getResources().getString(R.string.once_off_wallet_to_wallet_title));
                    break;
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Registered on the source spinner in onCreate.
     */
    public final class SourceAccountSelectedListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public final void onItemSelected( AdapterView<?> adapterView, @SuppressWarnings("NullableProblems") View view, int position, long id )
        {
            try
            {
                // Reads the selected row's displayed text, so the row view must be a TextView; if
                // the cast fails or view is null, the catch keeps the previous selection.
                selectedSourceAccount = ((TextView) view).getText().toString();
            }
            catch ( Exception e )
            {
            }
        }
        @Override
        public final void onNothingSelected( AdapterView<?> adapterView )
        {

        }
    }
}
