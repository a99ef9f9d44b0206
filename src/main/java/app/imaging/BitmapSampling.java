package app.imaging;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import app.dialog.CompressionLevel;

/**
 * Decoder sample size for an image at a compression level.
 */
public final class BitmapSampling {

    private BitmapSampling() {
    }

    /**
     * The largest power of two that keeps the decoded image at least the level's width and
     * height; 1 when the bounds cannot be read.
     */
    public static int sampleSizeFor(Context context, Uri uri, CompressionLevel level) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int width = Math.max(bounds.outWidth, bounds.outHeight);
        int height = Math.min(bounds.outWidth, bounds.outHeight);
        int sampleSize = 1;
        while (width / (sampleSize * 2) >= level.width && height / (sampleSize * 2) >= level.height) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
