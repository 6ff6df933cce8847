package unnamed;

/** Results of a fingerprint scan, as FingerprintAuthenticator reports them. Screens override what they need. */
public abstract class FingerprintAuthCallback {

    public void onSuccess() {
    }

    public void onFailed() {
    }

    public void onHelp(CharSequence helpString) {
    }

    /** Scanning stopped with an error; by default handled as onError(). */
    public void onError(CharSequence errString) {
        onError();
    }

    public void onError() {
    }

    /** Scanning was cancelled (e.g. by stopListening). */
    public void onCancel() {
    }
}
