package unnamed;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * A JSON object as the app handles it: a map of its fields whose text form is the JSON object.
 */
public class ResponseMap extends LinkedHashMap<String, Object> {

    @Override
    public String toString() {
        return new JSONObject(this).toString();
    }
}
