// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, written for this app (Firebase
// is not available here). Nothing arrives from a server: an intent given to the service (through
// startService or a direct handleIntent call) is turned into onNewToken for a
// "com.google.firebase.messaging.NEW_TOKEN" action with a "token" extra, and otherwise into
// onMessageReceived with the intent's String extras as the message data.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    public void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
            return;
        }
        RemoteMessage.Builder builder = new RemoteMessage.Builder(getPackageName());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Every String extra becomes data, unlike FCM, which keeps its reserved "google." and
            // "gcm." keys out of getData().
            for (String key : extras.keySet()) {
                String value = extras.getString(key);
                if (value != null) {
                    builder.addData(key, value);
                }
            }
        }
        onMessageReceived(builder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
