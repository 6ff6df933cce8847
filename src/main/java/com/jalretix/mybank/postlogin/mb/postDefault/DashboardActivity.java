/*
 * Builds the post-login dashboard. On creation it reads the stored user name, account data,
 * account list and banner data from private preferences, decrypts and normalizes them, and fills
 * the account header, an account spinner, two four-column service grids and an auto-scrolling
 * banner pager. Choosing an account in the spinner looks up its type and IBAN in two maps keyed by
 * account number. Each server call works as a pair: pendingAction is set, then sendServiceRequest
 * builds and runs a RequestTask, and handleResponse2 receives the reply and branches on the same
 * pendingAction. Because of this, pendingAction must be set before the request is sent and must
 * stay unchanged until the reply arrives.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew.AirtimeServicesMenu;
import com.jalretix.mybank.postlogin.mb.cardLessWithdrawal.CardLessWithdrawalForm;
import com.jalretix.mybank.postlogin.mb.donation.DonationActivity;
import com.jalretix.mybank.postlogin.mb.masterCard.ListCardActivity;
import com.jalretix.mybank.postlogin.mb.masterCard.addCard.AddLinkCardsActivity;
import com.jalretix.mybank.postlogin.mb.remittance.RemittanceForm;

import java.util.ArrayList;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.BillerUtils;
import unnamed.RequestTask;
import unnamed.GatewayItem;
import unnamed.BannerAdapter;
import unnamed.AccountSpinnerAdapter;
import unnamed.OptionDialog;
import unnamed.MainMenuListener;
import unnamed.IntentNavigator;
import unnamed.DashboardMenuListener;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.ResponseField;
import unnamed.ActivitySetup;
import unnamed.RequestParams;
import unnamed.QuickLinkAdapter;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.FieldKeyHelper;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.AppConstants;

public class DashboardActivity extends NavigationDrawerActivity implements ResponseCallback2 {

    /**
     * Maps account number to account type. It is filled in onCreate from the stored account JSON
     * and read when the spinner selection changes. If an account number appears twice, the type
     * from the later entry is kept.
     */
    public final JSONObject accountTypesByNumber = new JSONObject();
    /**
     * Maps account number to IBAN. It is filled and read in the same way as accountTypesByNumber.
     */
    public final JSONObject ibansByNumber = new JSONObject();
    public final RequestFactory requestFactory = new RequestFactory();
    /**
     * Index of the next banner page to scroll to. It is static, so every instance shares it.
     * BannerRunnable writes it on each tick, and PageChangeListener writes it when a page is
     * selected.
     */
    public static int bannerPage;
    /**
     * Holds the most recent request task. It is static so that handleResponse2 can dismiss that
     * task's progress dialog. Each call to sendServiceRequest replaces it.
     */
    public static RequestTask activeLoader;
    @Nullable
    public ResponseField bannerItems = null;
    public ArrayList<String> accountNames;
    public ResponseParser response;
    public AccountSpinnerAdapter accountAdapter;
    public RequestParams pendingRequest;
    /**
     * Parallel lists in which index i of each list holds a field of the i-th stored account. This
     * is why showBalance can find a currency from the position of an account number.
     */
    public ArrayList<String> accountTypes, currencies, ibans, accountNumbers;
    /**
     * Reused for both service grids, so after onCreate it holds the other-services names. Each
     * name at index i is paired with the icon at the same index.
     */
    public String[] serviceNames;
    public int[] serviceIcons;
    /**
     * Set to this in onCreate and passed as the Context to helpers, adapters and intents.
     */
    public DashboardActivity activity;
    public ArrayList<GatewayItem> serviceItems;
    public Typeface typeface;
    /**
     * Drives the banner auto-scroll. It is created only when banners exist and is cancelled in
     * onDestroy, so ticks stop posting once the activity is destroyed.
     */
    private Timer bannerTimer;
    @BindView(R.id.accountDropdown)
    ImageView accountDropdown;
    @BindView(R.id.accSpinner)
    Spinner accSpinner;
    @BindView(R.id.availableBalanceValue)
    TextView availableBalanceValue;
    @BindView(R.id.availableBalanceText)
    TextView availableBalanceText;
    @BindView(R.id.ibanNumberText)
    TextView ibanNumberText;
    @BindView(R.id.accountTypeText)
    TextView accountTypeText;
    @BindView(R.id.accountTypeValue)
    TextView accountTypeValue;
    @BindView(R.id.mainServicesText)
    TextView mainServicesText;
    @BindView(R.id.otherServicesText)
    TextView otherServicesText;
    @BindView(R.id.accountNameText)
    TextView accountNameText;
    @BindView(R.id.accountNumberText)
    TextView accountNumberText;
    @BindView(R.id.ibanNumberValue)
    TextView ibanNumberValue;
    @BindView(R.id.rv_mainServices)
    RecyclerView rv_mainServices;
    @BindView(R.id.rv_otherServices)
    RecyclerView rv_otherServices;
    @BindView(R.id.imgViewPager)
    ViewPager imgViewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.bannerLay)
    LinearLayout bannerLay;
    @NonNull
    public String pendingAction = StringTable.decode(-47380546027292L);
    @NonNull
    public String selectedAccount = StringTable.decode(-47376251059996L);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initActivityUtilities(this);
        ActivitySetup.setupActivity(this);
        setContentView(R.layout.activity_dashboard);

        // Status bar styling is applied only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }

        activity = DashboardActivity.this;
        // Binding must come after setContentView, because the @BindView fields are looked up in
        // the inflated layout. Every view access below depends on this.
        ButterKnife.bind(this);

        // font
        typeface = AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR);

        // Each header label gets its font separately. The regular typeface loaded above is kept in
        // the typeface field.
        accountNameText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_NAME));
        accountNumberText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        availableBalanceText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        availableBalanceValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_VALUE));
        accountTypeText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        accountTypeValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_VALUE));
        mainServicesText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        otherServicesText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADER));
        ibanNumberText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_REGULAR));
        ibanNumberValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_VALUE));

        accountTypes = new ArrayList<>();
        accountNumbers = new ArrayList<>();
        currencies = new ArrayList<>();
        ibans = new ArrayList<>();
        accountNames = new ArrayList<>();

        // User Name
        String userName = AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE)
                .getString(AppConstants.PREF_USER_NAME, StringTable.decode(-47389135961884L)));
        // Shows the stored user name after it is decrypted and normalized.
        accountNameText.setText(StringUtils.normalize(userName));

        // Account Details
        try {
            // The stored accounts form a JSON array of account objects. Any failure here, such as
            // missing data, malformed JSON or an empty array, is swallowed, and the lists keep
            // whatever was added before the failure.
            String accountList = AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME,
                    MODE_PRIVATE).getString(AppConstants.PREF_ACCOUNTS, StringTable.decode(-47397725896476L)));

            accountList = StringUtils.normalize(accountList);
            JSONArray jsonArray = new JSONArray(accountList);

            // Each account adds one entry at the same index to all five lists and one entry, keyed
            // by its number, to each map. For example, two stored accounts give lists of size 2,
            // with the first account at index 0.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject accountJson = jsonArray.getJSONObject(i);

                // optString returns an empty string for a missing key instead of throwing, so an
                // account with absent fields is still added.
                String no = accountJson.optString(FieldKeyHelper.resolveKey(StringTable.decode(-47402020863772L))).trim();
                String accountName = accountJson.optString(FieldKeyHelper.resolveKey(StringTable.decode(-47509395046172L))).trim();
                String currency = accountJson.optString(FieldKeyHelper.resolveKey(StringTable.decode(-47616769228572L))).trim();
                String type = accountJson.optString(FieldKeyHelper.resolveKey(StringTable.decode(-47724143410972L))).trim();
                String iban = accountJson.optString(StringTable.decode(-47831517593372L)).trim();

                accountTypes.add(type);
                accountNumbers.add(no);
                currencies.add(currency);
                ibans.add(iban);
                accountNames.add(accountName);

                accountTypesByNumber.put(no, type);
                ibansByNumber.put(no, iban);
            }

            // The header shows the first account's type and IBAN until the spinner reports a
            // selection. With no accounts, get(0) throws, the catch runs, and both values stay as
            // laid out.
            accountTypeValue.setText(accountTypes.get(0));
            ibanNumberValue.setText(ibans.get(0));
        } catch (Exception ignored) {
        }

        try {
            // Account List
            String accountList = AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME,
                    MODE_PRIVATE).getString(AppConstants.PREF_ACCOUNT_LIST, StringTable.decode(-47878762233628L)));

            accountList = StringUtils.normalize(accountList);
            // The spinner entries come from a separate stored value, which parseStringArray turns
            // into the array the adapter displays.
            String[] accountListArray = BillerUtils.parseStringArray(accountList);

            accountAdapter = new AccountSpinnerAdapter(DashboardActivity.this, DashboardActivity.this, accountListArray);
            accountAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            accSpinner.setAdapter(accountAdapter);
            // Android reports the initial selection once the adapter is set, so the header is also
            // refreshed for the first entry without any user action.
            accSpinner.setOnItemSelectedListener(new SpinnerSelectionListener());

        } catch (Exception ignored) {
        }

        try {
            // Main Services
            serviceIcons = new int[]{R.drawable.funds_transfer, R.drawable.bill_payments,
                    R.drawable.airtime_topup, R.drawable.my_statements, R.drawable.pay_merchants,
                    R.drawable.icon_proof_of_payment_blue, R.drawable.ic_donation, R.drawable.ic_road_tax,
                    R.drawable.international_remittance};

            // Names come from the mainServicesArray resource in the same order as the icons above.
            // If the resource has more names than the 9 icons, the loop throws and the catch skips
            // this grid.
            serviceNames = getResources().getStringArray(R.array.mainServicesArray);
            serviceItems = new ArrayList<>();
            for (int i = 0; i < serviceNames.length ; i++) {
                GatewayItem exchangeItem = new GatewayItem(serviceNames[i], serviceIcons[i]);
                serviceItems.add(exchangeItem);
            }

            // recyclerView
            QuickLinkAdapter recyclerAdapter = new QuickLinkAdapter(activity, serviceItems);
            rv_mainServices.setHasFixedSize(true);
            // Lays the grid out in four columns. For example, 9 services fill rows of 4, 4 and 1.
            rv_mainServices.setLayoutManager(new GridLayoutManager(this, 4));
            rv_mainServices.setAdapter(recyclerAdapter);

            // Taps on main-service items go through OptionDialog to MainMenuListener. The other
            // grid uses DashboardMenuListener instead.
            rv_mainServices.addOnItemTouchListener(new OptionDialog(this,
                    new MainMenuListener(this)));

        } catch (Exception ignored) {
        }

        // Builds the other-services grid the same way, overwriting serviceNames, serviceIcons and
        // serviceItems. Its 11 icons fill rows of 4, 4 and 3.
        try {
            // Other Services
            serviceIcons = new int[]{R.drawable.accounts, R.drawable.loans,
                    R.drawable.cards, R.drawable.cardless_withdrawal, R.drawable.corporate_banking,
                    R.drawable.forex_exchange, R.drawable.standing_order, R.drawable.cheque_books,
                    R.drawable.icon_service_request,
                    R.drawable.contact_sync,
                    R.drawable.feed_back};

            serviceNames = getResources().getStringArray(R.array.otherServicesArray);

            serviceItems = new ArrayList<>();
            for (int i = 0; i < serviceNames.length ; i++) {
                GatewayItem exchangeItem = new GatewayItem(serviceNames[i], serviceIcons[i]);
                serviceItems.add(exchangeItem);
            }

            QuickLinkAdapter recyclerAdapter = new QuickLinkAdapter(activity, serviceItems);
            rv_otherServices.setHasFixedSize(true);
            rv_otherServices.setLayoutManager(new GridLayoutManager(this, 4));
            rv_otherServices.setAdapter(recyclerAdapter);

            rv_otherServices.addOnItemTouchListener(new OptionDialog(this,
                    new DashboardMenuListener(this)));
        } catch (Exception ignored) {
        }

        try {
            // Banner
            String banners = AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME,
                    MODE_PRIVATE).getString(AppConstants.PREF_BANNERS, StringTable.decode(-48643266412316L)));
            banners = StringUtils.normalize(banners);

            // collectNonEmptyValues builds the banner list from the normalized banner data under
            // AppConstants.BANNER_KEY.
            bannerItems = BillerUtils.collectNonEmptyValues(AppConstants.BANNER_KEY, banners);

            // The banner area and its timer are set up only when at least one banner exists.
            // Otherwise the area is removed from the layout.
            if (bannerItems.size() > 0) {
                bannerLay.setVisibility(View.VISIBLE);
                setupBanner();
            } else {
                bannerLay.setVisibility(View.GONE);
            }

        } catch (Exception ignored) {
            AppCompatActivity current = AppUtils.currentActivity;
        }

        // Overwrites the action of the intent that started this activity, so later reads of
        // getIntent() see the new value.
        getIntent().setAction(StringTable.decode(-47384840994588L));
    }

    /**
     * Builds the request that matches pendingAction, choosing among six resource strings, and
     * sends it on a new RequestTask. The reply comes back through handleResponse2. Every
     * exception, including one from building the request, is swallowed, so no reply follows.
     */
    public final void sendServiceRequest() {
        try {
            if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.view_balance))) {
                pendingRequest = requestFactory.create(activity, StringTables.balanceEnquiry[0]);
                pendingRequest.put(StringTables.accountNumber[0], selectedAccount);
            } else if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.withdrawal_title))) {
                pendingRequest = requestFactory.create(activity, StringTables.cardlessWithdrawal[0]);
            } else if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.airtimeProviderList))) {
                pendingRequest = requestFactory.create(activity, StringTables.airtimeProviders[0]);
            } else if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.donation_payment))) {
                pendingRequest = requestFactory.create(activity, StringTables.donationPayment[0]);
            } else if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.international_remittance))) {
                pendingRequest = requestFactory.create(activity, StringTables.internationalRemittance[0]);
            } else if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.card_hint))) {
                pendingRequest = requestFactory.create(activity, StringTables.cardList[0]);
            }

            if (AppUtils.isNetworkConnected(activity)) {
                (activeLoader = new RequestTask(activity)).context = activity;
                activeLoader.execute(RequestParams.toJsonString(pendingRequest));
            } else {
                // Without a network connection nothing is sent, so handleResponse2 is not called.
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Consumes the back key without calling super, so pressing back does not leave the dashboard.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // The timer exists only if setupBanner ran. Cancelling it stops further posts of
        // BannerRunnable.
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The balance value acts as a toggle. While it shows the view-balance text, a tap requests the
     * balance; while it shows an amount, a tap restores the text. Tapping the IBAN copies its
     * trimmed text to the clipboard.
     */
    @OnClick({R.id.availableBalanceValue, R.id.ibanNumberValue})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.availableBalanceValue:
                    String view_balance = getResources().getString(R.string.view_balance);

                    // The view-balance text is compared ignoring case. showBalanceLabel sets
                    // exactly this text, with the underline held only as a span.
                    if (availableBalanceValue.getText().toString().equalsIgnoreCase(view_balance)) {
                        pendingAction = getResources().getString(R.string.view_balance);
                        sendServiceRequest();
                    } else {
                        showBalanceLabel();
                    }
                    break;
                case R.id.ibanNumberValue:
                    ibanNumberValue.setTextIsSelectable(true);
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(StringTable.decode(-47883057200924L));
                    ClipData clip = ClipData.newPlainText(StringTable.decode(-47926006873884L),
                            ibanNumberValue.getText().toString().trim());

                    // Copies only when both the clipboard service and the clip exist.
                    if (clipboard != null && clip != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                    break;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Puts the underlined view-balance text into the balance field. Seeing this text makes
     * onViewClicked request the balance on the next tap.
     */
    public final void showBalanceLabel() {
        try {
            String viewBalanceFunction = getResources().getString(R.string.view_balance);
            SpannableString content = new SpannableString(viewBalanceFunction);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            availableBalanceValue.setText(content);
        } catch (Exception ignored) {

        }
    }

    /**
     * Currency comes from the selected account, or from the first stored account when it is not found.
     */
    public final void showBalance(String balance) {
        try {
            // lastIndexOf gives the account's position in the parallel lists, and -1 (not found)
            // falls back to index 0. For example, with accounts [A, B] and B selected, the index
            // is 1 and B's currency is used.
            int index = accountNumbers.lastIndexOf(selectedAccount);
            // The text is the currency, a fixed separator, then the balance string exactly as
            // received.
            availableBalanceValue.setText(currencies.get(index >= 0 ? index : 0) + StringTable.decode(-48634676477724L) + balance);

            // Hide the balance again after 30 seconds
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBalanceLabel();
                }
            }, 30000);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void handleResponse2(String result) {
        try {
            // Dismissing first closes the dialog before any branch runs or throws.
            activeLoader.progressDialog.dismiss();
            if (StringUtils.normalize(result).isEmpty() || StringUtils.normalize(result).length() == 0) {
                AppUtils.showServerErrorDialog(activity);
            } else if (result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutError(DashboardActivity.this);
            } else {
                response = new ResponseParser(result);
                if (StringUtils.normalize(response.getData()).length() == 0
                        && StringUtils.normalize(response.getMessage()).length() == 0) {
                    AppUtils.showServerErrorDialog(activity);
                } else if (response.getStatusCode().length() == 0 || response.getErrorCode().length() != 0) {
                    if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                        AppUtils.showSessionExpiredDialog(DashboardActivity.this, response.getData());
                    } else {
                        AppUtils.showErrorMessage(DashboardActivity.this, response.getData());
                    }
                } else if (response.getErrorMessage().length() == 0) {
                    AppUtils.showServerErrorDialog(activity);
                } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                    // On statusCode_00, pendingAction selects the branch: the balance is shown in
                    // place, and each other action opens its screen with a response value as an
                    // extra.
                    if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.view_balance))) {
                        JSONObject responseObject = new JSONObject(response.getData());
                        availableBalanceValue.setVisibility(View.VISIBLE);
                        String balance = responseObject.optString(FieldKeyHelper.resolveKey(StringTable.decode(-47977546481436L)));
                        showBalance(balance);
                    } else if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.withdrawal_title))) {

                        // The withdrawal form receives the named response field as JSON. Unlike
                        // the other branches, this one finishes the dashboard and, through
                        // finishAffinity, the activities below it in the task that share its
                        // affinity.
                        String responseData = ResponseField.toJsonString(
                                response.getField(FieldKeyHelper.resolveKey(StringTable.decode(-48170820009756L))));
                        // The Intent comes from IntentNavigator rather than being created here.
                        // Its class, flags and extra are set on it before each start.
                        Intent i = IntentNavigator.intent;
                        i.setClass(activity, CardLessWithdrawalForm.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra(AppConstants.EXTRA_WITHDRAWAL, responseData);
                        startActivity(i);

                        activity.finish();
                        activity.finishAffinity();
                    } else if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.airtimeProviderList))) {
                        JSONObject responseObject = new JSONObject(response.getData());
                        String airtimeListResponseData = responseObject.optString(StringTable.decode(-48364093538076L));
                        // Opens the provider menu only when the list value in the data is
                        // non-empty. Otherwise it shows a toast built from a string resource.
                        if (airtimeListResponseData.length() > 0) {
                            Intent i = IntentNavigator.intent;
                            i.setClass(activity, AirtimeServicesMenu.class);
                            i.putExtra(AppConstants.EXTRA_AIRTIME_PROVIDER, airtimeListResponseData);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(i);
                        } else {
                            String message = getResources().getString(R.string.airtimeproviderlist_error);
                            AppUtils.showCustomToast(activity, message);
                        }

                    } else if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.donation_payment))) {

                        String responseData = ResponseField.toJsonString(
                                response.getField(StringTable.decode(-48471467720476L)));
                        Intent i = IntentNavigator.intent;
                        i.setClass(activity, DonationActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra(StringTable.decode(-82384529489692L), responseData);
                        activity.startActivity(i);

                    } else if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.international_remittance))) {

                        String responseData = ResponseField.toJsonString(
                                response.getField(FieldKeyHelper.resolveKey(StringTable.decode(-48527302295324L))));
                        Intent i = IntentNavigator.intent;
                        i.setClass(activity, RemittanceForm.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra(AppConstants.EXTRA_REMITTANCE, responseData);
                        activity.startActivity(i);

                    } else if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.card_hint))) {
                        // The card list screen receives the response's error message text as its
                        // extra, not a data field.
                        String responseData = response.getErrorMessage();
                        Intent i = IntentNavigator.intent;
                        i.setClass(activity, ListCardActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra(StringTable.decode(-82582097985308L), responseData);
                        activity.startActivity(i);
                    }
                } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_02))) {
                    // For the card list request, statusCode_02 opens the add-card screen. For any
                    // other pending action, this status shows the error message.
                    if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.card_hint))) {
                        Intent i = IntentNavigator.intent;
                        i.setClass(activity, AddLinkCardsActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(i);
                    } else {
                        AppUtils.showErrorMessage(DashboardActivity.this, response.getErrorMessage());
                    }
                } else {
                    AppUtils.showErrorMessage(DashboardActivity.this, response.getErrorMessage());
                }
            }
        } catch (Exception ignored) {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    /**
     * Refreshes the header for the chosen spinner entry. The entry's text is trimmed and used as
     * the account number for both map lookups.
     */
    public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            try {
                selectedAccount = ((TextView) view).getText().toString().trim();

                // getString throws when the number is not a key. selectedAccount has already
                // changed by then, but the IBAN update and the label reset are skipped.
                String accHintMatch = accountTypesByNumber.getString(selectedAccount);
                accountTypeValue.setText(accHintMatch);

                String ibanHintMatch = ibansByNumber.getString(selectedAccount);
                ibanNumberValue.setText(ibanHintMatch);

                // Restores the view-balance text so that the previous account's amount is never
                // shown beside the new account.
                showBalanceLabel();
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Expects bannerItems to be non-null and non-empty, which onCreate checks. It hides the dot
     * indicator when there is a single banner, binds the adapter and indicator, then starts
     * auto-scroll.
     */
    public final void setupBanner() {
        if (bannerItems.size() <= 1) {
            indicator.setVisibility(View.INVISIBLE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }

        BannerAdapter adapter = new BannerAdapter(activity, bannerItems);

        imgViewPager.setAdapter(adapter);
        indicator.setViewPager(imgViewPager);

        // Auto-scroll the banners every 3 seconds
        Handler handler = new Handler();
        BannerRunnable runnable = new BannerRunnable(DashboardActivity.this);
        bannerTimer = new Timer();
        // The Timer runs on its own thread, so each tick, first after 500 ms and then every 3000
        // ms, is handed to a Handler bound to the looper of the thread that created it. The pager
        // is then moved on that thread.
        bannerTimer.schedule(new HandlerTimerTask(handler, runnable), 500L, 3000L);

        // Keeps bannerPage in step with manual swipes, so auto-scroll continues from the page the
        // user chose.
        imgViewPager.addOnPageChangeListener(new PageChangeListener());
    }
}
