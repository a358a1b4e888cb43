// Short library name: hands on to androidx ResourcesCompat.
package b.i.c.b;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public final class h_2 {
    public static Typeface a(Context context, int id) { return ResourcesCompat.getFont(context, id); }
}
