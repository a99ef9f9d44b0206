// Stands for the loader library's view-model factory, kept in a merged class by kind.
package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;

public final class f1_2 extends ViewModelProvider.NewInstanceFactory {
    public final int kind;

    public f1_2(int kind) {
        this.kind = kind;
    }
}
