// Material BottomSheetDialog's cancel-on-touch-outside state under a readable name.
package app.popup;

import android.app.Dialog;
import android.content.Context;

public abstract class PopupDialog extends Dialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;

    public PopupDialog(Context context) {
        super(context);
    }
}
