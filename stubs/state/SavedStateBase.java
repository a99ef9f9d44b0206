// Stands for androidx.customview.view.AbsSavedState with its superState readable.
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class SavedStateBase extends AbsSavedState {
    public final Parcelable superState = getSuperState();

    protected SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
