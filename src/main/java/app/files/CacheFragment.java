/*
 * Keeps a LinkedHashMap cache that is emptied each time the fragment's view is destroyed, so
 * entries never outlive one view.
 */
package app.files;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

public class CacheFragment extends Fragment {
    public final LinkedHashMap cache;

    public CacheFragment() {
        cache = new LinkedHashMap();
    }

    public void clearCache() {
        cache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
}
