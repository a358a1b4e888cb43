package com.welmelia.tv.helpers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.util.Log;

import b.i.b.n;

import c.c.d.d0.t;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.welmelia.tv.R;
import com.welmelia.tv.StartActivity;

import g.f.a.b_2;
import g.f.a.c_2;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    
    public static final class Companion {
        private Companion() {
        }

        public Companion(b_2 marker) {
            this();
        }
    }

    /**
     * Companion holds no state; the b_2 argument is ignored, so null is passed here.
     */
    public static final Companion Companion = new Companion(null);

    private void sendNotification(String title, String body) {
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(67108864);
        // The app name doubles as the notification channel id.
        String channelId = getString(R.string.app_name);
        c_2.d(channelId, "getString(R.string.app_name)");
        Object systemService = getSystemService("notification");
        if (systemService != null) {
            NotificationManager notificationManager = (NotificationManager) systemService;
            n builder = new n(this, channelId);
            builder.u.icon = R.drawable.noticon;
            builder.d(title);
            builder.c(body);
            builder.f(16, true);
            builder.i(RingtoneManager.getDefaultUri(2));
            builder.f = PendingIntent.getActivity(this, 0, intent, 1073741824);
            // Fixed id 0, so each new message replaces the notification already shown rather than
            // stacking beside it.
            notificationManager.notify(0, builder.a());
            return;
        }
        // Reached only when getSystemService returns null for "notification".
        throw new NullPointerException("null cannot be cast to non-null type android.app.NotificationManager");
    }

    public void onMessageReceived(t remoteMessage) {
        c_2.e(remoteMessage, "remoteMessage");
        Log.d(TAG, "Notification Received!");
        t.b_2 notification = remoteMessage.m();
        // A message with only a data payload has no notification part, and nothing is shown.
        if (notification == null) {
            return;
        }
        c_2.d(notification, "Objects.requireNonNull<R…moteMessage.notification)");
        String title = ((t.b_2) notification).a;
        t.b_2 notification2 = remoteMessage.m();
        c_2.c(notification2);
        c_2.d(notification2, "remoteMessage.notification!!");
        sendNotification(title, notification2.b);
    }
}
