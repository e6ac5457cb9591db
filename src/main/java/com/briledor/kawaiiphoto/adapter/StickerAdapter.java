/*
 * Each thumbnail is bound into a plain ImageView, and a tap builds a StickerView from the bitmap
 * at the same index in stickers. The StickerView constructor adds the view to the editor's layout
 * and selects it, so this adapter keeps no state beyond its two lists.
 */
package com.briledor.kawaiiphoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.briledor.kawaiiphoto.StickerView;

import java.util.List;

/**
 * Shows the thumbnails of one sticker folder. Tapping thumbnail i puts sticker i on the photo.
 * The six sticker panels differ only in the folders they show.
 */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Bitmap> stickers;
    private final List<Bitmap> thumbs;

    public StickerAdapter(Context context, List<Bitmap> stickers, List<Bitmap> thumbs) {
        this.context = context;
        this.stickers = stickers;
        this.thumbs = thumbs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps each
        // ImageView.
        return new RecyclerView.ViewHolder(new ImageView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ImageView) holder.itemView).setImageBitmap(thumbs.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the position captured at bind time. stickers needs at least as many entries
                // as thumbs, or this throws IndexOutOfBoundsException.
                new StickerView(context, stickers.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows thumbs alone, so any extra stickers are never offered.
        return thumbs.size();
    }
}
