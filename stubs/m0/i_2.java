// appcompat AlertDialog under its obfuscated name.
package m0;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class i_2 extends AlertDialog {
    protected i_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
