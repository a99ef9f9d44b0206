package util;

import android.app.Activity;

/**
 * Runs a sheet-showing action only while the activity can still show windows.
 */
public final class BottomSheets {

    private BottomSheets() {
    }

    public static void show(Activity activity, zd.a_2 action) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            action.b();
        }
    }
}
