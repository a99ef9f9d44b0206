// ContextCompat.getColor and LifecycleOwner.lifecycleScope under an obfuscated name: l, n.
package k7;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class x_2 {
    private x_2() {
    }

    public static int l(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static LifecycleCoroutineScopeImpl n(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
