/*
 * Collects a gas bill payment from three chained spinners and two text fields, then opens a
 * confirmation screen. onCreate fills the source spinner from a decrypted shared-preference string
 * and the biller spinner from the biller code passed in the intent. Choosing a biller name calls
 * loadAccountNumbers, which builds the third spinner from that biller's details. Choosing an entry
 * there looks up the amount and locks it. The listeners write into shared string fields, which
 * onViewClicked reads and validates on submit before showConfirmation fills the request template.
 */
package com.jalretix.mybank.postlogin.mb.billPayment.gas;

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
import unnamed.ActivitySetup;
import unnamed.AcNoAdapter;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerNameAdapter;
import unnamed.BillerUtils;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.ResponseField;
import unnamed.SourceAccountAdapter;
import unnamed.StringUtils;

public class GasBillpayment extends AppCompatActivity {

    public Typeface typeface;
    public GasBillpayment activity;

    @BindView(R.id.sourceSpinner) Spinner sourceSpinner;
    @BindView(R.id.billerNameSpinner) Spinner billerNameSpinner;
    @BindView(R.id.acNoSpinner) Spinner acNoSpinner;
    @BindView(R.id.edtAccountNo) NoMenuEditText edtAccountNo;
    @BindView(R.id.edtAmount) NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks) NoMenuEditText edtRemarks;
    @BindView(R.id.btnSub) Button btnSub;
    @BindView(R.id.acNoLayout) RelativeLayout acNoLayout;
    @BindView(R.id.postloginTitle) TextView postloginTitle;
    @BindView(R.id.linearLayout) LinearLayout linearLayout;
    @BindView(R.id.sourceRelativeLayout) RelativeLayout sourceRelativeLayout;
    @BindView(R.id.billerRelativeLayout) RelativeLayout billerRelativeLayout;

    /**
     * Spinner contents; each array is built by a BillerUtils helper from a title string and handed
     * to its adapter.
     */
    @NonNull public String[] sourceAccounts, billerNames, acNos;
    public SourceAccountAdapter sourceAdapter;
    public BillerNameAdapter billerNameAdapter;
    public AcNoAdapter acNoAdapter;
    /**
     * Current selections, written by the item listeners and read by onViewClicked and
     * showConfirmation; they start empty rather than null.
     */
    @NonNull public String sourceAccount = "", billerName = "", billerCapacity = "";
    /**
     * Replaced by loadAccountNumbers with the details for the chosen biller; the account-number
     * listener searches its raw JSON.
     */
    public ResponseField billerDetails = new ResponseField();
    /**
     * amount and remarks stay null until a listener or a submit fills them; billerAcNo is only
     * ever assigned from billerAcNoAlt, so the two always hold the same value.
     */
    @NonNull public String amount, remarks, billerAcNo = "", billerAcNoAlt = "", billerCode = "";
    /**
     * Static, so it takes the activity explicitly. It reparses the biller details for the current
     * billerCode and billerName, rebuilds acNos from them and attaches a new adapter and listener.
     * An exception ends the remaining steps and is not rethrown.
     */
    public static void loadAccountNumbers(GasBillpayment context) {
        try {
            context.getResources().getString(R.string.biller_capacity_title);
            context.billerDetails = BillerUtils.parseCapacityByBiller(context.billerCode, context.billerName);
            context.acNos = BillerUtils.collectSplitField(ResponseField.getRawJson(context.billerDetails),
                    context.getResources().getString(R.string.biller_capacity_title),
                    AppConstants.fieldKeys[0], AppConstants.fieldIcons[0]);
                context.acNoAdapter = new AcNoAdapter(context, context, context.acNos);
                context.acNoAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                context.acNoSpinner.setAdapter(context.acNoAdapter);
                // context.new is needed because the listener is an inner class tied to that
                // activity instance, whose fields it writes.
                context.acNoSpinner.setOnItemSelectedListener(context.new AcNoItemSelectedListener());
        } catch (Exception ex) { AppCompatActivity currentActivity = AppUtils.currentActivity; }
    }

    public final class AcNoItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                // billerCapacity takes the row text even at position 0, so the submit check sees
                // whatever row is shown.
                billerCapacity = ((TextView)view).getText().toString().trim();
                // The lookups run only for a row past position 0, with a biller name and non-blank
                // row text.
                if (position != 0 && billerName.length() != 0 && billerCapacity.length() != 0) {
                    // Both lookups search the same biller details for the chosen row's text and
                    // differ only in the last field argument.
                    amount = BillerUtils.findSplitMatch(ResponseField.getRawJson(billerDetails), billerCapacity, AppConstants.fieldKeys[0], AppConstants.fieldIcons[1]);
                    billerAcNoAlt = BillerUtils.findSplitMatch(ResponseField.getRawJson(billerDetails), billerCapacity, AppConstants.fieldKeys[0], AppConstants.fieldIcons[2]);
                    billerAcNo = billerAcNoAlt;
                    edtAmount.setText(amount);
                    // The looked-up amount is locked, so a submit reads it back unchanged from
                    // edtAmount.
                    edtAmount.setEnabled(false);
                }
            } catch (Exception ex) {}
        }
        @Override public final void onNothingSelected(AdapterView<?> adapterView) {}
    }

    public final class BillerNameItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                // billerName is set before loadAccountNumbers because that method reads it from
                // the activity.
                billerName = ((TextView)view).getText().toString().trim();
                if (position != 0 && billerName.length() != 0) {
                    loadAccountNumbers(GasBillpayment.this);
                    acNoLayout.setVisibility(View.VISIBLE);
                    // The previous biller's amount is cleared; billerCapacity keeps its old value
                    // until the account-number spinner reports a new selection.
                    edtAmount.setText("");
                }
            } catch (Exception ex) {}
        }
        @Override public final void onNothingSelected(AdapterView<?> adapterView) {}
    }

    public final class SourceItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // There is no position check, so the first row's text also becomes sourceAccount; only
            // validateSelection on submit examines it.
            try { sourceAccount = ((TextView)view).getText().toString().trim(); } catch (Exception ex) {}
        }
        @Override public final void onNothingSelected(AdapterView<?> adapterView) {}
    }

    /**
     * Substitutes the six current values into the gas request template and opens the confirmation
     * screen. It relies on activity having been set in onCreate and on amount and remarks having
     * just been read by onViewClicked.
     */
    public final void showConfirmation() {
        String reqConfirm = getResources().getString(R.string.gasReqConfmTemplate);
        reqConfirm = StringUtils.replacePlaceholder(reqConfirm, "#sourceAccount#", sourceAccount);
        reqConfirm = StringUtils.replacePlaceholder(reqConfirm, "#billerName#", billerName);
        reqConfirm = StringUtils.replacePlaceholder(reqConfirm, "#billerCapacity#", billerCapacity);
        reqConfirm = StringUtils.replacePlaceholder(reqConfirm, "#billerAcNo#", billerAcNo);
        reqConfirm = StringUtils.replacePlaceholder(reqConfirm, "#amount#", amount);
        reqConfirm = StringUtils.replacePlaceholder(reqConfirm, "#remarks#", remarks);
        String submitLabel = getResources().getString(R.string.gas_payment);
        String titleText = getResources().getString(R.string.gas_payment);
        IntentNavigator.openConfirmationWithReference(activity, reqConfirm, submitLabel, titleText);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setUp(this);
        // The layout must be set before ButterKnife.bind finds its views, and bind must come
        // before the typeface and visibility calls on the bound fields.
        setContentView(R.layout.gas_billpayment_form);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) AppUtils.setStatusBarWhite(this);
        // activity is used by the typeface loads, the adapters and the navigation calls that
        // follow.
        activity = this;
        ButterKnife.bind(this);
        typeface = AppUtils.loadTypeface(activity, AppConstants.fontRegular);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontRegular));
        postloginTitle.setText(getResources().getString(R.string.gas_payment));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontBold));
        // The account-number row stays hidden until a biller name is chosen.
        acNoLayout.setVisibility(View.GONE);
        edtAmount.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontRegular));
        edtRemarks.setTypeface(AppUtils.loadTypeface(activity, AppConstants.fontRegular));
        // billerCode must be read before the biller spinner and loadAccountNumbers use it; a
        // missing extra is passed through nullToEmpty.
        billerCode = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.billerCodeExtra));
        // Wire up source account spinner
        try {
            // When the key is absent, getString returns the empty default, which then goes through
            // decryption and buildStringArray like any stored value.
            String enc = getSharedPreferences(AppConstants.sharedPrefsName, MODE_PRIVATE)
                    .getString(AppConstants.accountsPrefKey, "");
            sourceAccounts = BillerUtils.buildStringArray(StringUtils.nullToEmpty(AppUtils.decryptAesGcm(enc)),
                    getResources().getString(R.string.source_account_title));
                sourceAdapter = new SourceAccountAdapter(activity, activity, sourceAccounts);
                sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                sourceSpinner.setAdapter(sourceAdapter);
                sourceSpinner.setOnItemSelectedListener(new SourceItemSelectedListener());
        } catch (Exception ex) {}
        // Wire up biller name spinner
        try {
            // This try block is separate, so a failure here leaves the source spinner already
            // wired while the biller spinner gets no adapter.
            billerNames = BillerUtils.collectBillerNames(billerCode, getResources().getString(R.string.biller_name_title));
                billerNameAdapter = new BillerNameAdapter(activity, activity, billerNames);
                billerNameAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                billerNameSpinner.setAdapter(billerNameAdapter);
                billerNameSpinner.setOnItemSelectedListener(new BillerNameItemSelectedListener());
        } catch (Exception ex) {}
    }

    /**
     * One handler serves all three ids; the binding class attaches listeners that forward here.
     */
    @OnClick({R.id.btnSub, R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    remarks = edtRemarks.getText().toString().trim();
                    // amount is reread from the field, so the text shown is what gets submitted.
                    amount = edtAmount.getText().toString().trim();
                    String[] selections = {sourceAccount, billerName, billerCapacity};
                    // The checks run in order: the selections first, then that amount and remarks
                    // are filled, then the amount itself. The first check that fails stops the
                    // chain before showConfirmation.
                    if (InputValidator.validateSelection(selections, activity)) {
                        String[] blanks = {amount, remarks};
                        if (!InputValidator.hasEmptyField(blanks, activity)) {
                            if (InputValidator.validateAmount(activity, amount)) showConfirmation();
                        }
                    }
                    break;
                case R.id.homeImg: IntentNavigator.openDashboard(activity); break;
                case R.id.backImg: finish(); break;
            }
        } catch (Exception ex) {}
    }
}
