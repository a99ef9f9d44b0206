/*
 * Opens an office document in the app's viewer: onCreate works out the file path and display name
 * from the intent, wires the title, the search bar and the more menu, then builds a MainControl on
 * the path and adds its view to the page frame. Close, search and the menu actions live in
 * numbered DocxViewerActivity$ listener classes, which reach this activity's private state through
 * the static accessors and setters. convertDocxToPdf joins the rendered page bitmaps, a conversion
 * dialog and PdfCallback for the Word-to-PDF export.
 */
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import elvibex.filereader.office.pdf.word.DocsReader.system.MainControl;
import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;
import app.documents.viewmodel.DefaultDocumentViewModel;
import app.documents.viewmodel.DocumentViewModel;
import dialogs.DurationLabelContinuation;

/**
 * Viewer of office documents (doc, docx, xls, xlsx, ppt, pptx, txt) over the office engine: the
 * pages, find forward and backward, rename, Word to PDF, and the page kept on close. The document
 * comes as the "DocumentObj" record and the KEY_SELECTED_FILE_* extras, or as the data URI of an
 * intent from another app.
 */
public class DocxViewerActivity extends FileBaseActivity {
    public EditText searchText;
    public TextView fileNameTextView;
    public Intent filesDataRecievingIntent;
    private MainControl control;
    private DocumentItem fileInfo;
    private DocumentViewModel viewModel;
    /**
     * True only when no DocumentObj record arrived and the intent carries a data URI.
     */
    private boolean openedFromIntent;
    private String fileName;
    private String filePath;

    /**
     * Static accessors taking the activity let the separate listener classes read private fields.
     */
    public static MainControl getDocumentView(DocxViewerActivity activity) {
        return activity.control;
    }

    public static DocumentItem getFileInfo(DocxViewerActivity activity) {
        return activity.fileInfo;
    }

    public static DocumentViewModel getViewModel(DocxViewerActivity activity) {
        return activity.viewModel;
    }

    public static boolean isOpenedFromIntent(DocxViewerActivity activity) {
        return activity.openedFromIntent;
    }

    public static String getFileName(DocxViewerActivity activity) {
        return activity.fileName;
    }

    /**
     * These setters replace the stored strings only; the title view and the open MainControl are
     * left as they are.
     */
    public static void updateFileName(DocxViewerActivity activity, String name) {
        activity.fileName = name;
    }

    public static void updateFilePath(DocxViewerActivity activity, String path) {
        activity.filePath = path;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docx_viewer);
        filesDataRecievingIntent = getIntent();
        viewModel = new ViewModelProvider(this).get(DefaultDocumentViewModel.class);
        String json = getIntent().getStringExtra("DocumentObj");
        // A JSON record takes precedence: with both a record and a data URI, the document is
        // treated as opened from inside the app.
        openedFromIntent = json == null && getIntent().getData() != null;
        if (json != null) {
            fileInfo = new Gson().fromJson(json, DocumentItem.class);
        }
        // This extra may hold either a plain path or a file: URI string.
        filePath = getIntent().getStringExtra("KEY_SELECTED_FILE_URI");
        fileName = getIntent().getStringExtra("KEY_SELECTED_FILE_NAME");
        if (openedFromIntent) {
            // For another app's intent, the path resolved from the data URI by ConfigHelper
            // replaces any KEY_SELECTED_FILE_URI extra.
            filePath = app.config.ConfigHelper.getPathFromUri(this, getIntent().getData());
        } else if (filePath != null && filePath.startsWith("file:")) {
            filePath = android.net.Uri.parse(filePath).getPath();
        }
        if (fileName == null && filePath != null) {
            // Falls back to the last path segment, e.g. "/sdcard/a.docx" gives "a.docx"; with
            // neither a name extra nor a path, the title stays null.
            fileName = new File(filePath).getName();
        }

        fileNameTextView = findViewById(R.id.docx_file_name);
        fileNameTextView.setText(fileName);
        searchText = findViewById(R.id.docx_search_text);
        View searchBar = findViewById(R.id.docx_search_bar);
        ImageView forward = findViewById(R.id.docx_search_forward);
        ImageView backward = findViewById(R.id.docx_search_backward);
        ConstraintLayout searching = findViewById(R.id.docx_searching);
        // The find arrows start disabled; the editor-action listener receives them and the
        // searching view.
        forward.setEnabled(false);
        backward.setEnabled(false);

        findViewById(R.id.docx_close).setOnClickListener(new DocxViewerActivity$8(this));
        // Flips between VISIBLE and GONE; a bar that is INVISIBLE becomes VISIBLE.
        findViewById(R.id.docx_search).setOnClickListener(v -> searchBar.setVisibility(searchBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        findViewById(R.id.docx_more).setOnClickListener(v -> showMoreSheet());
        searchText.setOnEditorActionListener(new DocxViewerActivity$6(this, forward, backward, searching));
        forward.setOnClickListener(new DocxViewerActivity$13(this));
        backward.setOnClickListener(new DocxViewerActivity$15(this));

        // Any exception from MainControl ends with a toast and finish, and the return keeps the
        // rest of onCreate from touching a null control.
        try {
            control = new MainControl(this, filePath);
        } catch (Exception e) {
            Toast.makeText(this, R.string.cannot_open_document, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((FrameLayout) findViewById(R.id.docx_pages)).addView(control.getView(), new FrameLayout.LayoutParams(-1, -1));
        // Opens at page 0 when no page extra is given.
        control.showPage(getIntent().getIntExtra("KEY_SELECTED_FILE_PAGE_NO", 0));
        if (getIntent().getBooleanExtra("KEY_IS_FROM_DOCX_TO_PDF", false)) {
            // The Word-to-PDF action runs at once with a null view and a fresh sheet that is never
            // shown.
            new DocxViewerActivity$31(this, new DurationLabelContinuation(this)).onClick(null);
        }
    }

    private void showMoreSheet() {
        DurationLabelContinuation sheet = new DurationLabelContinuation(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_docx_more, null);
        sheet.setContentView(view);
        // Rename is offered only when a DocumentItem record came with the intent, since fileInfo
        // stays null otherwise.
        view.findViewById(R.id.docx_rename).setVisibility(fileInfo != null ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.docx_rename).setOnClickListener(new DocxViewerActivity$23(this, sheet));
        view.findViewById(R.id.docx_to_pdf).setOnClickListener(new DocxViewerActivity$31(this, sheet));
        sheet.show();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the close button's listener, so both share DocxViewerActivity$8's
        // handling and super.onBackPressed is not called here.
        findViewById(R.id.docx_close).performClick();
    }

    /**
     * Writes the page bitmaps to a PDF at path (PdfCallback starts the export, which records the
     * file and opens it).
     */
    public static void convertDocxToPdf(DocxViewerActivity activity, Context context, ArrayList pages, String path, Boolean finishAfter, DocumentViewModel model) {
        // The dialog is titled with convert_to_pdf and shows the target file's name; the two
        // Boolean flags are passed through as given.
        app.pdf.ConversionDialog dialog = new app.pdf.ConversionDialog(activity, activity.getString(R.string.convert_to_pdf), new File(path).getName(), Boolean.FALSE, Boolean.TRUE);
        // PdfCallback receives an IO-dispatcher scope, the target path, the page list, the
        // activity both weakly and directly, the dialog and the view model, and myCallBack(true)
        // is invoked right away.
        new app.pdf.PdfCallback(new ReaderListener(), new kotlinx.coroutines.internal.b_2(kotlinx.coroutines.Dispatchers.getIO()), path, pages, new java.lang.ref.WeakReference<>(activity), new runtime.FlagHolder(), activity, finishAfter, dialog, model).myCallBack(true);
    }
}
