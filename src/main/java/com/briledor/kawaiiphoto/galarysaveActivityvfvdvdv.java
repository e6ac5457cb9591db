package com.briledor.kawaiiphoto;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * The gallery screen: shows the image the editor has just saved.
 */
public class galarysaveActivityvfvdvdv extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ((ImageView) findViewById(R.id.savedphoto)).setImageBitmap(EditphotoActivityvfbgbfd.currentBitmap);
    }
}
