/*
 * Binds match documents from a Firestore-backed adapter into cards with channel texts, both team
 * names and logos, a league label and a kickoff time shown in the device's zone. Each bind applies
 * a bundled font, fills the texts, converts the time, starts both logo loads and sets a click
 * listener. A click opens WebPlayer or PlayerActivity from the match's uag and link. It does
 * nothing when uag is no or, on the player path, when the link is null.
 */
package com.welmelia.tv.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import c.b.a.b.d_2;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.squareup.picasso.Picasso;
import com.welmelia.tv.R;
import com.welmelia.tv.exoplayer.PlayerActivity;
import com.welmelia.tv.exoplayer.WebPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class MatchesAdapter extends FirestoreRecyclerAdapter<Match, MatchesAdapter.MatchViewHolder> {
    private final ProgressBar progressBar;

    public MatchesAdapter(d_2<Match> options, ProgressBar progressBar) {
        super(options);
        this.progressBar = progressBar;
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position, Match model) {

        // The first bound row ends the loading state.
        this.progressBar.setVisibility(View.GONE);
        holder.init(model);
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_match, parent, false);
        return new MatchViewHolder(inflate);
    }

    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        final Context context;

        private final TextView chn;

        private final TextView cht;

        private final TextView chc;

        private final TextView ftn;

        private final TextView leg;

        private final TextView stn;

        private final TextView mt;

        private final ImageView ftl;

        private final ImageView stl;

        private final CardView card;

        public MatchViewHolder(View root) {
            super(root);
            this.chn = root.findViewById(R.id.chn);
            this.cht = root.findViewById(R.id.cht);
            this.chc = root.findViewById(R.id.chc);
            this.ftn = root.findViewById(R.id.ftn);
            this.leg = root.findViewById(R.id.leg);
            this.stn = root.findViewById(R.id.stn);
            this.mt = root.findViewById(R.id.mt);
            this.ftl = root.findViewById(R.id.ftl);
            this.stl = root.findViewById(R.id.stl);
            this.card = root.findViewById(R.id.channels_card);


            this.context = this.itemView.getContext();

        }



        /**
         * Runs on every bind, recycled holders included, so each text view and the click listener
         * are set anew from the model.
         */
        public final void init(final Match model) {
            // The font is looked up again on each bind and applied to all seven text views.
            Typeface font = ResourcesCompat.getFont(this.context, R.font.ft);
            this.chn.setTypeface(font);
            this.cht.setTypeface(font);
            this.chc.setTypeface(font);
            this.ftn.setTypeface(font);
            this.leg.setTypeface(font);
            this.stn.setTypeface(font);
            this.mt.setTypeface(font);
            this.chn.setText(model.getChn());
            this.cht.setText(model.getCht());
            this.chc.setText(model.getChc());
            this.ftn.setText(model.getFtn());
            this.leg.setText(model.getLeg());
            this.stn.setText(model.getStn());
            // The time string is read as HH:mm in UTC and printed again in the device's default
            // zone: 18:30 becomes 20:30 where the zone is two hours ahead. With no date in the
            // string, the parse lands on 1 January 1970, so the offset used is the zone's offset
            // on that day.
            try {
                String dateStr = model.getMt();
                SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = df.parse(dateStr);
                df.setTimeZone(TimeZone.getDefault());
                String formattedDate = df.format(date);

                this.mt.setText(formattedDate);
            } catch (Exception e) {
                this.mt.setText(model.getMt());
                e.printStackTrace();
            }
            // An exception from either load is only logged, so the row still binds; if the first
            // load throws, the second is not started.
            try {
                Picasso.get().load(model.getFtl()).into(this.ftl);
                Picasso.get().load(model.getStl()).into(this.stl);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            this.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Context context;
                    Intent intent;
                    String link;
                    String extraKey;
                    // Constant-first comparisons let a null uag reach the player branch, where
                    // only the link is checked.
                    if ("web".equals(model.getUag())) {

                        context = MatchViewHolder.this.context;
                        intent = new Intent(MatchViewHolder.this.context, WebPlayer.class);
                        link = model.getLnk();
                        extraKey = "lnk";
                    } else if ("no".equals(model.getUag())) {

                        return;
                    } else {
                        if (model.getLnk() == null) {
                            return;
                        }
                        context = MatchViewHolder.this.context;
                        intent = new Intent(MatchViewHolder.this.context, PlayerActivity.class)
                                .setAction("com.google.android.exoplayer.demo.action.VIEW")
                                .setData(Uri.parse(model.getLnk()))
                                .putExtra("uag", model.getUag());
                        // Unlike the channel cards, this player path passes the link under tvLink
                        // and the user agent only under uag.
                        link = model.getLnk();
                        extraKey = "tvLink";
                    }
                    context.startActivity(intent.putExtra(extraKey, link));
                }
            });
        }
    }
}
