// Stand-in for the ads SDK's init listener (served SDK not available).
package c.c.b.c.g.a;

import android.content.Context;

public class yl2 {
    public yl2(wl2 manager, Context context) {}
}
