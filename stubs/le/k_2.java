// ViewBindings.findChildViewById under its obfuscated name: l(id, root) finds the first direct child with that id.
package le;

import android.view.View;
import android.view.ViewGroup;

public final class k_2 {
    private k_2() {
    }

    public static View l(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
