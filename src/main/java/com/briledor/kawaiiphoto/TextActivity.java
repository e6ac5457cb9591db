/*
 * The Add button reads the edit text and refuses an empty one with a toast while the screen stays
 * open. Otherwise it builds a CustomTextView, whose constructor draws the text, adds it to the
 * editor's bitmapLayout and makes it the current text in edit mode, and then the screen closes.
 */
package com.briledor.kawaiiphoto;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Takes a text and puts it on the editor's photo as a CustomTextView.
 */
public class TextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        final EditText editText = findViewById(R.id.edittext);
        findViewById(R.id.addtext).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Only zero-length text is refused; text made of spaces alone still passes.
                if (text.isEmpty()) {
                    Toast.makeText(TextActivity.this, "Type a text first", Toast.LENGTH_SHORT).show();
                    return;
                }
                new CustomTextView(EditphotoActivityvfbgbfd.bitmapLayout.getContext(), text);
                finish();
            }
        });
    }
}
