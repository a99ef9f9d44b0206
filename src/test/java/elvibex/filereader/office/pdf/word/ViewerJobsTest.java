/*
 * Exercises the app's PDF and office viewers under Robolectric, using files that PDFBox and Apache
 * POI write to external storage during each test. Most tests reach a viewer the way a user would:
 * from the search screen, the file list, the merge picker or an open-with intent. The started
 * intent is captured and then built into a real activity. Helpers insert database rows on a worker
 * thread, pump the main looper until a condition holds, and tap list rows by their text. The tests
 * then click through toolbars, bottom sheets and dialogs to check paging, search, passwords,
 * rename, delete, print, remembered pages and Word-to-PDF output. Static viewer fields such as
 * PdfViewerActivity.pageCount, fileId and mPath are read after setup, so each test relies on the
 * activity it just built having set them.
 */
package elvibex.filereader.office.pdf.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.artifex.mupdf.mini.PdfViewerActivity;
import com.artifex.mupdf.mini.k_2;

import androidx.recyclerview.widget.RecyclerView;

import app.documents.Document2;
import app.documents.DocumentItem;
import app.documents.viewmodel.DocumentViewModel;
import elvibex.filereader.office.pdf.word.DocsReader.officereader.DocxViewerActivity;
import elvibex.filereader.office.pdf.word.DocsReader.system.MainControl;
import elvibex.filereader.office.pdf.word.helpers.widgets.EmptyRecyclerView;
import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity;
import elvibex.filereader.office.pdf.word.views.FilesListActivity;
import elvibex.filereader.office.pdf.word.views.MergePDFInternalActivity;
import elvibex.filereader.office.pdf.word.views.SearchActivity;
import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** One test per viewer job (16-21, 28) through the screens the program opens, on documents the test writes. */
@RunWith(RobolectricTestRunner.class)
public class ViewerJobsTest {
    /**
     * Robolectric's application context, used to build component intents, resolve the FileProvider
     * authority and look up string resources for the assertions.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes a three-page PDF to the storage root. Page 1 reads "Page 1", and pages 2 and 3 read
     * "The word alpha is on page 2" and "...page 3". A search for "alpha" therefore hits only page
     * indexes 1 and 2, which the find test relies on. Passing a null password leaves the file
     * unencrypted.
     */
    private File pdf(String name, String password) throws Exception {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 24);
                    // Places the text 72 points from the left and 700 points up, which is near the
                    // top of PDFBox's default page size, so the rendered page has dark pixels for
                    // the ink check.
                    text.newLineAtOffset(72, 700);
                    text.showText(i > 0 ? "The word alpha is on page " + (i + 1) : "Page 1");
                    text.endText();
                }
            }
            if (password != null) {
                // The given password becomes the user password, so opening the file needs it. The
                // default AccessPermission grants every permission.
                doc.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            }
            doc.save(file);
        }
        return file;
    }

    /**
     * Polls up to 1000 times, sleeping 20 ms between tries, which gives up after roughly 20
     * seconds plus the time spent idling. The main looper is idled before each check so that
     * callbacks posted by background work run before the condition is read. Failure throws
     * AssertionError, so the test reports it like a failed assertion.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met");
    }


    /**
     * Inserts a Document2 row built from the file's path, name, modification time, size, given
     * type and file URI. Every other constructor argument is fixed. The insert runs on a worker
     * thread, and the method returns the first element of the result as an int. Most callers
     * ignore that value and only need the row to exist before the screen loads its list.
     */
    private static int record(DocumentViewModel model, File file, String type) throws Exception {
        Document2 row = new Document2(file.getPath(), false, 0, null, file.getName(), file.lastModified(), file.length(), 0, type,
                Uri.fromFile(file).toString(), false, false);
        // The Callable is untyped, so the result is cast through Number before being narrowed with
        // intValue.
        return ((Number) offMain(() -> model.insertDocuments(row).get(0))).intValue();
    }

    /**
     * Runs the work on a fresh single-thread executor and blocks until it finishes. If the work
     * throws, the exception comes back wrapped in an ExecutionException, which the polling lambdas
     * below treat as "not yet".
     */
    private static Object offMain(Callable<?> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Scans every adapter position, but only positions whose holder is currently bound can match,
     * so the wait also covers layout and binding. A row matches when any view inside it holds text
     * containing the name. If several rows match, the last one scanned wins. The one-element array
     * lets the lambda hand the found view back out, and the row is clicked only after the wait
     * succeeds.
     */
    private static void tapRow(RecyclerView list, String name) throws InterruptedException {
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                java.util.ArrayList<View> found = new java.util.ArrayList<>();
                if (holder != null) holder.itemView.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) row[0] = holder.itemView;
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** Opens the file as the search screen does: its row is tapped and the viewer's intent comes back. */
    private Intent openedFromSearch(File file, String type) throws Exception {
        // Builds the search screen fully set up and visible so its toolbar menu and list exist
        // before the row is recorded.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(context, SearchActivity.class)).setup().visible().get();
        record(search.getModel(), file, type);
        androidx.appcompat.widget.Toolbar bar = search.findViewById(R.id.searchToolbarID);
        // Waits until the adapter holds rows, so the inserted record has reached the list before
        // the query filters it by file name.
        waitFor(() -> search.currentAdapter != null && !search.currentAdapter.itemsList.isEmpty());
        ((androidx.appcompat.widget.SearchView) bar.getMenu().findItem(R.id.searchID1).getActionView()).setQuery(file.getName(), false);
        // Taps the filtered row whose text contains the file name.
        tapRow(((EmptyRecyclerView) search.findViewById(R.id.rv_all_files)).getRecyclerView(), file.getName());
        // peekNextStartedActivity leaves the intent in place, so the wait does not consume it.
        // getNextStartedActivity then takes it and hands it back without starting anything.
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        return shadowOf(search).getNextStartedActivity();
    }

    /**
     * Opens the PDF viewer directly with a hand-built set of extras, skipping the lists. The
     * values for intentStatus, fileId and FileSize are fixed by this test.
     */
    private ActivityController<PDFViewerInternalActivity> open(File file) {
        Intent intent = new Intent(context, PDFViewerInternalActivity.class)
                .putExtra("intentType", true).putExtra("intentStatus", 2).putExtra("fileId", 7)
                .putExtra("KEY_SELECTED_FILE_URI", file.getPath()).putExtra("KEY_SELECTED_FILE_NAME", file.getName())
                .putExtra("MimeType", "application/pdf").putExtra("FileSize", file.length());
        return Robolectric.buildActivity(PDFViewerInternalActivity.class, intent).setup();
    }

    /**
     * Returns the first item from pageView.d.getItems() whose c equals pageView.q, or null when
     * none does. The tests wait for a non-null result before reading an item's fields.
     */
    private static k_2 shown(PdfViewerActivity activity) {
        for (k_2 part : activity.pageView.d.getItems()) {
            if (part.c == activity.pageView.q) return part;
        }
        return null;
    }

    /**
     * Sends only DOWN and UP events with the same down time and the UP 100 ms later, all at y =
     * 300. For example, swipe(view, 300, 20) moves 280 px to the left with no MOVE events in
     * between.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Before
    public void setUp() {
        // Resets TestHost before each test.
        TestHost.reset();
    }

    @Test
    public void viewPdfRendersPagesAndTurnsThemAndRemembersTheLastPage() throws Exception {
        // The PDF is recorded with type "pdf" and opened through the search screen, so the intent
        // under test is the one that screen builds.
        Intent opened = openedFromSearch(pdf("three.pdf", null), "pdf");
        // Robolectric does not launch the captured intent, so it is built into a real activity
        // here. The same intent is reused at the end to reopen the file.
        ActivityController<PDFViewerInternalActivity> controller = Robolectric.buildActivity(PDFViewerInternalActivity.class, opened).setup();
        PDFViewerInternalActivity activity = controller.get();
        waitFor(() -> shown(activity) != null && activity.menuEnabled);
        assertEquals(3, PdfViewerActivity.pageCount);
        k_2 first = shown(activity);
        // Samples every second pixel of the first item's a in both directions, counting samples
        // whose low eight bits are below 128. For a 200×100 image that is 100 × 50 = 5000 samples,
        // and any dark text makes the count positive.
        int ink = 0;
        for (int y = 0; y < first.a.getHeight(); y += 2) {
            for (int x = 0; x < first.a.getWidth(); x += 2) {
                if ((first.a.getPixel(x, y) & 0xff) < 128) ink++;
            }
        }
        assertTrue("the page's text is drawn", ink > 0);

        // The orientation control is clicked before the swipe and again later. isHorizontal is
        // asserted only after the second click.
        activity.findViewById(R.id.orientationID).performClick();
        swipe(activity.pageView, 300, 20);
        assertEquals(1, activity.pageView.q);
        // onKeyUp is called directly rather than dispatched, and one page-down is expected to move
        // q from 1 to 2.
        activity.onKeyUp(KeyEvent.KEYCODE_PAGE_DOWN, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PAGE_DOWN));
        assertEquals(2, activity.pageView.q);

        activity.findViewById(R.id.gotoID).performClick();
        Dialog goTo = ShadowDialog.getLatestDialog();
        EditText number = goTo.findViewById(R.id.clear_all_text);
        // The document has three pages, so 9 must be refused with an error on the field.
        number.setText("9");
        goTo.findViewById(R.id.ok_ID).performClick();
        assertNotNull("a page outside the document is refused", number.getError());
        // Page numbers in the dialog are one-based: entering "1" is expected to bring q back to 0.
        number.setText("1");
        goTo.findViewById(R.id.ok_ID).performClick();
        waitFor(() -> activity.pageView.q == 0 && shown(activity) != null);

        activity.findViewById(R.id.darkModeID).performClick();
        assertTrue(activity.isDarkMode);
        activity.findViewById(R.id.orientationID).performClick();
        assertTrue(activity.isHorizontal);

        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.favouriteID).performClick();
        // The favourite flag is written asynchronously, so the row is read on a worker thread
        // until favorite is positive. A lookup that throws counts as not ready yet.
        waitFor(() -> {
            try {
                return ((DocumentItem) offMain(() -> activity.getModel().getDocumentById(PdfViewerActivity.fileId))).favorite > 0;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(context.getString(R.string._addFav), ShadowToast.getTextOfLatestToast());

        // pageView.a(2) is called before leaving. The viewer rebuilt from the same intent must
        // then report q as 2, which shows the last page was stored on close.
        activity.pageView.a(2);
        activity.onBackPressed();
        // The first activity is paused, stopped and destroyed before the second is built, so the
        // stored page comes from the close path rather than from live state.
        controller.pause().stop().destroy();
        PDFViewerInternalActivity again = Robolectric.buildActivity(PDFViewerInternalActivity.class, opened).setup().get();
        waitFor(() -> again.menuEnabled);
        assertEquals(2, again.pageView.q);
    }

    @Test
    public void findHighlightsHitsAndSaysWhenThereIsNone() throws Exception {
        PDFViewerInternalActivity activity = open(pdf("find.pdf", null)).get();
        waitFor(() -> activity.menuEnabled);
        activity.findViewById(R.id.idImageSearch).performClick();
        // The search button must make the search bar visible before text is entered.
        assertEquals(View.VISIBLE, activity.searchBar.getVisibility());
        activity.searchEditText.setText("alpha");
        // onEditorAction with IME_ACTION_SEARCH runs the same path as pressing search on the
        // keyboard.
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first "alpha" hit is on page index 1, because page 1 reads only "Page 1".
        waitFor(() -> activity.pageView.q == 1 && shown(activity) != null && shown(activity).b != null);
        // Page 2's text contains "alpha" once, and b is expected to hold one entry.
        assertEquals(1, shown(activity).b.length);
        assertTrue(activity.searchForwardImage.isEnabled());
        // Forward moves to the hit on index 2, and backward returns to index 1.
        activity.searchForwardImage.performClick();
        waitFor(() -> activity.pageView.q == 2 && shown(activity) != null && shown(activity).b != null);
        activity.searchBackwardImage.performClick();
        waitFor(() -> activity.pageView.q == 1 && shown(activity) != null && shown(activity).b != null);

        // "omega" is on no page, so the viewer must announce it in a toast that contains the
        // query.
        activity.searchEditText.setText("omega");
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("omega"));
    }

    @Test
    public void protectedPdfAsksForThePasswordAgainUntilItIsRight() throws Exception {
        File file = pdf("locked.pdf", "secret");
        // The list is opened with fileExt set to 0. The locked file is recorded and then tapped,
        // as a user would.
        FilesListActivity list = Robolectric.buildActivity(FilesListActivity.class, new Intent(context, FilesListActivity.class).putExtra("fileExt", 0)).setup().visible().get();
        record(list.getModel(), file, "pdf");
        tapRow(((EmptyRecyclerView) list.findViewById(R.id.idRecyclerViewMyFiles)).getRecyclerView(), file.getName());
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        PDFViewerInternalActivity activity = Robolectric.buildActivity(PDFViewerInternalActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The viewer asks for the password in a dialog, which may appear only after background
        // work, hence the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.setPasswordEdittext)).setText("wrong");
        ask.findViewById(R.id.ok_ID).performClick();
        // A wrong password must replace the dialog with a new one. The comparison is by identity,
        // so a reused dialog would not pass.
        waitFor(() -> ShadowDialog.getLatestDialog() != ask);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) retry.findViewById(R.id.clear_all_heading1)).getText().toString().contains("Wrong password"));
        // The menu stays disabled while the file is still locked.
        assertFalse(activity.menuEnabled);
        ((EditText) retry.findViewById(R.id.setPasswordEdittext)).setText("secret");
        retry.findViewById(R.id.ok_ID).performClick();
        waitFor(() -> activity.menuEnabled && shown(activity) != null);
        // With the right password all three pages load.
        assertEquals(3, PdfViewerActivity.pageCount);

        activity.findViewById(R.id.moreID).performClick();
        // Printing a protected file is refused with a message dialog. The next assertion checks
        // that no print file was written to Downloads.
        ShadowDialog.getLatestDialog().findViewById(R.id.printRLID).performClick();
        assertEquals(context.getString(R.string.this_file_is_password_protected_and_cannot_be_printed),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "Document.pdf").exists());
    }

    @Test
    public void moreSheetRenamesAndDeletesTheFile() throws Exception {
        File file = pdf("old.pdf", null);
        PDFViewerInternalActivity activity = open(file).get();
        waitFor(() -> activity.menuEnabled);
        // The Documents folder is created first because the password action writes its protected
        // copy there under the same file name.
        File documents = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS);
        documents.mkdirs();
        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.createPasswordRLID).performClick();
        Dialog setPassword = ShadowDialog.getLatestDialog();
        ((EditText) setPassword.findViewById(R.id.setPasswordEdittext)).setText("pw");
        setPassword.findViewById(R.id.ok_ID).performClick();
        File locked = new File(documents, "old.pdf");
        // Opening the copy without a password must throw InvalidPasswordException. Reaching the
        // throw means the copy opened unprotected, and the test fails.
        try {
            org.apache.pdfbox.Loader.loadPDF(locked).close();
            throw new AssertionError("the copy opens without its password");
        } catch (org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException expected) {
        }
        // The same copy must open with the password that was typed.
        org.apache.pdfbox.Loader.loadPDF(locked, "pw").close();

        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.renameID).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // The rename dialog is an AlertDialog whose custom view holds the EditText as its first
        // child.
        EditText name = (EditText) ((android.view.ViewGroup) rename.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // An empty name must set an error on the field and leave the file untouched.
        name.setText("");
        ((androidx.appcompat.app.AlertDialog) rename).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertNotNull("an empty name is refused", name.getError());
        // The user types "new" without an extension, and the viewer is expected to add ".pdf" and
        // keep the same folder.
        name.setText("new");
        ((androidx.appcompat.app.AlertDialog) rename).getButton(Dialog.BUTTON_POSITIVE).performClick();
        File renamed = new File(file.getParentFile(), "new.pdf");
        assertTrue(renamed.exists());
        assertFalse(file.exists());
        // The viewer's static path must follow the rename so that later actions use new.pdf.
        assertEquals(renamed.getPath(), PdfViewerActivity.mPath);

        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.propertiesID).performClick();
        // The properties sheet must show the renamed path.
        assertEquals(renamed.getPath(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.file_path_ID)).getText().toString());

        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.printRLID).performClick();
        // Printing is expected to write Downloads/Document.pdf containing all three pages.
        File printed = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "Document.pdf");
        try (PDDocument job = org.apache.pdfbox.Loader.loadPDF(printed)) {
            assertEquals(3, job.getNumberOfPages());
        }

        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteRLID).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling runs any work posted by the delete confirmation before the file and the activity
        // state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(renamed.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void renameInTheViewerReachesTheList() throws Exception {
        File file = pdf("invoice.pdf", null);
        FilesListActivity list = Robolectric.buildActivity(FilesListActivity.class, new Intent(context, FilesListActivity.class).putExtra("fileExt", 0)).setup().visible().get();
        record(list.getModel(), file, "pdf");
        // The row list is kept so it can be tapped again after the rename, which checks the list
        // itself and not only the file.
        RecyclerView rows = ((EmptyRecyclerView) list.findViewById(R.id.idRecyclerViewMyFiles)).getRecyclerView();
        tapRow(rows, file.getName());
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the first intent, so the later peek sees only the intent
        // from the second tap.
        PDFViewerInternalActivity activity = Robolectric.buildActivity(PDFViewerInternalActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.menuEnabled);
        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.renameID).performClick();
        androidx.appcompat.app.AlertDialog rename = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) rename.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("bill");
        rename.getButton(Dialog.BUTTON_POSITIVE).performClick();

        // The list must now show bill.pdf and open it with the renamed path.
        tapRow(rows, "bill.pdf");
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(new File(file.getParentFile(), "bill.pdf").getPath(), shadowOf(list).getNextStartedActivity().getStringExtra("KEY_SELECTED_FILE_URI"));
    }

    @Test
    public void openWithViewAndSendReachTheViewer() throws Exception {
        File file = pdf("shared.pdf", null);
        // The authority is the package name plus ".provider", so it has to match the provider
        // declared by the app. The result is a content URI rather than a file URI.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf");
        view.setClass(context, PdfOpenWithActivity.class);
        Activity opener = Robolectric.buildActivity(PdfOpenWithActivity.class, view).setup().get();
        // idleFor moves the looper clock ahead 600 ms, so work the opener posts with a delay
        // within that window runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(PDFViewerInternalActivity.class.getName(), started.getComponent().getClassName());
        // The viewer must receive the same content URI that was opened.
        assertEquals(uri, started.getData());
        PDFViewerInternalActivity viewer = Robolectric.buildActivity(PDFViewerInternalActivity.class, started).setup().get();
        waitFor(() -> viewer.menuEnabled && shown(viewer) != null);
        assertEquals(3, PdfViewerActivity.pageCount);

        // An ACTION_SEND with the URI in EXTRA_STREAM must be forwarded with that URI as the
        // intent data.
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri);
        send.setClass(context, PdfOpenWithActivity.class);
        Activity sender = Robolectric.buildActivity(PdfOpenWithActivity.class, send).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(uri, shadowOf(sender).getNextStartedActivity().getData());
    }

    private static File docx(String name) throws Exception {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), name);
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            doc.createParagraph().createRun().setText("Annual report");
            doc.createParagraph().createRun().setText("The quarterly figures");
            for (int i = 0; i < 60; i++) {
                doc.createParagraph().createRun().setText(i == 50 ? "Quarterly outlook" : "Line " + i);
            }
            doc.write(out);
        }
        return file;
    }

    @Test
    public void spreadsheetAndSlidesShowTheirText() throws Exception {
        // One sheet named Costs holds "Rent" in its first cell. The slide below holds one text box
        // reading "Roadmap".
        File sheet = new File(android.os.Environment.getExternalStorageDirectory(), "budget.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(sheet)) {
            book.createSheet("Costs").createRow(0).createCell(0).setCellValue("Rent");
            book.write(out);
        }
        File slides = new File(android.os.Environment.getExternalStorageDirectory(), "plan.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(slides)) {
            show.createSlide().createTextBox().setText("Roadmap");
            show.write(out);
        }
        // Both files go through the search screen with their own type, and the viewer's find must
        // locate the text.
        DocxViewerActivity costs = Robolectric.buildActivity(DocxViewerActivity.class, openedFromSearch(sheet, "xlsx")).setup().get();
        assertTrue(DocxViewerActivity.getDocumentView(costs).find("Rent"));
        DocxViewerActivity plan = Robolectric.buildActivity(DocxViewerActivity.class, openedFromSearch(slides, "pptx")).setup().get();
        assertTrue(DocxViewerActivity.getDocumentView(plan).find("Roadmap"));
    }

    @Test
    public void officeDocumentShowsItsPagesFindsRenamesAndKeepsThePage() throws Exception {
        Intent opened = openedFromSearch(docx("report.docx"), "docx");
        // A docx row opened from search must be routed to DocxViewerActivity.
        assertEquals(DocxViewerActivity.class.getName(), opened.getComponent().getClassName());
        DocxViewerActivity activity = Robolectric.buildActivity(DocxViewerActivity.class, opened).setup().get();
        MainControl pages = DocxViewerActivity.getDocumentView(activity);
        DocumentViewModel model = DocxViewerActivity.getViewModel(activity);
        assertEquals(2, pages.getPageNo());
        View forward = activity.findViewById(R.id.docx_search_forward);
        View backward = activity.findViewById(R.id.docx_search_backward);
        // Searching with an empty field must show the "Enter Something to search!!" toast. That
        // toast is the first of the two counted below.
        activity.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Enter Something to search!!", ShadowToast.getTextOfLatestToast());
        // The query is in capitals, but the document has "quarterly" on view 0 and "Quarterly" on
        // view 1. Both matches are found only if the search ignores case.
        activity.searchText.setText("QUARTERLY");
        activity.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(forward::isEnabled);
        assertEquals(0, pages.getCurrentViewIndex());
        forward.performClick();
        waitFor(() -> pages.getCurrentViewIndex() == 1);
        backward.performClick();
        waitFor(() -> pages.getCurrentViewIndex() == 0);
        activity.searchText.setText("missing");
        activity.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query with no match must disable forward and raise the toast count from 1 to 2.
        waitFor(() -> !forward.isEnabled() && ShadowToast.shownToastCount() == 2);

        activity.findViewById(R.id.docx_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.docx_rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.clear_all_text)).setText("summary");
        rename.findViewById(R.id.ok_ID).performClick();
        File renamed = new File(android.os.Environment.getExternalStorageDirectory(), "summary.docx");
        assertTrue(renamed.exists());
        assertEquals("summary.docx", activity.fileNameTextView.getText().toString());
        // The database row must move to the renamed path. It is polled on a worker thread because
        // the update lands asynchronously.
        waitFor(() -> {
            try {
                return offMain(() -> model.getDocumentByPath(renamed.getPath())) != null;
            } catch (Exception e) {
                return false;
            }
        });

        activity.searchText.setText("outlook");
        activity.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "outlook" appears only in paragraph 53, which is on view index 1.
        waitFor(() -> pages.getCurrentViewIndex() == 1);
        activity.findViewById(R.id.docx_close).performClick();
        assertTrue(activity.isFinishing());
        DocumentItem[] kept = new DocumentItem[1];
        // The close path saves the current page to the row found by the new path. A lookup that
        // throws is retried until pageNo reads 1.
        waitFor(() -> {
            try {
                kept[0] = (DocumentItem) offMain(() -> model.getDocumentByPath(renamed.getPath()));
            } catch (Exception e) {
                return false;
            }
            return kept[0].pageNo == 1;
        });
        // The reopen intent carries the renamed path and the stored page number, and the viewer
        // must start on that page.
        opened.putExtra("KEY_SELECTED_FILE_URI", renamed.getPath()).putExtra("KEY_SELECTED_FILE_PAGE_NO", kept[0].pageNo);
        DocxViewerActivity again = Robolectric.buildActivity(DocxViewerActivity.class, opened).setup().get();
        assertEquals(1, DocxViewerActivity.getDocumentView(again).getCurrentViewIndex());
    }

    @Test
    public void wordToPdfWritesThePagesRecordsAndOpensThePdf() throws Exception {
        File source = docx("plan.docx");
        Intent intent = new Intent(context, MergePDFInternalActivity.class).putExtra("is_from_docx", true);
        MergePDFInternalActivity picker = Robolectric.buildActivity(MergePDFInternalActivity.class, intent).setup().visible().get();
        record(picker.getModel(), source, "docx");
        // The picker, opened with is_from_docx, lists the recorded docx. Tapping the row whose
        // text contains "plan" must start DocxViewerActivity.
        tapRow(picker.findViewById(R.id._idRecyclerViewFilesItem), "plan");
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(DocxViewerActivity.class.getName(), started.getComponent().getClassName());

        // Building the viewer from that intent starts the conversion. It must then start
        // ConvertToPdfActivity with SHARE_FILE_PATH pointing at the PDF written in the converter
        // folder under Documents.
        DocxViewerActivity viewer = Robolectric.buildActivity(DocxViewerActivity.class, started).setup().get();
        File pdf = new File(android.os.Environment.getExternalStorageDirectory(), "Documents/All Document Reader Word TO Pdf Converter/plan.pdf");
        DocumentViewModel model = picker.getModel();
        waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent result = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ConvertToPdfActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(pdf.getPath(), result.getStringExtra("SHARE_FILE_PATH"));
        try (PDDocument written = org.apache.pdfbox.Loader.loadPDF(pdf)) {
            // The PDF has two pages, matching the two pages the viewer lays out for this document.
            assertEquals(2, written.getNumberOfPages());
        }
        // The converted PDF must also be recorded in the database under its own path.
        waitFor(() -> {
            try {
                return offMain(() -> model.getDocumentByPath(pdf.getPath())) != null;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void wordToPdfStopsAtOneHundredPages() throws Exception {
        File text = new File(android.os.Environment.getExternalStorageDirectory(), "long.txt");
        // Writes 44 × 101 = 4444 lines of "line". The viewer must lay this out as more than 100
        // pages.
        java.nio.file.Files.write(text.toPath(), "line\n".repeat(44 * 101).getBytes());
        // The viewer is opened directly with the conversion flag and a file URI string for the
        // text file.
        Intent intent = new Intent(context, DocxViewerActivity.class).putExtra("KEY_IS_FROM_DOCX_TO_PDF", true)
                .putExtra("KEY_SELECTED_FILE_URI", Uri.fromFile(text).toString()).putExtra("KEY_SELECTED_FILE_NAME", text.getName());
        DocxViewerActivity viewer = Robolectric.buildActivity(DocxViewerActivity.class, intent).setup().get();
        assertTrue(DocxViewerActivity.getDocumentView(viewer).getPageNo() > 100);
        waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        try (PDDocument written = org.apache.pdfbox.Loader.loadPDF(new File(android.os.Environment.getExternalStorageDirectory(), "Documents/All Document Reader Word TO Pdf Converter/long.pdf"))) {
            // The converter must stop at 100 pages even though the viewer laid out more.
            assertEquals(100, written.getNumberOfPages());
        }
    }
}
