package com.briledor.kawaiiphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A text on the photo. It is drawn into a bitmap and then behaves as a sticker does: it is dragged
 * with a finger and shows a frame while in edit mode.
 */
public class CustomTextView extends StickerView {

    public CustomTextView(Context context, String text) {
        super(context, drawText(context, text));
    }

    private static Bitmap drawText(Context context, String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getColor(R.color.text_on_photo));
        paint.setTextSize(context.getResources().getDimension(R.dimen.text_on_photo_size));
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)),
                (int) Math.ceil(paint.descent() - paint.ascent()), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -paint.ascent(), paint);
        return bitmap;
    }

    /**
     * Makes this the editor's current text, in edit mode; the previous one leaves edit mode.
     */
    @Override
    protected void select() {
        if (EditphotoActivityvfbgbfd.customTextView != null) {
            EditphotoActivityvfbgbfd.customTextView.setInEdit(false);
        }
        EditphotoActivityvfbgbfd.customTextView = this;
        setInEdit(true);
    }
}
