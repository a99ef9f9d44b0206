// core's OnApplyWindowInsetsListener under a readable name: applyInsets.
package app.animation;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    /**
     * Core's interface leaves onApplyWindowInsets abstract, but here applyInsets is the abstract
     * method.
     */
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsets(view, insets);
    }
}
