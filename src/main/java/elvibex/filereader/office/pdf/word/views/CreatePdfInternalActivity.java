/*
 * Builds a PDF from images kept in PdfViewModel.progress, a list of MediaItem whose last element
 * is an add tile of type 1. onCreate sets up the grid, the adapter callbacks and an observer on
 * that list, then either fills it from the picker's uris in the intent or opens the picker at
 * once. onActivityResult routes by request code: 2021 appends new picks, while 4000 and 5000 write
 * a compression level or a page size into the options LiveData. Finished documents come back
 * through onOptionSelected.
 */
package elvibex.filereader.office.pdf.word.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.click.LiveDataObserver;
import app.click.ToolbarClickListener;
import app.click.ActivityFinishCallback;
import app.click.ImageSelectionLambda;
import app.dialog.CompressionLevel;
import app.dialog.OptionPicker;
import app.documents.Document2;
import app.dialog.PageSize;
import app.dialog.PdfImagesAdapter;
import app.dialog.PdfOptions;
import app.dialog.PdfViewModel;
import app.documents.viewmodel.DocumentViewModel;
import app.host.HostActivity;
import app.media.MediaItem;
import app.ui.binding.ToolbarListBinding;
import elvibex.filereader.office.pdf.word.R;
import touch.ItemDragCallback;

/**
 * Image to PDF: the picked images in their order, Convert opens the options sheet, the settings
 * screen answers with a page size or compression, and the media picker adds images (the list
 * ends with a tile that opens it again).
 */
public class CreatePdfInternalActivity extends HostActivity implements OptionPicker {
    /**
     * Same value as MediaPickerActivity.REQUEST_CODE; it tells the picker's result apart from the
     * settings codes 4000 and 5000.
     */
    public static final int REQUEST_CODE_CREATE = 2021;
    public static final int DEFAULT_STATE = 0;

    public final String bottomSheetTag = "CreatePdfBottomSheet";
    public ToolbarListBinding binding;
    public PdfImagesAdapter pdfImageAdapter;
    /**
     * The very LiveData held as pdfViewModel.options, kept in a field so onActivityResult can
     * update it.
     */
    public androidx.lifecycle.h0_2 optionsHolder;
    private PdfViewModel pdfViewModel;
    private DocumentViewModel documentModel;

    public final PdfViewModel getViewModel() {
        return pdfViewModel;
    }

    public final DocumentViewModel getModel() {
        return documentModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pdf);
        ConstraintLayout root = findViewById(R.id.createPdfRoot);
        MaterialToolbar toolbar = findViewById(R.id.createPdfToolbar);
        RecyclerView images = findViewById(R.id.createPdfImages);
        AppCompatButton convert = findViewById(R.id.convertToPdfBtn);
        // The root layout is passed in both of the first two positions.
        binding = new ToolbarListBinding(root, root, toolbar, images, convert);
        pdfViewModel = new ViewModelProvider(this).get(PdfViewModel.class);
        documentModel = new ViewModelProvider(this).get(DocumentViewModel.class);
        optionsHolder = pdfViewModel.options;
        pdfImageAdapter = new PdfImagesAdapter();
        // Removal goes to ActivityFinishCallback kind 2, while reorder and idle go to
        // ImageSelectionLambda kinds 3 and 4.
        pdfImageAdapter.onRemove = new ActivityFinishCallback(this, 2);
        pdfImageAdapter.onReorder = new ImageSelectionLambda(this, 3);
        pdfImageAdapter.onIdle = new ImageSelectionLambda(this, 4);
        images.setLayoutManager(new GridLayoutManager(this, 2));
        images.setAdapter(pdfImageAdapter);
        new ItemTouchHelper(new ItemDragCallback(pdfImageAdapter)).attachToRecyclerView(images);
        // Every change of the list, including each setValue in addImages, reaches LiveDataObserver
        // kind 0 while the activity is active.
        pdfViewModel.progress.observe(this, new LiveDataObserver(0, this));
        toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 1));
        convert.setOnClickListener(new ToolbarClickListener(this, 0));
        ArrayList<Uri> picked = getIntent().getParcelableArrayListExtra("extra_result_selection");
        if (picked != null) {
            // After recreation the view model may already hold the list; re-adding only when it is
            // null keeps a rotation from duplicating the images.
            if (savedInstanceState == null || pdfViewModel.progress.getValue() == null) {
                addImages(picked);
            }
        } else if (savedInstanceState == null) {
            startCreation();
        }
    }

    /** The written PDF: recorded, opened on the result screen, and this screen closes. */
    @Override
    public void onOptionSelected(Document2 document) {
        // Handed to ActivityFinishCallback kind 0 with the finished document.
        new ActivityFinishCallback(this, 0).invoke(document);
    }

    /** Opens the media picker for images to add. */
    public final void startCreation() {
        // The picker is named by a class-name string, and its answer returns to onActivityResult
        // under REQUEST_CODE_CREATE.
        startActivityForResult(new Intent().setClassName(this, "com.office.mediaselector.ui.MediaPickerActivity"), REQUEST_CODE_CREATE);
    }

    private void addImages(List<Uri> uris) {
        List<MediaItem> items = new ArrayList<>();
        // Starts from an empty list when nothing has been set yet.
        List current = pdfViewModel.progress.getValue() == null ? new ArrayList() : (List) pdfViewModel.progress.getValue();
        for (Object item : current) {
            // Dropping the old add tile keeps exactly one, at the end: [A, B, tile] plus picks [C]
            // becomes [A, B, C, tile].
            if (((MediaItem) item).type != 1) {
                items.add((MediaItem) item);
            }
        }
        for (Uri uri : uris) {
            // Uris are not de-duplicated, so an image picked twice appears twice.
            items.add(new MediaItem(uri));
        }
        // Uri.EMPTY with type 1 and status 1 marks the tile that reopens the picker.
        MediaItem addTile = new MediaItem(Uri.EMPTY);
        addTile.type = 1;
        addTile.status = 1;
        items.add(addTile);
        // LiveData.setValue must run on the main thread; both callers, onCreate and
        // onActivityResult, run there.
        pdfViewModel.progress.setValue(items);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves both the image list and the options untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CREATE) {
            ArrayList<Uri> picked = data.getParcelableArrayListExtra("extra_result_selection");
            if (picked != null) {
                addImages(picked);
            }
            return;
        }
        Serializable option = data.getSerializableExtra("final_option");
        PdfOptions options = (PdfOptions) optionsHolder.getValue();
        // Before options exist, the returned choice is dropped.
        if (options == null) {
            return;
        }
        // Code and type must both match: code 4000 with a PageSize changes nothing, but the
        // options are still set again below.
        if (requestCode == 4000 && option instanceof CompressionLevel) {
            options.compression = (CompressionLevel) option;
        } else if (requestCode == 5000 && option instanceof PageSize) {
            options.pageSize = (PageSize) option;
        }
        // Setting the same object again still notifies observers, so views bound to the options
        // refresh.
        optionsHolder.setValue(options);
    }
}
