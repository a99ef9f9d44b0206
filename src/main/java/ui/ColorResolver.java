package ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup for adapters.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
