// Stands for R8's merged saved-state creator; kind 2 reads a layout.behavior.LayoutSavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import layout.behavior.LayoutSavedState;

public final class i3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public i3_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind is ignored here: every kind builds a LayoutSavedState, unlike the merged creator.
     */
    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new LayoutSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new LayoutSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new LayoutSavedState[size];
    }
}
