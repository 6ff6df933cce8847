/*
 * Shows the international beneficiaries handed over by DeleteBeneficiaryFT and asks for
 * confirmation before one is deleted. onCreate reads the list from the EXTRA_BENEFICIARIES extra,
 * sets bankType to the international type and gives the list to a ListSubListImageAdapter with
 * this activity as its delete listener. A delete tap calls onDeleteItemClicked, which fills a
 * confirmation template and opens the confirmation screen.
 */
package com.jalretix.mybank.postlogin.mb.ft.deleteBenefi.mb;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.commadapter.ListSubListImageAdapter;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BeneficiaryItem;
import unnamed.IntentNavigator;
import unnamed.ResponseCallback2;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * 行为:删除国际银行账户
 */

public class DeleteInternationalBankBeneficiary extends AppCompatActivity implements ResponseCallback2, ListSubListImageAdapter.ImageDeleteListener {
    /**
     * Set to this instance in onCreate and used as the Context for the adapter and for navigation.
     */
    public DeleteInternationalBankBeneficiary activity;
    /**
     * onCreate replaces this with the international type resource, so the initial value is only
     * seen before onCreate runs.
     */
    @NonNull
    public String bankType = StringDecoder.decode(-39984612343580L);//被选择的转账类型

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_addBeneficiary)
    RecyclerView rv_addBeneficiary;

    @Override
    public final void onResponse(String response) {
        try {
            // Every response is treated as a failure.
            throw new NullPointerException();
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(this);
        }
    }

    @Override
    public final void onDeleteItemClicked(BeneficiaryItem item) {
        String message;
        // The template's three placeholders are replaced in turn: the first by the item's account
        // number, the second by bankType and the third by a fixed string.
        String content = getResources().getString(R.string.deleteFtReqConfmTemplate);
        content = StringUtils.replace(content, StringDecoder.decode(-40100576460572L), item.accountNumber);
        content = StringUtils.replace(content, StringDecoder.decode(-40143526133532L), bankType);
        content = StringUtils.replace(content, StringDecoder.decode(-40173590904604L), StringDecoder.decode(-40220835544860L));
        message = content;
        // Only opens the confirmation screen with the message, the delete title and the
        // international heading; nothing is deleted in this method.
        IntentNavigator.openConfirmationWithReference(
                activity,
                message,
                getResources().getString(R.string.delete_beneficiary_title),
                getResources().getString(R.string.delete_international_bank_acc_ft)
        );
    }

    /** 重写动作:在返回键的时候关闭本界面 */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /** 事件注册:执行初始化 */
    @Override
    public final void onCreate (Bundle instance) {
        super.onCreate(instance);
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        // Reuses the add-beneficiary layout, so the list view here is the one with id
        // rv_addBeneficiary.
        setContentView(R.layout.add_beneficiary_ft);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        ButterKnife.bind(this);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PATH));
        postloginTitle.setText(getResources().getString(R.string.delete_international_bank_acc_ft));
        bankType = getResources().getString(R.string.international_bank_type);
        // Reads the list that DeleteBeneficiaryFT stored under EXTRA_BENEFICIARIES and casts it
        // back from Serializable to the list type.
        ArrayList<BeneficiaryItem> beneficiaries = (ArrayList<BeneficiaryItem>) getIntent().getSerializableExtra(AppConstants.EXTRA_BENEFICIARIES);
        try {
            // Passing this as the third argument registers the activity as the adapter's
            // ImageDeleteListener, so delete taps come back to onDeleteItemClicked; failures in
            // this block are swallowed.
            ListSubListImageAdapter listAdapter = new ListSubListImageAdapter(activity, beneficiaries, this);
            DividerItemDecoration dividerItem = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            dividerItem.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            rv_addBeneficiary.addItemDecoration(dividerItem);
            rv_addBeneficiary.setLayoutManager(new LinearLayoutManager(activity));
            rv_addBeneficiary.setAdapter(listAdapter);
        } catch (Exception e) {
        }
    }

    /** 中介方法：监听Butterknife插件的注册事件 */
    @OnClick({R.id.backImg, R.id.homeImg })
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden for every click, and ids other than the two icons fall
            // through the switch untouched.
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
