/*
 * Scrolls one of the picker's two lists and is passed along with a list update. Action 0 moves the
 * selected-media strip to its last item, but only when the activity's selectionChanged flag is
 * set. Any other action returns the media grid to position 0. MediaPickerObserver creates it with
 * 0 for selection updates and with 1 after an album is filtered.
 */
package app.mediapicker;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.SelectedMediaAdapter;

import com.google.android.gms.internal.measurement.u1_2;
import com.office.mediaselector.ui.MediaPickerActivity;

import databinding.MediaPickerBinding;

public final class ScrollToEndRunnable implements Runnable {

    public final int action;

    public final MediaPickerActivity activity;

    public ScrollToEndRunnable(MediaPickerActivity mediaPickerActivity, int i) {
        this.action = i;
        this.activity = mediaPickerActivity;
    }

    @Override
    public final void run() {
        // 0: scroll the selected strip to its last item; otherwise scroll the media list to the top
        switch (this.action) {
            case 0:
                int i = MediaPickerActivity.REQUEST_CODE;
                u1_2.m(activity, "this$0");
                // selectionChanged is true when the last toggle added an item, so removals do not
                // make the strip jump.
                if (activity.selectionChanged) {
                    // Any Throwable in this block, the throw null after u1_2.N included, is handed
                    // to e7.h_2.g instead of leaving run().
                    try {
                        MediaPickerBinding mediaPickerBinding = activity.binding;
                        if (mediaPickerBinding == null) {
                            u1_2.N("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = (RecyclerView) mediaPickerBinding.rvSelectedMedia;
                        SelectedMediaAdapter selectedMediaAdapter = activity.selectedMediaAdapter;
                        if (selectedMediaAdapter != null) {
                            // Targets the last index of the strip's current list; with 4 selected
                            // items it scrolls to position 3.
                            recyclerView.scrollToPosition(selectedMediaAdapter.differ.f.size() - 1);
                        } else {
                            u1_2.N("selectedMediaAdapter");
                            throw null;
                        }
                    } catch (Throwable th) {
                        e7.h_2.g(th);
                    }
                }
                return;
            default:
                int i2 = MediaPickerActivity.REQUEST_CODE;
                u1_2.m(activity, "this$0");
                MediaPickerBinding mediaPickerBinding2 = activity.binding;
                // This branch has no try block, so a missing binding here leaves run() with an
                // exception.
                if (mediaPickerBinding2 != null) {
                    ((RecyclerView) mediaPickerBinding2.rvMedia).scrollToPosition(0);
                } else {
                    u1_2.N("binding");
                    throw null;
                }
                return;
        }
    }
}
