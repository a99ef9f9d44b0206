/*
 * Click listener that closes a BottomDialog and reports the choice to a BooleanCallback: kind 0
 * reports false and any other kind reports true. In both branches the dialog is dismissed before
 * the callback runs, so the callback sees the dialog already closed.
 */
package app.callbacks;

import android.view.View;

import listeners.BooleanCallback;
import dialogs.BottomDialog;

import com.google.android.gms.internal.measurement.u1_2;

public final class DialogDismissListener implements View.OnClickListener {

    // 0 reports false to the callback, anything else true.
    public final int kind;
    public final BottomDialog dialog;
    public final BooleanCallback callback;

    public DialogDismissListener(BottomDialog bottomDialog, BooleanCallback booleanCallback, int i) {
        this.kind = i;
        this.dialog = bottomDialog;
        this.callback = booleanCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                u1_2.m(this.dialog, "$b");
                u1_2.m(this.callback, "$myCallBack");
                this.dialog.dismiss();
                this.callback.myCallBack(false);
                return;
            default:
                BottomDialog bottomDialog = this.dialog;
                u1_2.m(bottomDialog, "$b");
                BooleanCallback booleanCallback = this.callback;
                u1_2.m(booleanCallback, "$myCallBack");
                bottomDialog.dismiss();
                // Both branches perform the same steps; only the boolean passed differs.
                booleanCallback.myCallBack(true);
                return;
        }
    }
}
