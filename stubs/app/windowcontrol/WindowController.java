// core's WindowInsetsControllerCompat under a readable name: hideSystemBars, applyBarsBehavior (transient bars by swipe).
package app.windowcontrol;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ui.DecorViewHandle;

public class WindowController {
    private final WindowInsetsControllerCompat controller;

    public WindowController(Window window, DecorViewHandle decorView) {
        controller = new WindowInsetsControllerCompat(window, decorView.view);
    }

    public final void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * Takes no argument, unlike setSystemBarsBehavior, and always sets bars to show briefly on a
     * swipe.
     */
    public final void applyBarsBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
