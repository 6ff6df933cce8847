package unnamed;

/**
 * Service codes and field keys of the proof-of-payment requests (tokens: array name and index).
 */
public final class RequestKeys {
    public static final String[] PROOF_OF_PAYMENT_SERVICES = {"PROOF_OF_PAYMENT_SERVICES0", "PROOF_OF_PAYMENT_SERVICES1", "PROOF_OF_PAYMENT_SERVICES2"};
    public static final String[] PROOF_OF_PAYMENT_FIELDS = {"PROOF_OF_PAYMENT_FIELDS0", "PROOF_OF_PAYMENT_FIELDS1", "PROOF_OF_PAYMENT_FIELDS2", "PROOF_OF_PAYMENT_FIELDS3", "PROOF_OF_PAYMENT_FIELDS4", "PROOF_OF_PAYMENT_FIELDS5"};
}
