// core's WindowInsetsControllerCompat implementation for API 26 to 29 under a readable name.
package app.insets;

import android.view.Window;

import app.ui.DecorViewHandle;
import app.windowcontrol.WindowController;

public final class InsetsControllerApi26 extends WindowController {
    public InsetsControllerApi26(Window window, DecorViewHandle decorView) {
        super(window, decorView);
    }
}
