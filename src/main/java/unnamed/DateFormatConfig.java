package unnamed;

/** Date formatting flags read before a date is formatted; no flag is set. */
public final class DateFormatConfig {
    public static int flags = 0;

    private DateFormatConfig() {
    }
}
