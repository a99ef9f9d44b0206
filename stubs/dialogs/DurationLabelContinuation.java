// Stands for Material's BottomSheetDialog under another name.
package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DurationLabelContinuation extends BottomSheetDialog {
    public DurationLabelContinuation(Context context) {
        super(context);
    }
}
