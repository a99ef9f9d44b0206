// core's ActivityRecreator.LifecycleCheckCallbacks under its obfuscated name: a the activity token.
package androidx.core.app;

import android.app.Activity;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;

public final class h_2 extends EmptyActivityLifecycleCallbacks {
    public final Activity activity;
    public Object a;

    public h_2(Activity activity) {
        this.activity = activity;
    }
}
