// core's SoftwareKeyboardControllerCompat (the decor view a WindowInsetsControllerCompat works on) under a readable name.
package app.ui;

import android.view.View;

public final class DecorViewHandle {
    public final View view;

    public DecorViewHandle(View view) {
        this.view = view;
    }
}
