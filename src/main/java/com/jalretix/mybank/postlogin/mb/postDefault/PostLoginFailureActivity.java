/*
 * Shows a message passed in the starting intent, with a login button that leads to the dashboard.
 * onCreate sets the layout, binds the views, applies fonts and puts the intent's extraMessage text
 * into the message view. A click on login hides the keyboard, sets an action on this activity's
 * intent and opens the dashboard. The system back button does nothing here.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import unnamed.ActivityInitializer;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.AppUtils;
import unnamed.ActivitySetup;
import unnamed.StringDecoder;
import unnamed.AppConstants;

public class PostLoginFailureActivity extends AppCompatActivity {
    public PostLoginFailureActivity activity;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.successText)
    TextView successText;

    public PostLoginFailureActivity() {
        // The decoded value is not kept.
        StringDecoder.decode(-49377705819932L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Setup runs in this order: initialization, layout, status bar, binding, then fonts and
        // text. The typeface and text calls need the views bound just before them.
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.postlogin_failure);
        // The white status bar is applied only on API 21 and above.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        ButterKnife.bind(this);
        successText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontTitle));
        message.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBody));
        login.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBody));
        // The message shown is whatever orEmpty returns for the extraMessage extra.
        message.setText(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.extraMessage)));
        StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.extraReference));
    }

    @OnClick(value = {R.id.login})
    public void onViewClicked(@NonNull View anyView) {
        try {
            AppUtils.hideKeyboard(this);
            // R.id.login is the only id listed in @OnClick, and this check ignores any other view
            // passed in.
            if (anyView.getId() == R.id.login) {
                // The action is changed on the intent that started this activity, before the
                // dashboard is opened.
                getIntent().setAction(StringDecoder.decode(-49382000787228L));
                IntentNavigator.openDashboard(activity);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
    }
}
