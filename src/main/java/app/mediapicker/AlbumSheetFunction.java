/*
 * Bundles four no-argument actions for the media picker screen, picked by the action number given
 * at construction. Cases 0 and 1 return the loaded media or folder lists. Case 2 writes the
 * selected strip's current list into the view model's selectedItems. Any other number inflates the
 * album bottom sheet and wires the album adapter to it. The activity is held rather than copied,
 * so each call to b() reads the adapters and view model as they are at that moment. Branches that
 * act rather than return a list return the shared unit value qd.h_2.a.
 */
package app.mediapicker;

import runtime.h_2;

import elvibex.filereader.office.pdf.word.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.AlbumAdapter;
import app.gallery.SelectedMediaAdapter;
import app.media2.Item;

import com.google.android.gms.internal.measurement.u1_2;
import com.office.mediaselector.ui.MediaPickerActivity;

import java.util.List;

import le.k_2;

import rd.i_2;

import selection.AlbumSelectionCallback;

import zd.a_2;

public final class AlbumSheetFunction extends h_2 implements a_2 {

    /**
     * Picks the branch in b(). Values 0, 1 and 2 have their own cases; every other value,
     * negatives included, shows the album sheet.
     */
    public final int action;

    public final MediaPickerActivity activity;

    public AlbumSheetFunction(MediaPickerActivity mediaPickerActivity, int i) {
        super(0);
        this.action = i;
        this.activity = mediaPickerActivity;
    }

    @Override
    public final Object b() {
        qd.h_2 unit = qd.h_2.a;
        switch (this.action) {
            // Loaded media, or an empty list while none are loaded.
            case 0:
                int i0 = MediaPickerActivity.REQUEST_CODE;
                List emptyList = i_2.a_5;
                List currentList0 = (List) activity.getViewModel().mediaItems.d();
                return currentList0 != null ? currentList0 : emptyList;

            // Folder items, or an empty list while none are loaded.
            case 1:
                int i1 = MediaPickerActivity.REQUEST_CODE;
                List emptyList1 = i_2.a_5;
                List currentList1 = (List) activity.getViewModel().folderItems.d();
                return currentList1 != null ? currentList1 : emptyList1;

            // Writes the current selection of selectedMediaAdapter to viewModel.selectedItems.
            case 2:
                int i = MediaPickerActivity.REQUEST_CODE;
                MediaPickerViewModel viewModel = activity.getViewModel();
                SelectedMediaAdapter selectedMediaAdapter = activity.selectedMediaAdapter;
                // If the adapter was never set, u1_2.N is called with its name, and the throw null
                // after it stops the call, so nothing is written to selectedItems.
                if (selectedMediaAdapter != null) {
                    List<Item> currentList = selectedMediaAdapter.differ.f;
                    u1_2.l(currentList, "selectedMediaAdapter.differ.currentList");
                    // Hands over the adapter's current list object itself; no new list is built
                    // here.
                    viewModel.selectedItems.k(currentList);
                    return unit;
                }
                u1_2.N("selectedMediaAdapter");
                throw null;

            // Shows the album list in a bottom sheet.
            default:
                sheets.SheetDialog dialog = new sheets.SheetDialog(activity);
                // The view is inflated without a parent and is not attached, because the dialog
                // takes it as content below.
                View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_album_bottom_sheet, (ViewGroup) null, false);
                int i4 = R.id.rvAlbums;
                // i4 is reused as a cursor over the required ids, so the error below names
                // whichever id was not found. If rvAlbums is found but title is not, i4 holds
                // R.id.title and the message names title.
                RecyclerView recyclerView = (RecyclerView) k_2.l(i4, inflate);
                if (recyclerView != null) {
                    i4 = R.id.title;
                    // The title view is only checked for presence; nothing is set on it.
                    if (((TextView) k_2.l(i4, inflate)) != null) {
                        dialog.setContentView((LinearLayout) inflate);
                        // When albumAdapter is null, the list gets no adapter and no listener is
                        // attached, but the sheet is still shown.
                        recyclerView.setAdapter(activity.albumAdapter);
                        AlbumAdapter albumAdapter = activity.albumAdapter;
                        if (albumAdapter != null) {
                            // The callback receives the dialog as well as the activity, with mode
                            // 1. It replaces any listener left from an earlier sheet.
                            albumAdapter.listener = new AlbumSelectionCallback(activity, dialog,1);
                        }
                        dialog.show();
                        return unit;
                    }
                }
                // Reached only when one of the two required views is absent from the inflated
                // layout.
                String resourceName = inflate.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
