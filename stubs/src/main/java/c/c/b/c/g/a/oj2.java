// Stand-in for the ads SDK's client singleton (served SDK not available); g answers a flag's value.
package c.c.b.c.g.a;

public final class oj2 {
    public static final oj2 a = new oj2();
    public final Flags g = new Flags();

    public static final class Flags {
        public <T> T a(p<T> flag) { return flag.v; }
    }
}
