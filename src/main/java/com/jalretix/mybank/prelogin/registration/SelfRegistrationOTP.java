/*
 * Screen where the user types a code on an on-screen keypad to finish either a wallet
 * self-registration or a standard self-registration. onCreate copies the flow type and
 * registration details from the launching Intent, then registers this class as the keypad's click
 * handler and as the text watcher on mPasswordField. Each key press edits the field; once its
 * length equals the R.integer.mpin resource, afterTextChanged builds the request for the current
 * flow and starts a RequestTask. The reply arrives in handleResponse, the ResponseCallback2
 * method. There it is parsed, and the screen either moves on to CreateWalletMpin or
 * SelfRegistrationSuccess, or resets the field and shows an error. requestTask is static and is
 * shared with onDestroy, which drops it only when it belongs to this instance.
 */
package com.jalretix.mybank.prelogin.registration;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalretix.mybank.R;
import com.jalretix.mybank.prelogin.registration.wallet.CreateWalletMpin;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.MaskingTransformation;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class SelfRegistrationOTP extends AppCompatActivity implements ResponseCallback2, View.OnClickListener, TextWatcher {

    /**
     * Set to this in onCreate and used as the Context for requests, dialogs and intents, so it is
     * null until onCreate runs.
     */
    public SelfRegistrationOTP activity;
    /**
     * Each field starts from a StringTable value. onCreate replaces all but mpin from Intent
     * extras, and orEmpty turns a missing extra into empty text. afterTextChanged refreshes mpin
     * from the trimmed field text.
     */
    @NonNull
    public String mpin = StringTable.decode(-80962895314716L),
            flowType = StringTable.decode(-80967190282012L),
            regId = StringTable.decode(-80971485249308L),
            regMobile = StringTable.decode(-80975780216604L),
            regEmail = StringTable.decode(-80980075183900L);
    /**
     * Replaced by a fresh parse on every reply that is neither empty nor the timeout marker.
     */
    public ResponseParser response;
    /**
     * Static, so it outlives this instance; handleResponse dismisses its progressDialog and
     * onDestroy clears it only when it points back at this activity.
     */
    public static RequestTask requestTask;
    /**
     * Rebuilt from scratch on each complete entry in afterTextChanged.
     */
    public RequestParams requestParams;
    /**
     * Bound to the preloginTitle id despite the field name; onCreate sets its text to the
     * self_registration string.
     */
    @BindView(R.id.preloginTitle)
    TextView postloginTitle;
    @BindView(R.id.enterOTPText)
    TextView enterOTPText;
    /**
     * Receives the keypad digits. It is masked by MaskingTransformation, and its text changes
     * drive submission through afterTextChanged.
     */
    @BindView(R.id.password_field)
    EditText mPasswordField;
    @BindView(R.id.t9_key_1)
    TextView t9_key_1;
    @BindView(R.id.t9_key_2)
    TextView t9_key_2;
    @BindView(R.id.t9_key_3)
    TextView t9_key_3;
    @BindView(R.id.t9_key_4)
    TextView t9_key_4;
    @BindView(R.id.t9_key_5)
    TextView t9_key_5;
    @BindView(R.id.t9_key_6)
    TextView t9_key_6;
    @BindView(R.id.t9_key_7)
    TextView t9_key_7;
    @BindView(R.id.t9_key_8)
    TextView t9_key_8;
    @BindView(R.id.t9_key_9)
    TextView t9_key_9;
    @BindView(R.id.t9_key_clear)
    TextView t9_key_clear;
    @BindView(R.id.t9_key_backspace)
    ImageView t9_key_backspace;
    @BindView(R.id.t9_key_0)
    TextView t9_key_0;
    /**
     * One factory serves every submission; create is called again for each request.
     */
    public final RequestFactory paramFactory = new RequestFactory();

    /**
     * Checks run in a fixed order: empty reply, timeout marker, then the parsed fields. Any
     * exception thrown along the way, including one from parsing, ends in the generic server error
     * dialog in the catch.
     */
    @Override
    public final void handleResponse(String responseString) {
        try {
            // Dismissed before any branch, so the dialog closes on the success path and on every
            // error path alike.
            requestTask.progressDialog.dismiss();
            // orEmpty makes a null reply empty as well, so null and empty both show the server
            // error dialog.
            if (StringUtils.orEmpty(responseString).isEmpty() || StringUtils.orEmpty(responseString).length()==0) {
                AppUtils.showServerErrorDialog(this);
            } else if (responseString.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(this);
            } else {
                response = new ResponseParser(responseString);

                // The parsed reply is acted on only when it carries error text or error detail; a
                // reply with neither goes to the server error dialog in the final else, even if
                // its status would count as success.
                if (StringUtils.orEmpty(response.getErrorText()).length() > 0 || StringUtils.orEmpty(response.getErrorDetail()).length() > 0) {
                    // With no status code, the error text itself is what the user sees.
                    if (response.getStatusCode().length() == 0)
                        AppUtils.showErrorMessage(this, response.getErrorText());
                    else {
                        // A status code with no message counts as a server error.
                        if (response.getMessage().length() == 0) {
                            AppUtils.showServerErrorDialog(this);
                        } else {
                            // flowType, copied in onCreate, chooses which status codes are
                            // handled; a flow that matches neither string, or an unlisted code in
                            // the wallet flow, leaves the screen unchanged.
                            if (flowType.equalsIgnoreCase(getResources().getString(R.string.wallet_Self_registration))) {
                                // On statusCode_00 the wallet flow passes on the registration id,
                                // email and mobile that onCreate copied from the Intent.
                                if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                    // setClass replaces the target on the sharedIntent object, but
                                    // putExtra adds to whatever extras that object already holds.
                                    Intent mIntent = IntentNavigator.sharedIntent;
                                    mIntent.setClass(activity, CreateWalletMpin.class);
                                    mIntent.putExtra(AppConstants.EXTRA_REG_ID, regId);
                                    mIntent.putExtra(AppConstants.EXTRA_REG_EMAIL, regEmail);
                                    mIntent.putExtra(AppConstants.EXTRA_REG_MOBILE, regMobile);
                                    // setFlags replaces any flags already on the shared intent
                                    // rather than adding to them.
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(mIntent);
                                    // finish closes this screen; finishAffinity also finishes the
                                    // activities below it in the task that share its affinity, so
                                    // back cannot return to the earlier registration steps.
                                    finish();
                                    finishAffinity();
                                } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_01))) {
                                    String responseMessage1 = response.getMessage();
                                    mPasswordField.setText(StringTable.decode(-81005844987676L));
                                    AppUtils.showRegistrationError(activity, responseMessage1);
                                }
                            } else if (flowType.equalsIgnoreCase(getResources().getString(R.string.self_registration))) {
                                // On statusCode_00 the server message is carried to
                                // SelfRegistrationSuccess, which shows it as its body text.
                                if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                    Intent mIntent = IntentNavigator.sharedIntent;
                                    mIntent.setClass(activity, SelfRegistrationSuccess.class);
                                    mIntent.putExtra(AppConstants.EXTRA_MESSAGE, response.getMessage());
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(mIntent);
                                    finish();
                                    finishAffinity();
                                } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_02))) {
                                    String responseMessage2 = response.getMessage();
                                    mPasswordField.setText(StringTable.decode(-81010139954972L));
                                    AppUtils.showRegistrationError(activity, responseMessage2);
                                } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_03))) {
                                    String responseMessage3 = response.getMessage();
                                    mPasswordField.setText(StringTable.decode(-81014434922268L));
                                    AppUtils.showErrorMessage(activity, responseMessage3);
                                } else {
                                    // For any other status the field is reset first, and the
                                    // dialog is then chosen by whether the message contains the
                                    // expChk string.
                                    mPasswordField.setText(StringTable.decode(-81018729889564L));
                                    if (response.getMessage().contains(getResources().getString(R.string.expChk))) {
                                        String responseMessage = response.getMessage();
                                        AppUtils.showRegistrationError(activity, responseMessage);
                                    } else {
                                        AppUtils.showErrorMessage(this, response.getMessage());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    AppUtils.showServerErrorDialog(this);
                }
            }
        } catch (Exception e) {
            // Passes activity rather than this; the two are the same object once onCreate has run.
            AppUtils.showServerErrorDialog(activity);
        }
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Submission is automatic: the check uses the raw Editable length before trimming, and it
     * fires each time the length lands exactly on R.integer.mpin. For example, if that resource
     * were 4, the fourth key press sends a request, a fifth press sends nothing, and a backspace
     * back down to 4 sends again.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() == getResources().getInteger(R.integer.mpin)) {
            mpin = mPasswordField.getText().toString().trim();
            // A request is built only when mpin is not blank and validateFieldLength accepts it
            // against the given lookupKeys and sizes entries; otherwise nothing is sent.
            if (!InputValidator.isBlank(activity, mpin))
                if (InputValidator.validateFieldLength(mpin, InputValidator.lookupKeys[3], InputValidator.sizes[1], activity)) {
                    try {
                        // The wallet flow sends the code together with the registration id, mobile
                        // and email. Every other flow type sends the self-registration request
                        // with user id, registration id, date of birth and email. Both read their
                        // values straight from the Intent extras.
                        if (flowType.equalsIgnoreCase(getResources().getString(R.string.wallet_Self_registration))) {
                            requestParams = paramFactory.create(activity, StringTables.walletRegistrationRequests[1]);
                            requestParams.put(StringTables.registrationKeys[1], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_REG_ID)));
                            requestParams.put(StringTables.pinKeys[0], mpin);
                            requestParams.put(StringTables.walletKeys[3], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_REG_MOBILE)));
                            requestParams.put(StringTables.walletKeys[4], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_REG_EMAIL)));
                        } else {
                            requestParams = paramFactory.create(activity, StringTables.selfRegistrationRequests[1]);
                            requestParams.put(StringTables.registrationKeys[0], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_USER_ID)));
                            requestParams.put(StringTables.registrationKeys[1], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_REG_ID)));
                            requestParams.put(StringTables.registrationKeys[2], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_DATE_OF_BIRTH)));
                            requestParams.put(StringTables.registrationKeys[3], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_EMAIL)));
                            requestParams.put(StringTables.pinKeys[0], mpin);
                        }
                        // A task starts only when a network is connected. It is given this
                        // activity, and the static field is overwritten, so handleResponse always
                        // works with the latest task.
                        if (AppUtils.isNetworkConnected(activity)) {
                            requestTask = new RequestTask(activity);
                            requestTask.activity = activity;
                            requestTask.execute(RequestParams.serialize(requestParams));
                        } else {
                            // Without a network the field is reset so the code can be entered
                            // again, and a network error is shown.
                            mPasswordField.setText(StringTable.decode(-81001550020380L));
                            AppUtils.showNetworkError(activity);
                        }
                    } catch (Exception e) {
                    }
                }
        }
    }

    /**
     * Digit keys are recognised by their view tag. A tag equal to the StringTable value appends
     * that key's own text to the field, which runs afterTextChanged. Views with no tag or a
     * different tag fall through to the id switch.
     */
    @Override
    public final void onClick(View view) {
        if (view.getTag() != null) {
            if (StringTable.decode(-81023024856860L).equals(view.getTag())) {
                mPasswordField.append(((TextView) view).getText());
                return;
            }
        }
        switch (view.getId()) {
            case R.id.t9_key_clear:
                // TextView treats a null text as empty, so this empties the field.
                mPasswordField.setText(null);
                break;
            case R.id.t9_key_backspace:
                final Editable editable = mPasswordField.getText();
                final int charCount = editable.length();
                // The guard keeps backspace on an empty field from calling delete with a negative
                // start; with 4 characters it removes the range 3 to 4.
                if (charCount > 0) {
                    editable.delete(charCount - 1, charCount);
                }
                break;
        }
    }

    /**
     * Order matters here. setContentView must come before ButterKnife.bind, because binding looks
     * up views in that layout, and bind must come before any bound field is touched below.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.self_reg_otp);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        // Set before the views are bound and before any listener can fire, because every later
        // callback uses it as the Context.
        activity = this;

        ButterKnife.bind(this);
        enterOTPText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_BODY));
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        postloginTitle.setText(getResources().getString(R.string.self_registration));
        mPasswordField.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_PASSWORD));
        t9_key_0.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        t9_key_1.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        t9_key_2.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        t9_key_3.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        t9_key_4.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        t9_key_5.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        t9_key_6.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        t9_key_7.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        t9_key_8.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        t9_key_9.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));
        t9_key_clear.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TYPEFACE_TITLE));

        // The same check as above, written as the raw API level 21; setLetterSpacing is only
        // available from that level.
        if (Build.VERSION.SDK_INT >= 21) {
            mPasswordField.setLetterSpacing(Float.parseFloat(StringTable.decode(-80984370151196L)));
        }

        // These extras are copied into fields for handleResponse, while afterTextChanged reads the
        // Intent extras directly again.
        flowType = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_FLOW_TYPE));
        regMobile = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_REG_MOBILE));
        regId = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_REG_ID));
        regEmail = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_REG_EMAIL));
        enterOTPText.setText(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_MESSAGE)));

        // Only this field's text drives submission; every keypad key, digit or not, goes to this
        // class's onClick.
        mPasswordField.setTransformationMethod(new MaskingTransformation());
        mPasswordField.addTextChangedListener(this);
        t9_key_0.setOnClickListener(this);
        t9_key_1.setOnClickListener(this);
        t9_key_2.setOnClickListener(this);
        t9_key_3.setOnClickListener(this);
        t9_key_4.setOnClickListener(this);
        t9_key_5.setOnClickListener(this);
        t9_key_6.setOnClickListener(this);
        t9_key_7.setOnClickListener(this);
        t9_key_8.setOnClickListener(this);
        t9_key_9.setOnClickListener(this);
        t9_key_clear.setOnClickListener(this);
        t9_key_backspace.setOnClickListener(this);
    }

    /**
     * Keeps the default back behaviour, unlike SelfRegistrationSuccess, which ignores back.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // requestTask is static and shared across instances, so it is cleared only when it was
        // started by this instance; a task started by a newer copy of the screen is left alone.
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
