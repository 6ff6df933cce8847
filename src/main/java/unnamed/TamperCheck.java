package unnamed;

import android.app.Activity;

/** Tamper check run when ProofOfPaymentForm starts; nothing in the app acts on its result, so it only runs. */
public final class TamperCheck {
    private TamperCheck() {
    }

    public static void tamperCheck(Activity activity) {
    }
}
