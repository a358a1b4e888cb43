/*
 * Turns a push message that has a notification part into a system notification. onMessageReceived
 * returns early when remoteMessage.m() is null. Otherwise it passes field a of that part as the
 * title and field b as the body to sendNotification. That method builds an auto-cancelling
 * notification with the default notification sound, and tapping it opens StartActivity.
 */
package com.welmelia.tv.helpers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import c.c.d.d0.t;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.welmelia.tv.R;
import com.welmelia.tv.StartActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Companion holds no state; the marker argument is ignored, so null is passed here.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The app name string serves as the channel id. Both the notification id and the
     * pending-intent request code are fixed at 0, so each new message replaces the previous
     * notification rather than adding another.
     */
    private void sendNotification(String title, String body) {
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String channelId = getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(channelId, "getString(R.string.app_name)");
        Object systemService = getSystemService(NOTIFICATION_SERVICE);
        if (systemService != null) {
            NotificationManager notificationManager = (NotificationManager) systemService;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(R.drawable.noticon);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // FLAG_ONE_SHOT lets the tap intent fire once. With CLEAR_TOP set above, an existing
            // StartActivity is brought forward and the activities above it are finished.
            builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT));
            notificationManager.notify(0, builder.build());
            return;
        }
        // Reached only when getSystemService returns null, so no notification is posted and the
        // exception propagates.
        throw new NullPointerException("null cannot be cast to non-null type android.app.NotificationManager");
    }

    public void onMessageReceived(t remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Log.d(TAG, "Notification Received!");
        t.b_2 notification = remoteMessage.m();
        // A message with only a data payload has no notification part, and nothing is shown.
        if (notification == null) {
            return;
        }
        String title = notification.a;
        // m() is read a second time for the body, and checkNotNull throws if it returns null on
        // this call.
        t.b_2 notification2 = remoteMessage.m();
        Intrinsics.checkNotNull(notification2);
        Intrinsics.checkNotNullExpressionValue(notification2, "remoteMessage.notification!!");
        sendNotification(title, notification2.b);
    }
}
