/*
 * Binds TrackModule rows to the shared item layout, showing each title and loading the track's
 * avatar URL with Glide, with playernya shown if the load fails. Each ViewHolder registers itself
 * as its row's click listener and forwards taps to the AdapterView.OnItemClickListener given
 * through setOnItemClickListener.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app.musicadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.R;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.moduler.TrackModule;

import java.util.List;

public class PozePengadap extends RecyclerView.Adapter<PozePengadap.ViewHolder> {

    private Context context;
    private List<TrackModule> trackList;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public PozePengadap(Context context, List<TrackModule> list) {
        this.context = context;
        this.trackList = list;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrackModule track = trackList.get(position);
        holder.pozetitleTextView.setText(track.getTitle());
        Glide.with(context)
                .load(track.getAvatarURL())
                .error(R.drawable.playernya)
                .into(holder.pozethumbnailImage);
    }

    @Override
    public int getItemCount() {
        return trackList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView pozetitleTextView;
        private ImageView pozethumbnailImage;


        ViewHolder(View itemView) {
            super(itemView);

            pozetitleTextView = itemView.findViewById(R.id.desc_nya);
            pozethumbnailImage = itemView.findViewById(R.id.foto_nya);
            // Registering here, once per holder, means recycled rows keep a single listener and
            // report whatever position they hold when tapped.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // Passes a null parent and an id of 0, so a listener can rely only on the view and
                // the position, which getLayoutPosition reports as currently laid out.
                onItemClickListener.onItemClick(null, v, getLayoutPosition(), 0);
            }
        }
    }
}
