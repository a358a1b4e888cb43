// Stand-in for FirebaseUI's FirestoreRecyclerOptions: carries the snapshot array to the adapter.
package c.b.a.b;

public class d_2<T> {
    public final c_2<T> snapshots;

    /** owner and marker are unused: the app starts and stops listening itself. */
    public d_2(c_2<T> snapshots, Object owner, Object marker) {
        this.snapshots = snapshots;
    }
}
