package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** The permissions the contact sync needs. */
public final class ContactPermissions {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS};

    public static String[] getPermissions() {
        return PERMISSIONS.clone();
    }

    public static boolean hasPermissions(Context context) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
