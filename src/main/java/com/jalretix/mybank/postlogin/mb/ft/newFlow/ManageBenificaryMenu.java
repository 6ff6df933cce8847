/*
 * Shows the beneficiary management options as a vertical list and leaves taps on the rows to a
 * touch listener. onCreate converts the manageBeneficiaryArray string resource with
 * BillerUtils.toGatewayItems, shows it through ListSubListAdapter with divider decoration, and
 * hands row touches to an OptionDialog wrapping a BeneficiaryMenuItemClickListener. The back image
 * opens the registered beneficiary menu, the home image opens the dashboard, and the system back
 * button is ignored.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.commadapter.ListSubListAdapter;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BeneficiaryMenuItemClickListener;
import unnamed.BillerUtils;
import unnamed.IntentNavigator;
import unnamed.OptionDialog;

public class ManageBenificaryMenu extends AppCompatActivity {
    public ManageBenificaryMenu activity;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_fdMenuService)
    RecyclerView rv_fundTransfer;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.activity_fundtransfer_lay);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        // Must follow setContentView so postloginTitle and rv_fundTransfer resolve before they are
        // used below.
        ButterKnife.bind(this);

        AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        postloginTitle.setText(getResources().getString(R.string.mange_ben_ft_hint));
        // If list setup throws, the screen still shows its title but the list may lack its adapter
        // or touch listener.
        try {
            String[] sl = getResources().getStringArray(R.array.manageBeneficiaryArray);
            // Items come only from the string array resource, so changing the menu means editing
            // that array.
            ArrayList gl = BillerUtils.toGatewayItems(sl);

            ListSubListAdapter billerListAdapter = new ListSubListAdapter(activity, gl);
            DividerItemDecoration itemDecor = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
            itemDecor.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            rv_fundTransfer.addItemDecoration(itemDecor);
            rv_fundTransfer.setLayoutManager(new LinearLayoutManager(activity));
            rv_fundTransfer.setAdapter(billerListAdapter);
            // Row selection is handled by an item touch listener on the RecyclerView rather than
            // by click listeners inside the adapter.
            rv_fundTransfer.addOnItemTouchListener(new OptionDialog(this, new BeneficiaryMenuItemClickListener(this)));

        } catch (Exception e) {

        }

    }

    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.backImg:
                    IntentNavigator.openRegisteredBeneficiaryMenu(activity);
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        }catch (Exception e)
        {
            AppCompatActivity currentActivity=AppUtils.currentActivity;
        }
    }

    /**
     * Empty, so system back stays on this screen and navigation goes only through backImg or
     * homeImg.
     */
    @Override
    public final void onBackPressed() {

    }
}
