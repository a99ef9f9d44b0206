/*
 * A RecyclerView that swaps visibility with a separate empty view depending on whether its adapter
 * has items. setAdapter moves a single AdapterEmptyObserver from the old adapter to the new one
 * and fires it once, while updateEmptyState does the actual show-or-hide. An ActionCallback can
 * also be stored and read back through setMCallback and getMCallback.
 */
package com.image.pdf.converter.MergePDF;

import app.ui.adapters.AdapterEmptyObserver;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.u1_2;

import callbacks.ActionCallback;

public final class RecyclerViewEmptySupport extends RecyclerView {
    public View emptyView;
    /**
     * One observer instance is reused across adapters, so it has to be unregistered from the old
     * adapter before it is registered on the next one.
     */
    public final AdapterEmptyObserver observer = new AdapterEmptyObserver(this, 2);
    public ActionCallback callback;

    public RecyclerViewEmptySupport(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        u1_2.j(context);
    }

    public final void updateEmptyState() {
        RecyclerView.Adapter adapter = getAdapter();
        // Nothing changes until both an adapter and an empty view are set, and setEmptyView on its
        // own does not refresh the state.
        if (adapter == null || emptyView == null)
            return;

        // Zero items shows the empty view and hides the list with GONE; any other count reverses
        // this.
        if (adapter.getItemCount() == 0) {
            View view = emptyView;
            u1_2.j(view);
            view.setVisibility(View.VISIBLE);
            setVisibility(View.GONE);
        } else {
            View view = emptyView;
            u1_2.j(view);
            view.setVisibility(View.GONE);
            setVisibility(View.VISIBLE);
        }
    }

    public final void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(this.observer);
        }
        super.setAdapter(adapter);

        if (adapter != null) {
            AdapterEmptyObserver adapterEmptyObserver = this.observer;
            adapter.registerAdapterDataObserver(adapterEmptyObserver);
            // Firing onChanged right away deals with the new adapter's current contents instead of
            // waiting for its first change notification.
            adapterEmptyObserver.onChanged();
        }
    }

    public final ActionCallback getMCallback() {
        return this.callback;
    }

    public final void setMCallback(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    public final RecyclerView.AdapterDataObserver getObserver() {
        return this.observer;
    }
}
