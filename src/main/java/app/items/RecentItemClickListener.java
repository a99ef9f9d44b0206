/*
 * Turns a tap on a row of the recent documents list into an intent for a viewer. The row's file
 * name picks the viewer: a name ending in .pdf or .epub, in any letter case, gets the internal PDF
 * viewer with id, MIME type and size extras, and any other name gets the office viewer with the
 * item serialized. Both intents then receive the same flags and the path, name and page extras,
 * and are placed in an ObjectRef that the next step reads: DocumentOpenAction for the PDF viewer,
 * OpenRecentFileRunnable with kind 1 for the office viewer.
 */
package app.items;

import android.content.Intent;

import app.documents.DocumentItem;
import app.listeners.SelectionListener;
import elvibex.filereader.office.pdf.word.DocsReader.officereader.DocxViewerActivity;
import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity;
import runtime.ObjectRef;
import serialization.DocumentSerializer;

import java.util.Locale;

/**
 * Opens a tapped recent document as the files list does: PDF and EPUB through the password check
 * into the PDF viewer, everything else in the office viewer.
 */
public final class RecentItemClickListener implements SelectionListener {
    public final RecentFilesFragment fragment;

    public RecentItemClickListener(RecentFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(int position) {
        // A position outside itemsList, including -1, is ignored rather than throwing.
        if (position < 0 || position >= fragment.itemsList.size()) {
            return;
        }
        DocumentItem item = fragment.itemsList.get(position);
        String name = item.getName();
        ObjectRef intent = new ObjectRef();
        Intent viewer;
        // Locale.ROOT keeps lower-casing independent of the device language, so "REPORT.PDF" still
        // matches.
        if (name.toLowerCase(Locale.ROOT).endsWith(".pdf") || name.toLowerCase(Locale.ROOT).endsWith(".epub")) {
            viewer = new Intent(fragment.requireContext(), PDFViewerInternalActivity.class);
            viewer.putExtra("intentType", true);
            viewer.putExtra("intentStatus", 2);
            viewer.putExtra("fileId", item.id);
            viewer.putExtra("MimeType", item.fileType);
            // A null rawSize is sent as 0L.
            viewer.putExtra("FileSize", item.rawSize == null ? 0L : item.rawSize);
        } else {
            viewer = new Intent(fragment.requireContext(), DocxViewerActivity.class);
            viewer.putExtra("DocumentObj", new DocumentSerializer().serialize(item));
        }
        // CLEAR_TOP with SINGLE_TOP brings back a viewer already on the back stack instead of
        // stacking another one.
        viewer.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        viewer.putExtra("KEY_SELECTED_FILE_URI", item.docPath);
        viewer.putExtra("KEY_SELECTED_FILE_NAME", name);
        viewer.putExtra("KEY_SELECTED_FILE_PAGE_NO", item.pageNo);
        intent.value = viewer;
        // The class name of the intent's component repeats the choice made above, so PDF and EPUB
        // files always go through DocumentOpenAction.
        if (viewer.getComponent().getClassName().equals(PDFViewerInternalActivity.class.getName())) {
            new DocumentOpenAction(position, fragment, intent).openDocument();
        } else {
            new OpenRecentFileRunnable(fragment, intent, position, 1).run();
        }
    }
}
