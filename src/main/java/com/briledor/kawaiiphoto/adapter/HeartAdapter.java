/*
 * Adds nothing to StickerAdapter; the stickers and thumbnails reach it unchanged, in order.
 */
package com.briledor.kawaiiphoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class HeartAdapter extends StickerAdapter {

    public HeartAdapter(Context context, List<Bitmap> stickers, List<Bitmap> thumbs) {
        super(context, stickers, thumbs);
    }
}
