/*
 * Lets the user pick an M-Pesa or a bank payout option and shows a RemittanceSubformFragment for
 * the chosen option inside the framelayout container. onCreate copies the country name, country
 * code and bank list from the launching intent into fields, then selects the M-Pesa option by
 * default. showMpesaForm and showBankForm restyle both option layouts, set paymentMode from a
 * string resource and call openSubForm. openSubForm packs paymentMode and the three intent values
 * into the fragment's arguments. These four string fields are the state shared between the steps,
 * so they must be filled before openSubForm runs.
 */
package com.jalretix.mybank.postlogin.mb.remittance;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.util.Objects;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.StringTable;

public class InternationalRemittanceForm extends AppCompatActivity {
    /**
     * Holds the string resource for the selected option; it starts empty, and each show method
     * sets it before calling openSubForm.
     */
    @NonNull
    public String paymentMode = "";
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.tvMpesa)
    TextView tvMpesa;
    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.mpesaLay)
    LinearLayout mpesaLay;
    @BindView(R.id.bankLay)
    LinearLayout bankLay;
    /**
     * Country name, country code and bank list are read from intent extras in onCreate and passed
     * unchanged to the fragment.
     */
    @NonNull
    public String countryName = "";
    @NonNull
    public String countryCode = "";
    @NonNull
    public String bankList = "";
    /**
     * Self reference set in onCreate and used as the context for typeface, keyboard and navigation
     * calls.
     */
    public InternationalRemittanceForm activity;

    /**
     * Marks the bank option as selected: its layout gets the outlined background and white text,
     * while the M-Pesa option goes back to the plain background and black text.
     */
    public final void showBankForm() {
        try {
            bankLay.setBackground(getResources().getDrawable(R.drawable.bg_outerline_skyblue));
            tvBank.setTextColor(getResources().getColor(R.color.white));

            mpesaLay.setBackground(getResources().getDrawable(R.drawable.bg_skblue));
            tvMpesa.setTextColor(getResources().getColor(R.color.black));

            paymentMode = getResources().getString(R.string.paymentMode_type_bank);
            openSubForm();
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    /**
     * Mirror of showBankForm with the two options swapped; onCreate calls it, so M-Pesa is the
     * initial selection.
     */
    public final void showMpesaForm() {
        try {
            mpesaLay.setBackground(getResources().getDrawable(R.drawable.bg_outerline_skyblue));
            tvMpesa.setTextColor(getResources().getColor(R.color.white));

            bankLay.setBackground(getResources().getDrawable(R.drawable.bg_skblue));
            tvBank.setTextColor(getResources().getColor(R.color.black));

            paymentMode = getResources().getString(R.string.paymentMode_type_mpesa);
            openSubForm();
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    /**
     * Builds a new fragment on every call and replaces whatever framelayout holds, tagging it with
     * the class's simple name. Each call also pushes a back stack entry, so switching options
     * three times leaves three entries.
     */
    public final void openSubForm() {
        try {
            String paymentMode = this.paymentMode;
            String bankList = this.bankList;
            String countryName = this.countryName;
            String countryCode = this.countryCode;

            Fragment localFragment;
            localFragment = (Fragment) new RemittanceSubformFragment();
            Bundle localBundle = new Bundle();
            // Keys are fetched from StringTable; the fragment has to read its arguments with these
            // same keys to get these values.
            localBundle.putString(StringTable.decode(-59737166937884L), paymentMode);
            localBundle.putString(StringTable.decode(-59788706545436L), bankList);
            localBundle.putString(StringTable.decode(-59827361251100L), countryName);
            localBundle.putString(StringTable.decode(-59878900858652L), countryCode);
            localFragment.setArguments(localBundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.framelayout, localFragment, localFragment.getClass().getSimpleName()).addToBackStack(null).commit();
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);;
        ActivitySetup.setup(this);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the inflated layout.
        setContentView(R.layout.activity_international_remittance);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        ButterKnife.bind(this);

        try {
            String typeface = AppConstants.FONT_FAMILY;
            AppUtils.loadTypeface(activity, typeface);
            postloginTitle.setTypeface(AppUtils.loadTypeface(activity, typeface));
            tvMpesa.setTypeface(AppUtils.loadTypeface(activity, typeface));
            tvBank.setTypeface(AppUtils.loadTypeface(activity, typeface));
            postloginTitle.setText(getResources().getString(R.string.international_remittance));

            // If any extra is missing, requireNonNull throws and control jumps to the catch, so
            // showMpesaForm is skipped and no sub form is shown.
            countryName = Objects.requireNonNull(getIntent().getStringExtra("countryName"));
            countryCode = Objects.requireNonNull(getIntent().getStringExtra("countryCode"));
            bankList = Objects.requireNonNull(getIntent().getStringExtra("bankList"));

            showMpesaForm();
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    /**
     * Not calling super makes the system back key do nothing here, and fragment back stack entries
     * are not popped by it; backImg is the exit.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Hides the keyboard before every action. Back finishes only this activity, while home hands
     * control to IntentNavigator.openDashboard.
     */
    @OnClick({R.id.mpesaLay, R.id.bankLay, R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.mpesaLay:
                    showMpesaForm();
                    break;
                case R.id.bankLay:
                    showBankForm();
                    break;
                case R.id.backImg:
                    finish();
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }
}
