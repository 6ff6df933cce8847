package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/** Whether the device can log in by fingerprint: it has a fingerprint sensor with at least one finger enrolled. */
public final class BiometricSupport {
    private BiometricSupport() {
    }

    public static boolean isSupported(Context context) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    public static boolean isAvailable(Context context) {
        return isSupported(context);
    }

    public static boolean isSamsungFingerprintAvailable(Context context) {
        return isSupported(context);
    }
}
