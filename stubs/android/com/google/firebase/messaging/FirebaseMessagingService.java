/*
 * Stands in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging): the service the app extends.
 * Nothing delivers messages here; a test delivers one by calling onMessageReceived with a RemoteMessage it builds.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
