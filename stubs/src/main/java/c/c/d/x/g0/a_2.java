// Stand-in for Firestore's model BasePath: a path of segments, equal by its segments.
package c.c.d.x.g0;

import java.util.List;

public abstract class a_2 {
    final List<String> segments;

    a_2(List<String> segments) {
        this.segments = segments;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && segments.equals(((a_2) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
