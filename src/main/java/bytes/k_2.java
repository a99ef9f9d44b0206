package bytes;

import android.view.View;

/**
 * View lookup for bound layouts.
 */
public final class k_2 {

    private k_2() {
    }

    public static View l(int id, View view) {
        return CompatUtils.findViewByIdRecursive(id, view);
    }
}
