/*
 * Lists the beneficiary account types that can be deleted, fetches the beneficiaries of a chosen
 * type from the server and opens the matching delete screen. The static submitRequest sends the
 * list request through a RequestTask kept in the shared static task field. onResponse dismisses
 * that task's progress dialog and checks the reply for emptiness, timeout, status and error codes.
 * On success it parses the list and starts one of three delete activities chosen by the bankType
 * field.
 */
package com.jalretix.mybank.postlogin.mb.ft.deleteBenefi.mb;

import android.content.Context;
import android.content.Intent;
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
import com.jalretix.mybank.commadapter.ListSubListAdapter;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BeneficiaryItem;
import unnamed.BillerUtils;
import unnamed.DeleteBeneficiaryListener;
import unnamed.FieldKeyHelper;
import unnamed.IntentNavigator;
import unnamed.OptionDialog;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;

public class DeleteBeneficiaryFT extends AppCompatActivity implements ResponseCallback2 {
    public DeleteBeneficiaryFT activity;
    public RequestParams requestData;
    public ResponseParser response;
    public ArrayList<BeneficiaryItem> beneficiaries;
    /**
     * onResponse routes on this field, not on the bankType argument of submitRequest, so it must
     * hold the chosen type before the reply arrives.
     */
    @NonNull
    public String bankType = StringDecoder.decode(-39868648226588L);//被选择的转账类型
    public final RequestFactory requestFactory = new RequestFactory();
    /**
     * Static, so every instance shares it and it outlives the activity; submitRequest replaces it
     * on each send, and onResponse and onDestroy read it.
     */
    public static RequestTask task;

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_deleteBeneficiary)
    RecyclerView rv_deleteBeneficiary;

    /* 创建一个接收已拥有被删银行列表的工具 */
    @Override
    public final void onResponse(String response) {
        try {
            // Assumes task is set and has a progress dialog; if task is null, the
            // NullPointerException lands in the catch below and shows the server error dialog.
            task.progressDialog.dismiss();
            // nullToEmpty maps a null reply to empty, so both null and an empty string show the
            // server error dialog.
            if(StringUtils.nullToEmpty(response).isEmpty() || StringUtils.nullToEmpty(response).length() == 0) {
                AppUtils.showServerErrorDialog(this);
            } else if (response.equalsIgnoreCase(this.getResources().getString(R.string.statusCode_TIMEDOUT))) {
                // Reached when the reply equals the timeout status string, ignoring case; such a
                // reply is not parsed.
                AppUtils.showTimeoutError(this);
            }else {
                this.response = new ResponseParser(response);
                if (StringUtils.nullToEmpty(this.response.getMessage()).length() == 0
                        && StringUtils.nullToEmpty(this.response.getDescription()).length() == 0) {
                    AppUtils.showServerErrorDialog(this);
                } else if (this.response.getStatusCode().length() != 0 && this.response.getErrorCode().length() == 0) {
                    // Reached only with a non-empty status code and an empty error code; a status
                    // equal to statusCode_00 then parses the list, any other status shows the
                    // reply's error message, and an empty error message shows the server error
                    // dialog.
                    if (this.response.getErrorMessage().length() == 0) {
                        AppUtils.showServerErrorDialog(this);
                    } else if (this.response.getStatusCode().equals(this.getResources().getString(R.string.statusCode_00))) {
                        // The list key is derived through FieldKeyHelper, and the parsed items are
                        // kept in beneficiaries before routing.
                        String listKey = FieldKeyHelper.getKey(StringDecoder.decode(-39872943193884L));
                        StringDecoder.decode(-39980317376284L);
                        beneficiaries = this.response.parseList(listKey);
                        // bankType is compared case-insensitively with three type resources; if
                        // none matches, no screen opens and the parsed list just stays in
                        // beneficiaries.
                        if (bankType.equalsIgnoreCase(getResources().getString(R.string.international_bank_type))) {
                            Context context = activity;
                            // Uses the Intent held in IntentNavigator.intent rather than a new
                            // one, setting its class, extra and flags before starting it.
                            Intent intent = IntentNavigator.intent;
                            intent.setClass(context, DeleteInternationalBankBeneficiary.class);
                            intent.putExtra(AppConstants.EXTRA_BENEFICIARIES, beneficiaries);
                            // With CLEAR_TOP, if the delete screen is already in the task, the
                            // activities above it are closed instead of a second copy being
                            // stacked.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } else if (bankType.equalsIgnoreCase(getResources().getString(R.string.other_bank_type))) {
                            Context context = activity;
                            Intent intent = IntentNavigator.intent;
                            intent.setClass(context, DeleteLocalBankBeneficiary.class);
                            intent.putExtra(AppConstants.EXTRA_BENEFICIARIES, beneficiaries);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } else if (bankType.equalsIgnoreCase(getResources().getString(R.string.my_bank_type))) {
                            Context context = activity;
                            Intent intent = IntentNavigator.intent;
                            intent.setClass(context, DeleteMyBankBeneficiary.class);
                            intent.putExtra(AppConstants.EXTRA_BENEFICIARIES, beneficiaries);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    } else {
                        String errorMessage = this.response.getErrorMessage();
                        AppUtils.showErrorMessage(this.activity, errorMessage);
                    }
                } else if (this.response.getErrorCode().equalsIgnoreCase(this.getResources().getString(R.string.statusCode_98))) {
                    AppUtils.showSessionExpiredDialog(this, this.response.getMessage());
                } else {
                    AppUtils.showErrorMessage(this, this.response.getMessage());
                }
            }
        } catch (Exception e) {
            // Any exception in the steps above, including a parse failure, ends in the server
            // error dialog.
            AppUtils.showServerErrorDialog(this);
        }
    }

    /** 重写动作:在返回键的时候关闭本界面 */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only a task started by this instance is cleared, so a newer instance's task is left
        // alone; its progress dialog is dismissed first.
        if (task != null && task.activity == this) {
            if (task.progressDialog != null) {
                task.progressDialog.dismiss();
            }
            task = null;
        }
        super.onDestroy();
    }

    /** 事件注册:执行初始化 */
    @Override
    public final void onCreate (Bundle instance) {
        super.onCreate(instance);
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.delete_beneficiary_ft);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        ButterKnife.bind(this);
        AppUtils.loadTypeface(activity, AppConstants.FONT_PATH);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PATH));
        postloginTitle.setText(getResources().getString(R.string.delete_beneficiary_title));
        try {
            // Rows come from the delete string array resource; an exception in this block is
            // swallowed.
            ArrayList arrayList = BillerUtils.toGatewayItems(getResources().getStringArray(R.array.deleteBeneficiaryArray));
            ListSubListAdapter listAdapter = new ListSubListAdapter(activity, arrayList);
            DividerItemDecoration dividerItem = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            dividerItem.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            rv_deleteBeneficiary.addItemDecoration(dividerItem);
            rv_deleteBeneficiary.setLayoutManager(new LinearLayoutManager(activity));
            rv_deleteBeneficiary.setAdapter(listAdapter);
            rv_deleteBeneficiary.addOnItemTouchListener(
                    new OptionDialog(this, new DeleteBeneficiaryListener(this))
            );

        } catch (Exception e) {
        }
    }

    /** 中介方法：监听Butterknife插件的注册事件 */
    @OnClick({R.id.backImg, R.id.homeImg })
    public void onViewClicked(View view) {
        try {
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

    /* 请求指定账户类型下的收款人列表 */
    public static void submitRequest(DeleteBeneficiaryFT activity, String bankType) {
        try {
            // Takes the activity explicitly because the method is static; the request name and the
            // account-type field come from the first entry of their StringTables arrays.
            activity.requestData = activity.requestFactory.createParams(activity.activity, StringTables.REQ_LIST_BENE_WITH_ACT[0]);
            activity.requestData.put(StringTables.FIELD_ACC_TYPE[0], bankType);
            // Without a network connection no task is created and the network error is shown, so
            // the existing task stays as it was.
            if (AppUtils.isNetworkConnected(activity.activity)) {
                // The new task replaces the static one without cancelling it, and it records the
                // activity so onDestroy can tell whose task it is.
                task = new RequestTask(activity.activity);
                task.activity = activity.activity;
                task.execute(RequestParams.build(activity.requestData));
            } else {
                AppUtils.showNetworkError(activity.activity);
            }
        } catch (Exception e) {
        }
    }
}
