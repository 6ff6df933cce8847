/*
 * Runs a login screen that leads into the scan-and-pay flow, where a user signs in with user id
 * and MPIN or with a fingerprint scan. onCreate writes encrypted session, channel, version and
 * device values to preferences, fills in a saved user id, and decides whether to show the
 * fingerprint area before calling initFingerprint, which builds a keystore-backed cipher and
 * starts a FingerprintAuthenticator. The login button validates both fields and calls
 * submitLoginRequest, while a good scan calls submitUserLogin. Both hand a RequestParams to a
 * RequestTask whose callback is this activity. handleResponse then branches on error, response and
 * status codes to store the profile and open the next screen, or to show an error. State shared
 * across these steps: pendingAction, pendingUserId, pendingMpin, requestParams, the fingerprint
 * attempt counter and lock, and the static progressHelper.
 */
package com.jalretix.mybank.prelogin.preDefault;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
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
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.scanPay.ScanAndPay;
import com.jalretix.mybank.prelogin.forceChangeMpinSecQues.ForceChangeMpin;
import com.jalretix.mybank.prelogin.forgotUserId.ForgotUserID;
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

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.RequestTask;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.ResponseField;
import unnamed.ActivitySetup;
import unnamed.MpinTouchListener;
import unnamed.RequestParams;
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
 * Implements ResponseCallback2 so that the RequestTask started by either submit method can deliver
 * its reply to handleResponse; the link is made by assigning progressHelper.callback = this before
 * execute.
 */
public class LoginScanPayActivity extends AppCompatActivity implements ResponseCallback2 {

    static {
        // Runs once when the class is loaded, ahead of the instance field initialisers below that
        // also call StringDecoder.
        StringDecoder.decode(-78712332451612L);
    }

    /**
     * Set to this activity in onCreate and used as the Context for preferences, typefaces, toasts
     * and RequestTask; it is null before onCreate runs.
     */
    public LoginScanPayActivity activityContext;
    @BindView(R.id.fingerprinticon)
    ImageView fingerprinticon;
    @BindView(R.id.tvFingerMessage)
    TextView tvFingerMessage;
    @BindView(R.id.userId)
    NoMenuEditText userId;
    @BindView(R.id.mPin)
    NoMenuEditText mPin;
    /**
     * Parsed form of the latest server reply; handleResponse replaces it for every reply that is
     * not the timeout marker, then reads each code and field from it.
     */
    public ResponseParser response;
    @BindView(R.id.login)
    Button login;
    /**
     * Assigned in onCreate and again in initFingerprint from the system service; both hardware
     * checks and startAuth use it.
     */
    public FingerprintManager fingerprintManager;
    @NonNull
    public static String savedUserId = StringDecoder.decode(-78776756961052L);
    public KeyguardManager keyguardManager;
    public KeyStore keyStore;
    public KeyGenerator keyGenerator;
    /**
     * Created in initFingerprint and initialised in ENCRYPT_MODE with the keystore key before
     * being wrapped in cryptoObject; it stays uninitialised when key setup fails.
     */
    public Cipher cipher;
    @BindView(R.id.llFingerPrint)
    LinearLayout llFingerPrint;
    /**
     * Null until initFingerprint starts sensor listening. Each later call stops the old instance
     * before replacing it, so only one listener is active. onPause, onResume, the lockout in
     * onFailed, and a login reply without the fingerprint flag also stop it.
     */
    public FingerprintAuthenticator fingerprintHandler;
    @BindView(R.id.viewDemoText)
    TextView viewDemoText;
    @BindView(R.id.welcome)
    TextView welcome;
    @BindView(R.id.loginToMobileBanking)
    TextView loginToMobileBanking;
    @BindView(R.id.forgotUserId)
    TextView forgotUserId;
    @BindView(R.id.forgotMpin)
    TextView forgotMpin;
    public FingerprintManager.CryptoObject cryptoObject;
    @NonNull
    public String pendingAction = StringDecoder.decode(-76921331089180L);
    @NonNull
    public String pendingUserId = StringDecoder.decode(-76925626056476L);
    @NonNull
    public String pendingMpin = StringDecoder.decode(-76929921023772L);
    /**
     * Built by the submit methods only when pendingAction is empty; otherwise the previously built
     * value is sent again.
     */
    public RequestParams requestParams;
    /**
     * Creates each RequestParams from the activity and the request-type key in
     * StringTables.LOGIN_KEYS[0].
     */
    public final RequestFactory paramsBuilder = new RequestFactory();
    /**
     * Most recent RequestTask. handleResponse dismisses its progressDialog first, so a submit
     * method must assign it before any reply can arrive.
     */
    public static RequestTask progressHelper;
    /**
     * Set true by onFailed after too many failed scans. While it is true, onResume stops the
     * handler and does not restart fingerprint login. Nothing in this activity clears it again.
     */
    public boolean fingerprintLocked = false;
    public String appVersion;
    /**
     * Holds AppUtils.encryptAes(userKey) after a fingerprint success. submitUserLogin applies
     * three substitutions to it before sending it.
     */
    public String encryptedData = StringDecoder.decode(-76934215991068L);
    /**
     * Null until the first fingerprint success, when it becomes savedUserId followed by a decoded
     * suffix; it is the input that encryptAes turns into encryptedData.
     */
    public String userKey = null;

    /**
     * Counts fingerprint attempts; fingerprint login is locked after three failures.
     */
    public int fingerprintAttempts = 1;

    /**
     * onCreate method use for onCreate life cycle event
     *
     * @param savedInstanceState saved state
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // ActivityInitializer and ActivitySetup run before the layout is set, so anything they
        // apply happens ahead of view creation.
        super.onCreate((savedInstanceState));
        ActivityInitializer.init(this);
        ActivitySetup.apply(this);
        // The layout must be inflated before ButterKnife.bind below. Until then every @BindView
        // field is null and the typeface calls would fail.
        setContentView(R.layout.activity_scan_pay_login);
        // Status bar colouring needs API 21 or higher. Any failure while styling the window is
        // swallowed so the login screen still appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
            try {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.greyBackground));
            }catch (Exception ignore){}
        }

        activityContext =LoginScanPayActivity.this;
        ButterKnife.bind(this);

        // Every value written to preferences here goes through encryptAesGcm first. The session id
        // is reset to a fixed decoded value and the channel takes CHANNEL_VALUES[0], so each visit
        // starts from a known session state.
        AppConstants.putString(activityContext, AppConstants.KEY_SESSION_ID, AppUtils.encryptAesGcm(StringDecoder.decode(-76938510958364L)));
        AppConstants.putString(activityContext, AppConstants.KEY_CHANNEL, AppUtils.encryptAesGcm(StringTables.CHANNEL_VALUES[0]));

        // Begins as a decoded default and is replaced by the installed versionName. If the package
        // lookup throws, the default is stored instead, so KEY_APP_VERSION is written on both
        // paths.
        appVersion = StringDecoder.decode(-76947100892956L);
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = packageInfo.versionName;
            AppConstants.putString(activityContext, AppConstants.KEY_APP_VERSION, AppUtils.encryptAesGcm(appVersion));
        } catch (PackageManager.NameNotFoundException e) {
            AppConstants.putString(activityContext, AppConstants.KEY_APP_VERSION, AppUtils.encryptAesGcm(appVersion));
        }

        try {
            // Reads a Settings.Secure value by a decoded key. A SecurityException stores a decoded
            // fallback instead, so KEY_DEVICE_ID always holds something for submitUserLogin to
            // read back.
            String imei = Settings.Secure.getString(getContentResolver(), StringDecoder.decode(-76981460631324L));
            AppConstants.putString(this, AppConstants.KEY_DEVICE_ID, AppUtils.encryptAesGcm(imei));
        }catch (SecurityException ignore ){
            AppConstants.putString(this, AppConstants.KEY_DEVICE_ID, AppUtils.encryptAesGcm(StringDecoder.decode(-77028705271580L)));
        }

        // Applies the app's fonts to each bound text view. This must run after ButterKnife.bind,
        // or the fields are still null.
        viewDemoText.setTypeface(AppUtils.loadTypeface(activityContext, AppConstants.DEMO_TEXT_FONT));
        welcome.setTypeface(AppUtils.loadTypeface(activityContext, AppConstants.WELCOME_FONT));
        loginToMobileBanking.setTypeface(AppUtils.loadTypeface(activityContext, AppConstants.DEFAULT_FONT));
        userId.setTypeface(AppUtils.loadTypeface(activityContext, AppConstants.DEFAULT_FONT));
        mPin.setTypeface(AppUtils.loadTypeface(activityContext, AppConstants.DEFAULT_FONT));
        forgotUserId.setTypeface(AppUtils.loadTypeface(activityContext, AppConstants.DEFAULT_FONT));
        forgotMpin.setTypeface(AppUtils.loadTypeface(activityContext, AppConstants.DEFAULT_FONT));
        login.setTypeface(AppUtils.loadTypeface(activityContext, AppConstants.DEFAULT_FONT));
        // Reassigns pendingAction, which decides whether the first login click builds a new
        // request in submitLoginRequest.
        pendingAction = StringDecoder.decode(-76968575729436L);
        // Autofill exists only from Android O. The user id and MPIN fields are marked not
        // important for autofill, and any failure in this block is ignored so the screen keeps
        // working.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                AutofillManager autofillManager = getSystemService(AutofillManager.class);
                autofillManager.disableAutofillServices();
                userId.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
                mPin.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            } catch (Exception ignore) {

            }
        }
        // Prefill and lock the saved user id
        if (StringUtils.nullToEmpty(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.KEY_USER_ID, StringDecoder.decode(-76972870696732L))).length() != 0) {
            // KEY_USER_ID is written encrypted by handleResponse after a successful login. An
            // empty stored value means no earlier login, so the field stays editable; otherwise
            // the decrypted id is shown.
            userId.setText(StringUtils.nullToEmpty(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.KEY_USER_ID, StringDecoder.decode(-76977165664028L)))));
            // Clearing both focus modes stops the keyboard from editing the prefilled id, so
            // fingerprint login always sends the account that was saved.
            userId.setFocusable(false);
            userId.setFocusableInTouchMode(false);
        }

        tvFingerMessage.setTypeface(AppUtils.loadTypeface(activityContext, AppConstants.DEFAULT_FONT));

        // The fingerprint area appears only when KEY_FINGERPRINT_ENABLED is true. handleResponse
        // sets it after a login reply whose fingerprint flag matches; otherwise the area is
        // hidden.
        if (getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getBoolean(AppConstants.KEY_FINGERPRINT_ENABLED, false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        // Samsung devices are checked through BiometricSupport, and all others
                        // through isHardwareDetected. An exception here leaves the visibility
                        // unchanged and carries on to initFingerprint.
                        fingerprintManager = (FingerprintManager) LoginScanPayActivity.this.getSystemService(StringDecoder.decode(-78214116245276L));
                        if (SsdkVendorCheck.isSamsungDevice()) {
                            if (BiometricSupport.isSamsungFingerprintAvailable(activityContext)) {
                                llFingerPrint.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (!fingerprintManager.isHardwareDetected()) {
                                // Fingerprint scanner not detected in Device
                                llFingerPrint.setVisibility(View.GONE);
                            } else {
                                llFingerPrint.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // Called only on API 23 and above with fingerprint enabled, after the visibility
                // choice above.
                initFingerprint();
            }
        } else {
            llFingerPrint.setVisibility(View.GONE);
        }

        // Both listeners receive this activity. The editor-action listener lets the keyboard's
        // action key on the MPIN field take part in login without the button.
        mPin.setOnTouchListener(new MpinTouchListener(this));
        mPin.setOnEditorActionListener(new LoginScanPayEditorActionListener(this));
    }

    /**
     * Called on every timeout, offline and error path, so a failed attempt never leaves the typed
     * MPIN on screen.
     */
    public final void clearMpin(){
        mPin.setText(StringDecoder.decode(-77969303109404L));
    }

    /**
     * Builds the scan callback when fingerprint login is enabled and records whether the device
     * supports it in KEY_FINGERPRINT_SUPPORTED. With a secure lock screen it then creates the key,
     * builds and initialises the cipher, and starts a fresh FingerprintAuthenticator. Any
     * exception ends the method quietly. onCreate and onResume may both call it, so each call
     * replaces the previous handler.
     */
    public final void initFingerprint() {
        try {
            FingerprintAuthCallback callback = null;
            //If the following if condition failed continue existing flow.
            if (LoginScanPayActivity.this.getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getBoolean(AppConstants.KEY_FINGERPRINT_ENABLED, false)) {
                callback = new FingerprintAuthCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess() {
                        // Point of Callback Fingerprint sensor scan success
                        LoginScanPayActivity.this.setResult(Activity.RESULT_OK);
                        // Reads the user id field, which onCreate filled from the saved id. It
                        // builds userKey, encrypts it into encryptedData, and sends the
                        // fingerprint login. If encryption or sending throws, no request goes out
                        // and nothing is shown.
                        savedUserId = userId.getText().toString().trim();
                        userKey = savedUserId + StringDecoder.decode(-76904151219996L);
                        try {
                            encryptedData = AppUtils.encryptAes(userKey);
                            submitUserLogin();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onFailed() {
                        // Point of Callback Fingerprint sensor scan fail
                        fingerprintAttempts++;
                        if (fingerprintAttempts > 3) {
                            fingerprintLocked = true;
                            try {
                                if (fingerprintHandler != null) {
                                    // Stopping the handler means the sensor accepts no more scans.
                                    // The null check covers a failure that arrives before a
                                    // handler was stored.
                                    fingerprintHandler.stopListening();
                                }
                            } catch (Exception ignore) {

                            }

                            String message = getString(R.string.moreAtmFildFp);

                            AppUtils.showCustomToast(activityContext, message);

                        } else {
                            String message = getString(R.string.fpAuthFid);
                            AppUtils.showCustomToast(activityContext, message);

                        }
                    }

                    @Override
                    public void onError(CharSequence code) {
                        // Shows the text passed in by the authenticator unchanged as a toast. The
                        // attempt counter is not affected.
                        String message = code.toString();

                        AppUtils.showCustomToast(LoginScanPayActivity.this.activityContext, message);

                    }
                };
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both system services are looked up by decoded names and cast. A wrong name would
                // make the cast or a later call throw into the outer catch.
                keyguardManager = (KeyguardManager) getSystemService(StringDecoder.decode(-77973598076700L));
                fingerprintManager = (FingerprintManager) getSystemService(StringDecoder.decode(-78012252782364L));
                // Samsung devices rely on the vendor check. When it fails, the fingerprint area
                // and icon are hidden and support is recorded as false.
                if (SsdkVendorCheck.isSamsungDevice()) {
                    if (BiometricSupport.isSamsungFingerprintAvailable(activityContext)) {
                        AppConstants.putBoolean(AppConstants.KEY_FINGERPRINT_SUPPORTED, true, activityContext);
                    } else {
                        llFingerPrint.setVisibility(View.GONE);
                        fingerprinticon = findViewById(R.id.fingerprinticon);
                        fingerprinticon.setVisibility(View.GONE);
                        AppConstants.putBoolean(AppConstants.KEY_FINGERPRINT_SUPPORTED, false, activityContext);
                    }
                } else {
                    if (!fingerprintManager.isHardwareDetected()) {
                        // Fingerprint scanner not detected in Device
                        llFingerPrint.setVisibility(View.GONE);
                        fingerprinticon = findViewById(R.id.fingerprinticon);
                        fingerprinticon.setVisibility(View.GONE);
                        AppConstants.putBoolean(AppConstants.KEY_FINGERPRINT_SUPPORTED, false, activityContext);
                    } else {
                        AppConstants.putBoolean(AppConstants.KEY_FINGERPRINT_SUPPORTED, true, activityContext);
                    }
                }

                // This check runs on every device after the branch above, so its result is the
                // value KEY_FINGERPRINT_SUPPORTED finally holds.
                if (!fingerprintManager.isHardwareDetected()) {
                    // Fingerprint scanner not detected in Device
                    llFingerPrint.setVisibility(View.GONE);
                    fingerprinticon = findViewById(R.id.fingerprinticon);
                    fingerprinticon.setVisibility(View.GONE);
                    AppConstants.putBoolean(AppConstants.KEY_FINGERPRINT_SUPPORTED, false, activityContext);
                } else {
                    AppConstants.putBoolean(AppConstants.KEY_FINGERPRINT_SUPPORTED, true, activityContext);
                }

                ContextCompat.checkSelfPermission(LoginScanPayActivity.this, StringDecoder.decode(-78063792389916L));
                // The key is created with user authentication required, so the cipher is set up
                // only when fingerprint login is enabled and the keyguard reports a secure lock
                // screen.
                if (LoginScanPayActivity.this.getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getBoolean(AppConstants.KEY_FINGERPRINT_ENABLED, false) && keyguardManager.isKeyguardSecure()) {

                    boolean cipherInitialized = false;
                    boolean cipherCreated = false;
                    try {
                        // If key creation throws before keyStore is assigned, keyStore.load below
                        // fails inside its try, cipherInitialized stays false, and the sensor is
                        // not started.
                        createFingerprintKey();
                    } catch (Exception e) {
                    }
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The cipher transformation comes from a decoded string.
                            // NoSuchAlgorithm and NoSuchPadding failures leave cipherCreated false
                            // and skip key loading.
                            cipher = Cipher.getInstance(StringDecoder.decode(-78557713628956L));
                        }
                        cipherCreated = true;
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                        // Cipher unavailable: skip key initialisation
                    }
                    if (cipherCreated) {
                        try {
                            // Loads the keystore again and fetches the key by a decoded alias with
                            // no password before starting encrypt mode. Any failure leaves
                            // cipherInitialized false.
                            keyStore.load(null);
                            SecretKey key = (SecretKey) keyStore.getKey(StringDecoder.decode(-78647907942172L), null);
                            cipher.init(Cipher.ENCRYPT_MODE, key);
                            cipherInitialized = true;
                        } catch (Exception ignored) {

                        }
                    }
                    if (cipherInitialized) {
                        // Stops the earlier handler before making a new one, so repeated calls
                        // from onResume do not leave two listeners on the sensor.
                        if (fingerprintHandler != null) {
                            fingerprintHandler.stopListening();
                        }
                        cryptoObject = new FingerprintManager.CryptoObject(cipher);
                        fingerprintHandler = new FingerprintAuthenticator(activityContext);
                        // startAuth begins listening with the cipher-backed CryptoObject. The
                        // callback built above is then attached to route success, failure and
                        // error results back into this activity.
                        fingerprintHandler.startAuth(fingerprintManager, cryptoObject);
                        fingerprintHandler.callback = callback;
                    }
                }
            } else {
                // Below API 23 the FingerprintManager path does not exist, so support is recorded
                // as false.
                AppConstants.putBoolean(AppConstants.KEY_FINGERPRINT_SUPPORTED, false, activityContext);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates the keystore key used for fingerprint authentication.
     *
     * @throws Exception
     */
    public final void createFingerprintKey() throws Exception {
        // Fetches a keystore and a key generator by decoded type and provider names, and loads the
        // keystore. On API 23 and above it sets the generator to a key for encrypt and decrypt
        // that requires user authentication, then generates it.
        try {
            keyStore = KeyStore.getInstance(StringDecoder.decode(-78265655852828L));
            keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(-78334375329564L), StringDecoder.decode(-78351555198748L));
            keyStore.load(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyGenerator.init(new KeyGenParameterSpec.Builder(StringDecoder.decode(-78420274675484L), KeyProperties.PURPOSE_ENCRYPT |
                        KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(StringDecoder.decode(-78484699184924L))
                        .setUserAuthenticationRequired(true).setEncryptionPaddings(StringDecoder.decode(-78501879054108L)).build());
            }
            keyGenerator.generateKey();
        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException
                | InvalidAlgorithmParameterException | CertificateException | IOException exc) {
            // The checked keystore and crypto exceptions are wrapped with the original as the
            // cause. initFingerprint catches the wrapper and skips to cipher creation.
            throw new Exception(exc);
        }
    }

    /**
     * submitLoginRequest API
     */
    public final void submitLoginRequest() {

        // MPIN login. When pendingAction is empty it builds a request of type LOGIN_KEYS[0] with
        // the user id under LOGIN_KEYS[1], the MPIN under LOGIN_KEYS[2], and a fixed
        // LOGIN_KEYS[3]→LOGIN_KEYS[4] pair. It sends the request only when the network is
        // connected; offline, it clears the MPIN and shows the network error.
        try {

            if (TextUtils.isEmpty(pendingAction)) {
                requestParams = paramsBuilder.create(activityContext, StringTables.LOGIN_KEYS[0]);
                requestParams.put(StringTables.LOGIN_KEYS[1], pendingUserId);
                requestParams.put(StringTables.LOGIN_KEYS[2], pendingMpin);
                requestParams.put(StringTables.LOGIN_KEYS[3], StringTables.LOGIN_KEYS[4]);

            }
            if (AppUtils.isNetworkConnected(activityContext)) {
                // A new RequestTask is stored in the static progressHelper and linked to this
                // callback before execute. handleResponse depends on both to dismiss the dialog
                // and receive the reply.
                progressHelper = new RequestTask(activityContext);
                progressHelper.callback = this;
                progressHelper.execute(RequestParams.toJson(requestParams));
            } else {
                clearMpin();
                // Any exception in building or sending is swallowed, so the click ends with no
                // request and no message.
                AppUtils.showNetworkError(activityContext);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Fingerprint login. It uses the same request type and user-id key as submitLoginRequest, but
     * LOGIN_KEYS[5] carries the decrypted fingerprint token from preferences instead of an MPIN.
     * It adds the device id, the encrypted user key and a fixed value under
     * FINGERPRINT_LOGIN_KEYS, then sends through the same RequestTask path.
     */
    public final void submitUserLogin() {
        try {

            if (TextUtils.isEmpty(pendingAction)) {
                requestParams = paramsBuilder.create(activityContext, StringTables.LOGIN_KEYS[0]);
                requestParams.put(StringTables.LOGIN_KEYS[1], userId.getText().toString().trim());
                requestParams.put(StringTables.LOGIN_KEYS[3], StringTables.LOGIN_KEYS[4]);
                requestParams.put(StringTables.LOGIN_KEYS[5], AppUtils.decryptAesGcm(StringUtils.nullToEmpty(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.KEY_FINGERPRINT_TOKEN, StringDecoder.decode(-77080244879132L)))));
            }

            // The three substitutions run in this order, each on the output of the one before.
            // Reordering them could change encryptedData wherever one replacement produces text
            // that a later one matches.
            encryptedData = encryptedData.replace(StringDecoder.decode(-77084539846428L), StringDecoder.decode(-77097424748316L));
            encryptedData = encryptedData.replace(StringDecoder.decode(-77101719715612L), StringDecoder.decode(-77110309650204L));
            encryptedData = encryptedData.replace(StringDecoder.decode(-77114604617500L), StringDecoder.decode(-77127489519388L));

            // These three parameters are added after the isEmpty block, so they also go onto a
            // reused requestParams. The device id is the value onCreate stored under
            // KEY_DEVICE_ID.
            requestParams.put(StringTables.FINGERPRINT_LOGIN_KEYS[0], StringUtils.nullToEmpty(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.KEY_DEVICE_ID, StringDecoder.decode(-77136079453980L)))));
            requestParams.put(StringTables.FINGERPRINT_LOGIN_KEYS[1], encryptedData);
            requestParams.put(StringTables.FINGERPRINT_LOGIN_KEYS[2], StringDecoder.decode(-77140374421276L));


            // The offline path matches submitLoginRequest: it clears the MPIN and shows the
            // network error without creating a RequestTask.
            if (AppUtils.isNetworkConnected(activityContext)) {
                progressHelper = new RequestTask(activityContext);
                progressHelper.callback = this;
                progressHelper.execute(RequestParams.toJson(requestParams));
            } else {
                clearMpin();
                AppUtils.showNetworkError(activityContext);
            }
        } catch (Exception e) {
        }
    }

    /**
     * This method will be called when a service request is completed. Expects
     * a valid response from server in String format
     *
     * @param response Response as String
     */
    @Override
    public final void handleResponse(final String response) {
        // Dismissed before parsing, so the progress dialog closes on every reply, error replies
        // included.
        progressHelper.progressDialog.dismiss();
        try {
            if (!StringUtils.nullToEmpty(response).isEmpty() && StringUtils.nullToEmpty(response).length() != 0) {
                // A reply equal to the timeout status string, compared without case, is not
                // parsed. The MPIN is cleared and the timeout error is shown.
                if (response.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    clearMpin();
                    AppUtils.showTimeoutError(activityContext);
                } else {
                    this.response = new ResponseParser(response);
                    // A reply with neither a message nor an error code counts as a server failure.
                    if (StringUtils.nullToEmpty(this.response.getMessage()).length() == 0 && StringUtils.nullToEmpty(this.response.getErrorCode()).length() == 0) {
                        clearMpin();
                        AppUtils.showServerErrorDialog(LoginScanPayActivity.this);
                    } else {
                        // Checks run in a fixed order: error code V2244 (update dialog), then
                        // response code 98, then 96, and only then the normal login result. An
                        // earlier match hides the later ones.
                        if (this.response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_V2244))) {
                            clearMpin();
                            String message = this.response.getMessage();
                            AppUtils.showUpdateDialog(activityContext, message);
                        } else if (this.response.getResponseCode().equals(getResources().getString(R.string.statusCode_98))) {

                            // Code 98 resets pendingAction on both branches. When a logout was
                            // pending it shows the message as a success; otherwise it shows it as
                            // an error.
                            if (pendingAction.equalsIgnoreCase(getResources().getString(R.string.logout))) {
                                pendingAction = StringDecoder.decode(-77148964355868L);
                                String message = this.response.getMessage();
                                AppUtils.showSuccessDialog(activityContext, message);

                            } else {
                                pendingAction = StringDecoder.decode(-77153259323164L);
                                String message = this.response.getMessage();

                                AppUtils.showErrorMessage(LoginScanPayActivity.this, message);

                            }

                            // Runs the fingerprint checks in onResume again so the sensor can
                            // listen once more, then clears the MPIN for the next try.
                            onResume();
                            clearMpin();

                        } else if (this.response.getResponseCode().equals(getResources().getString(R.string.statusCode_96))) {
                            // Code 96 stores the new session id and opens IMEIResetOTP with the
                            // pending user id and MPIN as extras on the shared navigator intent.
                            AppConstants.putString(LoginScanPayActivity.this, AppConstants.KEY_SESSION_ID, AppUtils.encryptAesGcm(this.response.getSessionId()));
                            Context context = activityContext;
                            Intent intent = IntentNavigator.sharedIntent;
                            intent.setClass(context, IMEIResetOTP.class);
                            intent.putExtra(AppConstants.EXTRA_USER_ID, pendingUserId);
                            intent.putExtra(AppConstants.EXTRA_MPIN, pendingMpin);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            // IntentNavigator.sharedIntent is reused across screens, so the
                            // credential extras are removed right after the start call. Later uses
                            // of the same object then do not carry the user id or MPIN.
                            intent.removeExtra(AppConstants.EXTRA_USER_ID);
                            intent.removeExtra(AppConstants.EXTRA_MPIN);
                        } else if (TextUtils.isEmpty(pendingAction)) {
                            if (this.response.isSuccess()) {
                                if (this.response.getStatus().equals(getResources().getString(R.string.statusCode_00))) {
                                    try {

                                        // The server date field is passed to checkStoredDate
                                        // before any profile value is saved.
                                        String responseServerDate = StringUtils.asString(this.response.fields.get(FieldKeyHelper.resolve(StringDecoder.decode(-6320658677532L))));
                                        AppUtils.checkStoredDate(activityContext, responseServerDate);

                                        String fullJsonResponse = this.response.getResponseData();
                                        JSONObject responseJson = new JSONObject(fullJsonResponse);

                                        // Saving the trimmed user id here is what lets onCreate
                                        // prefill and lock the field on the next visit. A profile
                                        // getter that returns null makes trim throw, which lands
                                        // in the catch that shows the server error dialog.
                                        AppConstants.putString(this, AppConstants.KEY_USER_ID, AppUtils.encryptAesGcm(userId.getText().toString().trim()));
                                        AppConstants.putString(this, AppConstants.KEY_SESSION_ID, AppUtils.encryptAesGcm(this.response.getSessionId()));
                                        AppConstants.putString(LoginScanPayActivity.this, AppConstants.KEY_CUSTOMER_NAME, AppUtils.encryptAesGcm(this.response.getCustomerName().trim()));
                                        AppConstants.putString(this, AppConstants.KEY_MOBILE_NUMBER, AppUtils.encryptAesGcm(this.response.getMobileNumber().trim()));
                                        AppConstants.putString(this, AppConstants.KEY_EMAIL_ID, AppUtils.encryptAesGcm(this.response.getEmailId().trim()));
                                        AppConstants.putString(this, AppConstants.KEY_CUSTOMER_ID, AppUtils.encryptAesGcm(this.response.getCustomerId().trim()));
                                        AppConstants.putString(this, AppConstants.KEY_ACCOUNT_TYPE, AppUtils.encryptAesGcm(this.response.getAccountType().trim()));
                                        AppConstants.putString(this, AppConstants.KEY_LAST_LOGIN, AppUtils.encryptAesGcm(this.response.getLastLogin()));
                                        this.response.saveDetails(activityContext);

                                        // Fingerprint login is turned on only when the flag
                                        // matches a decoded value. Otherwise the current handler
                                        // is stopped and the stored preference is left as it was.
                                        if (this.response.getFingerprintFlag().equalsIgnoreCase(StringDecoder.decode(-77157554290460L))) {
                                            AppConstants.putBoolean(AppConstants.KEY_FINGERPRINT_ENABLED, true, this);
                                        } else {
                                            try {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    if (fingerprintHandler != null) {
                                                        fingerprintHandler.stopListening();
                                                    }
                                                }
                                            } catch (Exception ignore) {

                                            }

                                        }

                                        // A forced MPIN change takes priority over the scan-pay
                                        // list. Both branches start the next screen in a new task
                                        // and then call finish and finishAffinity, so Back does
                                        // not return to this login.
                                        if (this.response.getForceChangeMpinFlag().equalsIgnoreCase(StringDecoder.decode(-77166144225052L))) {

                                            Intent intent = IntentNavigator.sharedIntent;
                                            intent.setClass(this, ForceChangeMpin.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);

                                            finish();
                                            this.finishAffinity();

                                        } else if (this.response.getList(FieldKeyHelper.resolve(StringDecoder.decode(-77174734159644L))).size() != 0) {
                                            ResponseField scanPayList = this.response.getList(FieldKeyHelper.resolve(StringDecoder.decode(-77368007687964L)));
                                            AppConstants.putString(this, AppConstants.KEY_SCAN_PAY_LIST, AppUtils.encryptAesGcm(ResponseField.toJson(scanPayList)));

                                            JSONArray jsonObj = new JSONArray(responseJson.getString(FieldKeyHelper.resolve(StringDecoder.decode(-77561281216284L))));
                                            AppConstants.putString(LoginScanPayActivity.this, AppConstants.KEY_SCAN_PAY_JSON, AppUtils.encryptAesGcm(jsonObj.toString()));

                                            Intent intent = IntentNavigator.sharedIntent;
                                            intent.setClass(this, ScanAndPay.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);

                                            finish();
                                            this.finishAffinity();

                                        } else {
                                            // If neither a forced MPIN change nor a list is
                                            // present, the user stays here and sees a data-empty
                                            // toast.
                                            AppUtils.showCustomToast(this, getResources().getString(R.string.data_empty_Err));
                                        }
                                    } catch (Exception e) {
                                        AppUtils.showServerErrorDialog(LoginScanPayActivity.this);
                                    }
                                } else {
                                    // A status other than "00" looks first for a decoded error
                                    // field in the reply JSON, then falls back to the raw reply
                                    // data, and last to the server error dialog. A JSON parse
                                    // failure takes the same fallback chain.
                                    clearMpin();
                                    try {
                                        String responseData = this.response.getResponseData();
                                        JSONObject responseJSON = new JSONObject(responseData);

                                        if (responseJSON.has(FieldKeyHelper.resolve(StringDecoder.decode(-77754554744604L)))) {
                                            AppUtils.showErrorMessage(this, responseJSON.getString(FieldKeyHelper.resolve(StringDecoder.decode(-77861928927004L))));
                                        } else {

                                            if (!TextUtils.isEmpty(this.response.getResponseData())) {
                                                AppUtils.showErrorMessage(this, this.response.getResponseData());
                                            } else {
                                                AppUtils.showServerErrorDialog(activityContext);
                                            }
                                        }

                                    } catch (Exception e) {
                                        if (!TextUtils.isEmpty(this.response.getResponseData())) {
                                            AppUtils.showErrorMessage(this, this.response.getResponseData());
                                        } else {
                                            AppUtils.showServerErrorDialog(activityContext);
                                        }
                                    }

                                    onResume();
                                }
                            } else {
                                // A failed reply shows its message, else its error message, else
                                // the server error dialog, then runs onResume to restart
                                // fingerprint listening.
                                clearMpin();
                                if (this.response.getMessage().length() != 0) {
                                    AppUtils.showErrorMessage(this, this.response.getMessage());
                                } else {
                                    if (this.response.getErrorMessage().length() != 0) {
                                        AppUtils.showErrorMessage(this, this.response.getErrorMessage());
                                    } else {
                                        AppUtils.showServerErrorDialog(this);
                                    }
                                }
                                onResume();
                            }
                        }
                    }
                }
            } else {
                clearMpin();
                AppUtils.showServerErrorDialog(activityContext);
            }

        } catch (Exception e) {
            // Any exception while handling the reply, such as a missing field or bad JSON, ends in
            // the server error dialog.
            AppUtils.showServerErrorDialog(LoginScanPayActivity.this);
        }
    }

    /**
     * onViewClicked method use for OnClick event
     *
     * @param view button view
     */
    @OnClick({R.id.forgotMpin, R.id.forgotUserId, R.id.login})
    public void onViewClicked(View view) {
        try {
            // Hides the keyboard before acting, so dialogs and the next screen are not covered by
            // it.
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.login:

                    // Both values are trimmed, so input made only of spaces counts as empty when
                    // hasEmptyField checks it.
                    pendingUserId = this.userId.getText().toString().trim();
                    pendingMpin = this.mPin.getText().toString().trim();
                    // Submission goes ahead only when hasEmptyField returns false and both
                    // length checks return true. Index 0 of lookupKeys and sizes belongs to the
                    // user id and index 1 to the MPIN, so the pairs must stay aligned.
                    if (!InputValidator.hasEmptyField(new String[]{pendingUserId, pendingMpin}, activityContext)) {
                        if (InputValidator.validateFieldLength(pendingUserId, InputValidator.lookupKeys[0], InputValidator.sizes[0], activityContext)) {
                            if (InputValidator.validateFieldLength(pendingMpin, InputValidator.lookupKeys[1], InputValidator.sizes[1], activityContext)) {
                                // submitLoginRequest reads pendingUserId and pendingMpin as they
                                // were set at the top of this case.
                                submitLoginRequest();
                            }
                        }
                    }

                    break;

                case R.id.forgotUserId:
                    // Opens ForgotUserID in a new task and closes this screen and its affinity
                    // stack.
                    Intent intent = IntentNavigator.sharedIntent;
                    intent.setClass(this, ForgotUserID.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    this.finishAffinity();
                    break;

                case R.id.forgotMpin:
                    // The user id field is passed as it is, possibly empty, to
                    // IntentNavigator.openForgotMpin. This screen stays open.
                    String userIdForMpin = userId.getText().toString().trim();
                    IntentNavigator.openForgotMpin(activityContext, userIdForMpin);
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        // On API 23 and above, with fingerprints enrolled, a locked state stops the handler and
        // leaves fingerprint login off. Otherwise listening restarts only if a handler already
        // exists, because the first start comes from onCreate.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (AppUtils.hasFingerprintEnrolled(activityContext)) {
                    if (fingerprintLocked) {
                        fingerprintHandler.stopListening();
                        return;
                    }
                    if (fingerprintHandler != null) {
                        initFingerprint();
                    }
                } else {
                    // With no enrolled fingerprints the area is hidden and any running handler is
                    // stopped, even if the preference still enables fingerprint login.
                    llFingerPrint.setVisibility(View.GONE);
                    if (fingerprintHandler != null) {
                        fingerprintHandler.stopListening();
                    }
                }
            }
        } catch (Exception e) {
        }
        super.onResume();
    }


    @Override
    public final void onPause() {
        // Stops sensor listening while the activity is in the background. onResume starts it again
        // through initFingerprint.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (fingerprintHandler != null) {
                    fingerprintHandler.stopListening();
                }
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    /**
     * Keeps the default back behaviour. Fingerprint listening is stopped in onPause as the
     * activity leaves the screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * No extra cleanup is done here, because the sensor handler has already been stopped in
     * onPause.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
