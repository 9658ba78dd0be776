/* Stand-in for com.google.firebase.messaging.FirebaseMessagingService (not served here; no push
 * server exists). A started-service base: an Intent with action
 * "com.google.firebase.messaging.NEW_TOKEN" (extra "token") goes to onNewToken, and one with action
 * "com.google.firebase.MESSAGING_EVENT" or "com.google.android.c2dm.intent.RECEIVE" goes to
 * onMessageReceived as a RemoteMessage built from the Intent's extras. Work runs on the thread
 * that delivers the start command. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public FirebaseMessagingService() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                String action = intent.getAction();
                if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
                    onNewToken(intent.getStringExtra("token"));
                } else if ("com.google.firebase.MESSAGING_EVENT".equals(action)
                        || "com.google.android.c2dm.intent.RECEIVE".equals(action)) {
                    Bundle extras = intent.getExtras();
                    onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
                }
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
