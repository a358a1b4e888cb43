// Short library name: hands on to Picasso (d() = get(), e() = load(), Rc.a() = into()).
package c.e.b;

import android.widget.ImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class s {
    public static s d() { return new s(); }

    public Rc e(String url) { return new Rc(Picasso.get().load(url)); }

    public static final class Rc {
        private final RequestCreator r;

        Rc(RequestCreator r) { this.r = r; }

        public void a(ImageView view, Callback callback) { r.into(view, callback); }
    }
}
