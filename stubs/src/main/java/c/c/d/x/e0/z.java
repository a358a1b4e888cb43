// Stand-in for Firestore's core Query: a collection with filters and orderBy, and how they pick and order documents.
package c.c.d.x.e0;

import java.util.List;
import org.json.JSONObject;

public class z {
    public final String f, g; // collection, collection group
    public final List<j> e; // filters
    public final List<OrderBy> c_4;
    public final long h; // limit (never set here)
    public final Object i, j_3; // start and end bounds (never set here)

    public z(String f, String g, List<j> e, List<OrderBy> c_4, long h, Object i, Object j_3) {
        this.f = f;
        this.g = g;
        this.e = e;
        this.c_4 = c_4;
        this.h = h;
        this.i = i;
        this.j_3 = j_3;
    }

    /** The field of the inequality filter, if any. */
    public c.c.d.x.g0.j i() {
        for (j filter : e) if (filter.d()) return filter.c_4;
        return null;
    }

    public c.c.d.x.g0.j e() {
        return c_4.isEmpty() ? null : c_4.get(0).b_4;
    }

    /** The first filter operator that is one of ops. */
    public k.a_2 c(List<k.a_2> ops) {
        for (j filter : e) if (ops.contains(filter.a)) return filter.a;
        return null;
    }

    /** isDocumentQuery: the stand-in only makes collection queries. */
    public boolean k() {
        return false;
    }

    /** All filters hold, and every orderBy field is present (orderBy leaves out documents without it). */
    public boolean matches(JSONObject doc) {
        for (j filter : e) if (!filter.matches(doc)) return false;
        for (OrderBy order : c_4) if (order.b_4.get(doc) == null) return false;
        return true;
    }

    public int compare(JSONObject x, JSONObject y) {
        for (OrderBy order : c_4) {
            int r = j.compare(order.b_4.get(x), order.b_4.get(y));
            if (r != 0) return order.ascending ? r : -r;
        }
        return 0;
    }

    public static final class OrderBy {
        public final c.c.d.x.g0.j b_4;
        final boolean ascending;

        public OrderBy(c.c.d.x.g0.j field, boolean ascending) {
            this.b_4 = field;
            this.ascending = ascending;
        }
    }
}
