/* Stands in for Cloud Firestore's DocumentSnapshot: one document's fields. */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class DocumentSnapshot {
    private final JSONObject fields;

    DocumentSnapshot(JSONObject fields) {
        this.fields = fields;
    }

    /** The fields by name. */
    public Map<String, Object> getData() {
        Map<String, Object> data = new HashMap<>();
        for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
            String name = names.next();
            data.put(name, fields.opt(name));
        }
        return data;
    }
}
