// Stand-in for Firebase Messaging's RemoteMessage: the extras of a delivered message intent.
package c.c.d.d0;

import android.os.Bundle;

public class t {
    private final Bundle extras;

    public t(Bundle extras) {
        this.extras = extras == null ? Bundle.EMPTY : extras;
    }

    /** The notification part, null when the message has no title and no body. */
    public b_2 m() {
        String title = extras.getString("gcm.notification.title"), body = extras.getString("gcm.notification.body");
        return title == null && body == null ? null : new b_2(title, body);
    }

    public static class b_2 {
        public final String a, b;

        b_2(String title, String body) {
            a = title;
            b = body;
        }
    }
}
