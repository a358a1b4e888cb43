// Stand-in for the ads SDK's adapter initializer (served SDK not available): does nothing.
package c.c.b.c.g.a;

import android.content.Context;

public class ya {
    public static ya a;

    public void a(Context context, String appId) {}
}
