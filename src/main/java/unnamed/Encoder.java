package unnamed;

/** Turns a value into its text form. */
public interface Encoder {
    String encode(Object value);
}
