// core's WindowInsetsControllerCompat implementation for API 30 under a readable name.
package app.insets;

import android.view.Window;

import app.ui.DecorViewHandle;
import app.windowcontrol.WindowController;

public final class InsetsControllerApi30 extends WindowController {
    public InsetsControllerApi30(Window window, DecorViewHandle decorView) {
        super(window, decorView);
    }
}
