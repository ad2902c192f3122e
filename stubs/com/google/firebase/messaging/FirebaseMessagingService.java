/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging), which no
 * registry here serves. A plain Service whose two callbacks do nothing by default; the app's
 * subclass overrides them. No push server exists here, so nothing calls them on its own.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
