// Material MaterialAlertDialogBuilder under its obfuscated name: x setView, g create, c the alert params, d the background.
package d8;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import dialogs.PermissionDialogBuilder;
import m0.e_2;
import m0.i_2;

public final class b_2 extends PermissionDialogBuilder {
    public final e_2 c = new e_2();
    public Drawable d;

    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void x(View view) {
        setView(view);
    }

    public final i_2 g() {
        params.cancelable = c.f;
        background = d;
        return create();
    }
}
