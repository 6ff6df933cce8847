/*
 * Presents a screen whose title shows the card_hint string and whose single button shows
 * addlinkcard, both in the app font. After the layout is inflated, ButterKnife fills the two view
 * fields and wires back, home and button clicks to onViewClicked, which picks the action by view
 * id: the button opens AddLinkCardsActivity, home opens the dashboard and back finishes this
 * activity.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.content.Context;
import android.content.Intent;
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
import com.jalretix.mybank.postlogin.mb.masterCard.addCard.AddLinkCardsActivity;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;

public class NocardsActivity extends AppCompatActivity {

    public NocardsActivity self;

    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        // The layout has to be set before ButterKnife.bind runs, since the binding looks up
        // btnSub, postloginTitle, backImg and homeImg among the inflated views.
        setContentView(R.layout.activity_no_card_lay);

        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.setStatusBarWhite(this);
        }

        self = this;
        ButterKnife.bind(this);

        // Any exception while loading the font or setting the texts is caught here, so onCreate
        // still completes and the views keep their layout defaults.
        try {
            postloginTitle.setTypeface(AppUtils.loadTypeface(self, AppConstants.FONT_FILE));
            postloginTitle.setText(getResources().getString(R.string.card_hint));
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
            if (id != R.id.backImg) {
                if (id != R.id.btnSub) {
                    if (id == R.id.homeImg) {
                        IntentNavigator.openDashboard(self);
                    }
                } else {
                    Context context = self;
                    // The Intent held in IntentNavigator.sharedIntent is reused instead of
                    // building a new one; setClass retargets it and setFlags replaces whatever
                    // flags it already carried with FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = IntentNavigator.sharedIntent;
                    intent.setClass(context, AddLinkCardsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else {
                finish();
            }
        } catch (Exception unused) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }
}
