// Stand-in for Remote Config's activation success listener: nothing to update here.
package c.c.d.f0;

import c.c.d.f0.l.f_2;
import com.google.android.gms.tasks.OnSuccessListener;

public class a_2 implements OnSuccessListener<f_2> {
    public a_2(c_2 config) {
    }

    @Override
    public void onSuccess(f_2 activated) {
    }
}
