// Stand-in for the ads SDK's remote ad manager (served SDK not available).
package c.c.b.c.g.a;

public interface ek2 {
    boolean q();
}
