package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;

import java.util.Locale;

/**
 * Screen setup: no screen capture of the bank's screens, and the language the user chose.
 */
public final class ActivitySetup {

    public static void setup(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void setUp(Activity activity) {
        setup(activity);
    }

    public static void apply(Activity activity) {
        setup(activity);
    }

    public static void configure(Activity activity) {
        setup(activity);
    }

    public static void prepare(Activity activity) {
        setup(activity);
    }

    public static void noCaptureAndTouch(Activity activity) {
        setup(activity);
    }

    public static void applySetup(Activity activity) {
        setup(activity);
    }

    public static void setupActivity(Activity activity) {
        setup(activity);
    }

    /** Applies the stored language, if the user chose one. */
    public static void applyLocale(Activity activity) {
        String language = StringUtils.nullSafe(AppUtils.decryptAesGcm(activity.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants.KEY_LANGUAGE, "")));
        if (!language.isEmpty()) {
            setLocale(activity, language);
        }
    }

    public static void setLocale(Activity activity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = activity.getResources().getConfiguration();
        config.setLocale(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }
}
