// core's API 28 window helper under its obfuscated name: v lets the window draw into the display cutout.
package androidx.core.app;

import android.view.WindowManager;

public final class w_2 {
    private w_2() {
    }

    public static void v(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
