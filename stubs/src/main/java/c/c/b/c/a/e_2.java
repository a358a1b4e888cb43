// Stand-in for the ads SDK's ad request (served SDK not available); a_2 = its builder.
package c.c.b.c.a;

import java.util.HashSet;

public final class e_2 {
    public final HashSet<String> d = new HashSet<>();

    public static final class a_2 {
        public final e_2 a = new e_2();

        public e_2 b() { return a; }
    }
}
