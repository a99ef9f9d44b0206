package ui;

import android.view.View;

/**
 * View visibility helper.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Shows view when visible is set, removes it from the layout otherwise.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
