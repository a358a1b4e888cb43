// Short library name: hands on to androidx NotificationCompat.Builder (u = the notification it builds on).
package b.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import androidx.core.app.NotificationCompat;

public class n {
    public final Notification u = new Notification();
    public PendingIntent f;
    private final NotificationCompat.Builder x;

    public n(Context context, String channelId) { x = new NotificationCompat.Builder(context, channelId); }

    public n d(CharSequence title) { x.setContentTitle(title); return this; }

    public n c(CharSequence text) { x.setContentText(text); return this; }

    public n f(int mask, boolean on) {
        if (on) u.flags |= mask; else u.flags &= ~mask;
        return this;
    }

    public n i(Uri sound) { x.setSound(sound); return this; }

    public Notification a() {
        Notification out = x.setSmallIcon(u.icon).setContentIntent(f).build();
        out.flags |= u.flags;
        return out;
    }
}
