package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The values found under one key of a reply: the items of a JSON array, or the one value of a
 * plain field (none when the field is absent or empty). getValue gives the field as text: the
 * plain value, or the JSON text of the array.
 */
public class ResponseField extends ArrayList<Object> {

    /** The plain value's text; null when the field is a JSON array. */
    public String text;

    public static String getValue(ResponseField field) {
        return field.text != null ? field.text : field.toString();
    }

    public static String toJson(ResponseField field) {
        return getValue(field);
    }

    public static String toJsonString(ResponseField field) {
        return getValue(field);
    }

    public static String getRawJson(ResponseField field) {
        return getValue(field);
    }

    public static String valueOf(ResponseField field) {
        return getValue(field);
    }

    public static String asString(ResponseField field) {
        return getValue(field);
    }

    public String getValue() {
        return getValue(this);
    }

    @Override
    public String toString() {
        return new JSONArray(this).toString();
    }
}
