/*
 * Collects a source account from a spinner and a cheque number from an edit field, then passes
 * both to IntentNavigator.openConfirmation as a filled confirmation template. onCreate binds and
 * styles the views and fills the source spinner from a stored customer preference.
 * SourceSpinnerListener keeps selectedSource in step with the spinner, and onViewClicked reads it
 * on submit. Clicks on the back image, home image and submit button reach onViewClicked through
 * the listeners that ChequeStatusRequest_ViewBinding attaches.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ActivityInitializer;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ActivitySetup;
import unnamed.BillerUtils;
import unnamed.ChequeStatusAdapter;
import unnamed.IntentNavigator;
import unnamed.StringTable;
import unnamed.InputValidator;
import unnamed.StringUtils;

public class ChequeStatusRequest extends AppCompatActivity {

    /**
     * Holds the trimmed text of the last selected source row. It starts from a StringTable value,
     * is overwritten by SourceSpinnerListener, and on submit is checked by validateSelection and
     * put into the template.
     */
    @NonNull
    public String selectedSource = StringTable.getString(-35255853350684L);

    @BindView(R.id.beneficiaryRelativeLayout)
    RelativeLayout beneficiaryRelativeLayout;
    @BindView(R.id.btnSub)
    Button btnSub;
    /**
     * Set only when the submit button is clicked, from the trimmed edit text, so it has no value
     * before the first submit.
     */
    @NonNull
    public String chequeNumber;
    @BindView(R.id.edtChequeNumber)
    NoMenuEditText edtChequeNumber;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.sourceRelativeLayout)
    RelativeLayout sourceRelativeLayout;
    @BindView(R.id.beneficiarySpinner)
    Spinner beneficiarySpinner;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    /**
     * Alias of this, set in onCreate and passed wherever a context or activity is needed.
     */
    public ChequeStatusRequest activity;
    public ChequeStatusAdapter sourceAdapter;
    public Typeface typeface;
    @NonNull
    public String[] sourceAccounts;

    /**
     * Looks up a StringTable entry and discards the result; no field is set here.
     */
    public ChequeStatusRequest() {
        StringTable.getString(-35260148317980L);
    }

    /**
     * Runs the default back handling, then finish() closes this screen. The back image also
     * reaches this method through onViewClicked.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.cheque_status_request);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        this.activity = this;
        // Must follow setContentView, because the binding looks up views in the inflated layout,
        // and every styling call below uses the bound fields.
        ButterKnife.bind(this);
        this.typeface =
                AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR);
        this.postloginTitle.setTypeface(
                AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));
        this.postloginTitle.setText(getString(R.string.cheque_status));

        this.edtChequeNumber.setTypeface(
                AppUtils.loadTypeface(this.activity, AppConstants.FONT_REGULAR));

        this.btnSub.setTypeface(
                AppUtils.loadTypeface(this.activity, AppConstants.FONT_BOLD));

        // The customer preference, or a StringTable default if it is absent, goes through
        // decryptAesGcm, and null becomes empty. buildStringArray then turns it and the
        // source-account title into the spinner rows. Any exception is ignored, which leaves the
        // spinner without an adapter while the screen still shows.
        try {
            this.sourceAccounts = BillerUtils.buildStringArray(
                    StringUtils.nullToEmpty(
                            AppUtils.decryptAesGcm(
                                    this.activity.getSharedPreferences(
                                            AppConstants.PREFS_NAME, 0)
                                            .getString(AppConstants.KEY_CUSTOMER,
                                                    StringTable.getString(-35264443285276L)))),
                    getResources().getString(R.string.source_account_title));

            this.sourceAdapter =
                    new ChequeStatusAdapter(this.activity, this.activity, this.sourceAccounts);

            this.sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            this.sourceSpinner.setAdapter(this.sourceAdapter);
            // Without this listener selectedSource would keep its initial value.
            this.sourceSpinner.setOnItemSelectedListener(new SourceSpinnerListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles the back image, submit button and home image by view id, hiding the keyboard first
     * on every click. Any other id does nothing, and every exception is swallowed.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this.activity);
            int id = view.getId();
            if (id != R.id.backImg) {
                if (id != R.id.btnSub) {
                    if (id == R.id.homeImg) {
                        IntentNavigator.openDashboard(this.activity);
                    }
                } else {
                    // Trimmed, so leading and trailing spaces never reach the checks or the
                    // template.
                    this.chequeNumber = this.edtChequeNumber.getText().toString().trim();
                    // The two checks have opposite senses. validateSelection returning false stops
                    // here, and hasEmptyField returning true stops here.
                    if (!InputValidator.validateSelection(new String[]{this.selectedSource}, this.activity) || InputValidator.hasEmptyField(new String[]{this.chequeNumber}, this.activity)) {
                        return;
                    }
                    // The substitutions apply inner first: the first StringTable token in the
                    // template is replaced by selectedSource, and then the second token by
                    // chequeNumber.
                    String replacePlaceholder = StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(getResources().getString(R.string.chequeStatusReqConfmTemplate), StringTable.getString(-35268738252572L), this.selectedSource), StringTable.getString(-35311687925532L), this.chequeNumber);
                    IntentNavigator.openConfirmation(this.activity, replacePlaceholder, getString(R.string.cheque_status));
                }
            } else {
                onBackPressed();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The cast assumes the row view is a TextView. A null or other view throws, the exception is
     * ignored, and the previous selectedSource is kept.
     */
    public final class SourceSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                ChequeStatusRequest.this.selectedSource =
                        ((TextView) view).getText().toString().trim();
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
}
