/*
 * Shows a two-tab chooser for self-registration. MbSelfRegistrationFragment backs the
 * bank-customer tab and WalletSelfRegistrationFragment the other-bank tab, both inside
 * framelayout. Clicks on either tab layout reach onViewClicked through the listeners set by the
 * view binding. Each show method restyles both tabs and replaces the fragment: the chosen tab gets
 * the outlined background and white text, the other the filled background and black text. Back
 * leads to the login screen rather than popping fragments.
 */
package com.jalretix.mybank.prelogin.registration;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.prelogin.registration.Mb.MbSelfRegistrationFragment;
import com.jalretix.mybank.prelogin.registration.wallet.WalletSelfRegistrationFragment;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;

public class SelfRegistrationMenu extends AppCompatActivity  {
    @BindView(R.id.preloginTitle)
    TextView preloginTitle;
    @BindView(R.id.otherBankCustmLay)
    LinearLayout otherBankCustmLay;
    @BindView(R.id.bankCustmLay)
    LinearLayout bankCustmLay;
    @BindView(R.id.tvBankCustomer)
    TextView tvBankCustomer;
    @BindView(R.id.tvOtherBankCustomer)
    TextView tvOtherBankCustomer;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Alias of this instance, set in onCreate before binding; used as the context for fonts and
     * navigation.
     */
    public SelfRegistrationMenu activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.self_registration_layout_new);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.styleStatusBar(this);
        }
        activity = this;
        // Binding must come before the typeface calls below, which use the bound views.
        ButterKnife.bind(activity);
        preloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.titleFont));
        preloginTitle.setText(getResources().getString(R.string.self_registration));
        tvOtherBankCustomer.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));
        tvBankCustomer.setTypeface(AppUtils.getTypeface(activity, AppConstants.bodyFont));
        // The bank-customer tab is shown first, so a fragment is always present once the screen
        // opens. After recreation the restored fragment is kept and its tab is highlighted.
        if (savedInstanceState == null) {
            showBankCustomerFragment();
        } else if (getSupportFragmentManager().findFragmentById(R.id.framelayout)
                instanceof WalletSelfRegistrationFragment) {
            styleTabs(otherBankCustmLay, tvOtherBankCustomer, bankCustmLay, tvBankCustomer);
        } else {
            styleTabs(bankCustmLay, tvBankCustomer, otherBankCustmLay, tvOtherBankCustomer);
        }
    }

    /**
     * Styles the chosen tab with the outlined background and white text, and the other with the
     * filled background and black text. Only the restore path in onCreate calls it; the show
     * methods repeat the same styling inline.
     */
    private void styleTabs(LinearLayout selLay, TextView selTv, LinearLayout otherLay, TextView otherTv) {
        selLay.setBackground(getResources().getDrawable(R.drawable.bg_outerline_skyblue));
        selTv.setTextColor(getResources().getColor(R.color.white));
        otherLay.setBackground(getResources().getDrawable(R.drawable.bg_skblue));
        otherTv.setTextColor(getResources().getColor(R.color.black));
    }

    @OnClick({R.id.otherBankCustmLay, R.id.bankCustmLay})
    public void onViewClicked(View view) {
        try {
            // Hides the keyboard before either tab switch. Any exception in the switch is
            // swallowed.
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.otherBankCustmLay:
                    showOtherBankFragment();
                    break;
                case R.id.bankCustmLay:
                    showBankCustomerFragment();
                    break;
            }
        } catch (Exception e) {
        }
    }

    public final void showBankCustomerFragment() {
        bankCustmLay.setBackground(getResources().getDrawable(R.drawable.bg_outerline_skyblue));
        tvBankCustomer.setTextColor(getResources().getColor(R.color.white));
        otherBankCustmLay.setBackground(getResources().getDrawable(R.drawable.bg_skblue));
        tvOtherBankCustomer.setTextColor(getResources().getColor(R.color.black));

        // A new fragment replaces the current one on every click, even when this tab is already
        // showing, and is tagged with its class's simple name.
        MbSelfRegistrationFragment fragment = new MbSelfRegistrationFragment();
        // Each switch is added to the back stack, but onBackPressed goes to login without popping
        // it, so the entries are never unwound by the back key.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framelayout, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null).commit();
    }

    public final void showOtherBankFragment() {
        // Same as showBankCustomerFragment, with the two tabs' roles swapped and the wallet
        // fragment shown.
        otherBankCustmLay.setBackground(getResources().getDrawable(R.drawable.bg_outerline_skyblue));
        tvOtherBankCustomer.setTextColor(getResources().getColor(R.color.white));
        bankCustmLay.setBackground(getResources().getDrawable(R.drawable.bg_skblue));
        tvBankCustomer.setTextColor(getResources().getColor(R.color.black));

        WalletSelfRegistrationFragment fragment = new WalletSelfRegistrationFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framelayout, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null).commit();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the back key neither pops fragments nor does the
        // default handling.
        IntentNavigator.goToLogin(activity);
        return;
    }

}
