/*
 * Shows one proof-of-payment record that arrives entirely through Intent extras. onCreate binds
 * the views and styles them, then fills in the account number, the payment and transaction types,
 * and the reformatted start and end dates. It also feeds a JSON array of detail strings into a
 * RecyclerView adapter. The back and home images both route to onViewClicked, which picks the
 * action by view id, while the system back button does nothing. onError, from ResponseCallback2,
 * only shows a server error dialog.
 */
package com.jalretix.mybank.postlogin.mb.proofofPayment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AppConstants;
import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.ResponseCallback2;
import unnamed.PaymentDetailsAdapter;

public class ProofOfPaymentDetails extends AppCompatActivity implements ResponseCallback2 {
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.txv_acc_number_label)
    TextView txvAccNumberLabel;
    @BindView(R.id.txv_acc_number)
    TextView txvAccNumber;
    @BindView(R.id.txv_payment_type_label)
    TextView txvPaymentTypeLabel;
    @BindView(R.id.txv_payment_type)
    TextView txvPaymentType;
    @BindView(R.id.txv_start_date_label)
    TextView txvStartDateLabel;
    @BindView(R.id.txv_start_date)
    TextView txvStartDate;
    @BindView(R.id.txv_end_date_label)
    TextView txvEndDateLabel;
    @BindView(R.id.txv_end_date)
    TextView txvEndDate;
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R.id.txv_tran_type)
    TextView txvTranType;
    @BindView(R.id.txv_tran_type_label)
    TextView txvTranTypeLabel;

    /**
     * Self-reference set in onCreate and used as the Context for typefaces, the layout manager,
     * the adapter and dashboard navigation.
     */
    public ProofOfPaymentDetails activity;

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.proof_of_payment_details);
        // Guarded to Lollipop (API 21) and later, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = ProofOfPaymentDetails.this;
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout. Every field styled below is null until then.
        ButterKnife.bind(this);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TITLE));
        postloginTitle.setText(getResources().getString(R.string.proof_of_payment));
        txvAccNumberLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        txvAccNumber.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        txvStartDate.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        txvStartDateLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        txvEndDateLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        txvEndDate.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        txvPaymentTypeLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        txvPaymentType.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        txvTranType.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        txvTranTypeLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));


        // A missing extra comes back from getStringExtra as null, which TextView.setText shows as
        // empty text.
        txvAccNumber.setText(getIntent().getStringExtra(AppConstants.EXTRA_ACC_NUMBER));
        txvPaymentType.setText(getIntent().getStringExtra(AppConstants.EXTRA_PAYMENT_TYPE));
        txvTranType.setText(getIntent().getStringExtra(AppConstants.EXTRA_TRAN_TYPE));
        // Both dates go through AppUtils.reformatDateForward rather than being shown as received.
        txvStartDate.setText(AppUtils.reformatDateForward(getIntent().getStringExtra(AppConstants.EXTRA_START_DATE)));
        txvEndDate.setText(AppUtils.reformatDateForward(getIntent().getStringExtra(AppConstants.EXTRA_END_DATE)));
        try {
            // The details extra must hold JSON array text. If parsing throws JSONException, the
            // exception is swallowed and the RecyclerView never gets a layout manager or adapter,
            // so the list shows nothing.
            JSONArray jsonArray = new JSONArray(getIntent().getStringExtra(AppConstants.EXTRA_DETAILS));

            // Copied into a String array for the adapter. getString turns non-string entries into
            // text, e.g. ["Ref", 42] becomes {"Ref", "42"}.
            String[] array = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                array[i] = jsonArray.getString(i);
            }
            rvDetails.setLayoutManager(new LinearLayoutManager(activity));
            // The adapter receives the parsed array plus the two separate detail extras, either of
            // which may be null.
            rvDetails.setAdapter(new PaymentDetailsAdapter(activity, array, getIntent().getStringExtra(AppConstants.EXTRA_DETAIL_FIRST), getIntent().getStringExtra(AppConstants.EXTRA_DETAIL_SECOND)));

        } catch (JSONException e) {
        }


    }

    @Override
    public void onError(String error) {
        // Ignores the error text and only shows the generic server error dialog.
        AppUtils.showServerErrorDialog(this);
    }

    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before either action. Any exception thrown here or by the
            // actions is caught and dropped, so a failing click simply does nothing.
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.backImg:
                    // The back image ends the screen with finish(), standing in for the disabled
                    // system back button.
                    finish();
                    break;
                case R.id.homeImg:
                    // Opens the dashboard from this activity, which is not finished here.
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception e) {
        }
    }
}
