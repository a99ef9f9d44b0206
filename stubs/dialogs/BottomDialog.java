// appcompat AlertDialog under a readable name: the dialog PermissionDialogBuilder creates.
package dialogs;

import android.content.Context;

import m0.i_2;

public class BottomDialog extends i_2 implements AlertDialogHolder {
    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
