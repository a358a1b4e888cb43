// Stand-in for the ads SDK's remote settings manager (served SDK not available): every call is a no-op.
package c.c.b.c.g.a;

import c.c.b.c.e.b_2;

public class sk2 {
    public void F4(eb creator) {}

    public void F0() {}

    public void L6(String appId, b_2<?> listener) {}
}
