/*
 * Shows the menu of services for transfers to a non-registered beneficiary. onCreate turns a
 * string-array resource into gateway items and shows them in a vertical RecyclerView with
 * transparent dividers. It also registers an OptionDialog touch listener that hands item taps to
 * NonRegisteredItemClickHandler. The back and home icons route through onViewClicked to the
 * fund-transfer menu or the dashboard, while the system back key is ignored.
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
import unnamed.BillerUtils;
import unnamed.IntentNavigator;
import unnamed.NonRegisteredItemClickHandler;
import unnamed.OptionDialog;

public class FtNonRegisteredBenificaryMenu extends AppCompatActivity {

    public FtNonRegisteredBenificaryMenu activity;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_fdMenuService)
    RecyclerView rv_fundTransfer;

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.noCaptureAndTouch(this);
        setContentView(R.layout.activity_fundtransfer_lay);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = FtNonRegisteredBenificaryMenu.this;
        // Binding goes through the same instance as this, and it must follow setContentView so the
        // RecyclerView and title already exist.
        ButterKnife.bind(activity);
        AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT));
        postloginTitle.setText(getResources().getString(R.string.to_nonRegister_ben));

        // Any failure while building the list is swallowed, which leaves an empty RecyclerView
        // rather than closing the screen.
        try {
            String[] itemsArray = getResources().getStringArray(R.array.ftNonRegBenefServicesArray);
            ArrayList items = BillerUtils.toGatewayItems(itemsArray);
            ListSubListAdapter adapter = new ListSubListAdapter(activity, items);
            DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            // The divider is drawn with this transparent drawable instead of the default divider
            // drawable.
            decoration.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            rv_fundTransfer.addItemDecoration(decoration);
            rv_fundTransfer.setLayoutManager(new LinearLayoutManager(activity));
            rv_fundTransfer.setAdapter(adapter);
            // Item taps are picked up by this touch listener, not by the adapter, so selection
            // handling lives in NonRegisteredItemClickHandler.
            rv_fundTransfer.addOnItemTouchListener(
                    new OptionDialog(this, new NonRegisteredItemClickHandler(this))
            );
        } catch (Exception ignored) {
        }
    }

    /**
     * Only the two icon ids reach here, and any exception during navigation is caught so the
     * screen stays.
     */
    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.backImg:
                    IntentNavigator.openFundTransferMenu(activity);
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
        }
    }
}
