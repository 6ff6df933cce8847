package unnamed;

import org.json.JSONObject;

import java.util.Map;

/** Writes a Map as a JSON object. */
public final class MapSerializer implements DefaultSerializer {
    public static final MapSerializer INSTANCE = new MapSerializer();

    @Override
    public String serialize(Object value) {
        return new JSONObject((Map<?, ?>) value).toString();
    }
}
