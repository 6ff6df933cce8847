/*
 * Stands in for Cloud Firestore's CollectionReference: get() only.
 * The database is firestore.json in the folder named by the system property firebase.dir (default stubs/firebase):
 * {"collection": {"documentId": {"field": value, ...}, ...}, ...}. An unknown collection reads as empty.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /** A completed task, so its listeners run on the main thread as the real ones do. */
    public Task<QuerySnapshot> get() {
        try {
            JSONObject database = new JSONObject(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("firebase.dir", "stubs/firebase"), "firestore.json")), StandardCharsets.UTF_8));
            JSONObject collection = database.has(path) ? database.getJSONObject(path) : new JSONObject();
            List<DocumentSnapshot> documents = new ArrayList<>();
            for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
                documents.add(new DocumentSnapshot(collection.getJSONObject(ids.next())));
            }
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
