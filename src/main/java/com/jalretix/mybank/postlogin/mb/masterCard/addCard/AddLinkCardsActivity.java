/*
 * Presents a screen whose title and single button both show the addlinkcard string in the app
 * font, after ButterKnife fills those two fields from the layout. Clicks from the back image, home
 * image and button all arrive at onViewClicked, where back finishes this activity and home opens
 * the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.masterCard.addCard;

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

public class AddLinkCardsActivity extends AppCompatActivity {

    public AddLinkCardsActivity self;

    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.activity_addlink_card);

        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.setStatusBarWhite(this);
        }

        self = this;
        // Binding has to follow setContentView, because AddLinkCardsActivity_ViewBinding looks up
        // its views in the layout inflated there.
        ButterKnife.bind(this);

        // Exceptions from font loading or text setting are caught, so onCreate still completes
        // with the layout's default title and button.
        try {
            postloginTitle.setTypeface(AppUtils.loadTypeface(self, AppConstants.FONT_FILE));
            postloginTitle.setText(getResources().getString(R.string.addlinkcard));
            btnSub.setTypeface(AppUtils.loadTypeface(self, AppConstants.FONT_FILE));
            btnSub.setText(getResources().getString(R.string.addlinkcard));
        } catch (Exception unused) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            int id = view.getId();
            // Any id other than backImg and homeImg, btnSub included, matches no branch, so such a
            // click only hides the keyboard.
            if (id != R.id.backImg) {
                if (id == R.id.homeImg) {
                    IntentNavigator.openDashboard(self);
                }
            } else {
                finish();
            }
        } catch (Exception unused) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }
}
