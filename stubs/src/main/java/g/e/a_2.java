// Short library name: hands on to kotlin CollectionsKt.listOf.
package g.e;

import java.util.List;

public final class a_2 {
    @SafeVarargs
    public static <T> List<T> a(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
