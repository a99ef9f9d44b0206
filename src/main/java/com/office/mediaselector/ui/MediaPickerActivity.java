/*
 * Hosts the image picker: onCreate gathers the views into a binding, gets a MediaPickerViewModel
 * and three adapters, and routes every click, long click and reorder to small function objects
 * that each receive this activity and a kind number. Four view-model lists are observed with this
 * activity as lifecycle owner, so their updates arrive only while the screen is active. A loader
 * with id 0 runs a MediaFileQuery, and each cursor it delivers is handed to a fresh
 * MediaCursorObserver. The two Source holders let other code read the current album or media value
 * on demand instead of keeping a copy.
 */
package com.office.mediaselector.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.AlbumAdapter;
import app.gallery.MediaAdapter;
import app.gallery.SelectedMediaAdapter;
import app.media.MediaFileQuery;
import app.media3.MediaCursorObserver;
import app.media3.ViewModelUtil;
import app.mediapicker.AlbumSheetFunction;
import app.mediapicker.MediaItemActionFunction;
import app.mediapicker.MediaPickerActionListener;
import app.mediapicker.MediaPickerObserver;
import app.mediapicker.MediaPickerViewModel;
import databinding.MediaPickerBinding;
import elvibex.filereader.office.pdf.word.R;
import touch.ItemDragCallback;

/**
 * Lists the images of the media store by album; tapped images join the selection strip, which can
 * be reordered and trimmed, and Import returns them as "extra_result_selection" (uris) and
 * "extra_result_selection_path" (paths).
 */
public class MediaPickerActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Same value as CreatePdfInternalActivity.REQUEST_CODE_CREATE, which is the code that screen
     * uses when it opens this picker.
     */
    public static final int REQUEST_CODE = 2021;

    public MediaPickerBinding binding;
    public MediaAdapter mediaAdapter;
    public SelectedMediaAdapter selectedMediaAdapter;
    public AlbumAdapter albumAdapter;
    public boolean selectionChanged;
    /**
     * Each holder asks its AlbumSheetFunction (kind 0 or 1) on every getValue, so a reader sees
     * the value as it is at that moment, not as it was when the activity was built.
     */
    public final qd.f_2 mediaSource = new Source(new AlbumSheetFunction(this, 0));
    public final qd.f_2 albumSource = new Source(new AlbumSheetFunction(this, 1));
    private MediaPickerViewModel viewModel;

    public final MediaPickerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_picker);
        RecyclerView rvMedia = findViewById(R.id.rvMedia);
        RecyclerView rvSelectedMedia = findViewById(R.id.rvSelectedMedia);
        // The binding performs no lookup of its own; the framework's content frame becomes its
        // root, and any id missing from the layout leaves a null field.
        binding = new MediaPickerBinding(findViewById(android.R.id.content), findViewById(R.id.mediaBackBtn),
                findViewById(R.id.tvAlbumName), rvMedia, findViewById(R.id.mediaLoaderPB),
                findViewById(R.id.idLinearNoItemFound), rvSelectedMedia, findViewById(R.id.importMediaBtn));
        // Scoped to this activity through ViewModelProvider, so the same view model and its lists
        // survive a configuration change while the adapters are rebuilt.
        viewModel = new ViewModelProvider(this).get(MediaPickerViewModel.class);

        mediaAdapter = new MediaAdapter();
        // The kind number selects the action; both adapters pass kind 1 for a long click, so a
        // long press in the grid and in the strip leads to the same handler.
        mediaAdapter.onItemClick = new MediaItemActionFunction(this, 0);
        mediaAdapter.onItemLongClick = new MediaItemActionFunction(this, 1);
        selectedMediaAdapter = new SelectedMediaAdapter();
        selectedMediaAdapter.onItemClick = new MediaItemActionFunction(this, 2);
        selectedMediaAdapter.onItemLongClick = new MediaItemActionFunction(this, 1);
        // Drag reorders in the strip are reported to AlbumSheetFunction kind 2.
        selectedMediaAdapter.onPositionChanged = new AlbumSheetFunction(this, 2);
        albumAdapter = new AlbumAdapter();

        rvMedia.setLayoutManager(new GridLayoutManager(this, 3));
        rvMedia.setAdapter(mediaAdapter);
        rvSelectedMedia.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvSelectedMedia.setAdapter(selectedMediaAdapter);
        // Drag handling is attached only to the selection strip; the three-column media grid
        // cannot be reordered.
        new ItemTouchHelper(new ItemDragCallback(selectedMediaAdapter)).attachToRecyclerView(rvSelectedMedia);

        // Kinds 0 to 3 match the four observed lists; a LiveData that already holds a value
        // delivers it right after observe, so a recreated activity is refilled straight away.
        viewModel.mediaItems.observe(this, new MediaPickerObserver(this, 0));
        viewModel.folderItems.observe(this, new MediaPickerObserver(this, 1));
        viewModel.selectedItems.observe(this, new MediaPickerObserver(this, 2));
        viewModel.albums.observe(this, new MediaPickerObserver(this, 3));

        // One listener class serves all three buttons, told apart only by the kind number.
        binding.importMediaBtn.setOnClickListener(new MediaPickerActionListener(this, 0));
        binding.tvAlbumName.setOnClickListener(new MediaPickerActionListener(this, 1));
        binding.mediaBackBtn.setOnClickListener(new MediaPickerActionListener(this, 2));

        // Asks for loader id 0 with this activity as callbacks; onCreateLoader supplies the query
        // and onLoadFinished receives its cursor.
        ViewModelUtil.create(this).initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The id and args are not read, so every loader requested here becomes a MediaFileQuery.
        return new MediaFileQuery(this);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Each delivery builds a new MediaCursorObserver around the loader and this activity, then
        // passes the cursor to its a method.
        new MediaCursorObserver(loader, this).a(data);
    }

    /**
     * No cursor is kept in a field, so a reset leaves nothing here to release.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /** Reads the picker's current list each time it is asked. */
    private static final class Source implements qd.f_2 {
        /**
         * The function consulted on every read.
         */
        private final zd.a_2 read;

        Source(zd.a_2 read) {
            this.read = read;
        }

        @Override
        public Object getValue() {
            // Nothing is cached: every call runs read.b() again.
            return read.b();
        }

        @Override
        public boolean isInitialized() {
            // Reports ready from construction on, since no value is computed ahead of time.
            return true;
        }
    }
}
