/*
 * Each item shows one drawable id from effectIds, and a tap sets the editor's single effectView to
 * that same id. A new effect therefore replaces the last one instead of stacking, and the adapter
 * holds no selection state.
 */
package com.briledor.kawaiiphoto.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.briledor.kawaiiphoto.EditphotoActivityvfbgbfd;

/**
 * Shows the effect drawables. Tapping one lays it over the photo in the editor's effect view.
 */
public class EffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int[] effectIds;

    public EffectAdapter(Context context, int[] effectIds) {
        this.context = context;
        this.effectIds = effectIds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around each
        // ImageView.
        return new RecyclerView.ViewHolder(new ImageView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ImageView) holder.itemView).setImageResource(effectIds[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditphotoActivityvfbgbfd.effectView.setImageResource(effectIds[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty array shows no items.
        return effectIds.length;
    }
}
