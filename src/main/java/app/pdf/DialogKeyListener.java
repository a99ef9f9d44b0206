/*
 * Handles the back key for two kinds of dialog owner, chosen by kind: 0 for ConversionDialog, any
 * other value for DialogHolder. Only the release of the back key (code 4, action 1 meaning up) is
 * consumed; every other key event returns false and gets normal handling.
 */
package app.pdf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.gms.internal.measurement.u1_2;

import app.popup.DialogHolder;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final Object target;
    public DialogKeyListener(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (kind == 0) {
            ConversionDialog this_ = (ConversionDialog) target;
            u1_2.m(this_, "this$0");
            if (keyCode != 4 || keyEvent.getAction() != 1) return false;
            // A locked ConversionDialog swallows back without dismissing.
            if (this_.locked) return true;
            Dialog dialog = this_.dialog;
            if (dialog != null) dialog.dismiss();
            return true;
        } else {
            DialogHolder this_2 = (DialogHolder) target;
            u1_2.m(this_2, "this$0");
            if (keyCode != 4 || keyEvent.getAction() != 1) return false;
            Dialog dialog2 = (Dialog) this_2.dialog;
            if (dialog2 != null) dialog2.dismiss();
            return true;
        }
    }
}
