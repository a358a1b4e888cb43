// Stand-in for Firestore's FieldPath.
package c.c.d.x;

import c.c.d.x.g0.j;
import java.util.Arrays;

/**
 * Takes the names unchecked, unlike Firestore, which rejects an empty path or name.
 */
public class i_2 {
    public final j b;

    private i_2(j b) {
        this.b = b;
    }

    public static i_2 a(String... names) {
        return new i_2(new j(Arrays.asList(names)));
    }
}
