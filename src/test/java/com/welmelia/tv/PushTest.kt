/*
 * Delivers messaging intents straight to MyFirebaseMessagingService through Robolectric's service
 * controller and checks what NotificationManager holds afterwards. A message with a notification
 * title and body becomes exactly one notification. It carries that title and text, the noticon
 * small icon and a content intent opening StartActivity.
 */
package com.welmelia.tv

import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.welmelia.tv.helpers.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun messageBecomesANotificationOpeningTheMainScreen() {
        val message = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("gcm.notification.title", "Kick-off").putExtra("gcm.notification.body", "North - South")
        // startCommand hands the intent to onStartCommand; each call uses its own start id.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Kick-off", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("North - South", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(R.drawable.noticon, shown.icon)
        assertEquals(StartActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        // This message carries only data and no gcm.notification keys, so the count must stay at
        // one: no second notification is posted.
        val dataOnly = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("score", "1-0")
        Robolectric.buildService(MyFirebaseMessagingService::class.java, dataOnly).create().startCommand(0, 2)
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
