/* Stands in for a piece of Firebase Cloud Messaging's client (firebase-messaging): NotificationParams, the notification part of a raw message. */
package unnamed;

import android.os.Bundle;

public final class NotificationBundle {
    private final Bundle bundle;

    public NotificationBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Whether the raw message carries a notification: its "gcm.n.e" entry is "1". */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"));
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
