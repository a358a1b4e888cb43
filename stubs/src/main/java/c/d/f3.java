// Stand-in for the push-notification SDK (served SDK not available): keeps its settings, sends nothing.
package c.d;

import android.content.Context;

public final class f3 {
    public static int g_4, f;
    private static Context context;
    private static String appId;

    public static void A(Context c) { context = c.getApplicationContext(); }

    public static void P(String id) { appId = id; }
}
