/*
 * Turns the file path in the intent into a file Uri and lets Glide load it into the preview image,
 * with the load tied to this activity's lifecycle.
 */
package com.office.mediaselector.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;

import app.ui.adapters.DispatchingClickListener;
import elvibex.filereader.office.pdf.word.R;

/**
 * Shows one picked image ("extra_image_image", a file path) full screen; back closes it.
 */
public class MediaPreviewActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_preview);
        String path = getIntent().getStringExtra("extra_image_image");
        ImageView image = findViewById(R.id.previewImage);
        // Without the extra the image stays blank instead of failing, since File's constructor
        // throws on a null path.
        if (path != null) {
            Glide.with(this).load(Uri.fromFile(new File(path))).into(image);
        }
        // DispatchingClickListener kind 11 handles the back button together with this activity.
        findViewById(R.id.previewBackBtn).setOnClickListener(new DispatchingClickListener(11, this));
    }
}
