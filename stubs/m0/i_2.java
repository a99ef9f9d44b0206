// appcompat AlertDialog under its obfuscated name: the dialog both builders create, so it is also a BottomDialog.
package m0;

import android.content.Context;

import dialogs.BottomDialog;

public final class i_2 extends BottomDialog {
    public i_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
