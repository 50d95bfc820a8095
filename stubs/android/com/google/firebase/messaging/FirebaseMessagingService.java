/*
 * Stand-in for Firebase Messaging's com.google.firebase.messaging.FirebaseMessagingService, with
 * no Google push service behind it. The push host delivers a message by starting the service
 * (action com.google.firebase.MESSAGING_EVENT, as the manifest declares) with the payload as the
 * Intent's extras: each start calls onMessageReceived(new RemoteMessage(extras)) on the main
 * thread, then stops that start. The service cannot be bound.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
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

    /** Called for each push message. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
