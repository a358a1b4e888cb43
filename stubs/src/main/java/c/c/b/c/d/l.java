// Stand-in for the ads SDK's internal logger (served SDK not available): writes to android.util.Log.
package c.c.b.c.d;

import android.util.Log;

public final class l {
    private static final String TAG = "Ads";

    public static void b3(String msg) { Log.i(TAG, msg); }

    public static void M2(String msg, Throwable t) { Log.e(TAG, msg, t); }

    public static void S2(String msg, Throwable t) { Log.w(TAG, msg, t); }
}
