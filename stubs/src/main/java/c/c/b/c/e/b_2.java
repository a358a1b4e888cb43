// Stand-in for the ads SDK's object wrapper (served SDK not available).
package c.c.b.c.e;

public final class b_2<T> {
    public b_2(T wrapped) {}
}
