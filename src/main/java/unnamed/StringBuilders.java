package unnamed;

/** Starts a StringBuilder holding the given text; see StringHelper. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder from(String text) {
        return StringHelper.newBuilder(text);
    }
}
