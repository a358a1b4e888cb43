// Short library name: hands on to androidx AlertDialog (a_2 = its builder, a_2.a = the builder's params).
package b.b.c;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;

public class h_2 extends androidx.appcompat.app.AlertDialog {
    public final Icon f = new Icon();

    protected h_2(Context context, int theme) { super(context, theme); }

    public final class Icon {
        public void f(int resId) { setIcon(resId); }
    }

    public static final class Params {
        public CharSequence d, f, g, i;
        public OnClickListener h, j;
        public boolean k = true;
    }

    public static class a_2 {
        public final Params a = new Params();
        private final Context ctx;
        private final int theme;

        public a_2(Context context, int theme) { ctx = context; this.theme = theme; }

        public h_2 a() {
            h_2 d = new h_2(ctx, theme);
            d.setTitle(a.d);
            d.setMessage(a.f);
            d.setButton(BUTTON_POSITIVE, a.g, a.h);
            d.setButton(BUTTON_NEGATIVE, a.i, a.j);
            d.setCancelable(a.k);
            return d;
        }
    }
}
