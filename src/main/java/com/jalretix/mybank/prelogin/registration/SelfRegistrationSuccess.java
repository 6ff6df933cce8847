/*
 * Last screen of the standard self-registration path. SelfRegistrationOTP opens it with the server
 * message in EXTRA_MESSAGE, and this screen shows that message. The login button reaches
 * onViewClicked through SuccessClickListener and sends the user to login with
 * IntentNavigator.goToLogin. Back presses are ignored, so login is the only way on from here.
 */
package com.jalretix.mybank.prelogin.registration;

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

public class SelfRegistrationSuccess extends AppCompatActivity {

    public SelfRegistrationSuccess activity;

    @BindView(R.id.successText)
    TextView successText;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.login)
    Button login;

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

        ButterKnife.bind(this);
        successText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        message.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        login.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        // A missing extra shows empty text instead of failing.
        message.setText(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_MESSAGE)));

    }

    /**
     * Overridden with nothing and no call to super, so back does not close this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @OnClick(R.id.login)
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before the id is checked, whatever view was clicked.
            AppUtils.hideKeyboard(this);
            // Only the login id is handled; any other id does nothing.
            switch (view.getId()) {
                case R.id.login:
                    IntentNavigator.goToLogin(activity);
                    break;
            }
        } catch (Exception e) {
        }
    }
}
