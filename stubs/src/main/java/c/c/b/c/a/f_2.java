// Stand-in for the ads SDK's ad size (served SDK not available).
package c.c.b.c.a;

public final class f_2 {
    public static final f_2 g = new f_2();
}
