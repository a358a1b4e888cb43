// Stand-in for FirebaseUI's FirestoreRecyclerAdapter: shows the items of a c.b.a.b.c_2 while listening.
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;
import c.b.a.b.c_2;
import c.b.a.b.d_2;

/**
 * Any change redraws the whole list, unlike FirebaseUI, which notifies each item inserted,
 * changed, removed or moved.
 */
public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final c_2<T> snapshots;

    public FirestoreRecyclerAdapter(d_2<T> options) {
        snapshots = options.snapshots;
    }

    public void startListening() {
        snapshots.start(this::notifyDataSetChanged);
    }

    public void stopListening() {
        snapshots.stop();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return snapshots.items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.items.get(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
