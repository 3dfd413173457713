package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for firebase-messaging's FirebaseMessagingService, the base of the app's push service, with
 * only the members the app overrides. Nothing delivers pushes here: a test calls onMessageReceived with a
 * RemoteMessage it builds, or onNewToken.
 */
public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here, where firebase-messaging's service returns its own binder.
        return null;
    }
}
