/*
 * Lists the channels of one category in a grid and adds a banner ad view, as ListCat does.
 * onCreate sets the layout, creates AdmobAds, and calls initData. initData reads the required
 * "cat" intent extra and adds an equality filter on "cat" to the "tv" source after checking it
 * against the query's existing filters and ordering. It then orders the result by "cid" ascending
 * and wraps the query in options for ChannelsAdapter. onCreate then fetches "adses" for the
 * banner. onStart and onStop start and stop the adapter's listening, so mAdapter must already be
 * set by onCreate.
 */
package com.welmelia.tv.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import c.b.a.b.d_2;
import c.c.b.c.a.h_2;
import c.c.d.x.e0.j;
import c.c.d.x.e0.z;
import c.c.d.x.g0.q.e_2;
import c.c.d.x.k;
import c.c.d.x.s;
import c.c.d.x.w;
import c.c.d.x.y;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.welmelia.tv.R;
import com.welmelia.tv.adapters.Channel;
import com.welmelia.tv.adapters.ChannelsAdapter;
import com.welmelia.tv.ads.AdmobAds;
import com.welmelia.tv.utils.AutoFitGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListChannels extends AppCompatActivity {
    private c.c.d.x.b_2 mRefer;
    private ChannelsAdapter mAdapter;
    private RecyclerView mRecycler;
    private AdmobAds ads;
    private k mDatabase;

    private final void initData() {

  // The progress bar is not hidden here but handed to ChannelsAdapter together with the options.
  final ProgressBar progressBar = findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(progressBar, "findViewById(R.id.progress)");

        View findViewById = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recyclerView)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.mRecycler = recyclerView;
        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = this.mRecycler;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new AutoFitGridLayoutManager(this, 300));
            k firestore = k.b();
            Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
            this.mDatabase = firestore;
            c.c.d.x.b_2 collectionReference = firestore.a("tv");
            Intrinsics.checkNotNullExpressionValue(collectionReference, "mDatabase.collection(\"tv\")");
            this.mRefer = collectionReference;
            // The caller must supply a "cat" string extra. Without it checkNotNull throws, and
            // onCreate fails before any adapter exists.
            String stringExtra = getIntent().getStringExtra("cat");
            Intrinsics.checkNotNull(stringExtra);

            // whereEqualTo("cat", stringExtra) with its filter validation
            c.c.d.x.i_2 catPath = c.c.d.x.i_2.a("cat");
            // Only EQUAL is used as the new filter's operator. The other three operators are
            // loaded just to test the filter against operators already present on the query.
            c.c.d.x.e0.k.a_2 equalOp = c.c.d.x.e0.k.a_2.EQUAL;
            c.c.d.x.e0.k.a_2 arrayContainsOp = c.c.d.x.e0.k.a_2.ARRAY_CONTAINS;
            c.c.d.x.e0.k.a_2 arrayContainsAnyOp = c.c.d.x.e0.k.a_2.ARRAY_CONTAINS_ANY;
            c.c.d.x.e0.k.a_2 inOp = c.c.d.x.e0.k.a_2.IN;
            c.c.b.d.a_2.o(catPath, "Provided field path must not be null.");
            c.c.b.d.a_2.o(equalOp, "Provided op must not be null.");
            // The raw extra is converted into the query's value form before the filter is built.
            // Which of the two conversions applies depends on catPath.b.H().
            e_2 value = catPath.b.H() ? collectionReference.d(stringExtra) : collectionReference.b.f.c(stringExtra);
            j filter = j.c(catPath.b, equalOp, value);
            c.c.d.x.e0.k.a_2 filterOp = filter.a;
            List arrayOps = Arrays.asList(new c.c.d.x.e0.k.a_2[]{arrayContainsOp, arrayContainsAnyOp});
            List disjunctiveOps = Arrays.asList(new c.c.d.x.e0.k.a_2[]{arrayContainsAnyOp, inOp});
            boolean isArrayOp = arrayOps.contains(filterOp);
            boolean isDisjunctiveOp = disjunctiveOps.contains(filterOp);
            // There are three outcomes. If filter.d() is true, the new field must equal any
            // existing inequality field, and an existing first orderBy is passed with it to
            // collectionReference.e. Else, an array or disjunctive operator must not clash with
            // one already on the query. Otherwise nothing is checked. When filterOp is EQUAL it
            // appears in neither arrayOps nor disjunctiveOps, so the middle branch is skipped.
            if (filter.d()) {
                c.c.d.x.g0.j existingInequality = collectionReference.a.i();
                c.c.d.x.g0.j filterField = filter.c_4;
                if (existingInequality != null && !existingInequality.equals(filterField)) {
                    String message = String.format("All where filters other than whereEqualTo() must be on the same field. But you have filters on '%s' and '%s'",
                            existingInequality.i(), filterField.i());
                    throw new IllegalArgumentException(message);
                }
                c.c.d.x.g0.j firstOrderBy = collectionReference.a.e();
                if (firstOrderBy != null) {
                    collectionReference.e(firstOrderBy, filterField);
                }
            } else if (isDisjunctiveOp || isArrayOp) {
                c.c.d.x.e0.k.a_2 conflictingOp;
                // The disjunctive clash is looked up first and the array clash only if none was
                // found. So ARRAY_CONTAINS_ANY, which sits in both lists, reports a disjunctive
                // conflict first.
                if (isDisjunctiveOp) {
                    conflictingOp = collectionReference.a.c(disjunctiveOps);
                } else {
                    conflictingOp = null;
                }
                if (conflictingOp == null && isArrayOp) {
                    conflictingOp = collectionReference.a.c(arrayOps);
                }
                if (conflictingOp != null) {
                    StringBuilder builder = new StringBuilder();
                    // The same operator found twice gets the "more than one" message. Two
                    // different clashing operators, such as IN against ARRAY_CONTAINS_ANY, get the
                    // "cannot use X with Y" message.
                    if (conflictingOp == filterOp) {
                        String message = builder.append("Invalid Query. You cannot use more than one '").append(filterOp.m)
                                .append("' filter.").toString();
                        throw new IllegalArgumentException(message);
                    }
                    String message = builder.append("Invalid Query. You cannot use '").append(filterOp.m)
                            .append("' filters with '").append(conflictingOp.m).append("' filters.").toString();
                    throw new IllegalArgumentException(message);
                }
            }
            z baseQuery = collectionReference.a;
            // Per its message, this check fails when the base query targets a single document,
            // since such a query takes no filters.
            c.c.d.x.j0.a_2.c(!baseQuery.k(), "No filter is allowed for document query");
            c.c.d.x.g0.j inequalityField;
            if (filter.d()) {
                inequalityField = filter.c_4;
            } else {
                inequalityField = null;
            }
            c.c.d.x.g0.a_2 queryInequality = baseQuery.i();
            // When the new filter has no inequality field, inequalityField is null and both checks
            // pass. Otherwise it must match the query's inequality field and any first orderBy
            // field.
            c.c.d.x.j0.a_2.c(queryInequality == null || inequalityField == null || queryInequality.equals(inequalityField), "Query must only have one inequality field");
            c.c.d.x.j0.a_2.c(!baseQuery.c_4.isEmpty() && inequalityField != null && !baseQuery.c_4.get(0).b_4.equals(inequalityField) ? false : true,
                    "First orderBy must match inequality field");
            List filters = baseQuery.e;
            // The base filter list is copied and extended, and a new query is assembled from the
            // base's other parts, so the base's own filter list is not modified.
            ArrayList newFilters = new ArrayList<>(filters);
            newFilters.add(filter);
            z filteredQuery = new z(baseQuery.f, baseQuery.g, newFilters, baseQuery.c_4, baseQuery.h, baseQuery.i, baseQuery.j_3);
            w whereEqualTo = new w(filteredQuery, collectionReference.b);

            w.a_2 direction = w.a_2.ASCENDING;
          
          // The ascending order on "cid" is applied on top of the filtered query, not on the bare
          // collection.
          w query= whereEqualTo.c(c.c.d.x.i_2.a("cid"), direction);
            Intrinsics.checkNotNullExpressionValue(query, "mRefer.whereEqualTo(\"cat\u2026uery.Direction.ASCENDING)");

            // Result documents are parsed into Channel objects for the adapter.
            c.b.a.b.b_2 parser = new c.b.a.b.b_2<>(Channel.class);
            c.b.a.b.c_2 snapshots = new c.b.a.b.c_2<>(query, s.EXCLUDE, parser);
            d_2<Channel> options = new d_2<>(snapshots, null, null);
            Intrinsics.checkNotNullExpressionValue(options, "FirestoreRecyclerOptions\u2026ava)\n            .build()");
            this.mAdapter = new ChannelsAdapter(options,progressBar);
            RecyclerView recyclerView3 = this.mRecycler;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(this.mAdapter);

            } else {
               Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
            throw null;
        }
    }

    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.content_main);
        this.ads = new AdmobAds(this);
        // initData must run here so that mAdapter is set before onStart. Otherwise onStart throws
        // an UninitializedPropertyAccessException.
        initData();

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
                // Unlike ListCat, nothing catches errors here, so an empty "adses" collection adds no
                // banner before an ad view is made and get(0) is reached.
                if (snap.c().isEmpty()) {
                    return;
                }
                h_2 adView = new h_2(ListChannels.this);
                adView.setAdSize(c.c.b.c.a.f_2.g);
                Intrinsics.checkNotNullExpressionValue(snap, "it");
                // The unit id comes from the first document's "bannerID" field. A null field value
                // gives the text "null".
                adView.setAdUnitId(String.valueOf(snap.c().get(0).c("bannerID")));

                c.c.b.c.a.e_2.a_2 requestBuilder = new c.c.b.c.a.e_2.a_2();
                requestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                c.c.b.c.a.e_2 build = requestBuilder.b();

                if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                    adView.a(build);
                }

                ((LinearLayout) findViewById(R.id.linear)).addView(adView);

            }
        });

    }

    public void onStart() {
        super.onStart();
        ChannelsAdapter myRecyclerViewAdapter = this.mAdapter;
        if (myRecyclerViewAdapter != null) {
            // Paired with stopListening in onStop, so the adapter only listens while the activity
            // is started.
            myRecyclerViewAdapter.startListening();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    public void onStop() {
        super.onStop();
        ChannelsAdapter myRecyclerViewAdapter = this.mAdapter;
        if (myRecyclerViewAdapter != null) {
            myRecyclerViewAdapter.stopListening();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }
}
