// Stand-in for Firestore (served SDK not available): collections are the arrays under "firestore" in the backend file.
package c.c.d.x;

import c.c.d.x.e0.z;
import c.c.d.x.g0.q.e_2;
import java.util.ArrayList;

public class k {
    private static final k INSTANCE = new k();
    /** The query-value reader; here the instance itself (see c). */
    public final k f = this;

    public static k b() {
        return INSTANCE;
    }

    public b_2 a(String collection) {
        return new b_2(new z(collection, null, new ArrayList<>(), new ArrayList<>(), -1, null, null), this);
    }

    /** A plain value as a filter value. */
    public e_2 c(Object value) {
        return new e_2(value);
    }
}
