/*
 * Lists the "matches" documents as cards. b_2 parses each document into a Match, c_2 holds the
 * parsed items, and d_2 hands that array to MatchesAdapter. The adapter is created in
 * onCreateView, which runs before onStart, so the onStart/onStop pair can switch listening on and
 * off.
 */
package com.welmelia.tv.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.a.b.b_2;
import c.b.a.b.c_2;
import c.b.a.b.d_2;
import c.c.d.x.k;
import c.c.d.x.s;

import com.welmelia.tv.R;
import com.welmelia.tv.adapters.Match;
import com.welmelia.tv.adapters.MatchesAdapter;

/**
 * Live events tab: the "matches" collection through MatchesAdapter, listened to while started.
 */
public final class ListMatches extends Fragment {
    private MatchesAdapter mAdapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View root = inflater.inflate(R.layout.content_main, viewGroup, false);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // b_2 builds each Match with its no-arg constructor and sets its fields by name; a field
        // with no value in the document keeps its default.
        c_2<Match> snapshots = new c_2<>(k.b().a("matches"), s.EXCLUDE, new b_2<>(Match.class));
        mAdapter = new MatchesAdapter(new d_2<>(snapshots, null, null), root.findViewById(R.id.progress));
        recyclerView.setAdapter(mAdapter);
        return root;
    }

    public void onStart() {
        super.onStart();
        mAdapter.startListening();
    }

    public void onStop() {
        super.onStop();
        mAdapter.stopListening();
    }
}
