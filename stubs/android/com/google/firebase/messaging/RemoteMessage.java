/*
 * Stands in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging), with the fields the app's service reads:
 * bundle the raw message, data and notification filled from it on first use.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

import unnamed.NotificationBundle;

public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public Notification notification;

    /** A message with these raw entries, e.g. {"gcm.n.e": "1", "gcm.n.title": ..., "gcm.n.body": ...} or data keys. */
    public RemoteMessage(Map<String, String> entries) {
        bundle = new Bundle();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
    }

    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(NotificationBundle params) {
            title = params.getString("gcm.n.title");
            body = params.getString("gcm.n.body");
        }
    }
}
