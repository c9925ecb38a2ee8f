/*
 * Binds lyric rows to the shared item layout, showing each title beside the same playlyrics
 * drawable loaded by Glide. The adapter keeps the caller's list by reference and reads its size
 * live, so whoever changes that list must call a notify method afterwards.
 */
package com.calmera.topsong.chart.popular.degree.mcpoze.app.musicadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.R;
import com.calmera.topsong.chart.popular.degree.mcpoze.app.moduler.LyricModule;

import java.util.List;

public class PozeLirikAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Typed as Object, but onBindViewHolder casts every element to LyricModule, so any other
     * element type throws ClassCastException on bind.
     */
    List<Object> recViewList;


    public PozeLirikAdapter(Context context, List<Object> recViewList) {
        this.context = context;
        this.recViewList = recViewList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type and it always yields MenuItemViewHolder, which is why the cast in
        // onBindViewHolder holds.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new MenuItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuItemViewHolder holder = (MenuItemViewHolder) viewHolder;

        LyricModule lyric = (LyricModule) recViewList.get(position);
        holder.titleText.setText(lyric.getTitle());
        Glide.with(context).load(R.drawable.playlyrics).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return recViewList.size();
    }

    /**
     * Caches the title and image views looked up by id in the item layout, the same ids
     * PozePengadap uses.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView imageView;


        MenuItemViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.desc_nya);
            imageView = itemView.findViewById(R.id.foto_nya);
        }
    }


}
