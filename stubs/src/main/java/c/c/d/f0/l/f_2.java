// Stand-in for Remote Config's config container: the values and their fetch time.
package c.c.d.f0.l;

import java.util.Date;
import java.util.Map;

public class f_2 {
    public final Map<String, String> a;
    public final Date d;

    public f_2(Map<String, String> a, Date d) {
        this.a = a;
        this.d = d;
    }
}
