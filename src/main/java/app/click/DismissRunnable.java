/*
 * Runnable that dismisses a bottom dialog when run, which lets it be posted with a delay. Every
 * mode makes the same dismiss call: mode 0 and mode 1 share one null-check label, and any other
 * value uses a second label.
 */
package app.click;

import com.google.android.gms.internal.measurement.NullChecks;

import androidx.appcompat.app.AppCompatDialog;
import dialogs.BottomDialog;

public final class DismissRunnable implements Runnable {
    public final BottomDialog dialog;
    public final int mode;

    /**
     * The dialog must be non-null by the time run() executes, because each branch checks it before
     * dismissing.
     */
    public DismissRunnable(BottomDialog bottomDialog, int i) {
        this.mode = i;
        this.dialog = bottomDialog;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AppCompatDialog dialog = this.dialog;
        switch (i) {
            case 0:
                NullChecks.checkParameterNotNull(dialog, "$bottomSheetDialog1");
                dialog.dismiss();
                return;
            case 1:
                NullChecks.checkParameterNotNull(dialog, "$bottomSheetDialog1");
                dialog.dismiss();
                return;
            default:
                NullChecks.checkParameterNotNull(dialog, "$passwordDialog");
                dialog.dismiss();
                return;
        }
    }
}
