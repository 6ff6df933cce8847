/*
 * Runs the pre-login screen of the banking app. It restores the saved language, user id and device
 * details from shared preferences, compares a remote-config version value with the installed
 * version, and offers login by user id and PIN or by fingerprint. Both login paths fill a
 * RequestParams in submitLogin or submitFingerprintLogin and send it through a RequestTask whose
 * callback is this activity, and onResponse routes the parsed reply to dialogs, preference writes
 * or the next screen. Fingerprint login needs a stored flag and a keystore-backed cipher built by
 * setupFingerprint and generateKey; it is stopped in onPause and restarted in onResume. The
 * pendingAction field is shared state: request parameters are rebuilt only while it is empty, and
 * onResponse changes it on one status code.
 */
package com.jalretix.mybank.prelogin.preDefault;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.autofill.AutofillManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.jalretix.mybank.R;
import com.jalretix.mybank.prelogin.forceChangeMpinSecQues.ForceChangeMpin;
import com.jalretix.mybank.prelogin.forgotUserId.ForgotUserID;
import com.jalretix.mybank.prelogin.registration.SelfRegistration;
import com.jalretix.mybank.prelogin.resetImei.IMEIResetOTP;
import com.jalretix.mybank.utils.NoMenuEditText;
import com.samsung.android.sdk.SsdkVendorCheck;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashSet;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.RemoteConfigFetchTask;
import unnamed.ServiceLocator;
import unnamed.RemoteConfigClient;
import unnamed.ConfigResult;
import unnamed.FetchConfigContinuation;
import unnamed.RequestTask;
import unnamed.ConfigListenerCall;
import unnamed.AppConfigModule;
import unnamed.ConfigStorage;
import unnamed.ConfigSettings;
import unnamed.GatewayItem;
import unnamed.OptionDialog;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.LogoutClickListener;
import unnamed.ResponseParser;
import unnamed.DismissClickListener;
import unnamed.AppUtils;
import unnamed.PinTouchListener;
import unnamed.ConfigFetchCallable;
import unnamed.ResponseField;
import unnamed.QuickLinkClickListener;
import unnamed.ConstantSuccessProvider;
import unnamed.ActivitySetup;
import unnamed.RequestParams;
import unnamed.QuickLinkAdapter;
import unnamed.BiometricSupport;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.FieldKeyHelper;
import unnamed.InputValidator;
import unnamed.FingerprintAuthenticator;
import unnamed.FingerprintAuthCallback;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.AppConstants;

/**
 * Implements ResponseCallback2 so that each RequestTask created here can hand its result to
 * onResponse.
 */
public class LoginActivity extends AppCompatActivity implements ResponseCallback2 {

    /**
     * Helper listening for fingerprint input; setupFingerprint replaces it, and onPause and
     * onResume stop it.
     */
    public FingerprintAuthenticator fingerprintHelper;

    @BindView(R.id.llFingerPrint)
    LinearLayout llFingerPrint;
    @BindView(R.id.viewLangLayout)
    LinearLayout viewLangLayout;
    /**
     * Rows for the quick-link grid, built in onCreate by pairing each label with the icon at the
     * same index.
     */
    public java.util.ArrayList<GatewayItem> quickLinkItems;
    @BindView(R.id.rv_quickLinks)
    RecyclerView rv_quickLinks;
    /**
     * Holds six icon resources, so the label array read beside it can have at most six entries
     * before indexing runs past this array.
     */
    public int[] quickLinkIcons;
    public String[] quickLinkLabels;
    public KeyguardManager keyguardManager;
    public FingerprintManager fingerprintManager;
    @BindView(R.id.welcome)
    TextView welcome;
    @BindView(R.id.loginToMobileBanking)
    TextView loginToMobileBanking;
    @BindView(R.id.forgotUserId)
    TextView forgotUserId;
    @BindView(R.id.forgotMpin)
    TextView forgotMpin;
    @BindView(R.id.noAccount)
    TextView noAccount;
    @BindView(R.id.signUp)
    TextView signUp;
    @BindView(R.id.viewDemoText)
    TextView viewDemoText;
    @BindView(R.id.tv_somali)
    TextView tv_somali;
    @BindView(R.id.tv_english)
    TextView tv_english;
    @BindView(R.id.tv_pipeline)
    TextView tv_pipeline;
    @BindView(R.id.tvLabelAppversion)
    TextView tvLabelAppversion;
    @BindView(R.id.tvFingerMessage)
    TextView tvFingerMessage;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.viewDemoImg)
    ImageView viewDemoImg;
    public KeyStore keyStore;
    public KeyGenerator keyGenerator;
    @BindView(R.id.mPin)
    NoMenuEditText mPin;
    @BindView(R.id.userId)
    NoMenuEditText userId;
    @BindView(R.id.fingerprinticon)
    ImageView fingerprinticon;
    /**
     * Points to this activity and is set in onCreate, so code that needs a context, such as the
     * static showUpdateDialog and the callbacks, can use it.
     */
    public LoginActivity context;

    /**
     * Starts from decoded values; savedUserId and savedMpin are overwritten with the trimmed field
     * text on each login tap and are later passed as extras to the IMEI reset screen.
     */
    @NonNull
    public String pendingAction = StringDecoder.decode(-74580573912860L), savedUserId = StringDecoder.decode(-74584868880156L), savedMpin = StringDecoder.decode(-74589163847452L);
    /**
     * Static, so it is shared by all instances; each submit replaces it, and onResponse dismisses
     * the progress dialog of whichever request was stored last.
     */
    public static RequestTask loginRequest;
    /**
     * One builder reused for every login request; it creates a new RequestParams on each call
     * while pendingAction is empty.
     */
    public final RequestFactory requestBuilder = new RequestFactory();
    /**
     * Kept between calls: when pendingAction is not empty, the submit methods reuse whatever an
     * earlier call stored here instead of building new parameters.
     */
    public RequestParams requestParams;
    /**
     * Set after too many failed fingerprint reads; onResume then only stops listening instead of
     * restarting fingerprint authentication.
     */
    public boolean fingerprintLocked = false;

    public RemoteConfigClient remoteConfig;
    /**
     * latestVersion is the remote-config value compared with the installed versionName; appVersion
     * is the installed versionName, or a decoded default if the package lookup fails.
     */
    public String latestVersion, appVersion;

    public Cipher cipher;

    /**
     * loginKey is the user id plus a fixed suffix, and encodedSession is its encoded form; both
     * are set on fingerprint success and sent by submitFingerprintLogin.
     */
    public String encodedSession = StringDecoder.decode(-74593458814748L), loginKey = null;
    /**
     * Static and shared by all instances; the fingerprint success callback overwrites it with the
     * trimmed user id text.
     */
    @NonNull
    public static String loggedInUserId;
    /**
     * Starts at 1 and is incremented before the limit test, so the third failed read takes it to
     * 4, which is the first value above 3, and locks fingerprint login.
     */
    public int fingerprintAttempts = 1;

    /**
     * Wraps the cipher initialised in setupFingerprint, so fingerprint authentication is tied to
     * the keystore key.
     */
    public FingerprintManager.CryptoObject cryptoObject;

    static {
        StringDecoder.decode(-76826841808668L);
        loggedInUserId = StringDecoder.decode(-76899856252700L);
    }

    /**
     * Sets the window up in a fixed order: init and locale before setContentView, views bound
     * before any of them is used, and then remote config, stored preferences, quick links,
     * autofill, fingerprint and permissions.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.applyLocale(this);
        setContentView(R.layout.activity_login);

        // The status bar colour calls exist from API 21 on; any failure is ignored and leaves the
        // default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.greyBackground));
            } catch (Exception ignored) {
            }
        }

        context = this;

        // Must run before any bound view is touched, since every field marked with BindView is
        // null until then.
        ButterKnife.bind(this);

        viewLangLayout.setVisibility(View.GONE);


        // Gets the default remote-config client from the service locator; the version check below
        // reads its storage.
        this.remoteConfig = ServiceLocator.getInstance().get(AppConfigModule.class).getDefault();

        // A minimum fetch interval of 3600 seconds means a cached result younger than one hour can
        // be served instead of a new fetch.
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
        ConfigSettings configSettings = new ConfigSettings(settingsBuilder);
        // Applies the settings on the client's executor; the returned task is not waited on.
        Tasks.call(remoteConfig.executor, new ConfigFetchCallable(1, remoteConfig, configSettings));


        // Runs the version check unless the skip flag in the shared preferences is true; the flag
        // defaults to false, so the check runs when it has never been stored.
        if (!getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AppConstants.KEY_SKIP_VERSION_CHECK, false)) {

            // Fetch the remote config, then activate it
            RemoteConfigClient client = this.remoteConfig;
            com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = client.fetchHandler;
            com.google.firebase.remoteconfig.internal.ConfigMetadataClient fetchMetadata = fetchHandler.frcMetadata;
            // Reads the interval stored under minimum_fetch_interval_in_seconds in the fetch
            // metadata, falling back to the handler's default, and passes it to the fetch
            // continuation.
            long fetchInterval = fetchMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            Task cachedTask = fetchHandler.fetchedConfigsCache.getFetchTask();
            // Chains the fetch onto the cached fetch task on the handler's executor, so it runs
            // after any fetch already in progress.
            Task fetchTask = cachedTask.continueWithTask(fetchHandler.executor, new FetchConfigContinuation(fetchHandler, fetchInterval)).onSuccessTask(new ConstantSuccessProvider(10));

            // The completion listener runs whether the chain succeeds or fails, but it acts only
            // on success.
            fetchTask.onSuccessTask(client.executor, new RemoteConfigFetchTask(client)).addOnCompleteListener(new OnCompleteListener<Boolean>() {

                @Override
                public void onComplete(@NonNull Task<Boolean> task) {

                    if (task.isSuccessful()) {
                        // Looks up the version parameter first in the active configs, then in the
                        // defaults; a JSON error counts as missing.
                        String versionKey = StringDecoder.decode(-73846134505244L);
                        ConfigStorage configStorage = remoteConfig.configStorage;
                        ConfigResult activeResult = ConfigStorage.getContainer(configStorage.activeConfigs);
                        String defaultValue = null;
                        String value;
                        if (activeResult != null) {
                            try {
                                value = activeResult.values.getString(versionKey);
                            } catch (JSONException e) {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                        // Registered listeners are told about the key only when it was found in
                        // the active configs; a value taken from the defaults notifies no one.
                        if (value != null) {
                            // Notify the registered listeners of the active value
                            ConfigResult listenerResult = ConfigStorage.getContainer(configStorage.activeConfigs);
                            // Each listener is queued on the storage executor while the listener
                            // set is locked, so the set cannot change while it is being iterated.
                            if (listenerResult != null) {
                                synchronized (configStorage.listeners) {
                                    for (BiConsumer listener : (HashSet<BiConsumer>) configStorage.listeners) {
                                        configStorage.executor.execute(new ConfigListenerCall(listener, versionKey, listenerResult, 0));
                                    }
                                }
                            }
                        } else {
                            ConfigResult defaultResult = ConfigStorage.getContainer(configStorage.defaultConfigs);
                            if (defaultResult != null) {
                                try {
                                    defaultValue = defaultResult.values.getString(versionKey);
                                } catch (JSONException ignored) {
                                }
                            }
                            // When neither the active nor the default configs hold the key, the
                            // value becomes "", which later fails to parse as a number.
                            if (defaultValue != null) {
                                value = defaultValue;
                            } else {
                                String.format("No value of type '%s' exists for parameter key '%s'.", "String", versionKey);
                                value = "";
                            }
                        }
                        latestVersion = value;
                        try {
                            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            String version = pInfo.versionName;
                            // Both versions are parsed as doubles. For example, remote "3.5"
                            // against installed "3.4" gives 3.5 > 3.4 and shows the dialog, and
                            // equal values show nothing. A value that does not parse, such as ""
                            // or "1.2.3", throws NumberFormatException, which is printed, and no
                            // dialog appears.
                            if (Double.parseDouble(latestVersion) > Double.parseDouble(version)) {
                                showUpdateDialog(LoginActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });

        }

        // Stores an encrypted session id built from a decoded constant, so a fresh login screen
        // starts with a known session value.
        AppConstants.savePreference(context, AppConstants.KEY_SESSION_ID, AppUtils.encrypt(StringDecoder.decode(-74773847441180L)));

        // The decoded default is kept if the package lookup fails; either way an encrypted app
        // version is written to preferences.
        appVersion = StringDecoder.decode(-74782437375772L);
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            appVersion = pInfo.versionName;
            AppConstants.savePreference(context, AppConstants.KEY_APP_VERSION, AppUtils.encrypt(appVersion));
        } catch (PackageManager.NameNotFoundException e) {
            AppConstants.savePreference(context, AppConstants.KEY_APP_VERSION, AppUtils.encrypt(appVersion));
        }

        String android_id = StringDecoder.decode(-74885516590876L);
        try {
            // Reads a secure setting whose name is decoded at run time and stores it encrypted as
            // the device id; on SecurityException the decoded default is stored instead.
            android_id = Settings.Secure.getString(this.getContentResolver(), StringDecoder.decode(-74838271950620L));
            AppConstants.savePreference(this, AppConstants.KEY_DEVICE_ID, AppUtils.encrypt(android_id));
        } catch (SecurityException e) {
            AppConstants.savePreference(this, AppConstants.KEY_DEVICE_ID, AppUtils.encrypt(android_id));
        }

        // Restore the saved language, defaulting to the first one
        try {
            // The fallback for the language read is the same preference read again, so both reads
            // give the stored value when one exists; the result is decrypted and made null-safe.
            SharedPreferences languagePrefs = context.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
            String language = StringUtils.nullSafe(AppUtils.decrypt(languagePrefs.getString(AppConstants.KEY_LANGUAGE,
                    StringUtils.toSafeString(context.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants.KEY_LANGUAGE, StringDecoder.decode(-76822546841372L))))));
            // An empty language selects index 0 of the language table. Index 0 or 1 highlights the
            // matching label, stores the code again and sets the locale at the same index. Any
            // other value leaves colours and locale unchanged.
            if (language.length() != 0) {
                if (StringUtils.toSafeString(language).equals(StringTables.languageCodes[0])) {
                    tv_english.setTextColor(ContextCompat.getColor(context, R.color.skyeBlueClr));
                    tv_somali.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    AppConstants.savePreference(context, AppConstants.KEY_LANGUAGE, AppUtils.encrypt(StringTables.languageCodes[0]));
                    ActivitySetup.setLocale(context, StringTables.localeCodes[0]);
                } else if (StringUtils.toSafeString(language).equals(StringTables.languageCodes[1])) {
                    tv_somali.setTextColor(ContextCompat.getColor(context, R.color.skyeBlueClr));
                    tv_english.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    AppConstants.savePreference(context, AppConstants.KEY_LANGUAGE, AppUtils.encrypt(StringTables.languageCodes[1]));
                    ActivitySetup.setLocale(context, StringTables.localeCodes[1]);
                }
            } else {
                // First run, or no stored language: English-side label highlighted and the index 0
                // locale and code applied and saved.
                tv_english.setTextColor(ContextCompat.getColor(context, R.color.skyeBlueClr));
                tv_somali.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                ActivitySetup.setLocale(context, StringTables.localeCodes[0]);
                AppConstants.savePreference(context, AppConstants.KEY_LANGUAGE, AppUtils.encrypt(StringTables.languageCodes[0]));
            }
        } catch (Exception ignored) {
        }

        // Application Fonts
        viewDemoText.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEMO));
        // Every label, both input fields and the login button use fonts from AppUtils, and the
        // version label is hidden after its font is set.
        welcome.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_WELCOME));
        loginToMobileBanking.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEFAULT));
        userId.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEFAULT));
        mPin.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEFAULT));
        forgotUserId.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEFAULT));
        forgotMpin.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEFAULT));
        login.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEFAULT));
        noAccount.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEFAULT));
        signUp.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEFAULT));
        tvLabelAppversion.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEFAULT));
        tvLabelAppversion.setVisibility(View.GONE);

        // The touch listener on the PIN field gets this activity; the editor action listener
        // handles the keyboard action key on that field.
        mPin.setOnTouchListener(new PinTouchListener(this));

        mPin.setOnEditorActionListener(new LoginEditorActionListener(this));

        // Sets pendingAction to a decoded value; the submit methods build new request parameters
        // only while it is empty.
        pendingAction = StringDecoder.decode(-74825387048732L);

        // setting data to quick links

        try {

            // The icon order must match the order of R.array.quickLinksArray, because both are
            // read by the same index.
            quickLinkIcons = new int[]{
                    R.drawable.scan_and_pay,
                    R.drawable.offers,
                    R.drawable.faq,
                    R.drawable.forex_rates,
                    R.drawable.location_services,
                    R.drawable.contact_details
            };
            quickLinkLabels = getResources().getStringArray(R.array.quickLinksArray);
            quickLinkItems = new ArrayList<>();

            // Loops over the labels; if there are more than six, the icon lookup throws, the catch
            // below swallows it, and the grid is left without an adapter.
            for (int i = 0; i < quickLinkLabels.length; i++) {

                GatewayItem quickLinkItem = new GatewayItem(quickLinkLabels[i], quickLinkIcons[i]);
                quickLinkItems.add(quickLinkItem);

            }

            QuickLinkAdapter adapter = new QuickLinkAdapter(context, quickLinkItems);
            rv_quickLinks.setHasFixedSize(true);
            // Lays the quick links out in three columns, so the six icons fill two rows.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            rv_quickLinks.setLayoutManager(layoutManager);
            rv_quickLinks.setAdapter(adapter);
            // Taps on grid items go through OptionDialog, which is given a QuickLinkClickListener
            // for this activity.
            rv_quickLinks.addOnItemTouchListener(new OptionDialog(this, new QuickLinkClickListener(this)));

        } catch (Exception ex) {
        }

        // On API 26 and later, autofill services are turned off and both credential fields are
        // marked as not important for autofill; any failure is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {

                AutofillManager afm = this.getSystemService(AutofillManager.class);
                afm.disableAutofillServices();

                userId.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
                mPin.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);

            } catch (Exception ignored) {
            }
        }

        // data from preference

        if (StringUtils.nullSafe(context.getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.KEY_USER_ID, StringDecoder.decode(-74829682016028L))).length() != 0) {
            // A stored user id is decrypted into the field, and the field is made non-focusable so
            // it cannot be edited on this screen.
            userId.setText(StringUtils.nullSafe(AppUtils.decrypt(context.getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.KEY_USER_ID, StringDecoder.decode(-74833976983324L)))));
            userId.setFocusable(false);
            userId.setFocusableInTouchMode(false);
        }

        tvFingerMessage.setTypeface(AppUtils.getTypeface(context, AppConstants.FONT_DEFAULT));

        // The fingerprint row is shown only when the stored fingerprint flag is true and the
        // device is on API 23 or later; otherwise it stays hidden.
        if (getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AppConstants.KEY_FINGERPRINT_ENABLED, false)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {

                        // Gets the fingerprint manager through a service name decoded at run time;
                        // the cast fails, and the catch skips the visibility update, if that
                        // service is not a FingerprintManager.
                        fingerprintManager = (FingerprintManager) context.getSystemService(StringDecoder.decode(-76307150765852L));
                        // On Samsung devices the row is shown when BiometricSupport reports
                        // support; elsewhere the fingerprint manager's hardware check decides.
                        if (SsdkVendorCheck.isSamsungDevice()) {
                            if (BiometricSupport.isSupported(context)) {
                                llFingerPrint.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (!fingerprintManager.isHardwareDetected()) {
                                llFingerPrint.setVisibility(View.GONE);

                            } else {
                                llFingerPrint.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception ex) {

                    }
                }
                // Runs even if the visibility checks above threw, because it sits outside their
                // try block.
                setupFingerprint();
            }
        } else {
            llFingerPrint.setVisibility(View.GONE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ArrayList<String> permissionsToRequest = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Collects only the permissions not yet granted, so nothing is requested when all
                // are held; request code 1 is passed, and onRequestPermissionsResult ignores the
                // result.
                for (String permission : requiredPermissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionsToRequest.add(permission);
                    }
                }
            }
            if (!permissionsToRequest.isEmpty()) {
                ActivityCompat.requestPermissions(context, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 1);
            }

        }

    }

    /**
     * Builds the callback, records whether fingerprint hardware is supported, and, when the stored
     * flag is set and the keyguard is secure, generates a key, initialises the cipher and starts
     * listening. Any exception ends the setup silently.
     */
    public final void setupFingerprint() {
        try {

            // Stays null when the stored flag is false; the helper that receives it is only
            // created when the same flag is true further down.
            FingerprintAuthCallback fingerprintCallback = null;

            SharedPreferences preference = getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
            if (preference.getBoolean(AppConstants.KEY_FINGERPRINT_ENABLED, false)) {

                fingerprintCallback = new FingerprintAuthCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            setResult(RESULT_OK);

                            // On a match, the login user id is taken from the on-screen field, so
                            // this path relies on the field having been filled from preferences in
                            // onCreate.
                            loggedInUserId = userId.getText().toString().trim();
                            loginKey = loggedInUserId + StringDecoder.decode(-74563394043676L);

                            // The encoded key is changed again in submitFingerprintLogin before it
                            // is sent.
                            encodedSession = AppUtils.encode(loginKey);
                            submitFingerprintLogin();

                        } catch (Exception ignored) {
                        }

                    }

                    @Override
                    public void onHelp(CharSequence helpString) {
                        // Help text from the sensor is shown as a toast as it is received.
                        String srVal = helpString.toString();
                        AppUtils.showToast(context, srVal);
                    }


                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onFailed() {
                        try {
                            // Counts the failure before testing it. Starting from 1, failures one
                            // and two show the retry message, and failure three reaches 4, sets
                            // the lock, stops the helper and shows the locked message.
                            fingerprintAttempts++;
                            if (fingerprintAttempts > 3) {
                                fingerprintLocked = true;
                                try {
                                    if (fingerprintHelper != null) {
                                        fingerprintHelper.stopListening();
                                    }
                                } catch (Exception ignore) {
                                }

                                String err = getString(R.string.moreAtmFildFp);
                                AppUtils.showToast(context, err);

                            } else {

                                String err = getString(R.string.fpAuthFid);
                                AppUtils.showToast(context, err);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // Errors from the authenticator are ignored, so the screen gives no feedback
                    // for them.
                    @Override
                    public void onError() {
                    }
                };
            }

            // Below API 23 the fingerprint APIs are unavailable, so support is recorded as false
            // and nothing else is set up.
            if (Build.VERSION.SDK_INT >= 23) {

                keyguardManager = (KeyguardManager) getSystemService(StringDecoder.decode(-76066632597276L));
                fingerprintManager = (FingerprintManager) getSystemService(StringDecoder.decode(-76105287302940L));

                // Samsung devices are judged by BiometricSupport, other devices by hardware
                // detection; when unsupported, the row and icon are hidden and false is stored.
                if (SsdkVendorCheck.isSamsungDevice()) {
                    if (BiometricSupport.isSupported(context)) {
                        AppConstants.saveBooleanPreference(AppConstants.KEY_FINGERPRINT_SUPPORTED, true, context);
                    } else {
                        llFingerPrint.setVisibility(View.GONE);
                        fingerprinticon = findViewById(R.id.fingerprinticon);
                        fingerprinticon.setVisibility(View.GONE);
                        AppConstants.saveBooleanPreference(AppConstants.KEY_FINGERPRINT_SUPPORTED, false, context);
                    }

                } else {
                    if (!fingerprintManager.isHardwareDetected()) {
                        llFingerPrint.setVisibility(View.GONE);
                        fingerprinticon = findViewById(R.id.fingerprinticon);
                        fingerprinticon.setVisibility(View.GONE);
                        AppConstants.saveBooleanPreference(AppConstants.KEY_FINGERPRINT_SUPPORTED, false, context);
                    } else {
                        AppConstants.saveBooleanPreference(AppConstants.KEY_FINGERPRINT_SUPPORTED, true, context);
                    }
                }


                // Runs on every device after the vendor branch, so on Samsung devices this
                // hardware check overwrites the support flag the branch just stored.
                if (!fingerprintManager.isHardwareDetected()) {
                    llFingerPrint.setVisibility(View.GONE);
                    fingerprinticon = findViewById(R.id.fingerprinticon);
                    fingerprinticon.setVisibility(View.GONE);
                    AppConstants.saveBooleanPreference(AppConstants.KEY_FINGERPRINT_SUPPORTED, false, context);
                } else {
                    AppConstants.saveBooleanPreference(AppConstants.KEY_FINGERPRINT_SUPPORTED, true, context);
                }

                ContextCompat.checkSelfPermission(this, StringDecoder.decode(-76156826910492L));
                // Becomes true only when the key lookup and cipher initialisation both succeed;
                // only then is authentication started.
                boolean isCreateNewKey = false;

                SharedPreferences pref = getSharedPreferences(AppConstants.PREFS_NAME,
                        Context.MODE_PRIVATE);

                // Requires the stored fingerprint flag and a secure keyguard, since the generated
                // key demands user authentication.
                if (pref.getBoolean(AppConstants.KEY_FINGERPRINT_ENABLED, false) && keyguardManager.isKeyguardSecure()) {

                    try {
                        // Generates a new key under the fixed alias each time setup runs; a
                        // failure is ignored, and the following block then fails too if keyStore
                        // was never assigned.
                        generateKey();
                    } catch (Exception ignored) {
                    }

                    try {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            cipher = Cipher.getInstance(StringDecoder.decode(-76659338084124L));
                        }
                        // Loads the keystore, reads the key by its alias with no password, and
                        // initialises the cipher for encryption with it; any step that throws
                        // leaves isCreateNewKey false.
                        keyStore.load(null);
                        SecretKey secretKey = (SecretKey) keyStore.getKey(StringDecoder.decode(-76749532397340L), null);
                        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                        isCreateNewKey = true;

                    } catch (Exception e) {
                        isCreateNewKey = false;
                    }

                    if (isCreateNewKey) {
                        cryptoObject = new FingerprintManager.CryptoObject(cipher);

                        // A new authenticator replaces the stored helper on each successful setup,
                        // so onPause and onResume stop the most recent one.
                        FingerprintAuthenticator helper = new FingerprintAuthenticator(context);
                        this.fingerprintHelper = helper;
                        helper.startAuth(fingerprintManager, cryptoObject);
                        // The callback is attached after startAuth has been called, and it is null
                        // when the stored flag was false.
                        helper.callback = fingerprintCallback;

                    }
                }
            } else {
                AppConstants.saveBooleanPreference(AppConstants.KEY_FINGERPRINT_SUPPORTED, false, context);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Creates the keystore and generator from decoded names, loads the keystore and generates a
     * key that needs user authentication. Its checked exceptions are rethrown wrapped in a plain
     * Exception, which setupFingerprint catches and ignores.
     */
    public final void generateKey() throws Exception {
        try {
            keyStore = KeyStore.getInstance(StringDecoder.decode(-76358690373404L));
            keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(-76427409850140L), StringDecoder.decode(-76444589719324L));
            keyStore.load(null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // The key is made for encryption and decryption with a decoded block mode and
                // padding; setUserAuthenticationRequired means it can only be used after the user
                // authenticates.
                keyGenerator.init(new KeyGenParameterSpec.Builder(
                        StringDecoder.decode(-76513309196060L),
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(StringDecoder.decode(-76586323640092L))
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(
                                StringDecoder.decode(-76603503509276L))
                        .build());
            }
            keyGenerator.generateKey();
        } catch (KeyStoreException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException
                | CertificateException
                | IOException exc) {
            throw new Exception(exc);
        }

    }

    /**
     * One handler serves all seven bound click targets and picks the action by view id; any
     * exception is swallowed, so a failed action leaves the screen as it was.
     */
    @OnClick({R.id.login, R.id.forgotUserId, R.id.forgotMpin, R.id.noAccountLayout, R.id.viewDemoImg, R.id.tv_english, R.id.tv_somali})
    public void onViewClicked(View view) {
        try {

            // Hides the keyboard first, for every handled click.
            AppUtils.hideKeyboard(this);

            switch (view.getId()) {

                // Opens the demo URL with an intent whose action is decoded at run time.
                case R.id.viewDemoImg:
                    startActivity(new Intent(StringDecoder.decode(-74937056198428L), Uri.parse(AppConstants.DEMO_URL)));
                    break;

                case R.id.login:

                    // Keeps the trimmed user id and PIN in fields as well, because the IMEI reset
                    // branch of onResponse passes them on as extras.
                    savedUserId = userId.getText().toString().trim();
                    savedMpin = mPin.getText().toString().trim();

                    String[] inputArray = new String[]{savedUserId, savedMpin};

                    // Checks run in order: empty fields, then user id, then PIN, each against its
                    // own name and length from InputValidator; submitLogin is called only when all
                    // pass.
                    if (!(InputValidator.hasEmptyField(inputArray, context))) {

                        if (InputValidator.isValid(savedUserId, InputValidator.fieldNames[0], InputValidator.fieldLengths[0], context)) {

                            if (InputValidator.isValid(savedMpin, InputValidator.fieldNames[1], InputValidator.fieldLengths[1], context)) {

                                submitLogin();
                            }
                        }
                    }

                    break;

                case R.id.forgotUserId:

                    // IntentNavigator.sharedIntent is a single intent reused for many screens, so
                    // each use sets the target class and flags again before starting.
                    Intent forgotIntent = IntentNavigator.sharedIntent;
                    forgotIntent.setClass(this, ForgotUserID.class);
                    forgotIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(forgotIntent);
                    // Calling finish and then finishAffinity closes this screen and the activities
                    // below it in the task, so the user cannot go back to login.
                    finish();
                    finishAffinity();
                    break;

                case R.id.forgotMpin:

                    // Passes whatever is in the user id field, possibly empty, to the forgot-PIN
                    // flow.
                    String moble_NUM = userId.getText().toString().trim();
                    IntentNavigator.openForgotMpin(context, moble_NUM);
                    break;

                case R.id.noAccountLayout:

                    Intent registerIntent = IntentNavigator.sharedIntent;
                    registerIntent.setClass(this, SelfRegistration.class);
                    registerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(registerIntent);
                    finish();
                    finishAffinity();
                    break;

                case R.id.tv_somali:
                    // Selecting a language highlights its label, stores its code from the language
                    // table, reapplies the locale from preferences and shows a confirmation; the
                    // English branch below does the same with index 0.
                    tv_somali.setTextColor(ContextCompat.getColor(context, R.color.skyeBlueClr));
                    tv_english.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    AppConstants.savePreference(context, AppConstants.KEY_LANGUAGE, AppUtils.encrypt(StringTables.languageCodes[1]));
                    ActivitySetup.applyLocale(context);
                    AppUtils.showLanguageChangedDialog(LoginActivity.this, getResources().getString(R.string.preChLangSomaliSuccess));
                    break;

                case R.id.tv_english:
                    tv_english.setTextColor(ContextCompat.getColor(context, R.color.skyeBlueClr));
                    tv_somali.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    AppConstants.savePreference(context, AppConstants.KEY_LANGUAGE, AppUtils.encrypt(StringTables.languageCodes[0]));
                    ActivitySetup.applyLocale(context);
                    AppUtils.showLanguageChangedDialog(LoginActivity.this, getResources().getString(R.string.preChLangEnglishSuccess));
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends a user id and PIN login. When pendingAction is empty it builds new parameters: request
     * type, user id, PIN, a fixed key and value pair from the table, and the decrypted device
     * token. Otherwise it resends the stored requestParams.
     */
    public final void submitLogin() {
        try {
            if (TextUtils.isEmpty(pendingAction)) {
                requestParams = requestBuilder.create(context, StringTables.loginParams[0]);
                requestParams.put(StringTables.loginParams[1], userId.getText().toString().trim());
                requestParams.put(StringTables.loginParams[2], mPin.getText().toString().trim());
                requestParams.put(StringTables.loginParams[3], StringTables.loginParams[4]);
                requestParams.put(StringTables.loginParams[5], AppUtils.decrypt(StringUtils.nullSafe(getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants.KEY_DEVICE_TOKEN, StringDecoder.decode(-75053020315420L)))));
            }

            // Each send replaces the static request and makes this activity its callback; with no
            // network, the PIN is cleared and a dialog shown instead.
            if (AppUtils.isNetworkAvailable(context)) {

                loginRequest = new RequestTask(context);
                loginRequest.callback = context;
                loginRequest.execute(RequestParams.toPayload(requestParams));
            } else {

                clearPin();
                AppUtils.showNoNetworkDialog(context);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets the PIN field; each error path in this screen calls it so that a failed attempt does
     * not leave the PIN in the field.
     */
    public final void clearPin() {
        mPin.setText(StringDecoder.decode(-75946373512988L));
    }


    /**
     * Sends a fingerprint login built like submitLogin but with no PIN; it adds the stored device
     * id, the encoded key made from the user id, and a fixed value.
     */
    public final void submitFingerprintLogin() {
        try {

            // If pendingAction is not empty and no earlier call filled requestParams, the put
            // calls below throw and the catch ends the attempt with no message.
            if (TextUtils.isEmpty(pendingAction)) {
                requestParams = requestBuilder.create(context, StringTables.loginParams[0]);
                requestParams.put(StringTables.loginParams[1], userId.getText().toString().trim());
                requestParams.put(StringTables.loginParams[3], StringTables.loginParams[4]);
                requestParams.put(StringTables.loginParams[5], AppUtils.decrypt(StringUtils.nullSafe(getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants.KEY_DEVICE_TOKEN, StringDecoder.decode(-75057315282716L)))));
            }

            // Swap characters of the encoded key before it is sent
            encodedSession = encodedSession.replace(StringDecoder.decode(-75061610250012L), StringDecoder.decode(-75074495151900L));
            encodedSession = encodedSession.replace(StringDecoder.decode(-75078790119196L), StringDecoder.decode(-75087380053788L));
            encodedSession = encodedSession.replace(StringDecoder.decode(-75091675021084L), StringDecoder.decode(-75104559922972L));
            // The device id sent is the one stored in onCreate, decrypted and made null-safe.
            requestParams.put(StringTables.fingerprintParams[0], StringUtils.nullSafe(AppUtils.decrypt(getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants.KEY_DEVICE_ID, StringDecoder.decode(-75113149857564L)))));
            requestParams.put(StringTables.fingerprintParams[1], encodedSession);
            requestParams.put(StringTables.fingerprintParams[2], StringDecoder.decode(-75117444824860L));

            // Network handling matches submitLogin: send through a new RequestTask, or clear the
            // PIN and show the no-network dialog.
            if (AppUtils.isNetworkAvailable(context)) {

                loginRequest = new RequestTask(context);
                loginRequest.callback = context;
                loginRequest.execute(RequestParams.toPayload(requestParams));
            } else {

                clearPin();
                AppUtils.showNoNetworkDialog(context);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Parsed form of the last login reply, kept in a field so the branches of onResponse can read
     * it.
     */
    public ResponseParser loginResponse;

    /**
     * Checks run in a fixed order: empty reply, timeout marker, unparsable reply, error code
     * V2244, status 98, status 96, and then the normal success or failure path, which runs only
     * while pendingAction is empty. With pendingAction set and none of the earlier cases matching,
     * only the progress dialog is dismissed.
     */
    @Override
    public final void onResponse(String response) {

        // Dismisses the progress dialog of the stored request before any parsing, so it closes
        // whatever the reply holds.
        loginRequest.progressDialog.dismiss();
        try {

            if (StringUtils.nullSafe(response).isEmpty() || StringUtils.nullSafe(response).length() == 0) {
                clearPin();
                AppUtils.showGenericError(context);
            } else {
                // Compares the raw reply, ignoring case, with the timeout status string before
                // parsing it.
                if (response.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    clearPin();
                    AppUtils.showTimeoutDialog(context);

                } else {
                    loginResponse = new ResponseParser(response);

                    // A reply with neither a description nor an error code is treated as a generic
                    // error.
                    if (StringUtils.nullSafe(loginResponse.getDescription()).length() == 0 && StringUtils.nullSafe(loginResponse.getErrorCode()).length() == 0) {
                        clearPin();
                        AppUtils.showGenericError(this);

                    } else {
                        // This error code is tested before the status codes, so a reply carrying
                        // it shows its description as information even if it also has status 98 or
                        // 96.
                        if (loginResponse.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_V2244))) {
                            clearPin();
                            String description = loginResponse.getDescription();
                            AppUtils.showInfoDialog(context, description);
                        } else if (loginResponse.getStatusCode().equals(getResources().getString(R.string.statusCode_98))) {

                            // Status 98 toggles pendingAction: when it equals the logout string it
                            // is reset and the logout dialog shown; otherwise it is set to a
                            // decoded value and the description shown as an error.
                            if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.logout))) {
                                pendingAction = StringDecoder.decode(-75126034759452L);
                                String description = loginResponse.getDescription();
                                AppUtils.showLogoutDialog(context, description);

                            } else {

                                pendingAction = StringDecoder.decode(-75130329726748L);
                                AppUtils.showErrorDialog(this, loginResponse.getDescription());
                            }
                            // Calls onResume directly to restart fingerprint listening after the
                            // failed attempt, then clears the PIN.
                            onResume();
                            clearPin();

                        } else if (loginResponse.getStatusCode().equals(getResources().getString(R.string.statusCode_96))) {
                            // Status 96 keeps the returned session id and opens the IMEI reset
                            // screen with the user id and PIN entered for this attempt.
                            AppConstants.savePreference(this, AppConstants.KEY_SESSION_ID, AppUtils.encrypt(loginResponse.getSessionId()));
                            Intent resetIntent = IntentNavigator.sharedIntent;
                            resetIntent.setClass(context, IMEIResetOTP.class);
                            resetIntent.putExtra(AppConstants.EXTRA_USER_ID, savedUserId);
                            resetIntent.putExtra(AppConstants.EXTRA_MPIN, savedMpin);
                            resetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(resetIntent);
                            // The extras are removed after startActivity so that the shared intent
                            // does not carry the PIN into later screens.
                            resetIntent.removeExtra(AppConstants.EXTRA_USER_ID);
                            resetIntent.removeExtra(AppConstants.EXTRA_MPIN);

                        } else if (TextUtils.isEmpty(pendingAction)) {


                            // On failure the message is picked in order: description, then error
                            // message, then a generic error; onResume then restarts fingerprint
                            // listening.
                            if (!loginResponse.isSuccess()) {
                                clearPin();

                                if (loginResponse.getDescription().length() != 0) {
                                    AppUtils.showErrorDialog(this, loginResponse.getDescription());
                                } else if (loginResponse.getErrorMessage().length() != 0) {
                                    AppUtils.showErrorDialog(this, loginResponse.getErrorMessage());
                                } else {
                                    AppUtils.showGenericError(this);
                                }
                                onResume();

                            } else {

                                // Only response code 00 is a full login; any other code on a
                                // successful reply shows an error from the data instead.
                                if (loginResponse.getResponseCode().equals(getResources().getString(R.string.statusCode_00))) {

                                    try {

                                        String doMigrateKey = FieldKeyHelper.resolve(StringDecoder.decode(-6320658677532L));
                                        // The migrate field is read under a resolved key and
                                        // passed with the context to AppUtils.checkStoredDate
                                        // before the data is parsed.
                                        String doMigrate = StringUtils.toSafeString(loginResponse.fields.get(doMigrateKey));
                                        AppUtils.checkStoredDate(context, doMigrate);
                                        String data = loginResponse.getData();

                                        // The data is parsed before anything is saved, so
                                        // malformed data falls to the catch, which shows a generic
                                        // error without writing the profile.
                                        JSONObject jobj = new JSONObject(data);

                                        // Each profile value is trimmed where shown and stored
                                        // encrypted, overwriting the previous user's values.
                                        AppConstants.savePreference(this, AppConstants.KEY_USER_ID, AppUtils.encrypt(userId.getText().toString().trim()));
                                        AppConstants.savePreference(this, AppConstants.KEY_SESSION_ID, AppUtils.encrypt(loginResponse.getSessionId()));
                                        AppConstants.savePreference(this, AppConstants.KEY_CUSTOMER_NAME, AppUtils.encrypt(loginResponse.getCustomerName().trim()));
                                        AppConstants.savePreference(this, AppConstants.KEY_CUSTOMER_ID, AppUtils.encrypt(loginResponse.getCustomerId().trim()));
                                        AppConstants.savePreference(this, AppConstants.KEY_ACCOUNT_NUMBER, AppUtils.encrypt(loginResponse.getAccountNumber().trim()));
                                        AppConstants.savePreference(this, AppConstants.KEY_MOBILE_NUMBER, AppUtils.encrypt(loginResponse.getMobileNumber().trim()));
                                        AppConstants.savePreference(this, AppConstants.KEY_EMAIL, AppUtils.encrypt(loginResponse.getEmail().trim()));
                                        AppConstants.savePreference(this, AppConstants.KEY_LAST_LOGIN, AppUtils.encrypt(loginResponse.getLastLogin()));

                                        // Writes the rest of the reply to storage through the
                                        // parser itself.
                                        loginResponse.persist(context);

                                        // The stored fingerprint flag follows the server's flag on
                                        // each successful login, so it can turn fingerprint login
                                        // on or off for the next visit.
                                        if (loginResponse.getFingerprintFlag().equalsIgnoreCase(StringDecoder.decode(-75134624694044L))) {
                                            AppConstants.saveBooleanPreference(AppConstants.KEY_FINGERPRINT_ENABLED, true, this);
                                        } else {
                                            AppConstants.saveBooleanPreference(AppConstants.KEY_FINGERPRINT_ENABLED, false, this);
                                        }

                                        // A set force-change flag sends the user to
                                        // ForceChangeMpin and closes the login task before any
                                        // dashboard data is stored.
                                        if (loginResponse.getForceChangeFlag().equalsIgnoreCase(StringDecoder.decode(-75143214628636L))) {
                                            Intent intent = IntentNavigator.sharedIntent;
                                            intent.setClass(this, ForceChangeMpin.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            finish();
                                            finishAffinity();
                                        } else {

                                            // The dashboard opens only when the list under the
                                            // resolved key is non-empty; that list and the
                                            // mandatory array from the data are stored encrypted
                                            // first. An empty list shows a toast and leaves the
                                            // user here.
                                            if (loginResponse.getList(FieldKeyHelper.resolve(StringDecoder.decode(-75151804563228L))).size() != 0) {
                                                ResponseField list = loginResponse.getList(FieldKeyHelper.resolve(StringDecoder.decode(-75345078091548L)));
                                                AppConstants.savePreference(this, AppConstants.KEY_ACCOUNT_LIST, AppUtils.encrypt(ResponseField.toJson(list)));
                                                // The mandatory list is read from the parsed data
                                                // object, so a missing key throws and the catch
                                                // shows a generic error.
                                                JSONArray mandatoryArr = new JSONArray(jobj.getString(FieldKeyHelper.resolve(StringDecoder.decode(-75538351619868L))));
                                                AppConstants.savePreference(this, AppConstants.KEY_MANDATORY_LIST, AppUtils.encrypt(mandatoryArr.toString()));
                                                IntentNavigator.openDashboard(this);
                                            } else {
                                                AppUtils.showToast(this, getResources().getString(R.string.data_empty_Err));

                                            }
                                        }
                                    } catch (Exception e) {
                                        AppUtils.showGenericError(this);
                                    }
                                } else {
                                    // For a non-00 code the message comes from a resolved key in
                                    // the data when present, then from the raw data, then a
                                    // generic error.
                                    clearPin();
                                    try {

                                        String data = loginResponse.getData();
                                        JSONObject jobj = new JSONObject(data);

                                        if (jobj.has(FieldKeyHelper.resolve(StringDecoder.decode(-75731625148188L)))) {
                                            AppUtils.showErrorDialog(this, jobj.getString(FieldKeyHelper.resolve(StringDecoder.decode(-75838999330588L))));
                                        } else if (!TextUtils.isEmpty(loginResponse.getData())) {
                                            // Fallback to showing message from response
                                            AppUtils.showErrorDialog(this, loginResponse.getData());
                                        } else {
                                            // Neither available, handle generic error
                                            AppUtils.showGenericError(context);
                                        }

                                    } catch (Exception ex) {
                                        // Used when the data is not valid JSON: the raw data is
                                        // shown if present, otherwise a generic error.
                                        if (!TextUtils.isEmpty(loginResponse.getData())) {
                                            AppUtils.showErrorDialog(this, loginResponse.getData());
                                        } else {
                                            AppUtils.showGenericError(context);
                                        }
                                    }

                                    // Restarts fingerprint listening after the failed login, as on
                                    // the other failure paths.
                                    onResume();
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception ignored) {
            // Any exception anywhere in the routing above ends in a generic error dialog.
            AppUtils.showGenericError(this);
        }

    }

    /**
     * As an instance field it is set when the activity is constructed, so it is ready when
     * onCreate reads it on API 33 and later.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    public final String[] requiredPermissions = new String[]{StringDecoder.decode(-74597753782044L)};

    /**
     * Left empty, so a refused permission changes nothing on this screen.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }


    /**
     * Does not call super, so the back button does not leave the login screen.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Static, so it reads the latestVersion and context of the activity passed in. It builds a
     * non-cancelable dialog on the logout dialog layout with the version filled into the message.
     */
    public static void showUpdateDialog(LoginActivity activity) {
        final Dialog dialog = new Dialog(activity.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, so back or an outside tap cannot close it; one of the two buttons has to
        // be chosen.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);

        TextView dialogMessage = (TextView) dialog.findViewById(R.id.dialogMessage);
        Button proceedBtn = (Button) dialog.findViewById(R.id.logoutBtn);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);

        String input = activity.getResources().getString(R.string.app_version_check_str);
        String pattern = StringDecoder.decode(-74760962539292L);

        // Replaces the decoded placeholder in the message string with the remote version value.
        input = StringUtils.replace(input, pattern, activity.latestVersion);

        dialogMessage.setText(input);
        cancelBtn.setText(activity.getResources().getString(R.string.app_version_notNow_str));
        proceedBtn.setText(activity.getResources().getString(R.string.app_version_update_str));

        //Application font
        dialogMessage.setTypeface(AppUtils.getTypeface(activity.context, AppConstants.FONT_DEFAULT));
        proceedBtn.setTypeface(AppUtils.getTypeface(activity.context, AppConstants.FONT_DEFAULT));
        cancelBtn.setTypeface(AppUtils.getTypeface(activity.context, AppConstants.FONT_DEFAULT));

        // The proceed button gets a LogoutClickListener with the activity and dialog; the cancel
        // button only dismisses the dialog.
        proceedBtn.setOnClickListener(new LogoutClickListener(activity, dialog));

        cancelBtn.setOnClickListener(new DismissClickListener(dialog));


        dialog.show();

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Stops listening for fingerprints before the screen pauses; onResume restarts it.
     */
    @Override
    public final void onPause() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (this.fingerprintHelper != null) {
                    fingerprintHelper.stopListening();
                }
            }
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    /**
     * Also called directly by onResponse after failed logins. When fingerprint is available and
     * login is not locked, an existing helper is stopped and setup run again. When locked, the
     * helper is only stopped. When fingerprint is unavailable, the row is hidden.
     */
    @Override
    public final void onResume() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (AppUtils.isFingerprintAvailable(context)) {
                    // Locked means three failed reads; the helper is stopped and not restarted,
                    // and an exception from a missing helper is caught below.
                    if (fingerprintLocked) {
                        this.fingerprintHelper.stopListening();
                    } else {
                        // Restarts only when a helper already exists, so the first setup is left
                        // to onCreate and this path does not start fingerprint twice.
                        if (fingerprintHelper != null) {
                            fingerprintHelper.stopListening();
                            setupFingerprint();
                        }
                    }
                } else {
                    // Fingerprint is unavailable, so the row is hidden and any running helper
                    // stopped.
                    llFingerPrint.setVisibility(View.GONE);
                    if (fingerprintHelper != null)
                        fingerprintHelper.stopListening();
                }
            }
        } catch (Exception ignored) {
        }
        super.onResume();
    }

}
