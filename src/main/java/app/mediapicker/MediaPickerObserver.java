/*
 * Reacts to new values from the picker's observable data, with the action number picking how a
 * value is applied to the screen. Action 0 takes the loaded media list: it hides the loader, fills
 * the grid and toggles the empty state and the import button. Action 1 hands the album list to the
 * album adapter. Action 2 takes the selected items: it updates the grid's selection, fills the
 * selected strip and sets the import button's count and enabled state. Any other action takes an
 * album index, filters the media to that album, sets the album title and fills the grid. Actions 2
 * and default pass a ScrollToEndRunnable with the list.
 */
package app.mediapicker;

import elvibex.filereader.office.pdf.word.R;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.i0_2;

import app.gallery.AlbumAdapter;
import app.gallery.MediaAdapter;
import app.gallery.SelectedMediaAdapter;
import app.media2.Album;
import app.media2.Item;

import com.google.android.gms.internal.measurement.u1_2;
import com.office.mediaselector.ui.MediaPickerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import util.ViewUtils;

import databinding.MediaPickerBinding;

import q9.y0_2;

import rd.g_2;

public final class MediaPickerObserver implements i0_2 {

    /**
     * 0 media list, 1 album list, 2 selected items; any other value treats the incoming value as
     * an Integer album index.
     */
    public final int action;

    public final MediaPickerActivity activity;

    public MediaPickerObserver(MediaPickerActivity mediaPickerActivity, int i) {
        this.action = i;
        this.activity = mediaPickerActivity;
    }

    @Override
    public final void a(Object value) {
        switch (this.action) {
            case 0:
                List list = (List) value;
                int i = MediaPickerActivity.REQUEST_CODE;
                u1_2.m(activity, "this$0");
                MediaPickerBinding mediaPickerBinding = activity.binding;
                LinearLayout linearLayout = null;
                if (mediaPickerBinding == null) {
                    u1_2.N("binding");
                    throw null;
                } else {
                    ProgressBar progressBar = (ProgressBar) mediaPickerBinding.mediaLoaderPB;
                    u1_2.l(progressBar, "binding.mediaLoaderPB");
                    ViewUtils.hide(progressBar);
                }
                MediaAdapter mediaAdapter = activity.mediaAdapter;
                if (mediaAdapter == null) {
                    u1_2.N("mediaAdapter");
                    throw null;
                }
                // The list goes in with no callback, so the grid keeps its scroll position.
                mediaAdapter.differ.b(list, null);
                int size = list.size();
                MediaPickerBinding mediaPickerBinding2 = activity.binding;
                if (mediaPickerBinding2 == null) {
                    u1_2.N("binding");
                    throw null;
                } else {
                    linearLayout = (LinearLayout) mediaPickerBinding2.idLinearNoItemFound;
                }
                u1_2.l(linearLayout, "binding.idLinearNoItemFound");
                // 0 is View.VISIBLE and 8 is View.GONE. With 0 items the no-item layout shows and
                // the import button below is gone; with 5 items the layout is gone and the button
                // shows.
                linearLayout.setVisibility(size == 0 ? 0 : 8);
                MediaPickerBinding mediaPickerBinding3 = activity.binding;
                if (mediaPickerBinding3 == null) {
                    u1_2.N("binding");
                    throw null;
                } else {
                    ((AppCompatButton) mediaPickerBinding3.importMediaBtn).setVisibility((!list.isEmpty()) ? 0 : 8);
                }
                return;
            case 1:
                List list2 = (List) value;
                int i2 = MediaPickerActivity.REQUEST_CODE;
                u1_2.m(activity, "this$0");
                AlbumAdapter albumAdapter = activity.albumAdapter;
                // A missing adapter or differ is skipped silently, unlike the other branches,
                // which throw when an adapter is missing.
                if (albumAdapter != null) {
                    androidx.recyclerview.widget.f_2 differ = albumAdapter.differ;
                    if (differ == null) {
                        return;
                    }
                    differ.b(list2, null);
                }
                return;
            case 2:
                List list3 = (List) value;
                int i3 = MediaPickerActivity.REQUEST_CODE;
                u1_2.m(activity, "this$0");
                MediaAdapter mediaAdapter2 = activity.mediaAdapter;
                if (mediaAdapter2 == null) {
                    u1_2.N("mediaAdapter");
                    throw null;
                }
                u1_2.l(list3, "it");
                // The grid's own record of the selection is replaced by an ArrayList built from
                // the list. MediaItemActionFunction case 2 removes items from this record.
                mediaAdapter2.selectedMedia = g_2.h0((Collection) list3);
                SelectedMediaAdapter selectedMediaAdapter = activity.selectedMediaAdapter;
                if (selectedMediaAdapter == null) {
                    u1_2.N("selectedMediaAdapter");
                    throw null;
                }
                ScrollToEndRunnable runnable = new ScrollToEndRunnable(this.activity, 0);
                // ScrollToEndRunnable action 0 is handed over with the list. It scrolls the strip
                // to its last item only when selectionChanged is set.
                selectedMediaAdapter.differ.b(list3, runnable);
                MediaAdapter mediaAdapter3 = activity.mediaAdapter;
                if (mediaAdapter3 == null) {
                    u1_2.N("mediaAdapter");
                    throw null;
                }
                // Read back from selectedMedia, which was just rebuilt from this list, so it
                // equals the list's size.
                int size2 = mediaAdapter3.selectedMedia.size();
                // With 3 selected items the button shows the import_text string followed by "
                // (3)"; with none it shows import_text alone.
                if (size2 == 0) {
                    MediaPickerBinding mediaPickerBinding4 = activity.binding;
                    if (mediaPickerBinding4 == null) {
                        u1_2.N("binding");
                        throw null;
                    } else {
                        ((AppCompatButton) mediaPickerBinding4.importMediaBtn).setText(activity.getString(R.string.import_text));
                    }
                } else {
                    MediaPickerBinding mediaPickerBinding5 = activity.binding;
                    if (mediaPickerBinding5 == null) {
                        u1_2.N("binding");
                        throw null;
                    } else {
                        ((AppCompatButton) mediaPickerBinding5.importMediaBtn).setText(activity.getString(R.string.import_text) + " (" + size2 + ")");
                    }
                }
                MediaPickerBinding mediaPickerBinding6 = activity.binding;
                if (mediaPickerBinding6 == null) {
                    u1_2.N("binding");
                    throw null;
                } else {
                    // The import button is enabled only while at least one item is selected.
                    ViewUtils.setEnabled((AppCompatButton) mediaPickerBinding6.importMediaBtn, size2 > 0);
                }
                return;
            default:
                Integer num = (Integer) value;
                int i4 = MediaPickerActivity.REQUEST_CODE;
                u1_2.m(activity, "this$0");
                u1_2.l(num, "it");
                // The value is a position in the album list held by albumSource.
                int intValue = ((Number) num).intValue();
                Album album = (Album) y0_2.o((List) activity.albumSource.b(), intValue);
                // A null album from y0_2.o ends the call with the grid, title and list left
                // unchanged.
                if (album == null) {
                    return;
                }
                qd.f_2 mediaSource = activity.mediaSource;
                String str = album.albumName;
                List arrayList;
                // Index 0 stands for all media and skips the filter. Any other index keeps items
                // whose album equals the album's name, so album "Camera" keeps only items in
                // bucket "Camera".
                if (intValue == 0) {
                    arrayList = (List) mediaSource.b();
                } else {
                    // keep only the media of the chosen album
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : (Iterable) (List) mediaSource.b()) {
                        if (u1_2.d(((Item) element).album, str)) {
                            filtered.add(element);
                        }
                    }
                    arrayList = filtered;
                }
                MediaPickerBinding mediaPickerBinding7 = activity.binding;
                if (mediaPickerBinding7 == null) {
                    u1_2.N("binding");
                    throw null;
                } else {
                    ((TextView) mediaPickerBinding7.tvAlbumName).setText(str);
                }
                MediaAdapter mediaAdapter4 = activity.mediaAdapter;
                if (mediaAdapter4 == null) {
                    u1_2.N("mediaAdapter");
                    throw null;
                }
                // Action 1 moves the grid back to position 0, so a newly chosen album starts at
                // its top.
                ScrollToEndRunnable runnable2 = new ScrollToEndRunnable(this.activity, 1);
                mediaAdapter4.differ.b(arrayList, runnable2);
                return;
        }
    }
}
