package app.media3;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.w_2;

public abstract class ViewModelUtil {

    public static LoaderManager create(w_2 owner) {
        // The owner must also be a ViewModelStoreOwner, or this cast throws ClassCastException.
        return new LoaderManager(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }

}
