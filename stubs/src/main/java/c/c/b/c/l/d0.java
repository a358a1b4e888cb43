// Stand-in for the short-named gms Task implementation: the task object the Firebase stand-ins return.
package c.c.b.c.l;

import com.google.android.gms.tasks.Task;

public class d0<T> extends i_2<T> {
    public d0(Task<T> task) {
        super(task);
    }
}
