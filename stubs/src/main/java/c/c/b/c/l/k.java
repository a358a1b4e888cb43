// Stand-in for the short-named gms TaskExecutors: hands on to the served main-thread executor.
package c.c.b.c.l;

import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;

public final class k {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
