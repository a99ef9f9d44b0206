/*
 * Runs the image-to-PDF flow through its real screens under Robolectric, with native graphics on a
 * fixed 360x720dp xhdpi screen, and checks the written PDF by loading it with PDFBox. Each test
 * first writes solid-colour PNGs into external storage with set modification times. It then drives
 * the picker, the host screen, its options sheet, the settings screen or the result screen by
 * clicks, and passes activity results between them by hand through Robolectric shadows. The
 * helpers give the shared steps: building a host holding given images, converting with the sheet's
 * defaults, laying out a list so a row can be clicked, dragging a row, and finding views in the
 * latest dialog. setUp must run first, so that media store queries resolve to the registered
 * provider.
 */
package elvibex.filereader.office.pdf.word;

import static elvibex.filereader.office.pdf.word.TestHost.idle;
import static elvibex.filereader.office.pdf.word.TestHost.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.mini.PdfViewerActivity;
import com.google.android.gms.internal.measurement.o3;
import com.office.mediaselector.ui.MediaPickerActivity;
import com.office.mediaselector.ui.MediaPreviewActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialog.CompressionLevel;
import app.dialog.PageSize;
import app.imaging.BitmapSampling;
import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity;
import elvibex.filereader.office.pdf.word.views.CreatePdfInternalActivity;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;
import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity;
import elvibex.filereader.office.pdf.word.views.ImageToPdf.PdfSettingsActivity;

/**
 * Image to PDF through its screens: the media picker over images the test writes into storage,
 * the options sheet and settings screen, the written PDF read back with PDFBox, and the result
 * screen's actions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ImageToPdfJobsTest {

    @Before
    public void setUp() {
        TestHost.reset();
        // Registers hostmedia.MediaStoreFilesProvider under MediaStore.AUTHORITY, so queries to
        // the media store in this process reach that provider.
        Robolectric.setupContentProvider(hostmedia.MediaStoreFilesProvider.class, MediaStore.AUTHORITY);
    }

    @Test
    public void picksImagesAndWritesOnePagePerImageInOrder() throws Exception {
        // The ages give the three files distinct modification times, blue being the newest at 1000
        // s old. Two images share Pictures/Trip and one sits in DCIM/Camera, which gives the album
        // dialog more than one folder.
        image("Pictures/Trip/red.png", 400, 300, Color.RED, 3000);
        image("Pictures/Trip/green.png", 300, 600, Color.GREEN, 2000);
        image("DCIM/Camera/blue.png", 200, 200, Color.BLUE, 1000);
        CreatePdfInternalActivity host = Robolectric.buildActivity(CreatePdfInternalActivity.class).setup().get();
        // Setting up the host starts the picker for a result; the test builds the picker from that
        // same intent so the result can be handed back later.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvMedia);
        // The grid fills asynchronously, so the test polls instead of asserting at once.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);

        picker.findViewById(R.id.tvAlbumName).performClick();
        idle();
        RecyclerView albums = latestDialogView(R.id.rvAlbums);
        // Three album rows are expected: row 1 filters the grid down to the single Camera image,
        // and row 0 brings all three back.
        assertEquals(3, albums.getAdapter().getItemCount());
        row(albums, 1).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("Camera", ((TextView) picker.findViewById(R.id.tvAlbumName)).getText().toString());
        picker.findViewById(R.id.tvAlbumName).performClick();
        idle();
        row(latestDialogView(R.id.rvAlbums), 0).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 3);

        RecyclerView strip = picker.findViewById(R.id.rvSelectedMedia);
        int[] picks = {2, 0, 1};
        for (int i = 0; i < picks.length; i++) {
            // Each pass copies the expected count into its own local because the lambda needs an
            // effectively final value.
            int count = i + 1;
            row(grid, picks[i]).findViewById(R.id.mediaImage).performClick();
            waitFor(() -> strip.getAdapter().getItemCount() == count);
        }
        // Removes the third selected entry, leaving two, then picks grid row 1 again so three are
        // selected for the import.
        row(strip, 2).findViewById(R.id.selectedMediaRemoveBtn).performClick();
        idle();
        waitFor(() -> strip.getAdapter().getItemCount() == 2);
        row(grid, 1).findViewById(R.id.mediaImage).performClick();
        waitFor(() -> strip.getAdapter().getItemCount() == 3);
        // The import button's label carries the selection count in parentheses, here "(3)".
        assertEquals(getString(R.string.import_text) + " (3)", ((TextView) picker.findViewById(R.id.importMediaBtn)).getText().toString());
        // Drags the first selected entry past the second, so the strip's order, and with it the
        // page order, changes before import.
        drag(strip, 0, 1);

        // The preview tap must start MediaPreviewActivity; building it only checks that it starts
        // from that intent.
        row(grid, 0).findViewById(R.id.mediaImagePreview).performClick();
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaPreviewActivity.class.getName(), preview.getComponent().getClassName());
        Robolectric.buildActivity(MediaPreviewActivity.class, preview).setup();

        picker.findViewById(R.id.importMediaBtn).performClick();
        assertTrue(picker.isFinishing());
        // The picker and host are separate controllers, so the picker's result intent is passed to
        // the host through its shadow.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        RecyclerView images = host.findViewById(R.id.createPdfImages);
        // Four items for three images: the host list holds one row beyond the images, as the host
        // helper's images.length + 1 also shows.
        waitFor(() -> images.getAdapter().getItemCount() == 4);

        host.findViewById(R.id.convertToPdfBtn).performClick();
        idle();
        View sheet = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(host.bottomSheetTag)).requireView();
        sheet.findViewById(R.id.pageSizeSelector).performClick();
        Intent settings = shadowOf(host).getNextStartedActivityForResult().intent;
        PdfSettingsActivity pageSizes = Robolectric.buildActivity(PdfSettingsActivity.class, settings).setup().get();
        RecyclerView sizes = pageSizes.findViewById(R.id.pdfSettingsList);
        // Row 2 of the settings list is the size chosen; the next assertion checks that the sheet
        // then shows A4.
        row(sizes, 2).performClick();
        pageSizes.findViewById(R.id.pdfSettingsDone).performClick();
        shadowOf(host).receiveResult(settings, Activity.RESULT_OK, shadowOf(pageSizes).getResultIntent());
        idle();
        assertEquals(getString(R.string.page_size_a4), ((TextView) sheet.findViewById(R.id.currentPageSizeTV)).getText().toString());
        // Turns on the white margin; the pixel read 10 px from each page's top checks that it is
        // white.
        sheet.findViewById(R.id.whiteMarginBtn).performClick();
        ((TextView) sheet.findViewById(R.id.editTextView)).setText("Holiday");
        sheet.findViewById(R.id.idBtnConvertFiles).performClick();

        // The file is named after the text typed into the sheet, in a fixed folder under Documents
        // in external storage.
        File pdf = new File(Environment.getExternalStorageDirectory(), "Documents/All Document Reader Image To PDF/Holiday.pdf");
        // The host finishes once the PDF is written and the result screen is started, so this wait
        // also orders the file reads below.
        waitFor(() -> host.isFinishing());
        Intent result = shadowOf(host).getNextStartedActivity();
        assertEquals(ConvertToPdfActivity.class.getName(), result.getComponent().getClassName());
        try (PDDocument document = Loader.loadPDF(pdf)) {
            assertEquals(3, document.getNumberOfPages());
            // Expected colour of each page in page order, following the selection and drag above.
            int[] colours = {Color.BLUE, Color.RED, Color.GREEN};
            for (int i = 0; i < 3; i++) {
                PDPage page = document.getPage(i);
                // A4 in PDF points is about 595 by 842, checked within 1 point.
                assertEquals(595, page.getMediaBox().getWidth(), 1);
                assertEquals(842, page.getMediaBox().getHeight(), 1);
                BufferedImage rendered = new PDFRenderer(document).renderImage(i);
                // Masking with 0xffffff drops alpha, so only RGB is compared: the centre pixel
                // must be the image's colour.
                assertEquals(colours[i] & 0xffffff, rendered.getRGB(rendered.getWidth() / 2, rendered.getHeight() / 2) & 0xffffff);
                assertEquals(0xffffff, rendered.getRGB(rendered.getWidth() / 2, 10) & 0xffffff);
            }
        }
    }

    @Test
    public void resultScreenOpensRenamesSharesAndLocksThePdf() throws Exception {
        File red = image("Pictures/red.png", 120, 80, Color.RED, 10);
        // create converts one image with the sheet's defaults and returns the intent for the
        // result screen.
        Intent shown = create(Uri.fromFile(red));
        ConvertToPdfActivity screen = Robolectric.buildActivity(ConvertToPdfActivity.class, shown).setup().get();
        // pdfHelper is set asynchronously after setup; the rest of the test reads its sharePath
        // and id.
        waitFor(() -> screen.pdfHelper != null);
        File pdf = new File(screen.sharePath);
        assertEquals(pdf.getName(), ((TextView) screen.findViewById(R.id.idTextViewPdfConvertImage)).getText().toString());

        // Clicking this view starts a chooser; its EXTRA_INTENT holds the wrapped ACTION_SEND with
        // the PDF as EXTRA_STREAM.
        screen.findViewById(R.id.openPdfPdfConvertImage).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        screen.findViewById(R.id.openWithPdfPdfConvertImage).performClick();
        Intent openWith = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, openWith.getAction());
        // The open-with chooser wraps ACTION_VIEW typed as application/pdf.
        assertEquals("application/pdf", openWith.getType());

        screen.findViewById(R.id.idImageViewRenamePdfConvertImage).performClick();
        TextView name = latestDialogView(R.id.clear_all_text);
        name.setText("Renamed");
        name.getRootView().findViewById(R.id.ok_ID).performClick();
        idle();
        // The rename keeps the folder and appends .pdf, so "Renamed" becomes Renamed.pdf beside
        // the old file.
        File renamed = new File(pdf.getParentFile(), "Renamed.pdf");
        assertTrue(renamed.exists());
        assertEquals("Renamed.pdf", ((TextView) screen.findViewById(R.id.idTextViewPdfConvertImage)).getText().toString());

        screen.findViewById(R.id.idConstraint01SetPass).performClick();
        TextView password = latestDialogView(R.id.setPasswordEdittext);
        password.setText("pw");
        password.getRootView().findViewById(R.id.ok_ID).performClick();
        // Encryption runs in the background, so the file is polled until the password is required.
        waitFor(() -> opensOnlyWith(renamed, "pw"));

        screen.findViewById(R.id.idConstraint01OpenFile).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PDFViewerInternalActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the record's id under "fileId"; -1 as the default would fail this
        // check if the extra were absent.
        assertEquals(screen.pdfHelper.id, viewer.getIntExtra("fileId", -1));
        PDFViewerInternalActivity opened = Robolectric.buildActivity(PDFViewerInternalActivity.class, viewer).setup().get();
        // The locked file makes the viewer ask for the password before it shows anything.
        TextView askedPassword = latestDialogView(R.id.setPasswordEdittext);
        askedPassword.setText("pw");
        askedPassword.getRootView().findViewById(R.id.ok_ID).performClick();
        waitFor(() -> opened.menuEnabled);
        // pageCount is a static field, so it reflects the document opened last: one page for one
        // image.
        assertEquals(1, PdfViewerActivity.pageCount);
        ((Toolbar) screen.findViewById(R.id.topAppBarConvertComplete)).getMenu().performIdentifierAction(R.id.gotoHome, 0);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActitivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void emptyNameIsRefusedAndAnUnreadableImageGivesABlankPage() throws Exception {
        File red = image("Pictures/red.png", 120, 80, Color.RED, 10);
        // gone.png is never written, so the first entry cannot be decoded.
        File gone = new File(red.getParentFile(), "gone.png");
        // The missing file goes first, so it becomes page 0 and the readable image becomes page 1.
        CreatePdfInternalActivity host = host(Uri.fromFile(gone), Uri.fromFile(red));
        host.findViewById(R.id.convertToPdfBtn).performClick();
        idle();
        View sheet = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(host.bottomSheetTag)).requireView();
        ((TextView) sheet.findViewById(R.id.editTextView)).setText("");
        sheet.findViewById(R.id.idBtnConvertFiles).performClick();
        idle();
        // An empty name gives a toast and leaves the sheet open, with no conversion started.
        assertEquals(getString(R.string.dl_create_empty_name), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShown());

        ((TextView) sheet.findViewById(R.id.editTextView)).setText("two");
        sheet.findViewById(R.id.idBtnConvertFiles).performClick();
        waitFor(() -> host.isFinishing());
        // Two levels above Pictures/red.png is external storage, where the Documents output folder
        // lives.
        try (PDDocument document = Loader.loadPDF(new File(red.getParentFile().getParentFile(), "Documents/All Document Reader Image To PDF/two.pdf"))) {
            assertEquals(2, document.getNumberOfPages());
            // The unreadable image still gives a page, 616 by 816, while the readable one keeps
            // its 120 by 80 pixel size.
            assertEquals(616, document.getPage(0).getMediaBox().getWidth(), 0.5);
            assertEquals(816, document.getPage(0).getMediaBox().getHeight(), 0.5);
            assertEquals(120, document.getPage(1).getMediaBox().getWidth(), 0.5);
            assertEquals(80, document.getPage(1).getMediaBox().getHeight(), 0.5);
        }
    }

    @Test
    public void pageSizeMarginAndSampleSizeRules() throws Exception {
        PdfDocument document = new PdfDocument();
        o3.f(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), PageSize.AUTO_FIT, document, true);
        o3.f(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), PageSize.BUSINESS_CARD, document, false);
        List<PdfDocument.PageInfo> pages = document.getPages();
        // All four page dimensions are compared as one list, so a failure shows every value at
        // once.
        assertEquals(List.of(210, 110, 241, 156), List.of(pages.get(0).getPageWidth(), pages.get(0).getPageHeight(), pages.get(1).getPageWidth(), pages.get(1).getPageHeight()));

        Uri photo = Uri.fromFile(image("DCIM/photo.png", 2000, 1500, Color.GRAY, 10));
        Context context = RuntimeEnvironment.getApplication();
        // For the 2000x1500 photo the expected sample sizes are 1, 2 and 4 for LOW, MEDIUM and
        // MAX.
        assertEquals(1, BitmapSampling.sampleSizeFor(context, photo, CompressionLevel.LOW));
        assertEquals(2, BitmapSampling.sampleSizeFor(context, photo, CompressionLevel.MEDIUM));
        assertEquals(4, BitmapSampling.sampleSizeFor(context, photo, CompressionLevel.MAX));
    }

    /**
     * Starts the host directly with the images under "extra_result_selection", skipping the
     * picker, and waits until the list holds one row beyond the images.
     */
    private static CreatePdfInternalActivity host(Uri... images) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePdfInternalActivity.class)
                .putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(List.of(images)));
        CreatePdfInternalActivity host = Robolectric.buildActivity(CreatePdfInternalActivity.class, intent).setup().get();
        RecyclerView list = host.findViewById(R.id.createPdfImages);
        waitFor(() -> list.getAdapter().getItemCount() == images.length + 1);
        return host;
    }

    /** The host screen given picked images, converted with the sheet's defaults: the result screen's intent. */
    private static Intent create(Uri... images) {
        // Uses the sheet exactly as opened, so name, page size and margin are its defaults.
        CreatePdfInternalActivity host = host(images);
        host.findViewById(R.id.convertToPdfBtn).performClick();
        idle();
        ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(host.bottomSheetTag)).requireView()
                .findViewById(R.id.idBtnConvertFiles).performClick();
        // The result screen is started as the host finishes; waiting first ensures that started
        // intent is there to read.
        waitFor(() -> host.isFinishing());
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Loads with the password first and then without: if the second load succeeds, the file is not
     * locked and false is returned. True comes only when an InvalidPasswordException escapes
     * either load; any other failure gives false, so as a waitFor condition it keeps polling.
     */
    private static boolean opensOnlyWith(File file, String password) {
        try (PDDocument document = Loader.loadPDF(file, password)) {
            Loader.loadPDF(file).close();
            return false;
        } catch (Exception e) {
            return e instanceof org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
        }
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * age is in seconds before now; for example 3000 sets the modification time 50 minutes back.
     */
    private static File image(String path, int width, int height, int colour, long age) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored and each pixel keeps the
            // exact colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(System.currentTimeMillis() - age * 1000);
        return file;
    }

    private static View row(RecyclerView list, int position) {
        idle();
        // Measures 1080 px wide and at most 2000 px tall, then lays out so view holders exist; a
        // position outside that layout has no holder and the call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A long press on one row, moved past another and released, as ItemTouchHelper sees a drag. */
    private static void drag(RecyclerView list, int from, int to) {
        View source = row(list, from);
        View target = row(list, to);
        float x = source.getLeft() + source.getWidth() / 2f;
        float y = source.getTop() + source.getHeight() / 2f;
        // Moving 1.25 times the gap between rows carries the dragged row a quarter row past the
        // target; for rows 100 px apart that is 125 px.
        float dx = (target.getLeft() - source.getLeft()) * 1.25f;
        float dy = (target.getTop() - source.getTop()) * 1.25f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the main looper past the long-press timeout, plus 100 ms, so the long press
        // starts the drag before any move.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        for (int step = 1; step <= 10; step++) {
            // Ten equal steps, each followed by idling, give the touch helper a chance to swap
            // rows along the way.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
            idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    private static <T extends View> T latestDialogView(int id) {
        // Only the most recently shown dialog is searched, so each call must follow the click that
        // opens the wanted dialog.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView().findViewById(id);
    }
}
