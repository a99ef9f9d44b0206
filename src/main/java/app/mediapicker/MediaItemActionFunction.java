/*
 * Acts on a single media item, with the action number given at construction picking what happens.
 * Case 0 toggles the item in the selection and pushes the result to the view model. Case 2 removes
 * it from the grid adapter's selection and refreshes its row. Every other number opens the item's
 * path in the preview screen. d() is the entry point; it casts its argument to Item, runs
 * handleItemAction and returns the unit value.
 */
package app.mediapicker;

import runtime.h_2;

import android.content.Intent;

import app.gallery.MediaAdapter;
import app.gallery.SelectedMediaAdapter;
import app.media2.Item;

import com.google.android.gms.internal.measurement.u1_2;
import com.office.mediaselector.ui.MediaPickerActivity;
import com.office.mediaselector.ui.MediaPreviewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rd.g_2;

import zd.l;

public final class MediaItemActionFunction extends h_2 implements l {

    /**
     * Only 0 and 2 have their own cases; 1 and every other value fall to the preview branch.
     */
    public final int action;

    public final MediaPickerActivity activity;

    public MediaItemActionFunction(MediaPickerActivity mediaPickerActivity, int i) {
        super(1);
        this.action = i;
        this.activity = mediaPickerActivity;
    }

    public final void handleItemAction(final Item item) {
        // Stays null for a null item, so the preview branch then starts nothing.
        String resolvedPath = null;

        switch (this.action) {
            // Toggles the item in the selection and pushes the new list to viewModel.selectedItems.
            case 0:
                // A null item is ignored by the toggle.
                if (item != null) {
                    SelectedMediaAdapter selectedMediaAdapter = activity.selectedMediaAdapter;
                    if (selectedMediaAdapter != null) {
                        List currentList = selectedMediaAdapter.differ.f;
                        u1_2.l(currentList, "selectedMediaAdapter.differ.currentList");
                        ArrayList arrayList = g_2.h0((Collection) currentList);
                        // True means the item was absent and is now being added. With a selection
                        // of [A, B], tapping B gives [A] and false, while tapping C gives [A, B,
                        // C] and true.
                        boolean selectionChanged = !arrayList.contains(item);
                        if (selectionChanged) {
                            arrayList.add(item);
                        } else {
                            arrayList.remove(item);
                        }
                        // ScrollToEndRunnable action 0 reads this flag and scrolls the strip only
                        // when it is true, so removing an item leaves the scroll position where it
                        // was.
                        activity.selectionChanged = selectionChanged;
                        activity.getViewModel().selectedItems.k(arrayList);
                        return;
                    }
                    u1_2.N("selectedMediaAdapter");
                    throw null;
                }
                return;

            // Removes the item from the media adapter's selection.
            case 2:
                u1_2.m(item, "item");
                MediaAdapter mediaAdapter = activity.mediaAdapter;
                if (mediaAdapter != null) {
                    // The index is looked up in the adapter's displayed list, not in
                    // selectedMedia, so removing the item from the selection below does not shift
                    // it.
                    int indexOf = mediaAdapter.differ.f.indexOf(item);
                    List arrayList2 = mediaAdapter.selectedMedia;
                    arrayList2.remove(item);
                    // The adapter's own click listener is called with the removed item, so
                    // whatever it does on a click also runs on removal.
                    l itemListener = mediaAdapter.onItemClick;
                    if (itemListener != null) {
                        itemListener.d(item);
                    }
                    // Rebinds that row so it is redrawn with the item no longer in selectedMedia.
                    mediaAdapter.notifyItemChanged(indexOf);
                    return;
                }
                u1_2.N("mediaAdapter");
                throw null;

            // Opens the item in the preview screen.
            default:
                if (item != null) {
                    resolvedPath = item.path;
                }
                u1_2.m(activity, "<this>");
                if (resolvedPath != null) {
                    Intent intent2 = new Intent(activity, MediaPreviewActivity.class);
                    intent2.putExtra("extra_image_image", resolvedPath);
                    // The path travels under the key extra_image_image, and the result comes back
                    // under request code 2022.
                    activity.startActivityForResult(intent2, 2022);
                }
        }
    }

    @Override
    public final Object d(Object value) {
        handleItemAction((Item) value);
        return qd.h_2.a;
    }
}
