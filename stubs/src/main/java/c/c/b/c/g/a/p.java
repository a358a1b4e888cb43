// Stand-in for the ads SDK's flag (served SDK not available): holds its value.
package c.c.b.c.g.a;

public final class p<T> {
    final T v;

    p(T v) { this.v = v; }
}
