// Stand-in for the ads SDK's settings manager (served SDK not available): setup does nothing.
package c.c.b.c.g.a;

import android.content.Context;

public final class wl2 {
    private static final wl2 INSTANCE = new wl2();
    public final Object c_4 = new Object();
    public boolean e, f;
    public sk2 d;
    public zl2 i;

    public static wl2 c() { return INSTANCE; }

    public void b(Context context) { d = new sk2(); }

    public String a() { return "0"; }
}
