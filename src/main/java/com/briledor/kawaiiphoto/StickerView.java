package com.briledor.kawaiiphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One sticker on the photo. It stands in EditphotoActivityvfbgbfd.bitmapLayout, so saving renders
 * it, and a finger drags it. While it is in edit mode it shows a frame around itself.
 */
public class StickerView extends ImageView {
    private float lastX, lastY;

    public StickerView(Context context, Bitmap sticker) {
        super(context);
        setImageBitmap(sticker);
        // The padding leaves room for the frame around the sticker.
        int framePadding = getResources().getDimensionPixelSize(R.dimen.sticker_frame_padding);
        setPadding(framePadding, framePadding, framePadding, framePadding);
        EditphotoActivityvfbgbfd.bitmapLayout.addView(this, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        select();
    }

    /**
     * Makes this the editor's current sticker, in edit mode; the previous one leaves edit mode.
     */
    protected void select() {
        if (EditphotoActivityvfbgbfd.stickerView != null) {
            EditphotoActivityvfbgbfd.stickerView.setInEdit(false);
        }
        EditphotoActivityvfbgbfd.stickerView = this;
        setInEdit(true);
    }

    public void setInEdit(boolean inEdit) {
        setBackgroundResource(inEdit ? R.drawable.sticker_frame : 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                select();
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
