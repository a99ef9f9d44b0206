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

import elvibex.filereader.office.pdf.word.DocsReader.officereader.DocxViewerActivity;
import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** One test per viewer job (16-21), on documents the test writes. */
@RunWith(RobolectricTestRunner.class)
public class ViewerJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private File pdf(String name, String password) throws Exception {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 24);
                    text.newLineAtOffset(72, 700);
                    text.showText(i == 1 ? "The word alpha is here" : "Page " + (i + 1));
                    text.endText();
                }
            }
            if (password != null) {
                doc.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            }
            doc.save(file);
        }
        return file;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private ActivityController<PDFViewerInternalActivity> open(File file) {
        Intent intent = new Intent(context, PDFViewerInternalActivity.class)
                .putExtra("intentType", true).putExtra("intentStatus", 2).putExtra("fileId", 7)
                .putExtra("KEY_SELECTED_FILE_URI", file.getPath()).putExtra("KEY_SELECTED_FILE_NAME", file.getName())
                .putExtra("MimeType", "application/pdf").putExtra("FileSize", file.length());
        return Robolectric.buildActivity(PDFViewerInternalActivity.class, intent).setup();
    }

    private static k_2 shown(PdfViewerActivity activity) {
        for (k_2 part : activity.pageView.d.getItems()) {
            if (part.c == activity.pageView.q) return part;
        }
        return null;
    }

    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void viewPdfRendersPagesAndTurnsThemAndRemembersTheLastPage() throws Exception {
        File file = pdf("three.pdf", null);
        ActivityController<PDFViewerInternalActivity> controller = open(file);
        PDFViewerInternalActivity activity = controller.get();
        waitFor(() -> shown(activity) != null && activity.menuEnabled);
        assertEquals(3, PdfViewerActivity.pageCount);
        k_2 first = shown(activity);
        int ink = 0;
        for (int y = 0; y < first.a.getHeight(); y += 2) {
            for (int x = 0; x < first.a.getWidth(); x += 2) {
                if ((first.a.getPixel(x, y) & 0xff) < 128) ink++;
            }
        }
        assertTrue("the page's text is drawn", ink > 0);

        activity.pageView.setSwipeVertical(false);
        swipe(activity.pageView, 300, 20);
        assertEquals(1, activity.pageView.q);
        activity.onKeyUp(KeyEvent.KEYCODE_PAGE_DOWN, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PAGE_DOWN));
        assertEquals(2, activity.pageView.q);

        activity.findViewById(R.id.gotoID).performClick();
        Dialog goTo = ShadowDialog.getLatestDialog();
        EditText number = goTo.findViewById(R.id.clear_all_text);
        number.setText("9");
        goTo.findViewById(R.id.ok_ID).performClick();
        assertNotNull("a page outside the document is refused", number.getError());
        number.setText("1");
        goTo.findViewById(R.id.ok_ID).performClick();
        waitFor(() -> activity.pageView.q == 0 && shown(activity) != null);

        activity.findViewById(R.id.darkModeID).performClick();
        assertTrue(activity.isDarkMode);
        boolean horizontal = activity.isHorizontal;
        activity.findViewById(R.id.orientationID).performClick();
        assertEquals(!horizontal, activity.isHorizontal);

        activity.pageView.a(2);
        activity.onBackPressed();
        controller.pause().stop().destroy();
        PDFViewerInternalActivity again = open(file).get();
        waitFor(() -> again.menuEnabled);
        assertEquals(2, again.pageView.q);
    }

    @Test
    public void findHighlightsHitsAndSaysWhenThereIsNone() throws Exception {
        PDFViewerInternalActivity activity = open(pdf("find.pdf", null)).get();
        waitFor(() -> activity.menuEnabled);
        activity.findViewById(R.id.idImageSearch).performClick();
        assertEquals(View.VISIBLE, activity.searchBar.getVisibility());
        activity.searchEditText.setText("alpha");
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> activity.pageView.q == 1 && shown(activity) != null && shown(activity).b != null);
        assertEquals(1, shown(activity).b.length);
        assertTrue(activity.searchForwardImage.isEnabled());

        activity.searchEditText.setText("omega");
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("omega"));
    }

    @Test
    public void protectedPdfAsksForThePasswordAgainUntilItIsRight() throws Exception {
        PDFViewerInternalActivity activity = open(pdf("locked.pdf", "secret")).get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.setPasswordEdittext)).setText("wrong");
        ask.findViewById(R.id.ok_ID).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != ask);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) retry.findViewById(R.id.clear_all_heading1)).getText().toString().contains("Wrong password"));
        assertFalse(activity.menuEnabled);
        ((EditText) retry.findViewById(R.id.setPasswordEdittext)).setText("secret");
        retry.findViewById(R.id.ok_ID).performClick();
        waitFor(() -> activity.menuEnabled && shown(activity) != null);
        assertEquals(3, PdfViewerActivity.pageCount);
    }

    @Test
    public void moreSheetRenamesAndDeletesTheFile() throws Exception {
        File file = pdf("old.pdf", null);
        PDFViewerInternalActivity activity = open(file).get();
        waitFor(() -> activity.menuEnabled);
        File documents = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS);
        documents.mkdirs();
        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.createPasswordRLID).performClick();
        Dialog setPassword = ShadowDialog.getLatestDialog();
        ((EditText) setPassword.findViewById(R.id.setPasswordEdittext)).setText("pw");
        setPassword.findViewById(R.id.ok_ID).performClick();
        File locked = new File(documents, "old.pdf");
        try {
            org.apache.pdfbox.Loader.loadPDF(locked).close();
            throw new AssertionError("the copy opens without its password");
        } catch (org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException expected) {
        }
        org.apache.pdfbox.Loader.loadPDF(locked, "pw").close();

        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.renameID).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = (EditText) ((android.view.ViewGroup) rename.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        name.setText("");
        ((androidx.appcompat.app.AlertDialog) rename).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertNotNull("an empty name is refused", name.getError());
        name.setText("new");
        ((androidx.appcompat.app.AlertDialog) rename).getButton(Dialog.BUTTON_POSITIVE).performClick();
        File renamed = new File(file.getParentFile(), "new.pdf");
        assertTrue(renamed.exists());
        assertFalse(file.exists());
        assertEquals(renamed.getPath(), PdfViewerActivity.mPath);

        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.printRLID).performClick();
        File printed = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "Document.pdf");
        try (PDDocument job = org.apache.pdfbox.Loader.loadPDF(printed)) {
            assertEquals(3, job.getNumberOfPages());
        }

        activity.findViewById(R.id.moreID).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteRLID).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(renamed.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openWithViewReachesTheViewer() throws Exception {
        File file = pdf("shared.pdf", null);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf");
        view.setClass(context, PdfOpenWithActivity.class);
        Activity opener = Robolectric.buildActivity(PdfOpenWithActivity.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(PDFViewerInternalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(uri, started.getData());
        PDFViewerInternalActivity viewer = Robolectric.buildActivity(PDFViewerInternalActivity.class, started).setup().get();
        waitFor(() -> viewer.menuEnabled && shown(viewer) != null);
        assertEquals(3, PdfViewerActivity.pageCount);
    }

    @Test
    public void officeDocumentOpensAndFindsText() throws Exception {
        File docx = new File(android.os.Environment.getExternalStorageDirectory(), "report.docx");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(docx))) {
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(("<w:document xmlns:w=\"w\"><w:body><w:p><w:r><w:t>Annual report</w:t></w:r></w:p>"
                    + "<w:p><w:r><w:t>The quarterly figures</w:t></w:r></w:p></w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }
        Intent intent = new Intent(context, DocxViewerActivity.class)
                .putExtra("KEY_SELECTED_FILE_URI", docx.getPath()).putExtra("KEY_SELECTED_FILE_NAME", docx.getName());
        DocxViewerActivity activity = Robolectric.buildActivity(DocxViewerActivity.class, intent).setup().get();
        assertEquals(1, DocxViewerActivity.getDocumentView(activity).getPageNo());
        View forward = activity.findViewById(R.id.docx_search_forward);
        activity.searchText.setText("Quarterly");
        activity.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(forward::isEnabled);
        activity.searchText.setText("missing");
        activity.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !forward.isEnabled() && ShadowToast.getTextOfLatestToast() != null);
    }
}
