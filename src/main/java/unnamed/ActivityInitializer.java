package unnamed;

import android.app.Activity;

/**
 * Called first in each screen's onCreate: remembers the screen as the current one.
 */
public final class ActivityInitializer {

    public static void initialize(Activity activity) {
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            AppUtils.currentActivity = (androidx.appcompat.app.AppCompatActivity) activity;
        }
    }

    public static void init(Activity activity) {
        initialize(activity);
    }

    public static void initActivityUtilities(Activity activity) {
        initialize(activity);
    }

    public static void injectActivity(Activity activity) {
        initialize(activity);
    }

    public static void apply(Activity activity) {
        initialize(activity);
    }
}
