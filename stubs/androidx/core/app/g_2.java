// ActivityCompat under its obfuscated name: a checkSelfPermission, c requestPermissions; field a the ContextCompat lock.
package androidx.core.app;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

public final class g_2 {
    public static final Object a = new Object();

    private g_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
