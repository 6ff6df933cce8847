/*
 * Shows the logged-in user's inbox list fetched from the server. onCreate sets serviceType to the
 * list service, builds a request through requestFactory and, if the network is available, sends it
 * through a static RequestTask whose callback is this activity. onResponse dismisses that task's
 * progress dialog and sorts the reply by its status and error codes. A successful list reply goes
 * through parseInboxItems into populateInbox, which sets up the RecyclerView. onDestroy clears the
 * static task only while it still points back at this activity.
 */
package com.jalretix.mybank.postlogin.mb.inboxServices;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.FieldKeyHelper;
import unnamed.IntentNavigator;
import unnamed.InboxAdapter;
import unnamed.InboxItem;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class InboxPushServices extends AppCompatActivity implements ResponseListener
{

    @BindView( R.id.rv_inbox )
    RecyclerView rv_inbox;

    @BindView( R.id.postloginTitle )
    TextView postloginTitle;

    @BindView( R.id.linearLayout )
    LinearLayout linearLayout;

    public final RequestFactory requestFactory;
    public InboxPushServices activity;
    public ArrayList<InboxItem> inboxItems;
    public RequestParams request;
    public ResponseParser response;
    /**
     * Static so onResponse can reach the running task's progress dialog; because all instances
     * share it, onDestroy checks the callback before clearing it.
     */
    public static RequestTask progressLoader;
    public @NonNull String serviceType = StringTable.get(-45331846627100L);

    public InboxPushServices()
    {
        super();
        StringTable.get(-45336141594396L);
        requestFactory = new RequestFactory();
    }

    /**
     * Empty override, so the system back press is ignored; the back image goes home through
     * onViewClicked instead.
     */
    @Override public final void onBackPressed() { }

    @Override public final void onResponse( String response )
    {
        try
        {
            // Relies on progressLoader being the task sent in onCreate; if it is null, the
            // exception lands in the catch and an error dialog is shown.
            progressLoader.progressDialog.dismiss();
            if ( StringUtils.nullSafe(response).isEmpty() || StringUtils.nullSafe(response).length() == 0)
            {
                AppUtils.showErrorDialog(this);
                return;
            }

            // Compared against the raw reply, so a timeout is handled before ResponseParser sees
            // it.
            if ( response.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT)) )
            {
                AppUtils.showTimeout(this);
            }
            else
            {
                this.response = new ResponseParser(response);

                // Branch order: no data and no details gives an error dialog, and a status with no
                // error code is handled below. Error code statusCode_98 shows session expiry with
                // the data, and any other case shows the data as an alert.
                if ( StringUtils.nullSafe(this.response.getData()).length() == 0 && StringUtils.nullSafe(this.response.getDetails()).length() == 0)
                {
                    AppUtils.showErrorDialog(this);
                }
                else if ( this.response.getStatusCode().length() != 0 && this.response.getErrorCode().length() == 0)
                {
                    // An empty message here is an error, status statusCode_00 acts according to
                    // serviceType, and any other status shows the message. A statusCode_00 reply
                    // whose serviceType matches neither table entry shows nothing.
                    if ( this.response.getMessage().length() == 0)
                    {
                        AppUtils.showErrorDialog(this);
                    }
                    else if ( this.response.getStatusCode().equals(getResources().getString(R.string.statusCode_00) ))
                    {
                        // onCreate sets serviceType to the second table entry, so this screen's
                        // own request takes the list branch below, not this one.
                        if ( this.serviceType.equalsIgnoreCase( StringTables.INBOX_SERVICE_TYPES[0]))
                        {
                            AppUtils.showAlert(activity, this.response.getMessage());
                        }
                        else if ( this.serviceType.equalsIgnoreCase( StringTables.INBOX_SERVICE_TYPES[1]) )
                        {
                            inboxItems = parseInboxItems(this.response.getData());
                            // An empty list hides the RecyclerView rather than showing an empty
                            // adapter.
                            if ( inboxItems.size() > 0 )
                            {
                                rv_inbox.setVisibility(View.VISIBLE);
                                populateInbox(inboxItems);
                            }
                            else
                            {
                                rv_inbox.setVisibility(View.GONE);
                            }
                        }
                    }
                    else
                    {
                        AppUtils.showAlert(activity, this.response.getMessage());
                    }
                }
                else if ( this.response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98)))
                {
                    AppUtils.showSessionExpired(this, this.response.getData());
                }
                else
                {
                    AppUtils.showAlert(activity, this.response.getData());
                }
            }
        }
        catch ( Exception e )
        {
            AppUtils.showErrorDialog(this);
        }
    }

    /**
     * Each call builds a new adapter and layout manager and adds one more divider decoration to
     * rv_inbox; any exception is swallowed and the list is left as it was.
     */
    public final void populateInbox( ArrayList<InboxItem> inboxItemArrayList )
    {
        try
        {
            InboxAdapter adapter = new InboxAdapter(activity, inboxItemArrayList);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            rv_inbox.addItemDecoration(itemDecoration);
            rv_inbox.setLayoutManager(new LinearLayoutManager(activity));
            rv_inbox.setAdapter(adapter);
        }
        catch ( Exception e )
        {
        }
    }

    /**
     * Resets the inboxItems field and returns that same list. The data must be a JSON object whose
     * resolved key holds a JSON array as a string, and each element yields one InboxItem from two
     * trimmed fields. On an exception, the items added so far are kept. For example, with three
     * elements where the second is not an object, one item is returned; if the key is missing,
     * optString gives an empty string, new JSONArray throws and the list is empty.
     */
    public final ArrayList<InboxItem> parseInboxItems( String response )
    {
        inboxItems = new ArrayList<>();
        try
        {
            JSONObject jsonObject = new JSONObject(response);
            String inboxItem = jsonObject.optString(FieldKeyHelper.resolve(StringTable.get(-45340436561692L)));
            JSONArray jsonArray = new JSONArray(inboxItem);
            if (jsonArray.length() != 0)
            {
                for (int i = 0; i < jsonArray.length(); i ++)
                {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String sub = jsonObject1.optString(FieldKeyHelper.resolve(StringTable.get(-45447810744092L))).trim();
                    String serviceTime = jsonObject1.optString(FieldKeyHelper.resolve(StringTable.get(-45555184926492L))).trim();

                    inboxItems.add(new InboxItem(sub,serviceTime));
                }
            }
        }
        catch ( Exception e )
        {
        }
        return inboxItems;
    }

    @Override public final void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        ActivityInitializer.init(this);
        ActivitySetup.setup(this);

        setContentView(R.layout.inbox_push_services);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AppUtils.setStatusBarColor(this);
        }

        activity=this;

        ButterKnife.bind(this);
        AppUtils.getTypeface(activity, AppConstants.TITLE_FONT);

        postloginTitle.setTypeface(AppUtils.getTypeface(activity, AppConstants.TITLE_FONT));
        postloginTitle.setText(getResources().getString(R.string.inbox_services));

        try
        {
            // serviceType must be set before the request is built and before the reply arrives,
            // because onResponse branches on it.
            this.serviceType = StringTables.INBOX_SERVICE_TYPES[1];
            this.request = requestFactory.create(activity,this.serviceType);
            if ( AppUtils.isNetworkAvailable(this.activity))
            {
                progressLoader = new RequestTask(this.activity);
                progressLoader.callback = this;
                progressLoader.send(RequestParams.build(this.request));
            }
            else
            {
                AppUtils.showNoNetwork(this.activity);
            }
        }
        catch ( Exception e )
        {
        }
    }

    @Override protected void onDestroy()
    {
        // Clears the static task only if it still reports to this instance, so a task owned by a
        // newer instance is left in place.
        if ( progressLoader != null && progressLoader.callback == this )
        {
            progressLoader = null;
        }
        super.onDestroy();
    }

    @OnClick( { R.id.backImg, R.id.homeImg } ) public void onViewClicked( View view )
    {
        try
        {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                // Back and home both go to the home screen.
                case R.id.backImg:
                    IntentNavigator.goHome(activity);
                    break;

                case R.id.homeImg:
                    IntentNavigator.goHome(activity);
                    break;
            }
        }
        catch (Exception e)
        {
        }
    }
}
