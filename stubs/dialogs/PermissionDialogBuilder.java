// Material MaterialAlertDialogBuilder under a readable name: setView and create (an m0.i_2, which is a BottomDialog).
package dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.compat.AlertParams;
import m0.i_2;

public class PermissionDialogBuilder {
    private final Context context;
    private final int themeResId;
    private View view;
    public final AlertParams params = new AlertParams();
    protected Drawable background;

    public PermissionDialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public PermissionDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public i_2 create() {
        i_2 dialog = new i_2(context, themeResId);
        if (view != null) {
            dialog.setView(view);
        }
        dialog.setCancelable(params.cancelable);
        // The background is set as it is, whereas MaterialAlertDialogBuilder wraps it in an
        // InsetDrawable with the theme's insets.
        if (background != null) {
            dialog.getWindow().setBackgroundDrawable(background);
        }
        return dialog;
    }
}
