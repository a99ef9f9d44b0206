// Stands for androidx.viewbinding.ViewBindings (not served here): findChildViewById(rootView, id).
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
    /**
     * Takes id first, the reverse of the argument order of ViewBindings.findChildViewById.
     */
    public static View findChildViewById(int id, View rootView) {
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
