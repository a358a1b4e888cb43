// Stand-in for Firebase Messaging's service (served SDK not available): a delivered message intent goes to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import c.c.d.d0.t;

public class FirebaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) onMessageReceived(new t(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(t message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
