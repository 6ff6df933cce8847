package unnamed;

/** Reads a value back from its text form. */
public interface Decoder {
    Object decode(String text);
}
