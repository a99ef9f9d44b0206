/*
 * Gets a LoaderManager for an owner that must also be a ViewModelStoreOwner, or the intersection
 * cast throws.
 */
package app.media3;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.loader.app.LoaderManager;

public abstract class ViewModelUtil {

    public static LoaderManager create(LifecycleOwner owner) {
        return LoaderManager.getInstance((LifecycleOwner & ViewModelStoreOwner) owner);
    }

}
