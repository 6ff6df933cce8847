package unnamed;

/**
 * Turns a hidden string into the field key it names. Hidden values are handed on as they are.
 */
public final class FieldKeyHelper {

    public static String resolve(String value) {
        return value;
    }

    public static String a(String value) {
        return resolve(value);
    }

    public static String decodeKey(String value) {
        return resolve(value);
    }

    public static String getFieldKey(String value) {
        return resolve(value);
    }

    public static String getKey(String value) {
        return resolve(value);
    }

    public static String resolveKey(String value) {
        return resolve(value);
    }

    public static String toFieldKey(String value) {
        return resolve(value);
    }

    public static String toKey(String value) {
        return resolve(value);
    }
}
