package com.briledor.kawaiiphoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/**
 * Takes the thumbnails first, the order in which the editor passes them.
 */
public class CuteAdapter extends StickerAdapter {

    public CuteAdapter(Context context, List<Bitmap> thumbs, List<Bitmap> stickers) {
        super(context, stickers, thumbs);
    }
}
