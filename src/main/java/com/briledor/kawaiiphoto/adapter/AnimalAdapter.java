/*
 * Hands its stickers and thumbnails to StickerAdapter in that same order and adds no behaviour.
 */
package com.briledor.kawaiiphoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class AnimalAdapter extends StickerAdapter {

    public AnimalAdapter(Context context, List<Bitmap> stickers, List<Bitmap> thumbs) {
        super(context, stickers, thumbs);
    }
}
