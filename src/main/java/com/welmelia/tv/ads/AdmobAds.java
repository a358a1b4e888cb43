/*
 * Reads ad identifiers from Firestore and uses them to set up, and later show, an interstitial ad.
 * loadAds starts an asynchronous read of "adses". Its success listener runs on the main thread,
 * takes appID, adsID and bannerID from the first element of the result and passes them to initApp.
 * initApp does a guarded one-time setup of the shared settings object from wl2.c(), then builds a
 * new mInterstitialAd and requests its first load. show either displays that ad or requests it
 * again, and does nothing while mInterstitialAd is still null, so loadAds must have finished
 * first.
 */
package com.welmelia.tv.ads;

import android.content.Context;
import android.os.RemoteException;

import c.c.b.c.a.e_2;
import c.c.b.c.a.l;
import c.c.b.c.e.b_2;
import c.c.b.c.g.a.d0;
import c.c.b.c.g.a.eb;
import c.c.b.c.g.a.ek2;
import c.c.b.c.g.a.oj2;
import c.c.b.c.g.a.p;
import c.c.b.c.g.a.sk2;
import c.c.b.c.g.a.wl2;
import c.c.b.c.g.a.xl2;
import c.c.b.c.g.a.ya;
import c.c.b.c.g.a.yl2;
import c.c.b.c.g.a.zl2;
import c.c.d.x.k;
import c.c.d.x.y;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobAds {

    private Context context;
    /**
     * Null until initApp runs. It is replaced by a new instance on every initApp call and read by
     * show.
     */
    private l mInterstitialAd;
    /**
     * Set again from k.b() on each loadAds call.
     */
    private k db;


    public AdmobAds(Context context){
        this.context = context;
    }
    /**
     * Runs on the main thread from the loadAds listener. e is set to true at the start of the
     * guarded block, so a later or concurrent call skips the block while e or f is true and goes
     * straight to building the ad.
     */
    private void initApp(String appID, final String adsID, final String bannerID) {
        wl2 settingManager = wl2.c();
        synchronized (settingManager.c_4) {
            if (!settingManager.e && !settingManager.f) {
                settingManager.e = true;
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    // keeps the RemoteException catch below legal
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (ya.a == null) {
                        ya.a = new ya();
                    }
                    ya.a.a(context, appID);
                    settingManager.b(context);
                    settingManager.d.F4(new eb());
                    settingManager.d.F0();
                    sk2 manager = settingManager.d;
                    yl2 listener = new yl2(settingManager, context);
                    manager.L6(appID, new b_2<>(listener));
                    d0.a(context);
                    p<Boolean> initFlag = d0.G2;
                    // When the flag read through oj2.a.g for d0.G2 is false and settingManager.a()
                    // does not end in "0", the message is logged and settingManager.i is replaced
                    // with a zl2 bound to this manager. Otherwise i is left as it was.
                    if (!oj2.a.g.a(initFlag).booleanValue() && !settingManager.a().endsWith("0")) {
                        c.c.b.c.d.l.b3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.i = new zl2(settingManager);
                    }
                } catch (RemoteException e) {
                    c.c.b.c.d.l.M2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // This runs on every call, outside the guarded block. Each initApp therefore drops any
        // earlier mInterstitialAd, passes adsID to b and hands a newly built e_2.a_2().b() to a.
        mInterstitialAd = new l(context);
        Intrinsics.checkNotNull(mInterstitialAd);

        mInterstitialAd.b(adsID);

        Intrinsics.checkNotNull(mInterstitialAd);

        mInterstitialAd.a(new e_2.a_2().b());



    }
    /**
     * Each call starts another read. If the read fails, no listener runs, mInterstitialAd stays
     * null and show keeps returning early.
     */
    public final void loadAds(){
        k firestore = k.b();
        Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
        db = firestore;

        if(db == null){
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }

        Task<y> task = db.a("adses").b();
        // MAIN_THREAD delivers the result on the UI thread. WebPlayer's handler calls show on that
        // same thread, so mInterstitialAd is written and read on one thread.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<y>() {
            @Override
            public final void onSuccess(y result) {
                try {
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    // Only the first element of result.c() is used. If that list is empty, get(0)
                    // throws and the outermost catch prints the exception. A missing field is not
                    // rejected: String.valueOf turns a null into the text "null", which is then
                    // passed on as the ID.
                    String appID = String.valueOf(result.c().get(0).c("appID"));
                    try {
                        String adsID = String.valueOf(result.c().get(0).c("adsID"));
                        try {
                            String bannerID = String.valueOf(result.c().get(0).c("bannerID"));
                            try {
                                // Any exception from initApp, including the
                                // IllegalArgumentException for a null context, is printed and
                                // swallowed here.
                                initApp(appID, adsID, bannerID);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * Does nothing until loadAds has completed initApp, because mInterstitialAd is still null.
     */
    public final void show() {
        l interstitialAd = mInterstitialAd;
        if (interstitialAd == null) {
            return;
        }
        // loaded stays false when adManager.e is null or the remote call throws RemoteException.
        xl2 adManager = interstitialAd.a;
        boolean loaded = false;
        try {
            // keeps the RemoteException catch below legal
            if (false) {
                throw (RemoteException) null;
            }
            ek2 remoteAd = adManager.e;
            if (remoteAd != null) {
                loaded = remoteAd.q();
            }
        } catch (RemoteException e) {
            c.c.b.c.d.l.S2("#007 Could not call remote method.", e);
        }
        // When q did not report true, the same a(...) call initApp made is issued again, so each
        // unsuccessful show triggers another request.
        if (loaded) {
            l shownAd = mInterstitialAd;
            Intrinsics.checkNotNull(shownAd);
            shownAd.d();
        } else {
            l reloadedAd = mInterstitialAd;
            Intrinsics.checkNotNull(reloadedAd);
            reloadedAd.a(new e_2.a_2().b());
        }
    }
}
