/*
 * Binds channel documents from a Firestore-backed adapter into cards that show each channel's
 * logo, loaded with Picasso, and hides the shared progress bar as rows bind. A card click picks a
 * player from the channel's uag value. The value web opens WebPlayer with the link. Any other
 * value opens PlayerActivity with the link as intent data and extras, unless the link is null, in
 * which case the click does nothing.
 */
package com.welmelia.tv.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import c.b.a.b.d_2;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.squareup.picasso.Picasso;
import com.welmelia.tv.R;
import com.welmelia.tv.exoplayer.PlayerActivity;
import com.welmelia.tv.exoplayer.WebPlayer;

public final class ChannelsAdapter extends FirestoreRecyclerAdapter<Channel, ChannelsAdapter.ChannelViewHolder> {
    private final ProgressBar progressBar;

    public ChannelsAdapter(d_2<Channel> options, ProgressBar progressBar) {
        super(options);
        this.progressBar = progressBar;
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        private final CardView card;
       final  Context context;

        public final void init(final Channel model) {
            Picasso.get().load(model.getClg()).into(clg);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // These locals shadow the holder's context field but take the same value; the
                    // branches differ in the intent and in the key and value of the final extra.
                    Context context;
                    Intent intent;
                    String extraValue;
                    String extraKey;
                    // Compared constant-first, so a null uag falls through to the else branch
                    // instead of throwing.
                    if ("web".equals(model.getUag())) {
                        context = ChannelViewHolder.this.context;
                        intent = new Intent(ChannelViewHolder.this.context, WebPlayer.class);
                        extraValue = model.getLnk();
                        extraKey = "lnk";
                    } else {
                        // A null link returns here before Uri.parse is reached, so the click does
                        // nothing.
                        if (model.getLnk() == null) {
                            return;
                        }
                        context = ChannelViewHolder.this.context;
                        intent = new Intent(ChannelViewHolder.this.context, PlayerActivity.class)
                                .setAction("com.google.android.exoplayer.demo.action.VIEW").setData(Uri.parse(model.getLnk()))
                                .putExtra("uag", model.getUag()).putExtra("link", model.getLnk());
                        // PlayerActivity receives the user agent under both uag and userAgent, and
                        // the link both under link and as the intent data.
                        extraValue = model.getUag();
                        extraKey = "userAgent";
                    }
                    context.startActivity(intent.putExtra(extraKey, extraValue));
                }
            });
        }

        private final ImageView clg;

        public ChannelViewHolder(View root) {
            super(root);
            this.clg = root.findViewById(R.id.clg);

            this.card = root.findViewById(R.id.channels_card);

            this.context = this.itemView.getContext();

        }
    }
    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position, Channel model) {

        // Binding runs for every row, so hiding it again costs nothing.
        this.progressBar.setVisibility(View.GONE);
        holder.init(model);
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_channel, parent, false);
        return new ChannelViewHolder(view);
    }
}
