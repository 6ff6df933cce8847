/*
 * Shows a screen listing the ways a beneficiary can be added, built from a string array resource.
 * onCreate initialises the activity, inflates the layout, binds views with ButterKnife, styles the
 * title and then fills the RecyclerView. Taps on rows go to an OptionDialog wrapping a
 * BeneficiaryMenuListener, while the back and home icons go through onViewClicked. Any exception
 * while building the list is swallowed, which leaves the screen without rows.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.wallet;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import unnamed.BeneficiaryMenuListener;
import unnamed.BillerUtils;
import unnamed.IntentNavigator;
import unnamed.OptionDialog;

public class AddBeneficiaryWalletMenu extends AppCompatActivity {
    /**
     * Holds this same instance once onCreate has run, and is null before that.
     */
    public AddBeneficiaryWalletMenu activity;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_addBeneficiary)
    RecyclerView rv_addBeneficiary;

    /** 重写动作:在返回键的时候关闭本界面 */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The back icon in onViewClicked also reaches this method, so both the system back key and
        // the icon close the screen here.
        finish();
    }

    /** 事件注册:执行初始化 */
    @Override
    public final void onCreate (Bundle instance) {
        super.onCreate(instance);
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.add_beneficiary_ft);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        // Binding has to follow setContentView, because ButterKnife looks up the annotated views
        // in the layout inflated there, and the title is used right after.
        ButterKnife.bind(this);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PATH));
        postloginTitle.setText(getResources().getString(R.string.add_beneficiary_ft));
        try {
            // BillerUtils.toGatewayItems turns each string of the array resource into a list item;
            // the list is untyped here and goes straight to the adapter.
            ArrayList gatewayList = BillerUtils.toGatewayItems(getResources().getStringArray(R.array.addBeneficiaryWalletArray));
            ListSubListAdapter listAdapter = new ListSubListAdapter(activity, gatewayList);
            DividerItemDecoration dividerItem = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            // The transparent divider drawable spaces the rows apart without drawing a visible
            // line.
            dividerItem.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            rv_addBeneficiary.addItemDecoration(dividerItem);
            rv_addBeneficiary.setLayoutManager(new LinearLayoutManager(activity));
            rv_addBeneficiary.setAdapter(listAdapter);
            rv_addBeneficiary.addOnItemTouchListener(
                                new OptionDialog(this, new BeneficiaryMenuListener(this))
            );
        } catch (Exception e) {
        }
    }

    /** 中介方法：监听Butterknife插件的注册事件 */
    @OnClick({R.id.backImg, R.id.homeImg })
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden first for any click; ids other than the two icons fall
            // through the switch and do nothing.
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.backImg:
                    onBackPressed();
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception ex) {
        }
    }
}
