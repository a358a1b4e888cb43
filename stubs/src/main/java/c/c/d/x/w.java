// Stand-in for Firestore's Query: a core query (e0.z); b() runs it over its collection in the backend file.
package c.c.d.x;

import c.c.d.x.e0.z;
import c.c.d.x.g0.j;
import c.c.d.x.g0.q.e_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Backend;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class w {
    public enum a_2 { ASCENDING, DESCENDING }

    public final z a;
    public final k b;

    public w(z a, k b) {
        this.a = a;
        this.b = b;
    }

    /** A document id as a filter value. */
    public e_2 d(Object id) {
        return new e_2(id);
    }

    /** With an inequality filter, the first orderBy must be on that field. */
    public void e(j orderBy, j inequality) {
        if (!orderBy.equals(inequality)) throw new IllegalArgumentException("Invalid query: the first orderBy() must be on '" + inequality.i() + "', not '" + orderBy.i() + "'");
    }

    public w c(i_2 field, a_2 direction) {
        List<z.OrderBy> order = new ArrayList<>(a.c_4);
        order.add(new z.OrderBy(field.b, direction == a_2.ASCENDING));
        return new w(new z(a.f, a.g, a.e, order, a.h, a.i, a.j_3), b);
    }

    /** get(): reads the file now; the task's listeners run on the executor they are added with. */
    public Task<y> b() {
        try {
            JSONObject store = Backend.read().optJSONObject("firestore");
            JSONArray docs = store == null ? null : store.optJSONArray(a.f);
            List<JSONObject> found = new ArrayList<>();
            for (int n = 0; docs != null && n < docs.length(); n++) {
                if (a.matches(docs.getJSONObject(n))) found.add(docs.getJSONObject(n));
            }
            found.sort(a::compare);
            ArrayList<f_2> result = new ArrayList<>();
            for (JSONObject doc : found) result.add(new f_2(doc));
            return Tasks.forResult(new y(result));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
