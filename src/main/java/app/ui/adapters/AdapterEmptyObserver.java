/*
 * Turns change callbacks inherited from a1_2 into refreshes of an empty state, with kind choosing
 * the target and the action. Kind 0 calls checkIfEmpty on an EmptyRecyclerView, kind 1 calls
 * b(true) on a c_2, and any other kind refreshes a RecyclerViewEmptySupport and then runs its
 * callback when one is set. The target is cast on every callback, so the kind passed in must match
 * the target's type. Callbacks a, c and e act for every kind, while b and d act only for kind 1.
 */
package app.ui.adapters;

import elvibex.filereader.office.pdf.word.helpers.widgets.EmptyRecyclerView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.a1_2;
import androidx.viewpager2.adapter.c_2;

import com.image.pdf.converter.MergePDF.RecyclerViewEmptySupport;

import app.callbacks.ActionCallback;

public final class AdapterEmptyObserver extends a1_2 {
    public final int kind;
    public final Object target;

    public AdapterEmptyObserver(c_2 adapterTarget) {
        kind = 1;
        target = adapterTarget;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                ((EmptyRecyclerView) target).checkIfEmpty();
                return;
            case 1:
                ((c_2) target).b(true);
                return;
            default:
                RecyclerViewEmptySupport recyclerViewEmptySupport = (RecyclerViewEmptySupport) target;
                recyclerViewEmptySupport.updateEmptyState();
                ActionCallback mCallback = recyclerViewEmptySupport.getMCallback();
                if (mCallback != null) {
                    mCallback.invoke();
                    return;
                }
                return;
        }
    }

    /**
     * Kind 1 reruns a(); every other kind goes through dispatchChanged, which also acts only for
     * kind 1, so kind 0 and the RecyclerViewEmptySupport kinds ignore this callback.
     */
    @Override
    public final void b(int start, int count, Object payload) {
        switch (kind) {
            case 1:
                a();
                return;
            default:
                dispatchChanged();
                return;
        }
    }

    @Override
    public final void c(int start, int count) {
        switch (kind) {
            case 0:
                ((EmptyRecyclerView) target).checkIfEmpty();
                return;
            case 1:
                a();
                return;
            default:
                RecyclerViewEmptySupport recyclerViewEmptySupport = (RecyclerViewEmptySupport) target;
                recyclerViewEmptySupport.updateEmptyState();
                ActionCallback mCallback = recyclerViewEmptySupport.getMCallback();
                if (mCallback != null) {
                    mCallback.invoke();
                    return;
                }
                return;
        }
    }

    /**
     * Only kind 1 reacts; for every other kind this callback does nothing.
     */
    @Override
    public final void d(int start, int count) {
        switch (kind) {
            case 1:
                a();
                return;
            default:
                return;
        }
    }

    @Override
    public final void e(int start, int count) {
        switch (kind) {
            case 0:
                ((EmptyRecyclerView) target).checkIfEmpty();
                return;
            case 1:
                a();
                return;
            default:
                RecyclerViewEmptySupport recyclerViewEmptySupport = (RecyclerViewEmptySupport) target;
                recyclerViewEmptySupport.updateEmptyState();
                ActionCallback mCallback = recyclerViewEmptySupport.getMCallback();
                if (mCallback != null) {
                    mCallback.invoke();
                    return;
                }
                return;
        }
    }

    public final void dispatchChanged() {
        switch (kind) {
            case 1:
                a();
                return;
            default:
                return;
        }
    }

    /**
     * No check is made here; a kind of 0 needs an EmptyRecyclerView, and kinds other than 0 and 1
     * need a RecyclerViewEmptySupport, or the cast fails at the first callback.
     */
    public AdapterEmptyObserver(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.target = viewGroup;
    }
}
