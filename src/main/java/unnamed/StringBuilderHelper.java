package unnamed;

/** Starts a StringBuilder holding the given text; see StringHelper. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder newBuilder(String text) {
        return StringHelper.newBuilder(text);
    }
}
