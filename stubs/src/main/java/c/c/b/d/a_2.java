// Short library name: a preconditions helper (null check with message).
package c.c.b.d;

public final class a_2 {
    public static <T> T o(T ref, Object message) {
        if (ref == null) throw new NullPointerException(String.valueOf(message));
        return ref;
    }
}
