/*
 * Each test first writes real PDFs to external storage with PDFBox, then opens a tool screen in
 * one mode and drives it by clicking rows and buttons and typing into the password sheet. picker
 * builds MergePDFInternalActivity with a mode extra, stores a row per file through the activity's
 * own model on a separate thread, and waits until the list shows them. clickRow, rowOf and
 * waitForView find what to press, idling the looper around each click. Results are checked by
 * reading files back: pageTexts returns one trimmed string per page, and opens reports whether a
 * file loads.
 */
package elvibex.filereader.office.pdf.word;

import static elvibex.filereader.office.pdf.word.TestHost.idle;
import static elvibex.filereader.office.pdf.word.TestHost.waitFor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.image.pdf.converter.MainActivity;
import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.documents.Document2;
import app.filelist.FileListAdapter2;
import app.filelist.PdfSourceFile;
import elvibex.filereader.office.pdf.word.views.MergePDFInternalActivity;
import elvibex.filereader.office.pdf.word.views.SplitPDFInternalActivity;

/**
 * The PDF tools through their screens: the tools picker (MergePDFInternalActivity) lists the PDFs
 * of the database, and merge, split, lock and unlock write real files, read back with PDFBox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ToolsJobsTest {

    /**
     * Clears state kept from the previous test's Application before any activity is built here.
     */
    @Before
    public void setUp() {
        TestHost.reset();
    }

    /**
     * Picks a.pdf (pages A1, A2) and then b.pdf (B1 to B3). With one row picked, continue stays
     * hidden; with two it shows. The single Merge_File_ output in the merger folder must hold a's
     * pages followed by b's, five in all.
     */
    @Test
    public void mergeWritesAllPagesInOrderAndNeedsTwoFiles() throws Exception {
        File a = pdf("a.pdf", null, "A1", "A2");
        File b = pdf("b.pdf", null, "B1", "B2", "B3");
        MergePDFInternalActivity picker = picker("is_from_merge", a, b);
        View continueButton = picker.findViewById(R.id.idBtnContinue);

        clickRow(picker, rowOf(picker, "a.pdf"));
        assertEquals("one file is not enough to merge", View.GONE, continueButton.getVisibility());
        clickRow(picker, rowOf(picker, "b.pdf"));
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        continueButton.performClick();
        // Runs the looper so the merge button reached through continue can be clicked.
        idle();
        picker.findViewById(R.id.idBtnMergeFiles).performClick();

        File folder = new File(Environment.getExternalStorageDirectory(), "Documents/All Document Reader PDF Merger");
        // The picker's finish is waited for before the folder is listed, and then exactly one
        // Merge_File_ output is expected.
        waitFor(() -> picker.isFinishing());
        File[] merged = folder.listFiles((dir, name) -> name.startsWith("Merge_File_"));
        assertNotNull(merged);
        assertEquals(1, merged.length);
        assertEquals(List.of("A1", "A2", "B1", "B2", "B3"), pageTexts(merged[0], null));
    }

    /**
     * locked.pdf uses secret as both user and owner password, so continuing with it picked raises
     * the password sheet. Once that password is accepted, the second entry of allFiles stops being
     * marked protected, and the merge must read H1 to H3 followed by L1 and L2.
     */
    @Test
    public void mergeTakesAProtectedFileOnceItsPasswordIsGiven() throws Exception {
        File harbour = pdf("Harbour report.pdf", null, "H1", "H2", "H3");
        File locked = pdf("locked.pdf", "secret", "L1", "L2");
        MergePDFInternalActivity picker = picker("is_from_merge", harbour, locked);
        clickRow(picker, rowOf(picker, "Harbour report.pdf"));
        clickRow(picker, rowOf(picker, "locked.pdf"));
        picker.findViewById(R.id.idBtnContinue).performClick();
        EditText password = waitForView(EditText.class, R.id.setPasswordEdittext);
        password.setText("secret");
        password.getRootView().findViewById(R.id.ok_ID).performClick();
        waitFor(() -> !((PdfSourceFile) picker.allFiles.get(1)).isPasswordProtected);
        picker.findViewById(R.id.idBtnMergeFiles).performClick();

        File folder = new File(Environment.getExternalStorageDirectory(), "Documents/All Document Reader PDF Merger");
        waitFor(() -> picker.isFinishing());
        File[] merged = folder.listFiles((dir, name) -> name.startsWith("Merge_File_"));
        assertEquals(List.of("H1", "H2", "H3", "L1", "L2"), pageTexts(merged[0], null));
    }

    /**
     * Waits for four page items, clicks positions 0 and 2 (pages 1 and 3) and presses done. The
     * Split_File_ output must hold only P1 and P3, in page order.
     */
    @Test
    public void splitWritesTheSelectedPages() throws Exception {
        File source = pdf("four.pdf", null, "P1", "P2", "P3", "P4");
        SplitPDFActivity split = split(source);
        RecyclerView grid = split.findViewById(R.id._idRecyclerViewFilesItemSplit);
        // findViewHolderForAdapterPosition returns null until that item is laid out, so the wait
        // covers position 2 before any click.
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.findViewHolderForAdapterPosition(2) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        split.findViewById(R.id.idBtnDone).performClick();

        File folder = new File(Environment.getExternalStorageDirectory(), "Documents/All Document Reader PDF Merger");
        waitFor(() -> split.isFinishing());
        File[] written = folder.listFiles((dir, name) -> name.startsWith("Split_File_"));
        assertNotNull(written);
        assertEquals(List.of("P1", "P3"), pageTexts(written[0], null));
    }

    /**
     * The converter menu's split button must start the picker flagged is_from_split. A picker is
     * then built in that mode with chosen.pdf, and clicking its only row must start
     * SplitPDFInternalActivity with the file's path in split_file.
     */
    @Test
    public void splitFromTheConverterMenuGoesThroughThePickerToTheChosenFile() throws Exception {
        File source = pdf("chosen.pdf", null, "C1", "C2");
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.idSplitPDF).performClick();
        Intent pick = shadowOf(menu).getNextStartedActivity();
        assertEquals(MergePDFInternalActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("is_from_split", false));

        MergePDFInternalActivity picker = picker("is_from_split", source);
        clickRow(picker, 0);
        Intent split = shadowOf(picker).getNextStartedActivity();
        assertEquals(SplitPDFInternalActivity.class.getName(), split.getComponent().getClassName());
        assertEquals(source.getPath(), split.getStringExtra("split_file"));
    }

    /**
     * A wrong password must make invalidPass visible. The right one, typed into the same field,
     * must let the file load so the grid holds one item per page, here 2.
     */
    @Test
    public void splitOfAProtectedFileAsksItsPassword() throws Exception {
        File source = pdf("locked.pdf", "pw", "L1", "L2");
        SplitPDFActivity split = split(source);
        EditText password = waitForView(EditText.class, R.id.setPasswordEdittext);
        password.setText("wrong");
        password.getRootView().findViewById(R.id.ok_ID).performClick();
        waitFor(() -> password.getRootView().findViewById(R.id.invalidPass).getVisibility() == View.VISIBLE);

        password.setText("pw");
        password.getRootView().findViewById(R.id.ok_ID).performClick();
        RecyclerView grid = split.findViewById(R.id._idRecyclerViewFilesItemSplit);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
    }

    /**
     * Pressing ok with an empty password leaves the picker open and the file still readable
     * without a password. With secret, the picker finishes and the file must open with secret
     * only.
     */
    @Test
    public void lockEncryptsTheFileAfterAnEmptyTryAndUnlockThenListsIt() throws Exception {
        File file = pdf("plain.pdf", null, "X1");
        MergePDFInternalActivity picker = picker("is_from_lock", file);
        clickRow(picker, 0);
        EditText password = waitForView(EditText.class, R.id.setPasswordEdittext);
        View ok = password.getRootView().findViewById(R.id.ok_ID);

        ok.performClick();
        idle();
        assertFalse(picker.isFinishing());
        assertEquals(List.of("X1"), pageTexts(file, null));

        password.setText("secret");
        ok.performClick();
        waitFor(() -> picker.isFinishing());
        // opens returns true for any successful load with a password, so this waits until the file
        // loads with secret.
        waitFor(() -> opens(file, "secret"));
        // Loading without a password must throw InvalidPasswordException; any other exception
        // fails the test.
        try {
            Loader.loadPDF(file).close();
            fail("the locked file opened without its password");
        } catch (InvalidPasswordException expected) {
        }
        // No files are passed, so picker waits only for an adapter. The one row then listed in
        // unlock mode is the row the first picker stored.
        MergePDFInternalActivity unlock = picker("is_from_un_lock");
        waitFor(() -> listed(unlock) == 1);
    }

    /**
     * The file is valid when the picker stores its row and is damaged only afterwards. Locking
     * must close the password sheet and leave the damaged bytes exactly as written.
     */
    @Test
    public void lockOfADamagedFileKeepsItAndClosesTheSheet() throws Exception {
        File file = pdf("damaged.pdf", null, "D1");
        MergePDFInternalActivity picker = picker("is_from_lock", file);
        // Overwritten after picker ran, so the stored row was marked openable rather than locked.
        byte[] damaged = "%PDF-1.4 damaged".getBytes();
        Files.write(file.toPath(), damaged);
        clickRow(picker, 0);
        EditText password = waitForView(EditText.class, R.id.setPasswordEdittext);
        password.setText("secret");
        password.getRootView().findViewById(R.id.ok_ID).performClick();
        // The latest dialog is the password sheet, and its closing is the only sign waited for
        // here.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertArrayEquals(damaged, Files.readAllBytes(file.toPath()));
    }

    /**
     * A wrong password must show invalidPass and leave the file encrypted. With open, the file
     * must become loadable without a password and keep S1 and S2. A picker in lock mode then lists
     * its row.
     */
    @Test
    public void unlockNeedsTheRightPasswordAndLockThenListsIt() throws Exception {
        File file = pdf("secret.pdf", "open", "S1", "S2");
        MergePDFInternalActivity picker = picker("is_from_un_lock", file);
        clickRow(picker, 0);
        EditText password = waitForView(EditText.class, R.id.setPasswordEdittext);
        password.setText("nope");
        password.getRootView().findViewById(R.id.ok_ID).performClick();
        waitFor(() -> password.getRootView().findViewById(R.id.invalidPass).getVisibility() == View.VISIBLE);
        assertFalse(opens(file, null));

        password.setText("open");
        password.getRootView().findViewById(R.id.ok_ID).performClick();
        // Decryption completes off the test thread, so the file is polled until it loads without a
        // password.
        waitFor(() -> opens(file, null));
        assertEquals(List.of("S1", "S2"), pageTexts(file, null));
        MergePDFInternalActivity lock = picker("is_from_lock");
        waitFor(() -> listed(lock) == 1);
    }

    /**
     * Counts through the adapter, so rows not laid out on screen are included.
     */
    private static int listed(MergePDFInternalActivity picker) {
        return ((RecyclerView) picker.findViewById(R.id._idRecyclerViewFilesItem)).getAdapter().getItemCount();
    }

    /**
     * Each file is marked locked when it fails to open without a password. Rows are added on a new
     * thread that is joined before the next, so inserts stay in order and off the test thread.
     * With no files, the wait ends once an adapter exists; otherwise the list must hold exactly
     * one row per file passed.
     */
    private static MergePDFInternalActivity picker(String mode, File... files) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MergePDFInternalActivity.class).putExtra(mode, true);
        MergePDFInternalActivity picker = Robolectric.buildActivity(MergePDFInternalActivity.class, intent).setup().get();
        for (File file : files) {
            boolean locked = !opens(file, null);
            Document2 row = new Document2(file.getPath(), false, 0, null, file.getName(), file.lastModified(), file.length(), 0, "pdf", Uri.fromFile(file).toString(), locked, false);
            Thread insert = new Thread(() -> picker.getModel().addDocument(row));
            insert.start();
            try {
                insert.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        RecyclerView list = picker.findViewById(R.id._idRecyclerViewFilesItem);
        waitFor(() -> list.getAdapter() != null && (files.length == 0 || list.getAdapter().getItemCount() == files.length));
        return picker;
    }

    /**
     * SplitPDFInternalActivity is a SplitPDFActivity, so the grid and done button are read through
     * that type. The source goes in both as a path and as a file uri.
     */
    private static SplitPDFActivity split(File source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplitPDFInternalActivity.class)
                .putExtra("split_file", source.getPath())
                .putExtra("split_file_uri", Uri.fromFile(source).toString());
        SplitPDFActivity split = Robolectric.buildActivity(SplitPDFInternalActivity.class, intent).setup().get();
        idle();
        return split;
    }

    /**
     * Returns the adapter position of the first row whose fileName matches, so a name listed twice
     * gives the earlier position.
     */
    private static int rowOf(MergePDFInternalActivity picker, String name) {
        RecyclerView list = picker.findViewById(R.id._idRecyclerViewFilesItem);
        List<PdfSourceFile> rows = ((FileListAdapter2) list.getAdapter()).items;
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(rows.get(i).fileName)) {
                return i;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /**
     * Idles before the click so the row is bound, and after it so the click's effects (visibility,
     * dialogs, launches) are processed before the caller checks them.
     */
    private static void clickRow(MergePDFInternalActivity picker, int position) {
        RecyclerView list = picker.findViewById(R.id._idRecyclerViewFilesItem);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * The view must be shown, not just present. found carries the match out of the lambda. A
     * timeout in waitFor throws before get(0) is reached.
     */
    private static <T extends View> T waitForView(Class<T> type, int id) {
        List<View> found = new ArrayList<>();
        waitFor(() -> {
            for (View root : windowRoots()) {
                View view = root.findViewById(id);
                if (view != null && view.isShown()) {
                    found.add(view);
                    return true;
                }
            }
            return false;
        });
        return type.cast(found.get(0));
    }

    /**
     * Only the newest dialog is searched, and only while it is showing; an activity's own views
     * are never included.
     */
    private static List<View> windowRoots() {
        List<View> roots = new ArrayList<>();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Writes one page per text in 24 pt Helvetica near the top-left, replacing any file of that
     * name under external storage. With a password, the same string is both user and owner
     * password with default permissions, so the file needs it to open.
     */
    private static File pdf(String name, String password, String... pageTexts) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (PDDocument document = new PDDocument()) {
            for (String text : pageTexts) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 24);
                    content.newLineAtOffset(72, 700);
                    content.showText(text);
                    content.endText();
                }
            }
            if (password != null) {
                document.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            }
            document.save(file);
        }
        return file;
    }

    /**
     * Without a password this is true only when the file loads and is not encrypted. With a
     * password, any successful load counts. Any load failure returns false, so a damaged file and
     * a wrong password look alike.
     */
    private static boolean opens(File file, String password) {
        try (PDDocument document = password == null ? Loader.loadPDF(file) : Loader.loadPDF(file, password)) {
            return password != null || !document.isEncrypted();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Setting start and end page to the same 1-based number extracts each page alone; for example
     * a page showing A1 gives "A1" after trim.
     */
    private static List<String> pageTexts(File file, String password) throws Exception {
        List<String> texts = new ArrayList<>();
        try (PDDocument document = password == null ? Loader.loadPDF(file) : Loader.loadPDF(file, password)) {
            PDFTextStripper stripper = new PDFTextStripper();
            for (int page = 1; page <= document.getNumberOfPages(); page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                texts.add(stripper.getText(document).trim());
            }
        }
        return texts;
    }
}
