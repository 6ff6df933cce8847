/*
 * Shows the registered-beneficiary transfer options as a list, sends service requests, and on a
 * successful reply opens FtRegisteredBenSubform with the returned data. Replies arrive in
 * onResponse, which dismisses the running task's dialog and maps empty, timed-out, error and
 * non-success replies to dialogs; otherwise it branches on transactionType. For international
 * transfers a second request fetches the currency list, with transactionType used as a step marker
 * so the second reply is told apart from the first. requestTask is static, and onDestroy clears it
 * only when it belongs to the closing activity.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.graphics.drawable.Drawable;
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
import unnamed.FieldKeyHelper;
import unnamed.IntentNavigator;
import unnamed.ItemClickListener;
import unnamed.OptionDialog;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTables;
import unnamed.StringUtils;

public class FtRegisteredBenificaryMenu
        extends AppCompatActivity implements ResponseCallback2
{
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_fdMenuService)
    RecyclerView rv_fundTransfer;


    /**
     * Drives the branch taken in onResponse; between the first and the currency reply it holds
     * "CurrencyList".
     */
    public String transactionType = "";
    /**
     * accountsData keeps the first reply's payload through the currency step, so both payloads
     * reach the form together.
     */
    public String accountsData = "", currencyData = "";

    public FtRegisteredBenificaryMenu activity;

    public ResponseParser response;
    public RequestParams request;

    /**
     * Static and shared by all instances; onResponse dismisses its dialog, and both request
     * methods overwrite it.
     */
    public static RequestTask requestTask;

    public final RequestFactory requestFactory = new RequestFactory();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.injectActivity(this);

        ActivitySetup.setup(this);
        setContentView(R.layout.activity_fundtransfer_lay);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        ButterKnife.bind(this);
        AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        postloginTitle.setText(getResources().getString(R.string.to_register_ben));
        try {
            // List rows come from the ftRegBenefServicesArray string array through
            // BillerUtils.toGatewayItems.
            ArrayList data = BillerUtils.toGatewayItems(getResources().getStringArray(R.array.ftRegBenefServicesArray));
            ListSubListAdapter adapter = new ListSubListAdapter(activity, data);

            DividerItemDecoration itemDecor = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            Drawable verticalLineDrawable = getResources().getDrawable(R.drawable.recylerview_divider_transparent);
            itemDecor.setDrawable(verticalLineDrawable);

            rv_fundTransfer.addItemDecoration(itemDecor);
            rv_fundTransfer.setLayoutManager(new LinearLayoutManager(activity));
            rv_fundTransfer.setAdapter(adapter);
            // Row taps are handled by an OptionDialog touch listener wrapping an ItemClickListener
            // bound to this activity.
            rv_fundTransfer.addOnItemTouchListener(
                    new OptionDialog(FtRegisteredBenificaryMenu.this, new ItemClickListener(FtRegisteredBenificaryMenu.this)));

        } catch (Exception e) {

        }
    }

    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View p0) {
        try {
            switch (p0.getId()) {
                case R.id.backImg:
                    IntentNavigator.openFundTransferMenu(activity);
                    break;
                case R.id.homeImg:

                    IntentNavigator.openDashboard(activity);
                    break;

                default:

                    break;

            }

        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
        }

    }

    /**
     * Empty override, so the system back action does nothing; navigation goes through backImg or
     * homeImg.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onResponse(String responseBody) {

        try {

            // The dialog is dismissed before any outcome below; if requestTask is null this throws
            // and the catch shows the server error dialog.
            requestTask.dialog.dismiss();

            // A null or empty body means no usable reply.
            if (StringUtils.nullToEmpty(responseBody).isEmpty() || StringUtils.nullToEmpty(responseBody).length() == 0) {
                AppUtils.showServerErrorDialog(this);
                return;
            }
            // The whole body equal to the timed-out status string is treated as a timeout, checked
            // before parsing.
            if (responseBody.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(this);
                return;
            }

            response = new ResponseParser(responseBody);
            // A reply with neither error text nor description is treated as a server error.
            if (StringUtils.nullToEmpty(response.getErrorText()).length() == 0 && StringUtils.nullToEmpty(response.getDescription()).length() == 0) {
                AppUtils.showServerErrorDialog(this);
            } else {

                // A missing status code or any non-empty error code is an error; an error code
                // equal to statusCode_98 gets the session-expired dialog, others a plain error
                // dialog, both showing the error text.
                if (response.getStatusCode().length() == 0 || response.getErrorCode().length() != 0) {

                    if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                        AppUtils.showSessionExpiredDialog(this, response.getErrorText());
                    } else {
                        AppUtils.showErrorDialog(this, response.getErrorText());
                    }
                } else if (response.getStatusMessage().length() == 0) {
                    AppUtils.showServerErrorDialog(this);
                } else {
                    // Only statusCode_00 continues; any other code shows the status message.
                    if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                        // Skipped on the currency reply so the accounts payload from the first
                        // reply survives.
                        if (!transactionType.equals("CurrencyList")) {
                            accountsData = response.getField(FieldKeyHelper.toKey("")).getValue();
                        }
                        // Domestic types open the form at once with empty currency data.
                        if (transactionType.equalsIgnoreCase(getResources().getString(R.string.my_acc_other_acc_ft))) {
                            IntentNavigator.openRegisteredBenSubform(activity, accountsData, transactionType, "");

                        } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {
                            IntentNavigator.openRegisteredBenSubform(activity, accountsData, transactionType, "");

                        } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
                            // International transfers need the currency list before the form opens
                            transactionType = "CurrencyList";
                            // Example: type international_acc_ft, so the first success stores
                            // accountsData, sets "CurrencyList" and sends the currency request.
                            // The second success skips the accounts read, stores currencyData,
                            // restores the type and opens the form with both payloads.
                            sendServiceRequest(StringTables.CURRENCY_LIST_SERVICE[0]);

                        } else if (transactionType.equalsIgnoreCase("CurrencyList")) {
                            currencyData = response.getField(FieldKeyHelper.toKey("")).getValue();
                            // The type is restored before opening because the form's currency row
                            // and submit branch compare against this string.
                            transactionType = getResources().getString(R.string.international_acc_ft);
                            IntentNavigator.openRegisteredBenSubform(activity, accountsData, transactionType, currencyData);

                        }
                    } else {
                        AppUtils.showErrorDialog(activity, response.getStatusMessage());
                    }
                }
            }

        } catch (Exception e) {
            AppUtils.showServerErrorDialog(this);

        }
    }

    /**
     * Builds a request for the given service and runs it only when the network is connected,
     * otherwise showing the network error; a failure while building is swallowed and nothing is
     * sent.
     */
    public final void sendServiceRequest(String service) {
        try {
            request = requestFactory.createRequest(activity, service);
            if (AppUtils.isNetworkConnected(activity)) {
                requestTask = new RequestTask(activity);
                requestTask.activity = activity;
                requestTask.execute(request.buildRequest());
            } else
                AppUtils.showNetworkError(activity);

        } catch (Exception e) {

        }

    }

    /**
     * Works on the instance passed in: it builds the beneficiary list request tagged with the
     * transfer type. The type is only sent in the request and is not written to
     * ft.transactionType.
     */
    public static void sendRequest(FtRegisteredBenificaryMenu ft, String transactionType) {
        try {
            ft.request = ft.requestFactory.createRequest(ft.activity, StringTables.BENEFICIARY_LIST_SERVICE[0]);
            ft.request.put(StringTables.TRANSFER_TYPE_KEY[0], transactionType);
            if (AppUtils.isNetworkConnected(ft.activity)) {
                requestTask = new RequestTask(ft.activity);
                requestTask.activity = ft.activity;
                requestTask.execute(ft.request.buildRequest());
            } else
                AppUtils.showNetworkError(ft.activity);

        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroy() {
        // Cleared only if the task still points at this activity, so a task started by another
        // instance is left in place.
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
