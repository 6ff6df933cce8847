package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** The permissions each screen asks for, and whether all of them are granted. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static String[] cameraPermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] storagePermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** Scanning a QR code takes the camera. */
    public static String[] scanPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    /** Picking a QR image from the gallery reads storage. */
    public static String[] galleryPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Saving or sharing the receipt screenshot writes storage. */
    public static String[] getPermissions() {
        return storagePermissions();
    }

    public static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasCameraPermission(Context context) {
        return granted(context, cameraPermissions());
    }

    public static boolean hasStoragePermission(Context context) {
        return granted(context, storagePermissions());
    }

    public static boolean hasScanPermissions(Context context) {
        return granted(context, scanPermissions());
    }

    public static boolean hasGalleryPermissions(Context context) {
        return granted(context, galleryPermissions());
    }

    public static boolean hasPermissions(Context context) {
        return granted(context, getPermissions());
    }
}
