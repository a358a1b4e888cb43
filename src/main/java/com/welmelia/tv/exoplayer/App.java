/*
 * Sets up remote config at application startup. It registers false as the default for
 * UpdateHelper.KEY_UPDATE_ENABLED on the object from c_2.b(), then starts a fetch through a(5L).
 * When that task succeeds, the fetched config is compared with the active one and handed to
 * remoteConfig.d.f only if the two differ.
 */
package com.welmelia.tv.exoplayer;

import android.app.Application;

import c.c.d.f0.a_2;
import c.c.d.f0.c_2;
import c.c.d.f0.l.f_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.welmelia.tv.helpers.UpdateHelper;

import java.util.HashMap;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        c_2 remoteConfig = c_2.b();

        HashMap<String, Object> defaultVal = new HashMap<>();
        defaultVal.put(UpdateHelper.KEY_UPDATE_ENABLED, false);

        remoteConfig.d(defaultVal);

        remoteConfig.a(5L).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                    // A failed task or a null fetched config leaves the active config and the
                    // registered default untouched.
                    if(task.isSuccessful()) {
                        f_2 fetched = remoteConfig.c_4.c();
                        if (fetched != null) {
                            f_2 active = remoteConfig.d.c();
                            // activate only when the fetched config differs from the active one
                            if (active == null || !fetched.d.equals(active.d)) {
                                remoteConfig.d.f(fetched).addOnSuccessListener(remoteConfig.b, new a_2(remoteConfig));
                            }
                        }
                    }
            }
        });
    }
}
