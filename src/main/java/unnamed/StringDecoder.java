package unnamed;

/**
 * Looks up the app's hidden strings by id. Nothing is decoded here: each id stands for its own decimal text.
 */
public final class StringDecoder {

    public static String decode(long id) {
        return Long.toString(id);
    }

    public static String a(long id) {
        return decode(id);
    }
}
