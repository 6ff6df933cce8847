/*
 * Shows contact details on a screen reached before login, and lets the user act on them. onCreate
 * binds the views and sets fonts, then, when the device is online, sends one contactUsService
 * request through a RequestTask whose callback is this activity. onResponse fills the four contact
 * fields or shows an error dialog. Taps on those fields go to onViewClicked, which builds an
 * Intent from the tapped text and hands the email case to sendEmail.
 */
package com.jalretix.mybank.prelogin.contactdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.MyBankApp;

import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.FieldKeyHelper;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class ContactUs extends AppCompatActivity implements ResponseCallback2
{
    /**
     * Static, so it is shared by all instances and outlives this one. onResponse reads its
     * progressDialog, and onDestroy clears it only when its callback is this instance, so a task
     * started by another instance is left alone.
     */
    public static RequestTask requestTask;

    /**
     * Set to this instance in onCreate and passed wherever an activity or callback is needed; it
     * is null until onCreate runs.
     */
    public ContactUs activity;

    @BindView(R.id.contactTitle)
    TextView contactTitle;

    @BindView(R.id.contactLocal)
    TextView contactLocal;

    @BindView(R.id.contactInternational)
    TextView contactInternational;

    @BindView(R.id.contactWhatsapp)
    TextView contactWhatsapp;

    @BindView(R.id.contactEmail)
    TextView contactEmail;

    @BindView(R.id.contactLocal_label)
    TextView contactLocalLabel;

    @BindView(R.id.contactInternational_label)
    TextView contactInternationalLabel;

    @BindView(R.id.contactWhatsapp_label)
    TextView contactWhatsappLabel;

    @BindView(R.id.contactEmail_label)
    TextView contactEmailLabel;

    @BindView(R.id.contactLayout)
    LinearLayout contactLayout;

    @BindView(R.id.preloginTitle)
    TextView preloginTitle;

    public ResponseParser response;
    public RequestParams requestParams;
    public final RequestFactory requestBuilder = new RequestFactory();

    /**
     * Runs when the RequestTask returns, and dismisses the progress dialog first. Empty text or
     * any exception ends in the server error dialog, and the timeout status string gives the
     * timeout error. An empty status code shows the body as the error text, and an empty error
     * message gives the server error dialog. Only a status equal to statusCode_00 fills the
     * fields.
     */
    @Override
    public final void onResponse(String responseData)
    {
        try
        {
            // If requestTask is null here, the call throws and the catch block shows the server
            // error dialog instead of handling the reply.
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(responseData).isEmpty() &&
                    StringUtils.nullToEmpty(responseData).length() != 0)
            {
                if (responseData.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT)))
                {
                    AppUtils.showTimeoutError(ContactUs.this);
                }
                else
                {
                    response = new ResponseParser(responseData);

                    // Passes when the body or the fallback has text; only when both are empty does
                    // the reply count as a server error.
                    if (!(StringUtils.nullToEmpty(response.getBody()).length() == 0 && StringUtils.nullToEmpty(response.getFallback()).length() == 0))
                    {
                        if (response.getStatusCode().length() != 0)
                        {
                            if (response.getErrorMessage().length() != 0)
                            {
                                String temp = response.getStatusCode();
                                if (temp.equals(getResources().getString(R.string.statusCode_00)))
                                {
                                    // The layout is made visible only on this success branch;
                                    // every other outcome leaves its visibility as it was.
                                    contactLayout.setVisibility(View.VISIBLE);
                                    String json = response.getBody();
                                    // A body that is not valid JSON throws JSONException, which
                                    // the outer catch turns into the server error dialog.
                                    // optString returns an empty string for an absent key, so a
                                    // missing field blanks its view instead of failing.
                                    JSONObject obj = new JSONObject(json);
                                    contactTitle.setText(obj.optString(FieldKeyHelper.decodeKey(StringTable.lookup(-72927011503900L))));
                                    contactLocal.setText(obj.optString(FieldKeyHelper.decodeKey(StringTable.lookup(-73034385686300L))));
                                    contactInternational.setText(obj.optString(FieldKeyHelper.decodeKey(StringTable.lookup(-73141759868700L))));
                                    contactWhatsapp.setText(obj.optString(FieldKeyHelper.decodeKey(StringTable.lookup(-73335033397020L))));
                                    // The email key is taken straight from StringTable, without
                                    // the FieldKeyHelper.decodeKey step used for the other four
                                    // keys.
                                    contactEmail.setText(obj.optString(StringTable.lookup(-73442407579420L)));
                                }
                                else
                                {
                                    AppUtils.showErrorMessage(ContactUs.this, response.getErrorMessage());
                                }
                            }
                            else
                            {
                                AppUtils.showServerErrorDialog(ContactUs.this);
                            }
                        }
                        else
                        {
                            AppUtils.showErrorMessage(ContactUs.this, response.getBody());
                        }
                    }
                    else
                    {
                        AppUtils.showServerErrorDialog(ContactUs.this);
                    }
                }
            }
            else
            {
                AppUtils.showServerErrorDialog(ContactUs.this);
            }
        }
        catch (Exception ex)
        {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    /**
     * Builds the Intent from the displayed email text. The action comes from StringTable, the data
     * URI is a StringTable prefix followed by that text, and the same text goes in as an extra.
     * Only SecurityException is caught here, so other exceptions reach onViewClicked, whose catch
     * absorbs them.
     */
    public final void sendEmail()
    {
        try
        {

            Intent intent = new Intent(StringTable.lookup(-72652133596956L));
            intent.setData(Uri.parse(StringTable.lookup(-72776687648540L) + contactEmail.getText().toString()));
            intent.putExtra(StringTable.lookup(-72811047386908L), contactEmail.getText().toString());

            startActivity(intent);
        }

        catch (SecurityException e)
        {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
        }
    }


    /**
     * The two initializers run before setContentView. ButterKnife.bind needs the inflated layout,
     * and the typeface calls need both the bound views and the activity field.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ActivityInitializer.initialize(ContactUs.this);
        ActivitySetup.setUp(ContactUs.this);

        setContentView(R.layout.contact_us);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AppUtils.setStatusBarPrimary(ContactUs.this);
        }

        // Must be set before the typeface calls and the request below, which all pass activity.
        activity = ContactUs.this;

        ButterKnife.bind(this);
        preloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));
        preloginTitle.setText(getResources().getString(R.string.contact_details));
        contactTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));
        contactLocal.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));
        contactInternational.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));
        contactWhatsapp.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));
        contactEmail.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));
        contactLocalLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));
        contactInternationalLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));
        contactWhatsappLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));
        contactEmailLabel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.primaryFont));

        // Exceptions from building or sending the request are swallowed, so the screen stays up
        // without its contact fields filled.
        try
        {
            /*Send request to fetch the contact details*/
            requestParams = requestBuilder.createParams(activity, StringTables.contactUsService[0]);

            if (AppUtils.isNetworkConnected(activity))
            {
                // The callback is set before execute so that the reply reaches this instance's
                // onResponse.
                ContactUs.requestTask = new RequestTask(activity);
                requestTask.callback = activity;
                requestTask.execute(RequestParams.toPayload(requestParams));
            }
            else
            {
                AppUtils.showNetworkError(activity);
            }
        }
        catch (Exception e)
        {
            //do nothing
        }
    }

    /**
     * Handles taps on the four contact views, which are wired by the generated binding. Both phone
     * branches strip characters matching a StringTable pattern and prefix
     * MyBankApp.phoneUriPrefix. They start the Intent only when the system feature check passes,
     * and otherwise show the no_phone_option toast. Any exception, including a failed
     * startActivity, is swallowed.
     */
    @OnClick({R.id.contactLocal, R.id.contactInternational, R.id.contactWhatsapp, R.id.contactEmail})
    public void onViewClicked(View view)
    {
        try
        {
            AppUtils.hideKeyboard(ContactUs.this);
            boolean isFeature = getPackageManager().hasSystemFeature(StringTable.lookup(-72046543208220L));
            switch (view.getId())
            {
                case R.id.contactLocal:
                    String local = contactLocal.getText().toString().trim();
                    local = local.replaceAll(StringTable.lookup(-72162507325212L), StringTable.lookup(-72205456998172L));
                    if (isFeature)
                    {
                        // The cleaned text is appended after the prefix, so the URI is
                        // phoneUriPrefix followed by whatever replaceAll left.
                        local = MyBankApp.phoneUriPrefix + local;
                        Intent intent = new Intent(StringTable.lookup(-72209751965468L), Uri.parse(local));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else
                    {
                        String msg = getResources().getString(R.string.no_phone_option);
                        AppUtils.showCustomToast(activity, msg);
                    }

                    break;
                case R.id.contactInternational:
                    String international = contactInternational.getText().toString().trim();
                    international = international.replaceAll(StringTable.lookup(-72325716082460L), StringTable.lookup(-72368665755420L));
                    if (isFeature)
                    {
                        international = MyBankApp.phoneUriPrefix + international;
                        Intent intent = new Intent(StringTable.lookup(-72372960722716L), Uri.parse(international));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else
                    {
                        String msg = getResources().getString(R.string.no_phone_option);
                        AppUtils.showCustomToast(activity, msg);
                    }

                    break;
                case R.id.contactWhatsapp:
                    String whtsapp = contactWhatsapp.getText().toString().trim();
                    whtsapp = whtsapp.replaceAll(StringTable.lookup(-72488924839708L), StringTable.lookup(-72531874512668L));

                    // Unlike the phone branches, this one applies no feature check and no NEW_TASK
                    // flag; the URI is MyBankApp.joinUrl followed by the cleaned text.
                    final String url = MyBankApp.joinUrl + whtsapp;
                    Intent intent = new Intent(StringTable.lookup(-72536169479964L));
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    break;
                case R.id.contactEmail:

                    sendEmail();

                    break;
            }
        }
        catch (Exception e)
        {
            //do nothing
        }
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        // Releases the static task only if its callback is this instance; a task created by a
        // newer instance keeps reporting to that instance.
        if (requestTask != null && requestTask.callback == this)
        {
            requestTask = null;
        }
        super.onDestroy();
    }
}
