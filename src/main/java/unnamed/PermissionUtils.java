package unnamed;

import android.content.Context;

/** MyProfile's name for PermissionHelper's camera permissions. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static String[] cameraPermissions() {
        return PermissionHelper.cameraPermissions();
    }

    public static boolean hasCameraPermission(Context context) {
        return PermissionHelper.hasCameraPermission(context);
    }
}
