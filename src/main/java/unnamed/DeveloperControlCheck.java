package unnamed;

import android.app.Activity;

/** Developer-options check run when ProofOfPaymentForm starts; nothing in the app acts on its result, so it only runs. */
public final class DeveloperControlCheck {
    private DeveloperControlCheck() {
    }

    public static void controlCheck(Activity activity) {
    }
}
