/*
 * Shows one airtime or data product passed in the intent, lets the user choose a source account,
 * type or pick a mobile number and add remarks, then fills a confirmation template and hands it to
 * IntentNavigator.openConfirmation. onCreate fills the product labels and the account spinner.
 * SourceSelectionListener writes selectedAccount, and the submit click copies mobileNo and remarks
 * from the inputs before validating and calling submitTopUp. The contact icon runs
 * checkPermissionAndPickContact. That method either asks for permissions with request code 1,
 * answered in onRequestPermissionsResult, or opens the picker, whose result returns to
 * onActivityResult and is cleaned into the mobile field.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AirtimeData;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.StringSpinnerAdapter;
import unnamed.StringUtils;

public class AirtimeSubForm extends AppCompatActivity {

    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.edtMobileNum)
    NoMenuEditText edtMobileNum;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.txv_netwrk_label)
    TextView txv_netwrk_label;
    @BindView(R.id.txv_netwrk_value)
    TextView txv_netwrk_value;
    @BindView(R.id.tv_type_label)
    TextView tv_type_label;
    @BindView(R.id.tv_type_value)
    TextView tv_type_value;
    @BindView(R.id.txv_data_type_label)
    TextView txv_data_type_label;
    @BindView(R.id.txv_data_type_value)
    TextView txv_data_type_value;
    @BindView(R.id.txv_data_label)
    TextView txv_data_label;
    @BindView(R.id.txv_data_value)
    TextView txv_data_value;
    @BindView(R.id.txv_price_label)
    TextView txv_price_label;
    @BindView(R.id.txv_price_value)
    TextView txv_price_value;
    @BindView(R.id.txv_accountLabel)
    TextView txv_accountLabel;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.txv_phoneLabel)
    TextView txv_phoneLabel;
    @BindView(R.id.tx_remark_label)
    TextView tx_remark_label;
    @BindView(R.id.imgContact)
    ImageView imgContact;

    /**
     * Set to this in onCreate and passed as the context to the AppUtils, InputValidator and
     * IntentNavigator helpers.
     */
    public AirtimeSubForm activity;
    public String[] sourceAccounts;
    public StringSpinnerAdapter sourceAdapter;

    //Globals

    public Typeface typeface;
    /**
     * Null when the intent has no EXTRA_AIRTIME_DATA entry; onCreate then leaves the product
     * labels unset.
     */
    public AirtimeData airtimeProduct;
    /**
     * Starts empty and is written only by SourceSelectionListener; the submit branch checks it
     * before any other input.
     */
    @NonNull
    public String selectedAccount = "";
    /**
     * Copied from edtMobileNum only at a submit click, as remarks is from edtRemarks, so later
     * edits count only from the next click.
     */
    @NonNull
    public String mobileNo = "";
    @NonNull
    public String remarks = "";
    /**
     * Sanitized from the "providerName" extra; shown in the network label and substituted for
     * #networkName# in the confirmation text.
     */
    @NonNull
    public String networkName = "";

    public final String[] contactPermissions = {Manifest.permission.READ_CONTACTS
            , Manifest.permission.WRITE_CONTACTS};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.airtime_subform_lay);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.styleStatusBar(this);
        }
        activity = this;
        // Must follow setContentView, because binding looks the views up in the inflated layout
        // and every call below uses them.
        ButterKnife.bind(this);
        typeface = AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT);
        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        postloginTitle.setText(getResources().getString(R.string.top_up_title));
        txv_netwrk_label.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        tv_type_label.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        txv_data_type_label.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        txv_data_label.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        txv_price_label.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        txv_netwrk_value.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        tv_type_value.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        txv_data_type_value.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        txv_data_value.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        txv_price_value.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        btnSub.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_BUTTON));
        edtMobileNum.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        edtRemarks.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        txv_accountLabel.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        txv_phoneLabel.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));
        tx_remark_label.setTypeface(AppUtils.getTypeface(activity, AppConstants.FONT_DEFAULT));


        airtimeProduct = (AirtimeData) getIntent().getSerializableExtra(AppConstants.EXTRA_AIRTIME_DATA);
        networkName = StringUtils.sanitize(getIntent().getStringExtra("providerName"));

        if (airtimeProduct != null) {

            txv_netwrk_value.setText(networkName);
            tv_type_value.setText(airtimeProduct.type);
            txv_data_type_value.setText(airtimeProduct.dataType);
            txv_data_value.setText(airtimeProduct.data);
            // Reads as the currency_symbol string, a space and the amount, so an amount of 500
            // ends in " 500".
            txv_price_value.setText(getResources().getString(R.string.currency_symbol) + " " + airtimeProduct.amount);
        }

        try {
            // Accounts are stored in private shared preferences under PREF_ACCOUNTS, defaulting to
            // an empty string. The value is decoded, sanitized and turned by
            // BillerUtils.toAccountArray, together with the source_account_title string, into the
            // spinner entries.
            String sourceAccountString = AppUtils.decode(getSharedPreferences(AppConstants.PREFS_NAME,
                    MODE_PRIVATE).getString(AppConstants.PREF_ACCOUNTS, ""));
            String resourceTobTitle = getResources().getString(R.string.source_account_title);

            sourceAccounts = BillerUtils.toAccountArray(StringUtils.sanitize(sourceAccountString), resourceTobTitle);
            sourceAdapter = new StringSpinnerAdapter(this, activity, sourceAccounts);
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            sourceSpinner.setOnItemSelectedListener(new SourceSelectionListener());
        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == 1) {

            Uri contactData = intent.getData();
            // Queries the picked contact's URI and reads the Phone.NUMBER column of its first row.
            Cursor cursor = getContentResolver().query(contactData, null, null,
                    null, null);
            cursor.moveToFirst();
            String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            cursor.close();
            // Strip formatting characters from the picked contact number
            if (number.contains("+")) {
                number = number.replaceAll("\\+", "");
            }

            // When a dash or bracket is present, every non-digit is removed at once. For example,
            // "1 (555) 123-4567" and "1 (555) 1234567" both become "15551234567".
            if (number.contains("-") || number.contains("(") || number.contains(")")) {
                number = number.replaceAll("\\D", "");
            }

            // If the dash or bracket rule ran, none of these characters remain; otherwise, for
            // instance, "555.123.4567" loses its dots below and becomes "5551234567".
            if (number.contains("*")) {
                number = number.replaceAll("\\*", "");
            }
            if (number.contains("#")) {
                number = number.replaceAll("#", "");
            }
            if (number.contains("/")) {
                number = number.replaceAll("/", "");
            }
            if (number.contains(",")) {
                number = number.replaceAll(",", "");
            }
            if (number.contains(".")) {
                number = number.replaceAll("\\.", "");
            }
            if (number.contains("N")) {
                number = number.replaceAll("N", "");
            }
            // Spaces go last: "+1 555 1234" has no dash or bracket, so it loses the plus above and
            // its spaces here, giving "15551234".
            number = number.replaceAll("\\s+", "");

            // The cleaned number lands in edtMobileNum, where the submit click reads it.
            edtMobileNum.setText(number);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openContactPicker();

            } else {
                String tobTitle = getString(R.string.contactGrantPermission);
                AppUtils.showMessage(activity, tobTitle);

            }
        }
    }


    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub, R.id.imgContact})
    public void onViewClicked(View view) {

        try {

            AppUtils.prepareClick(this);
            switch (view.getId()) {

                case R.id.backImg:
                    finish();
                    break;

                case R.id.homeImg:
                    IntentNavigator.goHome(activity);
                    break;

                case R.id.btnSub:
                    mobileNo = Objects.requireNonNull(edtMobileNum.getText()).toString();
                    remarks = Objects.requireNonNull(edtRemarks.getText()).toString();
                    // Checks stop at the first failure: an account must be selected, neither the
                    // mobile number nor the remarks may be empty, and the number must pass the
                    // length rule InputValidator.sizes[2]; only then does submitTopUp run. A null
                    // text from either input makes requireNonNull throw, ending the click in the
                    // catch.
                    if (InputValidator.isSelected(new String[]{selectedAccount}, activity)) {

                        if (!InputValidator.hasEmpty(new String[]{mobileNo, remarks}, activity)) {
                            if (InputValidator.isValidLength(mobileNo, InputValidator.sizes[2], activity)) {
                                submitTopUp();
                            }
                        }
                    }

                    break;

                case R.id.imgContact:
                    checkPermissionAndPickContact();
                    break;

                default:
                    break;
            }

        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }

    /**
     * Fills the airtimeTopUpReqConfmTemplate string by replacing each #name# placeholder. Product
     * fields are trimmed and sanitized, while account, network, mobile number and remarks go in as
     * stored, so "#mobileNo#" becomes the number copied at the last submit click. The result goes
     * to openConfirmation with top_up_title as both titles. If any step throws, for instance with
     * a null airtimeProduct, no confirmation opens.
     */
    public final void submitTopUp() {

        try {
            String confirmPin = getResources().getString(R.string.airtimeTopUpReqConfmTemplate);
            confirmPin = StringUtils.replace(confirmPin, "#account#", selectedAccount);
            confirmPin = StringUtils.replace(confirmPin, "#networkName#", networkName);
            confirmPin = StringUtils.replace(confirmPin, "#type#",
                    StringUtils.sanitize(airtimeProduct.type.toString().trim()));
            confirmPin = StringUtils.replace(confirmPin, "#dataType#",
                    StringUtils.sanitize(airtimeProduct.dataType.toString().trim()));
            confirmPin = StringUtils.replace(confirmPin, "#data#",
                    StringUtils.sanitize(airtimeProduct.data.toString().trim()));
            confirmPin = StringUtils.replace(confirmPin, "#dataId#",
                    StringUtils.sanitize(airtimeProduct.dataId.toString().trim()));
            confirmPin = StringUtils.replace(confirmPin, "#amount#",
                    StringUtils.sanitize(airtimeProduct.amount.toString().trim()));
            confirmPin = StringUtils.replace(confirmPin, "#mobileNo#", mobileNo);
            confirmPin = StringUtils.replace(confirmPin, "#remarks#", remarks);
            confirmPin = StringUtils.replace(confirmPin, "#categoryid#",
                    StringUtils.sanitize(airtimeProduct.categoryId.toString().trim()));
            confirmPin = StringUtils.replace(confirmPin, "#providerid#",
                    StringUtils.sanitize(airtimeProduct.providerId.toString().trim()));

            IntentNavigator.openConfirmation(activity, confirmPin,
                    getResources().getString(R.string.top_up_title),
                    getResources().getString(R.string.top_up_title));

        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
        }
    }

    /**
     * Left empty, so the system back key does nothing here; only the back image closes the screen.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Runtime permission checks apply from API 23; on earlier versions the picker opens directly.
     * Only permissions not yet granted are requested, with code 1.
     */
    public final void checkPermissionAndPickContact() {

        if (Build.VERSION.SDK_INT >= 23) {
            List<String> listPermissionsNeeded = new ArrayList<>();

            for (String p : contactPermissions) {
                int result = ContextCompat.checkSelfPermission(this, p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }

            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            } else {
                openContactPicker();
            }

        } else {
            openContactPicker();
        }
    }

    public final void openContactPicker() {
        // Picking by phone content type makes the returned URI a phone entry whose NUMBER column
        // onActivityResult reads; code 1 routes the result there.
        Uri uri = Uri.parse("content://contacts");
        Intent intent = new Intent(Intent.ACTION_PICK, uri);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 1);
    }

    /**
     * Inner class so it can write the outer activity's selectedAccount.
     */
    public final class SourceSelectionListener implements AdapterView.OnItemSelectedListener {

        public SourceSelectionListener() {
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The selected row's view is cast to TextView and its trimmed text stored, so "
                // 1234 " becomes "1234"; if the cast fails, the previous value stays.
                TextView textView = (TextView) view;
                selectedAccount = textView.getText().toString().trim();
            } catch (Exception e) {
                AppCompatActivity currentActivity = AppUtils.currentActivity;
                e.getStackTrace();
                e.printStackTrace();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

}
