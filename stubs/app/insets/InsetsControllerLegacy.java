// core's WindowInsetsControllerCompat implementation for APIs below 26 under a readable name.
package app.insets;

import android.view.Window;

import app.ui.DecorViewHandle;
import app.windowcontrol.WindowController;

public final class InsetsControllerLegacy extends WindowController {
    public InsetsControllerLegacy(Window window, DecorViewHandle decorView) {
        super(window, decorView);
    }
}
