// Stand-in for Remote Config (served SDK not available): fetches the "remoteConfig" object of the backend file.
package c.c.d.f0;

import c.c.d.f0.l.f_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Backend;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    public final Executor b = TaskExecutors.MAIN_THREAD;
    /** The fetched and the activated config. */
    public final Cache c_4 = new Cache(), d = new Cache();
    private final Map<String, String> defaults = new HashMap<>();

    public static c_2 b() {
        return INSTANCE;
    }

    public void d(Map<String, Object> values) {
        values.forEach((key, value) -> defaults.put(key, String.valueOf(value)));
    }

    /** fetch: reads the file now (no fetch throttling) into the fetched cache; fails when it can't be read. */
    public Task<Void> a(long minimumFetchIntervalSeconds) {
        try {
            JSONObject json = Backend.read().optJSONObject("remoteConfig");
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json == null ? null : json.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            c_4.f(new f_2(values, new Date()));
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    /** The activated value, else the default, else "". */
    public String getString(String key) {
        f_2 active = d.c();
        String value = active == null ? null : active.a.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public static final class Cache {
        private f_2 config;

        public f_2 c() {
            return config;
        }

        /** Makes the config this cache's content, at once. */
        public Task<f_2> f(f_2 config) {
            this.config = config;
            return Tasks.forResult(config);
        }
    }
}
