/*
 * Shows a success screen with a message carried in the launching intent and a single done button
 * that leads to login. onCreate lays out the view, binds the three widgets through ButterKnife,
 * styles them with the app's fonts and decodes the intent's message extra. A click on the button
 * then reaches onViewClicked. Back presses are swallowed, so in the shown code the button is the
 * only way off the screen.
 */
package com.jalretix.mybank.prelogin.resetImei;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.StringUtils;

public class ResetImeiOTPSuccess extends AppCompatActivity {

    @BindView(R.id.successText)
    TextView successText;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.login)
    Button login;
    public ResetImeiOTPSuccess activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.setUp(this);
        setContentView(R.layout.self_reg_success);

        if (Build.VERSION.SDK_INT >= 21)
            AppUtils.setStatusBarWhite(this);

        // activity must be set before onViewClicked runs, because navigation is given this field
        // rather than this.
        activity = this;
        // Binding has to happen before the typeface calls below, which dereference the bound
        // fields.
        ButterKnife.bind(this);
        successText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.REGULAR_FONT));
        message.setTypeface(AppUtils.loadTypeface(activity, AppConstants.THIN_FONT));
        login.setTypeface(AppUtils.loadTypeface(activity, AppConstants.THIN_FONT));
        login.setText(getResources().getString(R.string.done));
        // The extra is passed through StringUtils.decode before display; a missing extra reaches
        // decode as null.
        String value = getIntent().getStringExtra(AppConstants.EXTRA_MESSAGE);
        message.setText(StringUtils.decode(value));

    }

    @OnClick({R.id.login})
    public void onViewClicked(View view) {
        // Any exception from hiding the keyboard or navigating is swallowed, which leaves the user
        // on this screen.
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.login:
                    IntentNavigator.goToLogin(activity);
                    break;
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * The empty override disables the back button here.
     */
    @Override
    public final void onBackPressed() {
    }
}
