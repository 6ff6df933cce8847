package unnamed;

import android.app.Activity;

/** Guards a screen against tapjacking: touches arriving while another window covers it are dropped. */
public final class AppOverlayShield {
    private AppOverlayShield() {
    }

    public static void mitigateOverlay(Activity activity) {
        activity.getWindow().getDecorView().setFilterTouchesWhenObscured(true);
    }
}
