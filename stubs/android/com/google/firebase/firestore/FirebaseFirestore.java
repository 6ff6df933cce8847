/*
 * Stands in for Cloud Firestore's FirebaseFirestore (firebase-firestore): collection(String) only. The data comes
 * from stubs/firebase/firestore.json (see CollectionReference).
 */
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
