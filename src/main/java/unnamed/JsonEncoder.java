package unnamed;

import org.json.JSONArray;

import java.util.ArrayList;

/** Writes a list (here the stored notification messages) as a JSON array. */
public class JsonEncoder {

    public String toJson(ArrayList list) {
        return new JSONArray(list).toString();
    }
}
