// Stand-in for the ads SDK's interstitial (served SDK not available): a load never fills, so a.e stays null.
package c.c.b.c.a;

import android.content.Context;
import c.c.b.c.g.a.xl2;

public class l {
    public final xl2 a = new xl2();
    private String unitId;

    public l(Context context) {}

    public void b(String id) { unitId = id; }

    public void a(e_2 request) {}

    public void d() {}
}
