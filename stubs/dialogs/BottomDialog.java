// appcompat AlertDialog under a readable name.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class BottomDialog extends AlertDialog {
    protected BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
