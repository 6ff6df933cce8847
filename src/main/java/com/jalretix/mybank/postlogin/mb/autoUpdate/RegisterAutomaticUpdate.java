/*
 * Shows the automatic-update setting as a single switch and keeps it matched to the stored
 * preference. onCreate runs the shared activity setup, inflates the layout and binds views through
 * ButterKnife, which uses RegisterAutomaticUpdate_ViewBinding. It then styles the texts, loads the
 * saved flag into the switch and only afterwards attaches the change listener. Back and home
 * clicks arrive through onViewClicked and both open the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.autoUpdate;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.AutoUpdateCheckedListener;
import unnamed.IntentNavigator;

public class RegisterAutomaticUpdate extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds this activity; it is null until onCreate assigns it, so the binding and later calls
     * depend on onCreate having run.
     */
    public RegisterAutomaticUpdate activity;

    @BindView(R.id.swAutomaticUpdate)
    SwitchCompat swAutomaticUpdate;

    @BindView(R.id.tvDesc)
    TextView tvDescription;

    @BindView(R.id.postloginTitle)
    TextView postLoginTitle;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.reg_automatic_update);
        // The status bar call runs only on API 21 and above; older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AppUtils.setStatusBarWhite(this);
        activity = this;
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; before this line the three bound fields are null.
        ButterKnife.bind(activity);

        try {
            postLoginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT));
            postLoginTitle.setText(getResources().getString(R.string.automaticUpdateTitle));
            tvDescription.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
            swAutomaticUpdate.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CONTENT_FONT));
            // A key that was never saved reads as false, so on first visit the switch starts off.
            final boolean isAutoUpdateSelected = activity.getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE)
                    .getBoolean(AppConstants.KEY_AUTO_UPDATE, false);
            swAutomaticUpdate.setChecked(isAutoUpdateSelected);
            // The listener is attached after setChecked, so loading the saved value does not fire
            // it as if the user had toggled the switch.
            swAutomaticUpdate.setOnCheckedChangeListener(
                    new AutoUpdateCheckedListener(activity));
        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }

    /**
     * Handle On Click action
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            // Home and back both lead to the dashboard; a click from any other view id does
            // nothing beyond hiding the keyboard.
            int vId = view.getId();
            switch (vId) {
                case R.id.homeImg:
                case R.id.backImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }
}
