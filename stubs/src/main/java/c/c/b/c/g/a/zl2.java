// Stand-in for the ads SDK's fallback initialization status (served SDK not available).
package c.c.b.c.g.a;

public class zl2 {
    public zl2(wl2 manager) {}
}
