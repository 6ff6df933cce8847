package com.jalretix.mybank.prelogin.forgotMpin;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalretix.mybank.R;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.StringUtils;

/**
 * Last screen of the forgot-MPIN and forgot-user-id flows (layout self_reg_success, as
 * SelfRegistrationSuccess). It shows the EXTRA_MESSAGE text and leads to login; Back is ignored.
 */
public class ForgotMPinSuccess extends AppCompatActivity implements View.OnClickListener {
    public ForgotMPinSuccess activity;
    public TextView successText, message;
    public Button login;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.self_reg_success);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        successText = findViewById(R.id.successText);
        message = findViewById(R.id.message);
        login = findViewById(R.id.login);
        successText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        message.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        login.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        message.setText(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_MESSAGE)));
        login.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        AppUtils.hideKeyboard(this);
        IntentNavigator.goToLogin(activity);
    }
}
