/*
 * A StickerAdapter with no behaviour of its own; both lists are passed through unchanged.
 */
package com.briledor.kawaiiphoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class SparkleAdapter extends StickerAdapter {

    public SparkleAdapter(Context context, List<Bitmap> stickers, List<Bitmap> thumbs) {
        super(context, stickers, thumbs);
    }
}
