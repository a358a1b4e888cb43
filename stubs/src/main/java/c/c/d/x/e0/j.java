// Stand-in for Firestore's core FieldFilter: field, operator and value; the stand-in serves EQUAL only.
package c.c.d.x.e0;

import c.c.d.x.g0.q.e_2;
import java.util.Objects;
import org.json.JSONObject;

public class j extends k {
    public final a_2 a;
    public final c.c.d.x.g0.j c_4;
    public final e_2 value;

    private j(c.c.d.x.g0.j field, a_2 op, e_2 value) {
        this.c_4 = field;
        this.a = op;
        this.value = value;
    }

    public static j c(c.c.d.x.g0.j field, a_2 op, e_2 value) {
        return new j(field, op, value);
    }

    /** isInequality: none of the operators here is one. */
    public boolean d() {
        return false;
    }

    public boolean matches(JSONObject doc) {
        if (a != a_2.EQUAL) throw new UnsupportedOperationException("'" + a.m + "' filters are not served by the stand-in");
        Object x = c_4.get(doc), y = value.a;
        return x instanceof Number && y instanceof Number ? compare(x, y) == 0 : Objects.equals(x, y);
    }

    /** Numbers compare numerically, anything else by its text. */
    public static int compare(Object x, Object y) {
        if (x instanceof Number && y instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        return String.valueOf(x).compareTo(String.valueOf(y));
    }
}
