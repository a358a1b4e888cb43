// Short library name: hands on to kotlin.jvm.internal.Intrinsics.
package g.f.a;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    public static void c(Object o) { Intrinsics.checkNotNull(o); }

    public static void d(Object o, String expression) { Intrinsics.checkNotNullExpressionValue(o, expression); }

    public static void e(Object o, String param) { Intrinsics.checkNotNullParameter(o, param); }

    public static void j(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
