/*
 * Builds a four-column grid of airtime services from the JSON array in the launching intent and at
 * once requests the first entry's providers. requestProviders stores the chosen title in
 * selectedType, puts title and code into a new request and starts a RequestTask. onResponse
 * dismisses that task's dialog, sorts the reply into error cases, and hands the list field of a
 * successful reply to populateSections. That method rebuilds the sections and shows them in a
 * second, vertical RecyclerView through a new SectionAdapter.
 */
package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.airtimeTopUp.AirtimeTopUpAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AirtimeData;
import unnamed.AirtimeSection;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.MenuAdapter;
import unnamed.MenuItem;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class AirtimeServicesMenu extends AppCompatActivity implements MenuAdapter.MenuSelectListener, ResponseCallback2, AirtimeTopUpAdapter.ItemSelectListener, AirtimeItemAdapter.ItemSelectListener {
    /**
     * Set to this in onCreate before anything reads it; requestProviders and populateSections use
     * it, so they must not run earlier.
     */
    public AirtimeServicesMenu activity;
    @BindView(R.id.airtimeHeaderText)
    TextView airtimeHeaderText;
    @BindView(R.id.networkPrvdText)
    TextView networkPrvdText;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_AirtimeMenuService)
    RecyclerView rv_AirtimeMenuService;
    @BindView(R.id.rv_sectioned_recycler_view)
    RecyclerView rv_sectioned_recycler_view;
    /**
     * Each instance keeps its own task. onResponse dismisses the progress dialog of the task this
     * instance started last.
     */
    public RequestTask requestTask;
    public RequestParams request;
    /**
     * Null until the intent's menu array has been parsed; the back button checks it before
     * finishing.
     */
    public MenuAdapter menuAdapter;
    public final RequestFactory requestFactory;
    public final ArrayList<MenuItem> menuItems;
    /**
     * The same list object is cleared and refilled by every populateSections call and passed to
     * each new SectionAdapter.
     */
    public final ArrayList<AirtimeSection> sections;
    /**
     * A fresh list is made per section, so each AirtimeSection keeps its own items; after the loop
     * it refers to the last section's list.
     */
    public ArrayList<AirtimeData> sectionItems;
    public ResponseParser response;
    @NonNull
    public String selectedType;

    public AirtimeServicesMenu() {
        StringTable.decode(-20008719449884L);
        this.requestFactory = new RequestFactory();
        this.menuItems = new ArrayList<>();
        this.sections = new ArrayList<>();
        this.selectedType = StringTable.decode(-20013014417180L);
        StringTable.decode(-20017309384476L);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.airtimetopup_menu_lay);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.setStatusBarWhite(this);
        }
        // Must come before the typeface calls and adapter setup below, which read this.activity.
        this.activity = this;
        // Has to follow setContentView so the annotated views exist when ButterKnife looks them
        // up.
        ButterKnife.bind(this);
        this.postloginTitle.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.fontPrimary));
        this.postloginTitle.setText(getResources().getString(R.string.top_up_title));
        this.airtimeHeaderText.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.fontSecondary));
        this.networkPrvdText.setTypeface(AppUtils.loadTypeface(this.activity, AppConstants.fontSecondary));
        // Stays hidden until populateSections has parsed a list.
        this.rv_sectioned_recycler_view.setVisibility(View.GONE);
        try {
            // Text that is not a JSON array throws JSONException here and skips the whole menu
            // setup, including the first request.
            JSONArray jSONArray = new JSONArray(getIntent().getStringExtra(AppConstants.extraMenuItems));
            int i = 0;
            // Each pass adds one menu item; once i reaches the length, the else branch builds the
            // grid and returns, the only exit apart from an exception.
            while (true) {
                int length = jSONArray.length();
                ArrayList<MenuItem> arrayList = this.menuItems;
                if (i < length) {
                    MenuItem menuItem = new MenuItem();
                    // Each entry needs all three keys; getString throws on a missing one and the
                    // menu is abandoned.
                    menuItem.title = jSONArray.getJSONObject(i).getString(StringTable.decode(-20021604351772L));
                    menuItem.code = jSONArray.getJSONObject(i).getString(StringTable.decode(-20077438926620L));
                    menuItem.iconName = jSONArray.getJSONObject(i).getString(StringTable.decode(-20133273501468L));
                    arrayList.add(menuItem);
                    i++;
                } else {
                    this.rv_AirtimeMenuService.setHasFixedSize(false);
                    this.rv_AirtimeMenuService.setLayoutManager(new GridLayoutManager(this.activity, 4));
                    this.menuAdapter = new MenuAdapter(this.activity, arrayList, this);
                    this.rv_AirtimeMenuService.setAdapter(this.menuAdapter);
                    if (this.menuAdapter != null) {
                        // selectedPosition is static, so this resets the index shared by every
                        // MenuAdapter to 0, the entry requested below.
                        MenuAdapter.selectedPosition = 0;
                        this.menuAdapter.notifyDataSetChanged();
                    }
                    // An empty intent array makes get(0) throw IndexOutOfBoundsException, which
                    // the JSONException catch does not handle.
                    requestProviders(arrayList.get(0).title, arrayList.get(0).code);
                    return;
                }
            }
        } catch (JSONException e) {
            AppCompatActivity appCompatActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }

    @Override
    public final void onResponse(String str) {
        try {
            // If requestTask or its dialog is null, the NullPointerException goes to the catch
            // below and the server error dialog appears.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nullToEmpty(str).isEmpty() || StringUtils.nullToEmpty(str).length() == 0) {
                AppUtils.showServerErrorDialog(this);
            } else if (str.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(this);
            } else {
                this.response = new ResponseParser(str);
                if (StringUtils.nullToEmpty(this.response.getData()).length() == 0 && StringUtils.nullToEmpty(this.response.getAltMessage()).length() == 0) {
                    AppUtils.showServerErrorDialog(this);
                } else if (this.response.getStatusCode().length() == 0 || this.response.getErrorCode().length() != 0) {
                    if (this.response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                        AppUtils.showSessionExpiredDialog(this, this.response.getData());
                    } else {
                        AppUtils.showErrorMessage(this, this.response.getData());
                    }
                } else if (this.response.getErrorMessage().length() == 0) {
                    AppUtils.showServerErrorDialog(this);
                } else if (this.response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                    // The data must be a JSON object; optString gives an empty string for a
                    // missing key, which leads to the toast instead of an exception.
                    String optString = new JSONObject(this.response.getData()).optString(StringTable.decode(-20287892324124L));
                    if (optString.length() > 0) {
                        populateSections(optString);
                    } else {
                        String string = getResources().getString(R.string.airtimeproviderlist_error);
                        AppUtils.showCustomToast(this.activity, string);
                    }
                } else {
                    AppUtils.showErrorMessage(this, this.response.getErrorMessage());
                }
            }
        } catch (Exception unused) {
            // Any exception above, including data that is not JSON, ends in the generic server
            // error dialog.
            AppUtils.showServerErrorDialog(this);
        }
    }

    /**
     * Expects a JSON array of objects, each with a string passed to AirtimeSection and a field
     * whose text is itself a JSON array of items. A JSONException partway leaves sections with
     * only what was read and returns before the recycler is shown or given a new adapter.
     */
    public final void populateSections(String str) {
        this.sections.clear();
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                this.sectionItems = new ArrayList<>();
                String string = jSONArray.getJSONObject(i).getString(StringTable.decode(-20335136964380L));
                // The items field is read as text and parsed again; a true nested array also
                // works, since getString turns it into its JSON text.
                JSONArray jSONArray2 = new JSONArray(jSONArray.getJSONObject(i).getString(StringTable.decode(-20386676571932L)));
                for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                    AirtimeData airtimeData = new AirtimeData();
                    // All seven item keys are required; a missing one also drops every later
                    // section.
                    airtimeData.code = jSONArray2.getJSONObject(i2).getString(StringTable.decode(-20438216179484L));
                    airtimeData.name = jSONArray2.getJSONObject(i2).getString(StringTable.decode(-20468280950556L));
                    airtimeData.category = jSONArray2.getJSONObject(i2).getString(StringTable.decode(-20489755787036L));
                    airtimeData.price = jSONArray2.getJSONObject(i2).getString(StringTable.decode(-20537000427292L));
                    airtimeData.dataType = jSONArray2.getJSONObject(i2).getString(StringTable.decode(-20567065198364L));
                    airtimeData.validity = jSONArray2.getJSONObject(i2).getString(StringTable.decode(-20588540034844L));
                    airtimeData.volume = jSONArray2.getJSONObject(i2).getString(StringTable.decode(-20627194740508L));
                    this.sectionItems.add(airtimeData);
                }
                this.sections.add(new AirtimeSection(string, this.sectionItems));
            }
            this.rv_sectioned_recycler_view.setVisibility(View.VISIBLE);
            this.rv_sectioned_recycler_view.setHasFixedSize(false);
            this.rv_sectioned_recycler_view.setLayoutManager(new LinearLayoutManager(this.activity));
            SectionAdapter sectionAdapter = new SectionAdapter(this.activity, this.sections, this.selectedType);
            this.rv_sectioned_recycler_view.setAdapter(sectionAdapter);
        } catch (JSONException e) {
            AppCompatActivity appCompatActivity = AppUtils.currentActivity;
            e.getStackTrace();
            e.printStackTrace();
        }
    }

    /**
     * str is the menu title and str2 its code; selectedType takes the title first, so it changes
     * even if the request fails.
     */
    public final void requestProviders(String str, String str2) {
        try {
            this.selectedType = str;
            String str3 = StringTables.requestTypes[1];
            AirtimeServicesMenu airtimeServicesMenu = this.activity;
            this.request = RequestFactory.createRequest(airtimeServicesMenu, str3);
            this.request.put(StringTable.decode(-20176223174428L), str);
            this.request.put(StringTable.decode(-20232057749276L), str2);
            // Offline, no task is created: requestTask keeps any earlier task and only the network
            // error is shown.
            if (AppUtils.isNetworkConnected(this.activity)) {
                // The reference now points to this task, so onResponse dismisses its dialog.
                requestTask = new RequestTask(this.activity);
                requestTask.activity = this.activity;
                requestTask.execute(RequestParams.build(this.request));
            } else {
                AppUtils.showNetworkError(this.activity);
            }
        } catch (Exception unused) {
            AppCompatActivity appCompatActivity = AppUtils.currentActivity;
        }
    }

    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            int id = view.getId();
            // Home opens the dashboard without finishing this screen; back resets the shared menu
            // selection and finishes only when menuAdapter exists, so back does nothing if the
            // menu never loaded.
            if (id != R.id.backImg) {
                if (id == R.id.homeImg) {
                    IntentNavigator.openDashboard(this.activity);
                }
            } else if (this.menuAdapter != null) {
                MenuAdapter.selectedPosition = 0;
                this.menuAdapter.notifyDataSetChanged();
                finish();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onItemSelected(AirtimeData airtimeData, String str) {
        IntentNavigator.openAirtimeSubForm(this.activity, airtimeData, str);
    }

    @Override
    public final void onBackPressed() {
        // Hardware back is ignored on this screen.
    }
}
