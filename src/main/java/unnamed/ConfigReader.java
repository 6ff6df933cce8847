package unnamed;

/**
 * Reads a configuration value the native library gives; the value is handed on as it is.
 */
public final class ConfigReader {

    public static String read(String value) {
        return value;
    }
}
