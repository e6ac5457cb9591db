package com.briledor.kawaiiphoto.FilterPhoto;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.briledor.kawaiiphoto.EditphotoActivityvfbgbfd;
import com.briledor.kawaiiphoto.MainActivityfdxbvfdvfd;
import com.briledor.kawaiiphoto.R;

/**
 * Shows the photo being edited and applies the chosen colour filter to the editor's photo.
 */
public class FilterImageActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ((ImageView) findViewById(R.id.filterphoto)).setImageURI(MainActivityfdxbvfdvfd.imageUri);
        findViewById(R.id.original).setOnClickListener(this);
        findViewById(R.id.gray).setOnClickListener(this);
        findViewById(R.id.sepia).setOnClickListener(this);
    }

    /**
     * Gray and Sepia drop the colours, Sepia then tints the gray brown; Original takes a filter
     * off. The screen closes after each.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.original) {
            EditphotoActivityvfbgbfd.photoView.clearColorFilter();
        } else {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            if (v.getId() == R.id.sepia) {
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.85f, 0.65f, 1f);
                matrix.postConcat(tint);
            }
            EditphotoActivityvfbgbfd.photoView.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        finish();
    }
}
