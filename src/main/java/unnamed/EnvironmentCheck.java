package unnamed;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

/** The splash's first check: the app runs where it can be trusted, not built debuggable and with no debugger attached. */
public final class EnvironmentCheck {
    public static boolean isTrusted(Activity activity) {
        return (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0 && !Debug.isDebuggerConnected();
    }
}
