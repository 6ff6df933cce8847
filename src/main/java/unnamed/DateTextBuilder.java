package unnamed;

/** Starts the text of a picked date. */
public final class DateTextBuilder {
    private DateTextBuilder() {
    }

    public static StringBuilder begin(String first) {
        return new StringBuilder(first);
    }
}
