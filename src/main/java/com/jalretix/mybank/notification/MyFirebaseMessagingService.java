/*
 * Receives push messages, turns each one into a system notification that opens LoginActivity, and
 * stores push tokens. onMessageReceived reads the body and title from the data payload, falling
 * back to the notification payload. It adds the body to an in-memory list, saves that whole list
 * as JSON in shared preferences, and then posts the notification. The static request code and
 * notification id grow by one per message, so earlier notifications and their tap intents stay
 * distinct. onNewToken stores an encoded token under a fixed preferences key.
 */
package com.jalretix.mybank.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalretix.mybank.R;
import com.jalretix.mybank.prelogin.preDefault.LoginActivity;

import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.JsonEncoder;
import unnamed.NotificationBundle;
import unnamed.StringTable;
import unnamed.StringUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    /**
     * Static, so it is shared by every instance of this service in the process; it starts at 9001
     * and goes up by one per posted notification (9001, 9002, ...), so each message adds a new
     * notification instead of replacing the last one.
     */
    public static int notificationId = 9001;
    /**
     * Request code for the next PendingIntent, also static; since the request code is part of a
     * PendingIntent's identity, a fresh value keeps FLAG_UPDATE_CURRENT or FLAG_CANCEL_CURRENT
     * from rewriting the extras of an earlier notification's tap intent.
     */
    public static int requestCode = 0;
    /**
     * Holds every body received by this service instance; the full list, not just the newest body,
     * is written to preferences on each message.
     */
    public final ArrayList<String> messages = new ArrayList<>();

    static {
        StringTable.get(-1510295306012L);
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // The data map is built lazily from the raw bundle: only String values are kept, and keys
        // starting with "google." or "gcm.", plus from, message_type and collapse_key, are
        // skipped. The map is stored back on the message so later reads reuse it.
        if (remoteMessage.data == null) {
            ArrayMap arrayMap = new ArrayMap();
            Bundle bundle = remoteMessage.bundle;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        arrayMap.put(key, text);
                    }
                }
            }
            remoteMessage.data = arrayMap;
        }

        String message = (String) remoteMessage.data.get(StringTable.get(-1106568380188L));
        String title = (String) remoteMessage.data.get(StringTable.get(-1128043216668L));


        // A missing body key gives null, which nullToEmpty turns into an empty string, so the
        // fallback below covers both a missing and an empty body.
        String message1 = StringUtils.nullToEmpty(message);
        // Fall back to the notification payload when the data payload has no body
        if (message1.length() == 0) {
            if (remoteMessage.notification == null) {
                Bundle bundle2 = remoteMessage.bundle;
                if (NotificationBundle.isNotification(bundle2)) {
                    remoteMessage.notification = new RemoteMessage.Notification(new NotificationBundle(bundle2));
                }
            }
            RemoteMessage.Notification remoteNotification = remoteMessage.notification;
            // Returns when neither the data nor the notification payload carries a notification.
            // The message is then dropped before anything is stored or shown.
            if (remoteNotification == null) {
                return;
            }
            if (remoteMessage.notification == null) {
                Bundle bundle3 = remoteMessage.bundle;
                if (NotificationBundle.isNotification(bundle3)) {
                    remoteMessage.notification = new RemoteMessage.Notification(new NotificationBundle(bundle3));
                }
            }
            // Both body and title are replaced from the notification payload, even if the data
            // payload had a title.
            message = remoteNotification.body;
            title = remoteMessage.notification.title;
        }
        messages.add(message);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(StringTable.get(-1153813020444L), message);
        intent.putExtra(StringTable.get(-1175287856924L), title);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP removes
        // activities above an existing LoginActivity in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // Picks the PendingIntent flags by API level: 34 and up is immutable and updates in place,
        // 31 to 33 is mutable and updates in place, and older levels cancel any existing intent
        // with the same request code before making a new one.
        if (Build.VERSION.SDK_INT >= 34) {
            pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
                 else {
            pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        String notificationsKey = AppConstants.notificationsKey;
        Context applicationContext = getApplicationContext();
        try {
            // Replaces the shared static editor and overwrites the stored list under
            // notificationsKey; any exception is swallowed, so the notification below is still
            // posted.
            AppConstants.editor = applicationContext.getSharedPreferences(AppConstants.prefsName, Context.MODE_PRIVATE).edit();
            String json = new JsonEncoder().toJson(messages);
            AppConstants.editor.putString(notificationsKey, json);
            AppConstants.editor.apply();
        } catch (Exception ignored) {
        }
        requestCode = requestCode + 1;
        notificationManager = (NotificationManager) getSystemService(StringTable.get(-1201057660700L));
        notificationBuilder = new NotificationCompat.Builder(this, StringTable.get(-1256892235548L))
                .setSmallIcon(R.drawable.appicon_256)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);

        Notification notification = notificationBuilder.getNotification();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Set before build() at the final notify call, so tapping the posted notification launches
        // LoginActivity with the message and title extras.
        notificationBuilder.setContentIntent(pendingIntent);
        // Notification channels exist only from API 26; on older levels the builder posts without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StringTable.get(-1312726810396L);
            String channelId = StringTable.get(-1372856352540L);
            String channelName = StringTable.get(-1432985894684L);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.canShowBadge();
            notificationChannel.setShowBadge(true);
            notificationBuilder.setChannelId(StringTable.get(-1450165763868L));
            notificationBuilder.setSmallIcon(R.drawable.appicon_256);
            notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.appicon));
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
        // Advanced only after notify succeeds, so an exception from notify leaves the id
        // unchanged.
        notificationId +=1;
    }


    @Override
    public final void onNewToken(@NonNull String token) {
        // Each new token overwrites the previous one under the same key, and a storage failure is
        // ignored.
        String tokenKey = AppConstants.tokenKey;
        String encodedToken = AppUtils.encode(token);
        Context applicationContext = getApplicationContext();
        try {
            AppConstants.editor = applicationContext.getSharedPreferences(AppConstants.prefsName, Context.MODE_PRIVATE).edit();
            AppConstants.editor.putString(tokenKey, encodedToken);
            AppConstants.editor.apply();
        } catch (Exception ignored) {
        }
    }

}
