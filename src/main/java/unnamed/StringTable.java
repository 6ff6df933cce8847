package unnamed;

/**
 * The hidden-string table under the names its callers use; each hands the id to StringDecoder.
 */
public final class StringTable {

    public static String decode(long id) {
        return StringDecoder.decode(id);
    }

    public static String get(long id) {
        return decode(id);
    }

    public static String lookup(long id) {
        return decode(id);
    }

    public static String getString(long id) {
        return decode(id);
    }

    public static String decrypt(long id) {
        return decode(id);
    }
}
