/*
 * Collects a fixed-length PIN on an on-screen number pad, then sends one request built for the
 * current transaction type and sub-type, and turns the server's reply into dialogs or result
 * screens. onCreate reads the transaction type, instruction text and a delimited list of field
 * values from the launching Intent, and keeps each value's position in fieldValues. When the PIN
 * field reaches its full length, afterTextChanged validates it and calls submitTransaction; the
 * amount field's Next action does the same. submitTransaction fills requestParams and starts a
 * RequestTask held in the static loader. That task reports back to handleResponse, which dismisses
 * the task's progress dialog, so a reply only makes sense after submitTransaction has run.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.MenuMapper;
import unnamed.PasswordMaskTransformation;
import unnamed.RequestParams;
import unnamed.RequestFactory;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class MPinActivity extends AppCompatActivity implements ResponseCallback2, View.OnClickListener, TextWatcher {
    /**
     * The trimmed PIN text, captured just before each submission attempt. Each request branch in
     * submitTransaction adds it as its last parameter. Clearing the field does not reset this
     * value; it is reassigned only when the field again reaches the mpin length.
     */
    @NonNull
    public String password = StringTable.decode(-48647561379612L);
    /**
     * The trimmed text of edtAmount, captured together with password. Only the
     * magadishu_water_payments branch of submitTransaction sends it, and only that sub-type
     * validates it. That lets the user change the amount that was passed in before confirming.
     */
    @NonNull
    public String amount;
    /**
     * onCreate replaces this with the EXTRA_TRANSACTION_TYPE extra, which becomes empty when the
     * extra is missing. It is compared case-insensitively with string resources to choose the
     * screen title, the request branch and the way errors are shown.
     */
    @NonNull
    public String transactionType = StringTable.decode(-48651856346908L);
    /**
     * Taken from EXTRA_INSTRUCTION_TEXT in onCreate. When it is empty, the layout's own prompt
     * text is kept and centred instead of being replaced.
     */
    @NonNull
    public String instructionText = StringTable.decode(-48656151314204L);
    /**
     * Prompt label above the PIN field. Its text and alignment depend on instructionText.
     */
    @BindView(R.id.enterOTPText)
    TextView enterOTPText;
    /**
     * Digit keys 0 to 9 of the on-screen pad. Each one has this activity as its click listener,
     * and onClick appends a key's visible text to the PIN field when its tag matches the digit-key
     * marker.
     */
    @BindView(R.id.t9_key_0)
    TextView t9_key_0;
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
    /**
     * Empties the whole PIN field when pressed.
     */
    @BindView(R.id.t9_key_clear)
    TextView t9_key_clear;
    /**
     * Removes the last character of the PIN field when it has one.
     */
    @BindView(R.id.t9_key_backspace)
    ImageView t9_key_backspace;
    /**
     * PIN entry field. Its text changes as keys are pressed, and this activity is its TextWatcher,
     * so reaching the mpin length triggers a submission.
     */
    @BindView(R.id.mPasswordField)
    EditText mPasswordField;
    @BindView(R.id.keyboardLay)
    TableLayout keyboardLay;
    /**
     * Amount field, shown only for the magadishu_water_payments sub-type. Its input filter limits
     * the digits before and after the decimal point.
     */
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    /**
     * The last reply parsed in handleResponse. It is kept so the branches there can read its
     * status, error codes and message.
     */
    public ResponseParser response;
    /**
     * Header title, filled in onCreate from either the sub-type extra or the transaction-type
     * extra.
     */
    @BindView(R.id.postlogin_title)
    TextView postloginTitle;
    /**
     * This activity itself, assigned in onCreate. It is passed as the Context and callback owner
     * to the helper classes, the dialogs and the RequestTask.
     */
    public MPinActivity activity;
    /**
     * Static, so it is shared by every instance of this screen. submitTransaction replaces it on
     * each send, handleResponse dismisses its progress dialog, and onDestroy clears it only when
     * it still belongs to the instance being destroyed.
     */
    public static RequestTask loader;
    /**
     * The value part of each entry in the EXTRA_FIELD_VALUES extra, in the order the caller sent
     * them. submitTransaction reads fixed indices from it, so the caller's order must match the
     * branch being used.
     */
    public ArrayList<String> fieldValues;
    /**
     * Creates a fresh parameter set for each submission; the entry passed to it differs by branch.
     */
    public final RequestFactory requestFactory;
    /**
     * The parameters of the request being sent. Each branch of submitTransaction reassigns and
     * fills it, and its string form is what the RequestTask executes.
     */
    public RequestParams requestParams;

    /**
     * Only requestFactory is set up here. The other fields take their working values in onCreate,
     * once the Intent is available.
     */
    public MPinActivity() {
        StringTable.decode(-48660446281500L);
        StringTable.decode(-48664741248796L);
        requestFactory = new RequestFactory();
    }

    /**
     * Receives the RequestTask's raw reply. A timeout marker, a blank reply, a reply with no error
     * fields and any exception each end in a dialog on this screen. Otherwise the status code
     * picks the outcome: statusCode_00 means success; statusCode_02 means an error shown on this
     * screen; any other status opens the failure screen. A parsed error code of statusCode_98 ends
     * the session.
     */
    @Override
    public final void handleResponse(String responseData) {
        try {
            // The progress dialog is dismissed first so it goes away whatever the outcome. If
            // loader is null here, the exception is caught below and shows the server-error
            // dialog.
            loader.progressDialog.dismiss();
            // orEmpty turns a null reply into an empty string, so null and empty replies both fall
            // through to the else branch, which clears the PIN and shows the server-error dialog.
            if (!StringUtils.orEmpty(responseData).isEmpty() && StringUtils.orEmpty(responseData).length() != 0) {
                // A reply that equals the statusCode_TIMEDOUT text is treated as a timeout and is
                // not parsed at all.
                if (responseData.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    clearPassword();
                    AppUtils.showTimeoutError(activity);
                } else {
                    // The parser object is stored in the response field so the nested checks below
                    // can read the status code, error codes and message from the same parse.
                    response = new ResponseParser(responseData);
                    // Parsing continues only if either error field is non-empty. When both are
                    // empty, control reaches the server-error dialog at the end of this block
                    // without clearing the PIN.
                    if (StringUtils.orEmpty(response.getPrimaryError()).length() != 0 || StringUtils.orEmpty(response.getSecondaryError()).length() != 0) {
                        // A status code with no error code means the server handled the request
                        // itself, so the status and message decide the outcome. An error code
                        // sends control to the session or error branches below.
                        if (response.getStatusCode().length() != 0 && response.getErrorCode().length() == 0) {
                            // A status without a message gives the user nothing to show, so the
                            // PIN is cleared and the generic server-error dialog appears.
                            if (response.getMessage().length() == 0) {
                                clearPassword();
                                AppUtils.showServerErrorDialog(activity);
                            } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                // A transaction-limits change keeps the user on this screen: the
                                // PIN is cleared, the Intent's action is changed and the message
                                // is shown in an info dialog. Any other type moves to the success
                                // screen with the message and the original transaction-type extra.
                                if (transactionType.equalsIgnoreCase(getResources().getString(R.string.transactionLimitsTitle))) {
                                    clearPassword();
                                    // Changes the action on this activity's own launching Intent
                                    // to a StringTable value before the info dialog opens.
                                    getIntent().setAction(StringTable.decode(-49098532945692L));
                                    AppUtils.showAppInfoDialog(activity, response.getMessage());
                                } else {
                                    IntentNavigator.openPostLoginSuccess(activity, response.getMessage(), StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TRANSACTION_TYPE)));
                                }

                            } else {
                                // Every non-success status clears the PIN first, so any retry
                                // requires typing the PIN again.
                                clearPassword();
                                // For transaction limits, every non-success status is shown as an
                                // error on this screen. The return skips the statusCode_02 and
                                // failure-screen handling below.
                                if (transactionType.equalsIgnoreCase(getResources().getString(R.string.transactionLimitsTitle))) {
                                    AppUtils.showErrorMessage(activity, response.getMessage());
                                    return;
                                }
                                // statusCode_02 stays on this screen. For to_wallet_acc_ft,
                                // showMessageDialog is used, and its OK button sends the request
                                // again; other types get a plain error dialog.
                                if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_02))) {
                                    if (transactionType.equalsIgnoreCase(getResources().getString(R.string.to_wallet_acc_ft))) {
                                        showMessageDialog(response.getMessage());
                                    } else {
                                        AppUtils.showErrorMessage(activity, response.getMessage());
                                    }
                                } else {
                                    // Any other status opens PostLoginFailureActivity through
                                    // IntentNavigator.navigationIntent, with the server message
                                    // and the transaction type as extras.
                                    Intent intent = IntentNavigator.navigationIntent;
                                    intent.setClass(activity, PostLoginFailureActivity.class);
                                    intent.putExtra(AppConstants.EXTRA_FIELD_VALUES, response.getMessage());
                                    intent.putExtra(AppConstants.EXTRA_TRANSACTION_TYPE, StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TRANSACTION_TYPE)));
                                    // FLAG_ACTIVITY_NEW_TASK, followed by finish and
                                    // finishAffinity, removes this screen and the activities below
                                    // it in the same affinity, so Back from the failure screen
                                    // cannot return to PIN entry.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent);
                                    activity.finish();
                                    activity.finishAffinity();
                                }

                            }
                        } else if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                            AppUtils.showSessionExpiredDialog(activity, response.getPrimaryError());
                        } else {
                            // Any other error code clears the PIN and shows the primary error text
                            // as a plain error.
                            clearPassword();
                            AppUtils.showErrorMessage(activity, response.getPrimaryError());
                        }
                    } else {
                        AppUtils.showServerErrorDialog(activity);
                    }
                }
            } else {
                clearPassword();
                AppUtils.showServerErrorDialog(activity);
            }
        } catch (Exception ex) {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    /**
     * One listener serves the whole pad. Digit keys are recognised by a tag equal to a StringTable
     * marker rather than by id, so all ten share one path that appends the key's visible text.
     * Views without that tag are dispatched by id. Every change made here runs afterTextChanged,
     * so appending the last digit is what submits the PIN.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onClick(View v) {
        if (v.getTag() != null && StringTable.decode(-49034108436252L).equals(v.getTag())) {
            // The view is cast to TextView because only the tagged digit keys reach this branch.
            // Appending keeps the characters already typed.
            mPasswordField.append(((TextView) v).getText());
        } else {
            switch (v.getId()) {
                case R.id.t9_key_clear:
                    // Setting null leaves the field empty. afterTextChanged then sees length 0 and
                    // does nothing.
                    mPasswordField.setText(null);
                    break;
                case R.id.t9_key_backspace:
                    Editable editable = mPasswordField.getText();
                    int length = editable.length();
                    // Without this guard, pressing backspace on an empty field would call
                    // delete(-1, 0). For example, text of length 3 deletes the range 2 to 3,
                    // leaving the first two characters.
                    if (length > 0) {
                        editable.delete(length - 1, length);
                    }
                    break;
            }
        }

    }

    /**
     * The order matters here. The two setup helpers run before the layout is inflated;
     * ButterKnife.bind must follow setContentView because it looks views up in that layout; and
     * activity is assigned before any helper that receives it. The method then sets the title,
     * splits the field values, and wires the keypad, the text watcher and the amount listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.mpin_activity);
        // LOLLIPOP is API 21, so status-bar styling is applied only from API 21 upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(MPinActivity.this);
        }
        activity = MPinActivity.this;
        ButterKnife.bind(this);
        enterOTPText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PRIMARY));
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        // Both extras go through orEmpty, so a missing extra becomes an empty string rather than
        // null. Later equalsIgnoreCase and isEmpty calls therefore need no null checks.
        transactionType = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TRANSACTION_TYPE));
        instructionText = StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_INSTRUCTION_TEXT));
        // The filter takes two limits from the DigitsBeforeZero and DigitsAfterZero integer
        // resources, and the input watcher from InputValidator is attached to the same field.
        edtAmount.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero),
                getResources().getInteger(R.integer.DigitsAfterZero))});
        InputValidator.addInputWatcher(activity, edtAmount);

        // For the bill types and the five types listed in the inner condition, the header shows
        // the sub-type extra. For every other type it shows the transaction-type extra. Adding a
        // type that should show its sub-type means adding it to one of these two conditions.
        if (transactionType.equalsIgnoreCase(getResources().getString(R.string.tv_bill_title))||
                transactionType.equalsIgnoreCase(getResources().getString(R.string.electricity_bill_title))) {
            postloginTitle.setText(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
        } else {
            if (transactionType.equalsIgnoreCase(getResources().getString(R.string.once_off_ft_title)) ||
                    transactionType.equalsIgnoreCase(getResources().getString(R.string.delete_beneficiary_title))||
                    transactionType.equalsIgnoreCase(getResources().getString(R.string.ftBen_wallet_account_tittle))||
                    transactionType.equalsIgnoreCase(getResources().getString(R.string.ftBen_Mybank_account_tittle))||
                    transactionType.equalsIgnoreCase(getResources().getString(R.string.ftBen_localBank_account_tittle))) {
                postloginTitle.setText(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
            } else {
                postloginTitle.setText(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TRANSACTION_TYPE)));
            }
        }
        // With no instruction text, the layout's default prompt is centred. Otherwise that text
        // replaces the prompt and is aligned to the start edge.
        if (TextUtils.isEmpty(instructionText)) {
            enterOTPText.setGravity(Gravity.CENTER);
        } else {
            enterOTPText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            enterOTPText.setText(instructionText);
        }

        final SharedPreferences prefs = getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE);
        String USER_ID = StringUtils.orEmpty(AppUtils.decryptAesGcm(prefs.getString(AppConstants.PREF_KEY_USER, StringTable.decode(-48669036216092L))));
        // The password font is applied to the PIN field, and the secondary font to each digit key
        // and the clear key; the backspace key is an image and gets no font.
        mPasswordField.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PASSWORD));

        t9_key_0.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        t9_key_1.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        t9_key_2.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        t9_key_3.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        t9_key_4.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        t9_key_5.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        t9_key_6.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        t9_key_7.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        t9_key_8.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        t9_key_9.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));
        t9_key_clear.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_SECONDARY));

        // setLetterSpacing exists only from API 21, so this check keeps it off older devices. The
        // spacing is parsed from a StringTable value.
        if (Build.VERSION.SDK_INT >= 21) {
            float ls = Float.parseFloat(StringTable.decode(-48673331183388L));
            mPasswordField.setLetterSpacing(ls);
        }
        // The transformation changes only how the characters are displayed. getText still returns
        // the real digits, which are what gets stored in password.
        mPasswordField.setTransformationMethod(new PasswordMaskTransformation());
        // Registering this activity as the watcher is what links typing the last digit to
        // afterTextChanged and submission.
        mPasswordField.addTextChangedListener(this);
        // Every key, including clear and backspace, goes through the single onClick above.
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
        // EXTRA_FIELD_VALUES is split on conf_firstSeparator into entries. Each entry is split on
        // conf_secondSeparator, and only the element at index 1 is kept. So the position of a
        // value in fieldValues equals the position of its entry in the extra, and
        // submitTransaction depends on that.
        fieldValues = new ArrayList<String>();
        String[] arr = MenuMapper.split(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_FIELD_VALUES)), getResources().getString(R.string.conf_firstSeparator));
        for (String item : arr) {
            String[] itemArray = MenuMapper.splitEntry(item, getResources().getString(R.string.conf_secondSeparator));
            fieldValues.add(itemArray[1]);
        }
        // Only the magadishu_water_payments sub-type shows the amount field. It is prefilled with
        // the trimmed third field value so the user can review or edit it before the PIN is
        // accepted. Every other sub-type hides it.
        if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.magadishu_water_payments))) {
            edtAmount.setVisibility(View.VISIBLE);
            edtAmount.setText(fieldValues.get(2).trim());
        } else {
            edtAmount.setVisibility(View.GONE);
        }
        // Pressing Next on the amount keyboard also submits, but only when the PIN field already
        // holds the full mpin length. In that case it returns true and consumes the action even
        // when validation fails. Otherwise it returns false, so the keyboard's default handling
        // runs.
        edtAmount.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT && mPasswordField.length() == getResources().getInteger(R.integer.mpin)) {
                // The same capture and validation steps as afterTextChanged, so both entry points
                // send the same PIN and amount.
                password = mPasswordField.getText().toString().trim();
                amount = edtAmount.getText().toString().trim();
                // The PIN must not be blank and must pass the length check against the second
                // entries of the InputValidator tables before anything is sent.
                if (!InputValidator.isBlank(activity, password) &&
                        InputValidator.validateFieldLength(password, InputValidator.lookupKeys[1], InputValidator.sizes[1], activity)) {
                    if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.magadishu_water_payments))) {
                        // For the water sub-type, validateAmount runs first. If it fails, nothing
                        // happens and the PIN is kept. If it passes, validateStudentBalance
                        // receives the amount and the EXTRA_AMOUNT extra; failing that check
                        // clears the PIN.
                        if (InputValidator.validateAmount(activity, amount)) {
                            if (InputValidator.validateStudentBalance(activity, amount, StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_AMOUNT)))) {
                                submitTransaction();
                            } else {
                                clearPassword();
                            }
                        }
                    } else {
                        submitTransaction();
                    }
                }

                return true;
            }
            return false;
        });
        // Lifting a finger on the amount field after a full PIN has been typed wipes the PIN.
        // Re-entering it then submits again through afterTextChanged with the edited amount.
        // Returning false lets the field still take focus and place the cursor.
        edtAmount.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!mPasswordField.getText().toString().isEmpty() && mPasswordField.getText().toString().length() == getResources().getInteger(R.integer.mpin)) {
                    // This setText also runs afterTextChanged with length 0, which does not
                    // submit.
                    mPasswordField.setText("");
                }
            }
            return false;
        });

    }

    /**
     * Required by TextWatcher but unused; all the logic lives in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every change to the PIN field: appends, clear, backspace and clearPassword. It
     * submits only when the length equals the mpin integer resource. Backspacing from full length
     * to one short does nothing, and typing the last digit again submits again with freshly
     * captured password and amount.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() == getResources().getInteger(R.integer.mpin)) {
            password = mPasswordField.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            // Submission goes ahead only when isBlank returns false and
            // validateFieldLength returns true. Both use the second entry of the InputValidator
            // lookup tables.
            if (!InputValidator.isBlank(activity, password) &&
                    InputValidator.validateFieldLength(password, InputValidator.lookupKeys[1], InputValidator.sizes[1], activity)) {
                // Only the magadishu_water_payments sub-type adds the amount checks. Every other
                // sub-type goes straight to submitTransaction once the PIN checks pass.
                if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.magadishu_water_payments))) {
                    if (InputValidator.validateAmount(activity, amount)) {
                        // A failed balance check clears the PIN so the user must re-enter it after
                        // correcting the amount. A failed validateAmount leaves the PIN as it is.
                        if (InputValidator.validateStudentBalance(activity, amount, StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_AMOUNT)))) {
                            submitTransaction();
                        } else {
                            clearPassword();
                        }
                    }
                } else {
                    submitTransaction();
                }
            }
        }
    }

    /**
     * Called after most failures. It also runs afterTextChanged, which submits only if the new
     * text length equals the mpin length.
     */
    public final void clearPassword() {
        mPasswordField.setText(StringTable.decode(-49094237978396L));
    }

    //    Dialog used to show message with ok button
    public final void showMessageDialog(String data) {
        // The dialog cannot be cancelled, so the only way out is OK, which sends the request
        // again. The password field variable still holds the PIN captured earlier even though the
        // field itself was cleared.
        final Dialog dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView. The transparent window
        // background lets the customdialog layout supply its own background.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.customdialog);
        TextView title = dialog.findViewById(R.id.dilaogTitle);
        TextView message = dialog.findViewById(R.id.dialogMessage);
        Button okBtn = dialog.findViewById(R.id.dialogBtn);
        okBtn.setText(getResources().getString(R.string.ok_str));
        title.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PRIMARY));
        message.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PRIMARY));
        okBtn.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_PRIMARY));
        message.setText(data);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The dialog is dismissed before resubmitting, so the new request's progress
                // dialog is not left underneath it.
                dialog.dismiss();
                submitTransaction();
            }
        });
        dialog.show();
    }

    /**
     * Picks one branch by transactionType, and by the sub-type extra where a type has several,
     * then creates requestParams from a StringTables entry and adds fixed fieldValues indices
     * under fixed keys. Every branch ends with the password. The request is sent only when the
     * network is up. Any exception here, such as fieldValues having fewer entries than a branch
     * reads, clears the PIN and shows the server-error dialog.
     */
    public final void submitTransaction() {
        try {
            if (transactionType.equalsIgnoreCase(getResources().getString(R.string.cheque_book_request))) {
                requestParams = requestFactory.createParams(activity,StringTables.y[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0));
                requestParams.put(StringTables.z[0], fieldValues.get(1));
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.stop_cheque_book_request))) {
                // This branch reads indices 0, 1, 2, 3 and 5, so index 4 of the caller's list is
                // not sent.
                requestParams = requestFactory.createParams(activity,StringTables.A[2]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.B[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.B[1], fieldValues.get(2).trim());
                requestParams.put(StringTables.B[2], fieldValues.get(3).trim());
                requestParams.put(StringTables.B[3], fieldValues.get(5).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.standing_order_create))) {
                // Indices are not added in list order: index 7 goes under the second D key, and
                // indices 4 to 6 follow. Index 3 is not sent.
                requestParams = requestFactory.createParams(activity,StringTables.C[2]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.D[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.D[1], fieldValues.get(7).trim());
                requestParams.put(StringTables.D[2], fieldValues.get(4).trim());
                requestParams.put(StringTables.D[3], fieldValues.get(5).trim());
                requestParams.put(StringTables.D[4], fieldValues.get(6).trim());
                requestParams.put(StringTables.u[0], password);

            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.standing_order_stop))) {
                requestParams = requestFactory.createParams(activity,StringTables.E[2]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.F[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.tv_bill_title))) {
                // Besides four field values, the sub-type extra itself is sent as a parameter.
                requestParams = requestFactory.createParams(activity,StringTables.G[2]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.O[0], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
                requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.O[1], fieldValues.get(3).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.electricity_bill_title))) {
                // Electricity bills have two sub-type layouts, and each creates its own
                // parameters. Any other sub-type creates no new parameters here.
                if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.beco_electricity_payments))) {
                    requestParams = requestFactory.createParams(activity,StringTables.H[1]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTable.decode(-48690511052572L), fieldValues.get(1).trim());
                    requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                    requestParams.put(StringTables.O[1], fieldValues.get(3).trim());
                    requestParams.put(StringTables.u[0], password);
                } else if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.magadishu_water_payments))) {
                    // This uses the same entry and keys as the TV bill branch. The difference is
                    // that the amount comes from the user-editable amount field, and field index 2
                    // moves to the last field key.
                    requestParams = requestFactory.createParams(activity,StringTables.G[2]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.O[0], StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
                    requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.t[0], amount);
                    requestParams.put(StringTables.O[1], fieldValues.get(2).trim());
                    requestParams.put(StringTables.u[0], password);
                }
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.own_acc_ft))) {
                requestParams = requestFactory.createParams(activity,StringTables.T[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.X[0], fieldValues.get(3).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.my_acc_other_acc_ft))) {
                requestParams = requestFactory.createParams(activity,StringTables.U[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.X[0], fieldValues.get(3).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {
                requestParams = requestFactory.createParams(activity,StringTables.V[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.X[0], fieldValues.get(3).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
                // Like the other account-transfer branches, but with a fifth value, index 4, under
                // a g0 key.
                requestParams = requestFactory.createParams(activity,StringTables.W[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.X[0], fieldValues.get(3).trim());
                requestParams.put(StringTables.g0[6], fieldValues.get(4).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.ftBen_wallet_account_tittle))) {
                requestParams = requestFactory.createParams(activity,StringTables.i1[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.X[0], fieldValues.get(3).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.ftBen_Mybank_account_tittle))) {
                requestParams = requestFactory.createParams(activity,StringTables.j1[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.X[0], fieldValues.get(3).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.ftBen_localBank_account_tittle))) {
                requestParams = requestFactory.createParams(activity,StringTables.k1[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.X[0], fieldValues.get(3).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.add_my_bank_acc_ft))) {
                requestParams = requestFactory.createParams(activity,StringTables.Z[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.a0[1], fieldValues.get(1).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.add_local_bank_acc_ft))) {
                requestParams = requestFactory.createParams(activity,StringTables.b0[1]);
                requestParams.put(StringTables.c0[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.c0[1], fieldValues.get(1).trim());
                requestParams.put(StringTables.c0[2], fieldValues.get(2).trim());
                requestParams.put(StringTables.c0[4], fieldValues.get(3).trim());
                requestParams.put(StringTables.c0[5], fieldValues.get(4).trim());
                requestParams.put(StringTables.c0[3], fieldValues.get(5).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.add_international_bank_acc_ft))) {
                requestParams = requestFactory.createParams(activity,StringTables.d0[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.e0[1], fieldValues.get(1).trim());
                requestParams.put(StringTables.e0[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.e0[2], fieldValues.get(3).trim());
                requestParams.put(StringTables.e0[3], fieldValues.get(4).trim());
                requestParams.put(StringTables.e0[4], fieldValues.get(5).trim());
                requestParams.put(StringTables.e0[5], fieldValues.get(6).trim());
                requestParams.put(StringTables.e0[6], fieldValues.get(7).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.transactionLimitsTitle))) {
                requestParams = requestFactory.createParams(activity,StringTables.v0[1]);
                requestParams.put(StringTables.w0[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.w0[1], fieldValues.get(1).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.once_off_ft_title))) {
                // Once-off transfers use four sub-type layouts. My-bank and wallet-to-wallet read
                // indices 0 to 4, inter-bank reads 0 to 11 and other-bank reads 0 to 9, so the
                // caller must send exactly that many values in that order. Any other sub-type
                // creates no new parameters here.
                if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.once_off_my_bank_title))) {
                    requestParams = requestFactory.createParams(activity,StringTables.f0[1]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                    requestParams.put(StringTables.X[0], fieldValues.get(3).trim());
                    requestParams.put(StringTables.g0[0], fieldValues.get(4).trim());
                    requestParams.put(StringTables.u[0], password);
                } else if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.once_off_inter_bank_title))) {
                    requestParams = requestFactory.createParams(activity,StringTables.f0[1]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.g0[3], fieldValues.get(2).trim());
                    requestParams.put(StringTables.g0[7], fieldValues.get(3).trim());
                    requestParams.put(StringTables.g0[8], fieldValues.get(4).trim());
                    requestParams.put(StringTables.g0[11], fieldValues.get(5).trim());
                    requestParams.put(StringTables.g0[1], fieldValues.get(6).trim());
                    requestParams.put(StringTables.g0[10], fieldValues.get(7).trim());
                    requestParams.put(StringTables.g0[6], fieldValues.get(8).trim());
                    requestParams.put(StringTables.t[0], fieldValues.get(9).trim());
                    requestParams.put(StringTables.X[0], fieldValues.get(10).trim());
                    requestParams.put(StringTables.g0[0], fieldValues.get(11).trim());
                    requestParams.put(StringTables.u[0], password);
                } else if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.once_off_other_bank_title))) {
                    requestParams = requestFactory.createParams(activity,StringTables.f0[1]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.g0[7], fieldValues.get(2).trim());
                    requestParams.put(StringTables.g0[8], fieldValues.get(3).trim());
                    requestParams.put(StringTables.g0[10], fieldValues.get(4).trim());
                    requestParams.put(StringTables.g0[1], fieldValues.get(5).trim());
                    requestParams.put(StringTables.g0[11], fieldValues.get(6).trim());
                    requestParams.put(StringTables.t[0], fieldValues.get(7).trim());
                    requestParams.put(StringTables.X[0], fieldValues.get(8).trim());
                    requestParams.put(StringTables.g0[0], fieldValues.get(9).trim());
                    requestParams.put(StringTables.u[0], password);
                }
                else if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.once_off_wallet_to_wallet_title))) {
                    requestParams = requestFactory.createParams(activity,StringTables.h1[1]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.t[0], fieldValues.get(2).trim());
                    requestParams.put(StringTables.X[0], fieldValues.get(3).trim());
                    requestParams.put(StringTables.g0[0], fieldValues.get(4).trim());
                    requestParams.put(StringTables.u[0], password);
                }

            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.service_request_title))) {
                // Service requests have four sub-type layouts sharing one entry.
                // debit_card_new_other also sends a fixed StringTable value under a tenth z0 key
                // beside its ten field values.
                if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.debit_card_replacement))) {
                    requestParams = requestFactory.createParams(activity,StringTables.y0[1]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.z0[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.z0[1], fieldValues.get(2).trim());
                    requestParams.put(StringTables.u[0], password);
                } else if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.bank_statement_greater_than_six_month))) {
                    requestParams = requestFactory.createParams(activity,StringTables.y0[1]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.z0[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.z0[10], fieldValues.get(2).trim());
                    requestParams.put(StringTables.z0[11], fieldValues.get(3).trim());
                    requestParams.put(StringTables.u[0], password);
                } else if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.debit_card_new_self))) {
                    requestParams = requestFactory.createParams(activity,StringTables.y0[1]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.z0[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.z0[1], fieldValues.get(2).trim());
                    requestParams.put(StringTables.z0[2], fieldValues.get(3).trim());
                    requestParams.put(StringTables.z0[3], fieldValues.get(4).trim());
                    requestParams.put(StringTables.z0[4], fieldValues.get(5).trim());
                    requestParams.put(StringTables.u[0], password);
                } else if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.debit_card_new_other))) {
                    requestParams = requestFactory.createParams(activity,StringTables.y0[1]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.z0[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.z0[1], fieldValues.get(2).trim());
                    requestParams.put(StringTables.z0[2], fieldValues.get(3).trim());
                    requestParams.put(StringTables.z0[3], fieldValues.get(4).trim());
                    requestParams.put(StringTables.z0[4], fieldValues.get(5).trim());
                    requestParams.put(StringTables.z0[5], fieldValues.get(6).trim());
                    requestParams.put(StringTables.z0[6], fieldValues.get(7).trim());
                    requestParams.put(StringTables.z0[7], fieldValues.get(8).trim());
                    requestParams.put(StringTables.z0[8], fieldValues.get(9).trim());
                    requestParams.put(StringTables.z0[9], StringTable.decode(-48737755692828L));
                    requestParams.put(StringTables.u[0], password);
                }
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.delete_beneficiary_title))) {
                requestParams = requestFactory.createParams(activity,StringTables.l0[1]);
                requestParams.put(StringTables.k0[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.j0[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.g1[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.scan_pay_title))) {
                // Both scan-and-pay sub-types build identical parameters from indices 0, 1, 4, 5
                // and 8. The other indices of the caller's list are not sent.
                if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.scan_pay_qr_title))) {
                    requestParams = requestFactory.createParams(activity,StringTables.o1[3]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.B0[0], fieldValues.get(4).trim());
                    requestParams.put(StringTables.t[0], fieldValues.get(5).trim());
                    requestParams.put(StringTables.X[0], fieldValues.get(8).trim());
                    requestParams.put(StringTables.u[0], password);
                } else if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.scan_pay_acc_title))) {
                    requestParams = requestFactory.createParams(activity,StringTables.o1[3]);
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.s[0], fieldValues.get(1).trim());
                    requestParams.put(StringTables.B0[0], fieldValues.get(4).trim());
                    requestParams.put(StringTables.t[0], fieldValues.get(5).trim());
                    requestParams.put(StringTables.X[0], fieldValues.get(8).trim());
                    requestParams.put(StringTables.u[0], password);
                }
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.cheque_status))) {
                requestParams = requestFactory.createParams(activity,StringTables.F0[0]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.G0[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.school_fees))) {
                requestParams = requestFactory.createParams(activity,StringTables.J[2]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.N[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.N[1], fieldValues.get(3).trim());
                requestParams.put(StringTables.N[2], fieldValues.get(4).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(5).trim());
                requestParams.put(StringTables.O[1], fieldValues.get(6).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.to_wallet_acc_ft))) {
                requestParams = requestFactory.createParams(activity,StringTables.T0[2]);
                requestParams.put(StringTables.n0[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.n0[1], fieldValues.get(5).trim());
                requestParams.put(StringTables.n0[2], fieldValues.get(2).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(3).trim());
                requestParams.put(StringTables.n0[3], fieldValues.get(4).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.withdrawal_title))) {
                // The parameters are created before the sub-type is checked. Own withdrawals send
                // indices 0, 2, 4 and 5; other withdrawals add index 5 under a separate key and
                // shift the last value to index 6.
                requestParams = requestFactory.createParams(activity,StringTables.o0[2]);
                if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.withdrawal_type_own))) {
                    requestParams.put(StringTables.p0[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.p0[1], fieldValues.get(2).trim());
                    requestParams.put(StringTables.p0[2], fieldValues.get(4).trim());
                    requestParams.put(StringTables.p0[4], fieldValues.get(5).trim());
                    requestParams.put(StringTables.u[0], password);
                } else if (StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.withdrawal_type_other))) {
                    requestParams.put(StringTables.p0[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.p0[1], fieldValues.get(2).trim());
                    requestParams.put(StringTables.p0[2], fieldValues.get(4).trim());
                    requestParams.put(StringTables.p0[3], fieldValues.get(5).trim());
                    requestParams.put(StringTables.p0[4], fieldValues.get(6).trim());
                    requestParams.put(StringTables.u[0], password);
                }
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.taxation_bill_payment_title))) {
                // Field indices map to the S keys out of order: index 6 goes third, and indices 3,
                // 5 and 4 follow in that order.
                requestParams = requestFactory.createParams(activity,StringTables.R[2]);
                requestParams.put(StringTables.S[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.S[1], fieldValues.get(2).trim());
                requestParams.put(StringTables.S[2], fieldValues.get(6).trim());
                requestParams.put(StringTables.S[3], fieldValues.get(3).trim());
                requestParams.put(StringTables.S[4], fieldValues.get(5).trim());
                requestParams.put(StringTables.S[5], fieldValues.get(4).trim());
                requestParams.put(StringTables.u[0], password);
            }
            else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.top_up_title))) {
                // Top-up reads eleven values, indices 0 to 10, in a non-sequential order. Two of
                // its keys come straight from StringTable rather than StringTables.
                requestParams = requestFactory.createParams(activity,StringTables.R0[1]);
                requestParams.put(StringTable.decode(-48742050660124L), fieldValues.get(0).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(6).trim());
                requestParams.put(StringTable.decode(-48819360071452L), fieldValues.get(7).trim());
                requestParams.put(StringTables.O[1], fieldValues.get(8).trim());
                requestParams.put(StringTables.U0[0], fieldValues.get(9).trim());
                requestParams.put(StringTables.U0[4], fieldValues.get(10).trim());
                requestParams.put(StringTables.U0[1], fieldValues.get(4).trim());
                requestParams.put(StringTables.U0[2], fieldValues.get(5).trim());
                requestParams.put(StringTables.U0[3], fieldValues.get(3).trim());
                requestParams.put(StringTables.U0[5], fieldValues.get(1).trim());
                requestParams.put(StringTables.U0[6], fieldValues.get(2).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.gas_payment))) {
                requestParams = requestFactory.createParams(activity,StringTables.K[2]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.L[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.L[1], fieldValues.get(2).trim());
                requestParams.put(StringTables.s[0], fieldValues.get(3).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(4).trim());
                requestParams.put(StringTables.O[1], fieldValues.get(5).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.donation_payment))) {
                requestParams = requestFactory.createParams(activity,StringTables.Y0[2]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.M[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(3).trim());
                requestParams.put(StringTables.O[1], fieldValues.get(4).trim());

                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.water_bill_title))) {
                // Three of its keys come from StringTable rather than StringTables, and they sit
                // between the first value and the last two.
                requestParams = requestFactory.createParams(activity,StringTables.I[2]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTable.decode(-48888079548188L), fieldValues.get(1).trim());
                requestParams.put(StringTable.decode(-48935324188444L), fieldValues.get(2).trim());
                requestParams.put(StringTable.decode(-48991158763292L), fieldValues.get(3).trim());
                requestParams.put(StringTables.t[0], fieldValues.get(4).trim());
                requestParams.put(StringTables.O[1], fieldValues.get(5).trim());
                requestParams.put(StringTables.u[0], password);
            }
            else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.my_bank_wallet_ac))) {
                requestParams = requestFactory.createParams(activity,StringTables.Z0[1]);
                requestParams.put(StringTables.a1[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.a1[1], fieldValues.get(1).trim());
                requestParams.put(StringTables.u[0], password);
            }
            else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.add_delet_to_wallet_acc_ft))) {
                requestParams = requestFactory.createParams(activity,StringTables.b1[1]);
                requestParams.put(StringTables.c1[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.c1[1], fieldValues.get(1).trim());
                requestParams.put(StringTables.u[0], password);
            }
            else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.local_bank_wallet_acc_ft))) {
                // Reads indices 0 to 8. The first two e1 keys take indices 2 and 1, so the key
                // order does not follow the list order.
                requestParams = requestFactory.createParams(activity,StringTables.d1[1]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.e1[1], fieldValues.get(1).trim());
                requestParams.put(StringTables.e1[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.e1[2], fieldValues.get(3).trim());
                requestParams.put(StringTables.e1[3], fieldValues.get(4).trim());
                requestParams.put(StringTables.e1[4], fieldValues.get(5).trim());
                requestParams.put(StringTables.e1[5], fieldValues.get(6).trim());
                requestParams.put(StringTables.e1[6], fieldValues.get(7).trim());
                requestParams.put(StringTables.e1[7], fieldValues.get(8).trim());
                requestParams.put(StringTables.u[0], password);
            }

            else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.road_tax_service))) {
                requestParams = requestFactory.createParams(activity,StringTables.m1[2]);
                requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                requestParams.put(StringTables.n1[0], fieldValues.get(1).trim());
                requestParams.put(StringTables.a0[0], fieldValues.get(2).trim());
                requestParams.put(StringTables.n1[1], fieldValues.get(3).trim());
                requestParams.put(StringTables.u[0], password);
            } else if (transactionType.equalsIgnoreCase(getResources().getString(R.string.international_remittance))) {
                // The two payment-mode layouts differ by one position. The first mode reads
                // indices 1 to 6 and 10 to 12; paymentMode_type_bank reads 1 to 7 and 11 to 13.
                // Index 3 goes under the last q1 key in both, and in the first mode it is also
                // sent under another key.
                requestParams = requestFactory.createParams(activity,StringTables.p1[4]);
                if(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.paymentMode_type_mpesa))) {
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.q1[1], fieldValues.get(1).trim());
                    requestParams.put(StringTables.s[0], fieldValues.get(3).trim());
                    requestParams.put(StringTables.q1[4], fieldValues.get(4).trim());
                    requestParams.put(StringTables.t[0], fieldValues.get(6).trim());
                    requestParams.put(StringTables.q1[3], fieldValues.get(12).trim());
                    requestParams.put(StringTables.q1[0], fieldValues.get(5).trim());
                    requestParams.put(StringTables.q1[2], fieldValues.get(2).trim());
                    requestParams.put(StringTables.q1[6], fieldValues.get(10).trim());
                    requestParams.put(StringTables.q1[5], fieldValues.get(11).trim());
                    requestParams.put(StringTables.q1[7], fieldValues.get(3).trim());
                    requestParams.put(StringTables.u[0], password);
                }else if(StringUtils.orEmpty(getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)).equalsIgnoreCase(getResources().getString(R.string.paymentMode_type_bank))) {
                    requestParams.put(StringTables.r[0], fieldValues.get(0).trim());
                    requestParams.put(StringTables.q1[1], fieldValues.get(1).trim());
                    requestParams.put(StringTables.s[0], fieldValues.get(4).trim());
                    requestParams.put(StringTables.q1[4], fieldValues.get(5).trim());
                    requestParams.put(StringTables.t[0], fieldValues.get(7).trim());
                    requestParams.put(StringTables.q1[3], fieldValues.get(13).trim());
                    requestParams.put(StringTables.q1[0], fieldValues.get(6).trim());
                    requestParams.put(StringTables.q1[2], fieldValues.get(2).trim());
                    requestParams.put(StringTables.q1[6], fieldValues.get(11).trim());
                    requestParams.put(StringTables.q1[5], fieldValues.get(12).trim());
                    requestParams.put(StringTables.q1[7], fieldValues.get(3).trim());
                    requestParams.put(StringTables.u[0], password);
                }
            }
            // Only with a network connection is a new RequestTask created, stored in the static
            // loader, attached to this activity and run with the parameters' string form; its
            // reply arrives in handleResponse. Without a connection, nothing is sent, the PIN is
            // cleared and a network error is shown.
            if (AppUtils.isNetworkConnected(activity)) {
                loader = new RequestTask(activity);
                loader.attach(activity);
                loader.execute(requestParams.toString());
            } else {
                clearPassword();
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception ex) {
            clearPassword();
            AppUtils.showServerErrorDialog(activity);
        }
    }

    /**
     * Header icons. The keyboard is hidden first. The back icon calls the superclass onBackPressed
     * directly because this class's own override does nothing. The home icon opens the dashboard
     * through IntentNavigator.
     */
    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.backImg:
                    super.onBackPressed();
                    break;

                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Left empty so the system Back key does nothing on this screen. Leaving is possible only
     * through the header icons or a response outcome.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * The static loader is cleared only when its activity is this instance, so a task started by a
     * newer instance of this screen is not dropped. Once cleared, the static field no longer
     * references this destroyed activity's task.
     */
    @Override
    protected void onDestroy() {
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }
}
