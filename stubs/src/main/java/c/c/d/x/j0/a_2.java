// Stand-in for Firestore's internal Assert.
package c.c.d.x.j0;

public class a_2 {
    public static void c(boolean condition, String message) {
        if (!condition) throw new AssertionError("Internal assertion failed: " + message);
    }
}
