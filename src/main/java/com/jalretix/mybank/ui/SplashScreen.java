/*
 * Startup screen that writes a set of configuration values to storage, then after one second runs
 * a chain of checks before routing onward. SplashHandler receives the delayed MSG_START. Failing
 * EnvironmentCheck.isTrusted or AppUtils.isDeviceTampered ends the process, and a true
 * AccessStatus.isBlocked shows a toast. Otherwise a stored, decoded timestamp decides between
 * navigateToNext and fetchConfig. navigateToNext sends the first launch to EducationalScreen and
 * later launches to login, and onDestroy removes any pending message so the handler does not act
 * after the activity is gone.
 */
package com.jalretix.mybank.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.jalretix.mybank.R;

import unnamed.AccessStatus;
import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ConfigSuccessListener;
import unnamed.EnvironmentCheck;
import unnamed.FailureListener;
import unnamed.FieldKeyHelper;
import unnamed.IntentNavigator;
import unnamed.StringTable;
import unnamed.StringUtils;

public class SplashScreen extends AppCompatActivity {
    /**
     * This is the only message code the handler acts on; other codes are ignored entirely,
     * including the call to super.handleMessage.
     */
    public static final int MSG_START = 0;

    /**
     * Created with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that constructs the activity.
     */
    public final SplashHandler handler = new SplashHandler();

    public SplashScreen activity;

    public final void navigateToNext() {
        // FIRST_LAUNCH defaults to true, so a fresh install takes this branch. The flag is saved
        // as false before leaving, so later launches go to login.
        if (activity.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AppConstants.FIRST_LAUNCH, true)) {
            AppConstants.savePreference(AppConstants.FIRST_LAUNCH, false, activity);
            // This reuses the shared Intent held by IntentNavigator, so setClass and setFlags here
            // modify that one object.
            Intent intent = IntentNavigator.intent;
            intent.setClass(activity, EducationalScreen.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
            // finishAffinity also finishes the activities beneath this one in the task that share
            // its affinity.
            activity.finishAffinity();
        } else {
            IntentNavigator.goToLogin(activity);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityInitializer.init(this);
        super.onCreate(savedInstanceState);
        ActivitySetup.setUp(this);
        setContentView(R.layout.activity_spalsh);

        if (Build.VERSION.SDK_INT >= 21)
            AppUtils.setStatusBarPrimary(this);

        activity = this;

        // An exception anywhere in this block does not stop MSG_START from being scheduled below.
        try {
            // Each value is written through saveConfig under its AppConstants key on every launch.
            AppConstants.saveConfig(activity, AppConstants.SEPARATE_MOBILE_NUMBER, StringTable.get(-144034490056476L));
            AppConstants.saveConfig(activity, AppConstants.REGISTER_NOW_URL, StringTable.get(-144111799467804L));
            AppConstants.saveConfig(activity, AppConstants.MAIL_ID, StringTable.get(-144214878682908L));
            AppConstants.saveConfig(activity, AppConstants.ALTERNATE_WEB_SITE, StringTable.get(-144296483061532L));
            AppConstants.saveConfig(activity, AppConstants.PHONE_NUMBER, StringTable.get(-144403857243932L));
            AppConstants.saveConfig(activity, AppConstants.PASSWORD_RESET_HOURS, StringTable.get(-144485461622556L));
            AppConstants.saveConfig(activity, AppConstants.REGULAR_FONT, StringTable.get(-144592835804956L));
            AppConstants.saveConfig(activity, AppConstants.BOLD_FONT, StringTable.get(-144678735150876L));
            AppConstants.saveConfig(activity, AppConstants.THIN_FONT, StringTable.get(-144790404300572L));
            AppConstants.saveConfig(activity, AppConstants.ESPIN_DARK, StringTable.get(-144880598613788L));
            AppConstants.saveConfig(activity, AppConstants.ESPIN_LIGHT, StringTable.get(-144996562730780L));
            AppConstants.saveConfig(activity, AppConstants.CERT, StringTable.get(-145091052011292L));
            // Prints a label followed by FieldKeyHelper.resolve of a StringTable key; this block
            // repeats that for ten keys.
            System.out.println(StringTable.get(-145211311095580L) + FieldKeyHelper.resolve(StringTable.get(-145344455081756L)));
            System.out.println(StringTable.get(-145469009133340L) + FieldKeyHelper.resolve(StringTable.get(-145529138675484L)));

            System.out.println(StringTable.get(-145580678283036L) + FieldKeyHelper.resolve(StringTable.get(-145632217890588L)));

            System.out.println(StringTable.get(-145675167563548L) + FieldKeyHelper.resolve(StringTable.get(-145731002138396L)));

            System.out.println(StringTable.get(-145778246778652L) + FieldKeyHelper.resolve(StringTable.get(-145825491418908L)));

            System.out.println(StringTable.get(-145864146124572L) + FieldKeyHelper.resolve(StringTable.get(-145924275666716L)));

            System.out.println(StringTable.get(-145975815274268L) + FieldKeyHelper.resolve(StringTable.get(-146018764947228L)));
            System.out.println(StringTable.get(-146053124685596L) + FieldKeyHelper.resolve(StringTable.get(-146096074358556L)));

            System.out.println(StringTable.get(-146130434096924L) + FieldKeyHelper.resolve(StringTable.get(-146177678737180L)));

            System.out.println(StringTable.get(-146216333442844L) + FieldKeyHelper.resolve(StringTable.get(-146254988148508L)));
            // The fallback is itself the encoded stored value, or the encoded StringTable default
            // when the key is absent. So a present key yields its raw stored string, and an absent
            // key yields the encoded default.
            String restoredText = activity.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants.SETUP_STATE,
                    StringUtils.encode(activity.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants.SETUP_STATE, StringTable.get(-146285052919580L))));
            // The value is AES-GCM decrypted and then decoded, and an empty result reruns
            // ActivitySetup.setUp. A decrypt or decode failure lands in the catch below and skips
            // that rerun.
            if (StringUtils.decode(AppUtils.decryptAesGcm(restoredText)).length() == 0) {
                ActivitySetup.setUp(activity);
            }
        } catch (Exception ignored) {
        }
        // handleMessage runs the checks about 1000 ms later on the handler's looper.
        Message completeMessage = handler.obtainMessage(MSG_START);
        int delayMillis = 1000;
        handler.sendMessageDelayed(completeMessage, delayMillis);

    }

    @Override
    protected void onDestroy() {
        // Removing a still-pending MSG_START keeps the checks and navigation from running for a
        // destroyed activity.
        handler.removeMessages(MSG_START);
        super.onDestroy();
    }

    /**
     * Returns 0 for any input that Long.parseLong rejects, such as "12a" or an empty string; a
     * null also ends in NumberFormatException and so gives 0.
     */
    private static long parseTimeOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Queries the Firestore collection named by docId, handing results to ConfigSuccessListener
     * together with the activity and failures to FailureListener. The method returns before either
     * listener fires. Exceptions thrown while setting up the query are printed rather than
     * propagated.
     */
    public static void fetchConfig(SplashScreen activity, String docId) {
        try {
            FirebaseFirestore.getInstance().collection(docId).get().addOnSuccessListener(new ConfigSuccessListener(activity)).addOnFailureListener(new FailureListener(10));
        } catch (Exception e) {
            String error = StringTable.get(-146289347886876L) + e.getMessage() + StringTable.get(-146353772396316L) + e.toString();
            System.out.println(error);
        }
    }

    /**
     * The empty override makes back do nothing while the splash is showing.
     */
    @Override
    public final void onBackPressed() {
    }

    final class SplashHandler extends Handler {

        @Override
        public final void handleMessage(Message msg) {
            // The checks run in a fixed order: trusted environment, then the tamper check, then
            // the access block, then the timestamp decision.
            if (msg.what == MSG_START) {
                try {
                    if (EnvironmentCheck.isTrusted(activity)) {
                        if (!AppUtils.isDeviceTampered()) {
                            // A blocked user gets a toast and stays on the splash, since nothing
                            // navigates away in this branch.
                            if (AccessStatus.isBlocked()) {
                                String message = getResources().getString(R.string.unable_process_contact_bank);
                                AppUtils.showCustomToast(activity, message);
                            } else {
                                StringTable.get(-143785381953308L);
                                String key = StringTable.get(-143854101430044L);
                                String defValue = StringTable.get(-143918525939484L);
                                // The decoded value is parsed as epoch milliseconds. Empty means
                                // config is always fetched. A non-numeric value is treated as
                                // expired, so config is fetched.
                                String nextAppTime = StringUtils.decode(getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue));
                                if (nextAppTime.isEmpty()) {
                                    // The empty case and the expired case below query collections
                                    // named by two different StringTable entries.
                                    fetchConfig(SplashScreen.this, StringTable.get(-143922820906780L));
                                } else {
                                    long currentTime = System.currentTimeMillis();
                                    // For example, a stored value of 1700 with a current time of
                                    // 1500 means the time has not yet passed, so the user moves on
                                    // without a fetch; a current time of 1800 triggers a fetch
                                    // instead.
                                    if (currentTime < parseTimeOrZero(nextAppTime)) {
                                        navigateToNext();
                                    } else {
                                        fetchConfig(SplashScreen.this, StringTable.get(-143978655481628L));
                                    }
                                }

                            }
                        } else {
                            String message = getResources().getString(R.string.app_error);
                            AppUtils.showCustomToast(activity, message);
                            // Failing the tamper check shows the generic error and then kills the
                            // app's own process.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            finish();
                        }

                    } else {
                        String message = getResources().getString(R.string.app_error);
                        AppUtils.showCustomToast(activity, message);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        finish();
                    }
                } catch (Exception ignored) {
                    // Any exception in the chain shows the same error but only finishes the
                    // activity, without killing the process.
                    AppUtils.showCustomToast(activity, getResources().getString(R.string.app_error));
                    finish();
                }
                super.handleMessage(msg);
            }
        }
    }
}
