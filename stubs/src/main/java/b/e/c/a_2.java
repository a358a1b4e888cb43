// Short library name: hands on to androidx CardView.
package b.e.c;

import android.content.Context;
import android.util.AttributeSet;

public class a_2 extends androidx.cardview.widget.CardView {
    public a_2(Context context, AttributeSet attrs) { super(context, attrs); }
}
