// Stand-in for the short-named gms Task: hands on to a served com.google.android.gms.tasks.Task.
package c.c.b.c.l;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public abstract class i_2<T> {
    final Task<T> task;

    i_2(Task<T> task) {
        this.task = task;
    }

    /** addOnCompleteListener: runs on the main thread. */
    public i_2<T> b(d_2<T> listener) {
        task.addOnCompleteListener(done -> listener.onComplete(this));
        return this;
    }

    /** addOnSuccessListener on the given executor. */
    public i_2<T> g(Executor executor, f_2<? super T> listener) {
        task.addOnSuccessListener(executor, listener::onSuccess);
        return this;
    }

    public boolean p() {
        return task.isSuccessful();
    }
}
