/*
 * Shows a fragment grid of fifteen fixed drawable tiles and, once the "adses" query succeeds,
 * appends a banner ad view to the layout's "linear" container. onCreateView inflates the layout
 * and fills the grid through initData, then starts the query. The success callback runs on the
 * main thread and reads the ad unit id from the first result document's "bannerID" field. Any
 * exception while building or adding the ad view is printed and swallowed, so a failed or empty
 * result leaves the grid without a banner.
 */
package com.welmelia.tv.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.c.b.c.a.h_2;
import c.c.d.x.k;
import c.c.d.x.y;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.welmelia.tv.R;
import com.welmelia.tv.adapters.Cat;
import com.welmelia.tv.adapters.CatAdapter;
import com.welmelia.tv.utils.AutoFitGridLayoutManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ListCat extends Fragment {
    private RecyclerView mRecycler;
    private CatAdapter mAdapter;
    private k mDatabase;

   

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.content_main, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // The grid is built before the query starts, so the tiles appear whether or not the ad
        // query succeeds.
        initData(root);
        k firestore = k.b();
        Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
        this.mDatabase = firestore;
        if (firestore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDatabase");
            throw null;
        }
        Task<y> task = firestore.a("adses").b();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<y>() {
            public final void onSuccess(y snap) {

                final List<c.c.d.x.f_2> documents;
                try {
                    h_2 adView = new h_2(getContext());
                    adView.setAdSize(c.c.b.c.a.f_2.g);
                    Intrinsics.checkNotNullExpressionValue(snap, "it");
                    documents = snap.c();
                    try {

                        // On an empty result get(0) throws IndexOutOfBoundsException, and the
                        // inner catch swallows it before addView is reached, so no banner is
                        // added. If the field value is null, String.valueOf yields the text "null"
                        // as the unit id.
                        adView.setAdUnitId(String.valueOf(documents.get(0).c("bannerID")));
                        c.c.b.c.a.e_2.a_2 requestBuilder = new c.c.b.c.a.e_2.a_2();
                        requestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        c.c.b.c.a.e_2 build = requestBuilder.b();
                       // The load request goes out as soon as either the size or the unit id is
                       // non-null. Both were set just above. Whether or not the request is sent,
                       // the view is still added to the layout next.
                       if(adView.getAdSize()!=null||adView.getAdUnitId()!=null) {
                            adView.a(build);
                        }
                ((LinearLayout) root.findViewById(R.id.linear)).addView(adView);

                    } catch (Exception e){
                        e.printStackTrace();

                    }
                } catch (Exception e){
                    e.printStackTrace();

                }
            }
        });
        return root;
    }


    /**
     * Hides the progress bar at once because the tiles come from local drawables and need no
     * loading. It then binds an adapter holding one Cat per drawable to the RecyclerView, laid out
     * by AutoFitGridLayoutManager with the value 300.
     */
    private void initData(View view) {
        Intrinsics.checkNotNullExpressionValue(view.findViewById(R.id.progress), "root.findViewById<ProgressBar>(R.id.progress)");
        ((ProgressBar) view.findViewById(R.id.progress)).setVisibility(View.GONE);
        View findViewById = view.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.recyclerView)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.mRecycler = recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
            throw null;
        }
        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = this.mRecycler;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new AutoFitGridLayoutManager(getContext(), 300));
            ArrayList arrayList = new ArrayList();
            // The order of this list is the order of tiles in the grid, from bsal first to ch
            // last; adding or removing an entry changes the grid directly.
            List drawables = CollectionsKt.listOf(Integer.valueOf(R.drawable.bsal), Integer.valueOf(R.drawable.be), Integer.valueOf(R.drawable.ars), Integer.valueOf(R.drawable.nil), Integer.valueOf(R.drawable.woc), Integer.valueOf(R.drawable.osn), Integer.valueOf(R.drawable.mbc), Integer.valueOf(R.drawable.rot), Integer.valueOf(R.drawable.isl), Integer.valueOf(R.drawable.doc), Integer.valueOf(R.drawable.nws), Integer.valueOf(R.drawable.car), Integer.valueOf(R.drawable.ni), Integer.valueOf(R.drawable.fx), Integer.valueOf(R.drawable.ch));
            for (Object next : drawables) {
                     arrayList.add(new Cat(((Number) next).intValue()));
            }

            CatAdapter myRecyclerViewAdapter = new CatAdapter(arrayList);
            this.mAdapter = myRecyclerViewAdapter;
            RecyclerView recyclerView3 = this.mRecycler;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(myRecyclerViewAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
            throw null;
        }
    }
}
