/*
 * Stands in for Cloud Firestore's FirebaseFirestore (firebase-firestore), under the obfuscated name the app calls:
 * a(String) is collection(String). The data comes from stubs/firebase/firestore.json (see CollectionReference).
 */
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    /** collection(path) */
    public CollectionReference a(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
