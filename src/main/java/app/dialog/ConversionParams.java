/*
 * Carries the five values one conversion run needs as final fields: the OptionPicker host, the
 * activity, the progress binding, the media list and the BottomDialog callback. The list reference
 * is stored as given, so later changes the caller makes to it are seen through this object.
 */
package app.dialog;

import android.app.Activity;

import databinding.ProgressBinding;

import java.util.List;

import dialogs.BottomDialog;

public final class ConversionParams {
    public final OptionPicker host;
    public final Activity activity;
    public final ProgressBinding binding;
    public final List mediaList;
    public final BottomDialog callback;

    public ConversionParams(
            OptionPicker host,
            Activity activity,
            ProgressBinding binding,
            List mediaList,
            BottomDialog callback
    ) {
        this.host = host;
        this.activity = activity;
        this.binding = binding;
        this.mediaList = mediaList;
        this.callback = callback;
    }
}
