package unnamed;

import android.content.Context;

/** PostForexRatesDetails' name for PermissionHelper's storage permissions. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static String[] storagePermissions() {
        return PermissionHelper.storagePermissions();
    }

    public static boolean hasStoragePermission(Context context) {
        return PermissionHelper.hasStoragePermission(context);
    }
}
