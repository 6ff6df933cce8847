package unnamed;

/** Starts a StringBuilder holding the given text; see StringHelper. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder startWith(String text) {
        return StringHelper.newBuilder(text);
    }
}
