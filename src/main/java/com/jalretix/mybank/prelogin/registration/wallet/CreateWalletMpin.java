/*
 * Lets a user set a new wallet PIN during self-registration and sends it to the server. onCreate
 * reads the mobile number, source code and session token from the launching intent. A tap on the
 * submit button reaches pincliked, which trims and checks the two PIN fields, stores them in
 * newMpin and confirmMpin, and calls submitMpin. submitMpin puts those fields into a RequestParams
 * and runs a RequestTask whose callback is this activity, so the reply lands in onResponse. The
 * running task sits in the static apiTask until onResponse takes it, and a success status opens
 * SelfRegistrationSuccess and closes this screen.
 */
package com.jalretix.mybank.prelogin.registration.wallet;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.prelogin.registration.SelfRegistrationSuccess;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.InputValidator;
import unnamed.IntentNavigator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTables;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class CreateWalletMpin extends AppCompatActivity implements ResponseCallback2 {

    @BindView(R.id.preloginTitle)
    TextView preloginTitle;

    @BindView(R.id.headerTitle)
    TextView headerTitle;

    @BindView(R.id.currentMPin)
    NoMenuEditText currentMPin;

    @BindView(R.id.newMPin)
    NoMenuEditText newMPin;

    @BindView(R.id.confirmNewMPin)
    NoMenuEditText confirmNewMPin;

    @BindView(R.id.btnSub) Button btnSub;

    /**
     * Static so onResponse can reach the running task; onResponse reads it once and sets it back
     * to null.
     */
    public static RequestTask apiTask;
    /**
     * Set to this in onCreate; clearFields, submitMpin and the success branch all read it, so none
     * of them may run before onCreate.
     */
    public CreateWalletMpin activity;
    public final RequestFactory requestHelper = new RequestFactory();

    public RequestParams gm;
    public ResponseParser response;

    /**
     * Replaced in onCreate by the intent's source-code extra, or by an empty string when that
     * extra is absent.
     */
    @NonNull
    public String sourceCode = StringDecoder.decode(-81096039300892L);
    /**
     * Never reassigned, so every request sends this initial value under the first PIN-request key.
     */
    @NonNull
    public final String userId = StringDecoder.decode(-81083154399004L);
    /**
     * newMpin and confirmMpin are filled by pincliked from the trimmed PIN fields, and
     * mobileNumber and sessionToken come from intent extras in onCreate; submitMpin reads all
     * four.
     */
    @NonNull
    public String newMpin = StringDecoder.decode(-81087449366300L),
            confirmMpin = StringDecoder.decode(-81091744333596L),
            mobileNumber = StringDecoder.decode(-81100334268188L),
            sessionToken = StringDecoder.decode(-81104629235484L);

    /**
     * The back press is consumed without calling super, so the back key never leaves this screen.
     */
    @Override
    public final void onBackPressed() {
        return;
    }

    /**
     * Checks run in a fixed order: empty reply, timeout marker, then a reply with neither error
     * message nor error code, no status code, no message, and finally status 00 for success or 01
     * for a rejected PIN. Any exception, including a null apiTask, clears the fields and shows the
     * generic server error.
     */
    @Override
    public final void onResponse(String out) {
        try {
            RequestTask task = apiTask;
            // The static reference is cleared before the dialog is dismissed, so the finished task
            // is no longer held by the static field.
            apiTask = null;
            task.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(out).isEmpty() && StringUtils.nullToEmpty(out).length() != 0) {
                // A reply equal, ignoring case, to the statusCode_TIMEDOUT resource is treated as
                // a timeout and never parsed.
                if (out.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(CreateWalletMpin.this);
                } else {
                    response = new ResponseParser(out);
                    if (StringUtils.nullToEmpty(response.getErrorMessage()).length() == 0
                            && StringUtils.nullToEmpty(response.getErrorCode()).length() == 0) {
                        clearFields();
                        AppUtils.showServerErrorDialog(CreateWalletMpin.this);
                        return;
                    } else if (response.getStatusCode().length() == 0) {
                        String err = response.getErrorMessage();
                        AppUtils.showErrorMessage(CreateWalletMpin.this, err);
                    } else if (response.getMessage().length() == 0) {
                        clearFields();
                        AppUtils.showServerErrorDialog(CreateWalletMpin.this);
                        return;
                    } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                        CreateWalletMpin act = activity;
                        String msg = response.getMessage();
                        // A static Intent held by IntentNavigator; setClass, putExtra and setFlags
                        // change that object in place for this launch.
                        Intent intent = IntentNavigator.sharedIntent;
                        intent.setClass(act, SelfRegistrationSuccess.class);
                        intent.putExtra(AppConstants.EXTRA_MESSAGE, msg);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        act.startActivity(intent);
                        // finish closes this screen and finishAffinity also closes the activities
                        // below it in the task that share its affinity, so back cannot return into
                        // registration.
                        act.finish();
                        act.finishAffinity();
                    } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_01))) {
                        clearFields();
                        String err = response.getMessage();
                        AppUtils.showErrorMessage(CreateWalletMpin.this.activity, err);
                    }
                }
            } else {
                // A null or empty reply shows the server error without clearing the fields.
                AppUtils.showServerErrorDialog(CreateWalletMpin.this);
            }
        } catch (Exception e) {
            clearFields();
            AppUtils.showServerErrorDialog(activity);
        }
    }

    /**
     * Empties all three PIN fields and puts focus and the keyboard on the new-PIN field.
     */
    public final void clearFields() {
        currentMPin.setText(StringDecoder.decode(-81173348712220L));
        newMPin.setText(StringDecoder.decode(-81177643679516L));
        confirmNewMPin.setText(StringDecoder.decode(-81181938646812L));
        newMPin.requestFocus();
        AppUtils.showKeyboard(newMPin, activity);
    }

    /**
     * Expects pincliked to have filled newMpin and confirmMpin, and onCreate to have filled
     * mobileNumber, sourceCode and sessionToken.
     */
    public final void submitMpin() {
        try {
            gm = requestHelper.createParams(activity, StringTables.serviceNames[2]);
            String[] sK = StringTables.mpinKeys;
            gm.put(sK[0], userId);
            gm.put(sK[1], newMpin);
            gm.put(sK[2], confirmMpin);
            gm.put(StringDecoder.decode(-81108924202780L), newMpin);
            gm.put(StringDecoder.decode(-81126104071964L), confirmMpin);
            gm.put(StringTables.userKeys[1], sourceCode);
            gm.put(StringTables.requestKeys[3], mobileNumber);
            gm.put(StringTables.requestKeys[4], sessionToken);
            // The connectivity check comes after the params are built, so an offline device still
            // replaces gm but starts no task.
            if (!AppUtils.isNetworkConnected(activity)) {
                AppUtils.showNetworkError(activity);
                return;
            }
            // The callback is this activity, so the reply goes to onResponse, which dismisses this
            // task's dialog.
            apiTask = new RequestTask(activity);
            apiTask.callback = activity;
            apiTask.execute(RequestParams.encode(gm));
        } catch (Exception e) {

        }
    }

    /**
     * setContentView must run before ButterKnife.bind, and activity must be set before the
     * typefaces are loaded with it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.apply(CreateWalletMpin.this);
        setContentView(R.layout.force_change_mpin);
        // Status bar colouring is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) AppUtils.setStatusBarPrimary(this);
        activity = CreateWalletMpin.this;
        ButterKnife.bind(this);
        preloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT));
        headerTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        currentMPin.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        newMPin.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        confirmNewMPin.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));

        preloginTitle.setText(getResources().getString(R.string.create_mpin));
        // pincliked reads only the new and confirm fields, so the current-PIN field is removed
        // from the layout flow.
        currentMPin.setVisibility(View.GONE);
        headerTitle.setText(getResources().getString(R.string.create_mpin_header_title));

        // Missing extras become empty strings, which keeps these fields non-null for submitMpin.
        mobileNumber = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_MOBILE_NUMBER));
        sourceCode = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SOURCE_CODE));
        sessionToken = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SESSION_TOKEN));
        newMPin.requestFocus();
    }

    /**
     * Checks run in order: any empty field, then each PIN's length against
     * InputValidator.sizes[1], then the match check. The first failing check returns without
     * sending.
     */
    @OnClick(R.id.btnSub)
    public void pincliked() {
        try {
            AppUtils.hideKeyboard(this);
            newMpin = newMPin.getText().toString().trim();
            confirmMpin = confirmNewMPin.getText().toString().trim();

            if (InputValidator.hasEmptyField(new String[]{newMpin, confirmMpin}, activity))
                return;
            if (!InputValidator.validateFieldLength(newMpin, InputValidator.lookupKeys[5], InputValidator.sizes[1], activity))
                return;
            if (!InputValidator.validateFieldLength(confirmMpin, InputValidator.lookupKeys[6], InputValidator.sizes[1], activity))
                return;
            // Here a true result stops submission, unlike the length checks above, where false
            // does.
            if (InputValidator.validatePinMatch(activity, newMpin, confirmMpin)) return;
            submitMpin();
        } catch (Exception e) {

        }
    }
}
