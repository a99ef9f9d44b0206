package app.pdfcrypt;

import android.content.DialogInterface;

/**
 * Kind 8: OK of the viewer's "unable to print" notice closes it.
 */
public final class DialogCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
