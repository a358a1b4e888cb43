// Stand-in for the ads SDK's banner view (served SDK not available): no ad is ever filled, it stays empty.
package c.c.b.c.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    private f_2 size;
    private String unitId;

    public h_2(Context context) { super(context); }

    public void setAdSize(f_2 s) { size = s; }

    public f_2 getAdSize() { return size; }

    public void setAdUnitId(String id) { unitId = id; }

    public String getAdUnitId() { return unitId; }

    public void a(e_2 request) {}
}
