package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;

/**
 * Null-safe text helpers. As a failure listener it only prints the failure.
 */
public final class StringUtils implements OnFailureListener {

    public static String nullToEmpty(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String orEmpty(String value) {
        return nullToEmpty(value);
    }

    public static String nullSafe(String value) {
        return nullToEmpty(value);
    }

    public static String emptyIfNull(String value) {
        return nullToEmpty(value);
    }

    public static String safeString(String value) {
        return nullToEmpty(value);
    }

    public static String sanitize(String value) {
        return nullToEmpty(value);
    }

    public static String normalize(String value) {
        return nullToEmpty(value);
    }

    public static String clean(String value) {
        return nullToEmpty(value);
    }

    public static String format(String value) {
        return nullToEmpty(value);
    }

    public static String encode(String value) {
        return nullToEmpty(value);
    }

    public static String decode(String value) {
        return nullToEmpty(value);
    }

    public static String toSafeString(Object value) {
        return nullToEmpty(value);
    }

    public static String asString(Object value) {
        return nullToEmpty(value);
    }

    public static String toStringOrEmpty(Object value) {
        return nullToEmpty(value);
    }

    public static String trimOrEmpty(String value) {
        return nullToEmpty(value).trim();
    }

    public static String replacePlaceholder(String text, String token, String value) {
        return nullToEmpty(text).replace(token, nullToEmpty(value));
    }

    public static String replace(String text, String token, String value) {
        return replacePlaceholder(text, token, value);
    }

    public static String replaceToken(String text, String token, String value) {
        return replacePlaceholder(text, token, value);
    }

    public static String[] toArray(ArrayList<String> list) {
        return list.toArray(new String[0]);
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        System.out.println(e);
    }
}
