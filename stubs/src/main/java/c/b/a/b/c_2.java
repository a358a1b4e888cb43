// Stand-in for FirebaseUI's FirestoreArray: the parsed results of a query while someone listens.
package c.b.a.b;

import c.c.d.x.f_2;
import c.c.d.x.s;
import c.c.d.x.w;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.ArrayList;

public class c_2<T> {
    public final ArrayList<T> items = new ArrayList<>();
    private final w query;
    private final b_2<T> parser;
    private Runnable listener;

    public c_2(w query, s metadataChanges, b_2<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /** Runs the query now; on the main thread its result replaces the items and the listener runs. */
    public void start(Runnable onChange) {
        listener = onChange;
        query.b().addOnSuccessListener(TaskExecutors.MAIN_THREAD, snapshot -> {
            if (listener != onChange) return; // stopped or started again meanwhile
            items.clear();
            for (f_2 doc : snapshot.c()) items.add(parser.parse(doc));
            onChange.run();
        });
    }

    public void stop() {
        listener = null;
        items.clear();
    }
}
