/*
 * Loads feedback options from the server into a spinner and submits the chosen option with a typed
 * description. onCreate binds the views and sends the first feedback action. submitAction stores
 * each action in currentAction and starts a RequestTask held in the static serverTask, and its
 * reply returns through onResponse. onResponse uses currentAction to decide whether the reply
 * fills the spinner or reports a submission. The raw option string in optionsData is parsed twice:
 * into spinner labels, and on submit to find the value paired with the selected label.
 */
package com.jalretix.mybank.postlogin.mb.feedBack;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ActivityInitializer;
import unnamed.BillerUtils;
import unnamed.RequestTask;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.ResponseField;
import unnamed.ActivitySetup;
import unnamed.RequestParams;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.FieldKeyHelper;
import unnamed.InputValidator;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.AppConstants;

public class FeedbackAndComplaintsServices extends AppCompatActivity implements ResponseCallback2 {

    /**
     * Static, so it outlives one instance; onResponse reads its progressDialog, and onDestroy
     * clears it only when this activity is its callback.
     */
    public static RequestTask serverTask;
    //--------- Initialization of global variables---------
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.selOptionLay)
    RelativeLayout selOptionLayout;
    @BindView(R.id.optionSpinner)
    Spinner optionSpinner;
    @BindView(R.id.edtShortDes)
    NoMenuEditText edtShortDes;
    @BindView(R.id.btnSub)
    TextView btnSub;
    /**
     * selectedOption holds the trimmed label last picked, encryptedMessage the value found for
     * that label on submit, and optionsData the raw option string from the load reply.
     */
    @NonNull
    public String selectedOption = StringTable.get(-36230810926876L), encryptedMessage = StringTable.get(-36235105894172L), optionsData = StringTable.get(-36239400861468L);
    public FeedbackAndComplaintsServices activity;
    public Typeface typeface;
    public ArrayAdapter<String> optionAdapter;
    public RequestParams requestParams;
    public String shortDescription = StringTable.get(-36243695828764L);
    /**
     * Set by submitAction before each request and matched against feedbackActions in onResponse to
     * pick which success branch runs.
     */
    @NonNull
    public String currentAction = StringTable.get(-36247990796060L);
    public ResponseParser response;
    @NonNull
    public String[] options;

    public final RequestFactory requestFactory = new RequestFactory();

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onResponse(String result) {
        try {
            serverTask.progressDialog.dismiss();
            // A null or empty result means the call failed, so the generic error is shown.
            if (StringUtils.orEmpty(result).isEmpty() || StringUtils.orEmpty(result).length() == 0) {
                AppUtils.showGenericError(activity);
                return;
            } else if (result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutDialog(activity);
            } else {
                response = new ResponseParser(result);
                // A reply with neither an error message nor data has nothing to show.
                if (StringUtils.orEmpty(response.getErrorMessage()).length() == 0 && StringUtils.orEmpty(response.getResponseData()).length() == 0) {
                    AppUtils.showGenericError(activity);
                    return;

                } else if (response.getStatusCode().length() != 0 && response.getErrorCode().length() == 0) {
                    if (response.getMessage().length() != 0) {
                        // Reached only with a status code, no error code and a non-empty message;
                        // any status other than statusCode_00 is shown as an error.
                        if (!response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                            AppUtils.showErrorMessage(activity, response.getMessage());

                        } else {
                            // On success the load action reveals the form and rebuilds the spinner
                            // from the response field, while the submit action only shows the
                            // server's message.
                            if (currentAction.equalsIgnoreCase(StringTables.feedbackActions[0])) {
                                linearLayout.setVisibility(View.VISIBLE);
                                optionsData = ResponseField.asString(response.getField(FieldKeyHelper.toKey(StringTable.get(-36252285763356L))));
                                setupOptionSpinner(optionsData);
                            } else if (currentAction.equalsIgnoreCase(StringTables.feedbackActions[1])) {
                                AppUtils.showAlert(activity, response.getMessage());
                            }

                        }
                    } else {
                        AppUtils.showGenericError(activity);
                    }
                } else if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                    // An error code equal to statusCode_98 (ignoring case) leads to the logout
                    // dialog; any other error code shows its message.
                    AppUtils.showLogoutDialog(activity, response.getErrorMessage());
                } else {
                    AppUtils.showErrorMessage(activity, response.getErrorMessage());
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(activity);
        }
    }


    /**
     * Parses optionsData into labels, passing sel_option_txt, outerSeparators[0] and
     * innerSeparators[1], and installs an adapter that styles position 0 as a prompt;
     * onViewClicked later reads the same string with innerSeparators[0] to find a label's value.
     */
    public final void setupOptionSpinner(String optionsData) {
        try {
            options = BillerUtils.toOptionArray(optionsData, getResources().getString(R.string.sel_option_txt),
                    AppConstants.outerSeparators[0], AppConstants.innerSeparators[1]);
            optionAdapter = new ArrayAdapter<String>(activity,
                    R.layout.simple_spinner_item, options) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTypeface(typeface);
                    // In the closed spinner position 0 uses the hint colour, so an unchosen
                    // spinner reads as a prompt.
                    if (position == 0) {
                        view.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        view.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v;
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    if (position == 0) {
                        // Hide the hint item in the drop-down list
                        TextView tv = new TextView(getContext());
                        v = tv;
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        // Zero height hides the prompt row in the open list without shifting
                        // positions, so index 0 still maps to options[0].
                        tv.setHeight(0);
                    } else {
                        // null is passed instead of convertView, so a recycled zero-height prompt
                        // view is never reused for a visible row.
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        TextView tv = (TextView) v;
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }
            };
            optionAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            optionSpinner.setAdapter(optionAdapter);
            optionSpinner.setOnItemSelectedListener(new ItemSelectedListener());
        } catch (Exception e) {
        }
    }

    /**
     * For the submit action (feedbackActions[1]) it adds the looked-up value and the description
     * under feedbackKeys[0] and [1]. Without a network only the no-network dialog appears and no
     * task is created; exceptions are caught and ignored, leaving the screen unchanged.
     */
    public final void submitAction(String action) {
        try {
            currentAction = action;
            requestParams = requestFactory.create(activity, action);
            if (action.equalsIgnoreCase(StringTables.feedbackActions[1])) {
                requestParams.put(StringTables.feedbackKeys[0], encryptedMessage);
                requestParams.put(StringTables.feedbackKeys[1], shortDescription);
            }
            if (AppUtils.isNetworkAvailable(activity)) {
                serverTask = new RequestTask(activity);
                serverTask.callback = activity;
                serverTask.execute(RequestParams.serialize(requestParams));
            } else {
                AppUtils.showNoNetworkDialog(activity);
            }
        } catch (Exception e) {
        }
    }


    /**
     * ButterKnife.bind must follow setContentView because it finds the annotated views in the
     * inflated layout. The first request goes out only after binding, because onResponse writes to
     * linearLayout and optionSpinner.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.feed_back_services);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(this);
        }
        activity = this;
        ButterKnife.bind(this);
        typeface = AppUtils.getTypeface(activity, AppConstants.primaryFont);
        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.primaryFont));
        postloginTitle.setText(getResources().getString(R.string.feed_back_title));
        edtShortDes.setTypeface(AppUtils.getTypeface(activity, AppConstants.secondaryFont));
        btnSub.setTypeface(AppUtils.getTypeface(activity, AppConstants.primaryFont));
        edtShortDes.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
        submitAction(StringTables.feedbackActions[0]);
    }

    /**
     * Shared by all three click listeners from the view binding; back and home both lead to the
     * home screen.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.backImg:
                case R.id.homeImg:
                    IntentNavigator.navigateHome(activity);
                    break;
                case R.id.btnSub:
                    shortDescription = edtShortDes.getText().toString();
                    // Nothing is sent unless isSelectionValid accepts the option and hasEmptyField
                    // does not flag the description, which is taken untrimmed.
                    if (InputValidator.isSelectionValid(new String[]{selectedOption}, activity) &&
                            !InputValidator.hasEmptyField(new String[]{shortDescription}, activity)) {
                        // Maps the displayed label back to its paired value in optionsData; that
                        // value, not the label, is sent under feedbackKeys[0].
                        encryptedMessage = BillerUtils.findOptionValue(optionsData, selectedOption,
                                AppConstants.outerSeparators[0], AppConstants.innerSeparators[0]);
                        submitAction(StringTables.feedbackActions[1]);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * super is not called, so the system back action does nothing; the screen is left only through
     * backImg or homeImg.
     */
    @Override
    public final void onBackPressed() {
        // Back press is ignored on this screen
    }

    /**
     * Stores the trimmed text of the chosen row, so selectedOption holds display text rather than
     * the value that is later sent.
     */
    public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                selectedOption = ((TextView) view).getText().toString().trim();
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Clears the static task only if this instance is its callback, so destroying an older
     * instance does not drop a newer instance's task.
     */
    @Override
    protected void onDestroy() {
        if (serverTask != null && serverTask.callback == this) {
            serverTask = null;
        }
        super.onDestroy();
    }
}
