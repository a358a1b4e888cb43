/*
 * Shows one card per category in a RecyclerView, drawing each card's image from the matching Cat
 * entry in the supplied list. Binding sets the image and a click listener. A click opens
 * ListChannels with a category key chosen by the same position, so the Cat list and the fixed key
 * list must be kept in the same order.
 */
package com.welmelia.tv.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.tv.R;
import com.welmelia.tv.ads.AdmobAds;
import com.welmelia.tv.ui.ListChannels;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CatAdapter extends RecyclerView.Adapter<CatAdapter.CatViewHolder> {
    private AdmobAds ads;
    /**
     * Held by reference, not copied, and its size sets the row count, so later changes to it need
     * an adapter notify call before they show.
     */
    private final List<Cat> listCat;

    public CatAdapter(List<Cat> listCat) {
        this.listCat = listCat;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.listCat.size();
    }

    public final class CatViewHolder extends RecyclerView.ViewHolder {
        private final ImageView catLg;
        private final CardView channels_card;

        final Context context;

        public CatViewHolder(View root) {
            super(root);
            this.catLg = root.findViewById(R.id.catLg);

            this.channels_card = root.findViewById(R.id.channels_card);

            this.context = this.itemView.getContext();
        }
        public final void init(final int position) {
            Cat cat = listCat.get(position);
            // getCatLg must return a drawable resource id that resolves in this context.
            this.catLg.setImageDrawable(ContextCompat.getDrawable(this.context, cat.getCatLg()));
            // Category key passed to ListChannels, picked by the item's position
            final List categories = CollectionsKt.listOf(new String[]{"BSAL", "BE", "ARS", "ARC", "WOC", "OSN", "MBC", "ROT", "ISL", "DOC", "NWS", "ENF", "NET", "FOX", "CHA"});
            // The bound position indexes both lists: position 2 gives the third Cat and the key
            // ARS. Only positions 0 to 14 have a key, so a click on any later row has no entry to
            // read.
            this.channels_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CatViewHolder.this.context.startActivity(new Intent(CatViewHolder.this.context, ListChannels.class).putExtra("cat", (String) categories.get(position)));
                }
            });
        }
    }
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(CatViewHolder holder, int position) {

        holder.init(position);
    }
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public CatViewHolder onCreateViewHolder(ViewGroup parent, int p) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_cat, parent, false);
        this.ads = new AdmobAds(parent.getContext());
        return new CatViewHolder(inflate);
    }
}
