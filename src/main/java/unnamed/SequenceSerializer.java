package unnamed;

import org.json.JSONArray;

import java.util.Iterator;

/** Writes an Iterable or ObjectSequence as a JSON array. */
public final class SequenceSerializer implements DefaultSerializer {
    public static final SequenceSerializer INSTANCE = new SequenceSerializer();

    @Override
    public String serialize(Object value) {
        Iterator<?> it = value instanceof ObjectSequence ? ((ObjectSequence<?>) value).iterator() : ((Iterable<?>) value).iterator();
        JSONArray array = new JSONArray();
        while (it.hasNext()) {
            array.put(it.next());
        }
        return array.toString();
    }
}
