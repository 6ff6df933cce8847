/*
 * Shows a titled list of beneficiary options and passes touches on its rows to an OptionDialog
 * built around an AddBeneficiaryItemClickListener. onCreate must call setContentView before
 * ButterKnife.bind, because binding looks up the title and RecyclerView in the inflated layout,
 * and both are used right after. ButterKnife.bind hands the work to AddBeneficiaryFT_ViewBinding.
 * That class also routes the back and home images to onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.ft.addBenefi.mb;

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
import unnamed.AddBeneficiaryItemClickListener;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.IntentNavigator;
import unnamed.OptionDialog;

public class AddBeneficiaryFT extends AppCompatActivity {


    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_addBeneficiary)
    RecyclerView rv_addBeneficiary;
    /**
     * Set to this activity in onCreate and null before then, so anything reading it must run after
     * onCreate.
     */
    public AddBeneficiaryFT activity;

    /**
     * Calls finish after the default back handling, so the back image branch in onViewClicked
     * closes this screen the same way.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.configure(this);
        setContentView(R.layout.add_beneficiary_ft);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(AddBeneficiaryFT.this);
        }

        activity = AddBeneficiaryFT.this;
        ButterKnife.bind(this);

        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.titleFont));
        postloginTitle.setText(getResources().getString(R.string.add_beneficiary_ft));

        try {
            // The rows come from the addBeneficiaryArray string resource, converted by
            // BillerUtils.toGatewayItems and handed to ListSubListAdapter.
            ArrayList listSubListGatewayItem = BillerUtils.toGatewayItems(getResources().getStringArray(R.array.addBeneficiaryArray));
            ListSubListAdapter listSubListAdapter = new ListSubListAdapter(activity, listSubListGatewayItem);

            // The VERTICAL orientation matches the default orientation of the LinearLayoutManager
            // set below.
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            rv_addBeneficiary.addItemDecoration(dividerDecoration);

            rv_addBeneficiary.setLayoutManager(new LinearLayoutManager(activity));
            rv_addBeneficiary.setAdapter(listSubListAdapter);

            // Row selection is handled by this touch listener, which receives this activity and an
            // item click listener built for it.
            rv_addBeneficiary.addOnItemTouchListener(
                    new OptionDialog(AddBeneficiaryFT.this, new AddBeneficiaryItemClickListener(AddBeneficiaryFT.this))
            );

        } catch (Exception ex) {
        }
    }

    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before either branch runs.
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.backImg:
                    onBackPressed();
                    break;
                case R.id.homeImg:
                    // Unlike the back branch, home does not call finish here.
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception ex) {
        }
    }
}
