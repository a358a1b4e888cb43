// Stand-in for the ads SDK's flag registry (served SDK not available).
package c.c.b.c.g.a;

import android.content.Context;

public final class d0 {
    public static final p<Boolean> G2 = new p<>(Boolean.TRUE);

    public static void a(Context context) {}
}
