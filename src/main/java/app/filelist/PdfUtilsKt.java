/*
 * Static helpers for the PDF password screens. The main flow is decryptPdf: it writes an unlocked
 * copy into the external cache directory, switches between two layouts on the UI thread, asks the
 * media scanner to rescan storage, and reports the result to a three-argument callback. The other
 * helpers cover the screens around it: a shake animation, inset handling, file-name extraction,
 * media scanning and resetting the password field.
 */
package app.filelist;

import elvibex.filereader.office.pdf.word.R;

import android.animation.ObjectAnimator;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.util.Log;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.artifex.mupdf.mini.ScanCallback;

import app.host.HostActivity;
import app.callbacks.ResultMapper;
import app.pdf.SelectorLambda;
import pdfio.ByteContent;
import pdfio.PathSink;
import pdfio.PdfWriter;
import pdfio.TextSource;
import text.RegexPattern;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class PdfUtilsKt {

    public static final RegexPattern helper = new RegexPattern();

    /**
     * The offsets, in pixels, shrink from 25 through 15 and 6 back to 0 over 300 ms, so the field
     * ends where it started.
     */
    public static final void animateShake(EditText editText) {
        ObjectAnimator.ofFloat(editText, "translationX", 0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f).setDuration(300L).start();
    }

    /**
     * On success the callback gets (TRUE, outputPath, outputFile). It gets (FALSE, null, null)
     * only for a bad-password message; any other failure swaps the layouts back and logs, but
     * never calls the callback.
     */
    public static final void decryptPdf(HostActivity hostActivity, String inputPath, String outputName, String password, EditText editText, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Function3 doneCallback) {
        try {
            File file = new File(inputPath);
            File file2 = new File(inputPath);
            File externalCacheDir = hostActivity.getExternalCacheDir();
            String absolutePath = externalCacheDir.getAbsolutePath();
            File file3 = new File(absolutePath);
            // Creates the cache directory if needed, so writing to outputPath does not fail on a
            // missing parent.
            if (!file3.exists()) {
                file3.mkdirs();
            }
            // For example, a cache directory /c and the name out.pdf give /c/out.pdf.
            String outputPath = file3.getPath() + File.separator + outputName;
            File file4 = new File(outputPath);
            ByteContent byteContent = new ByteContent();
            // The password is passed as UTF-8 bytes together with the input path.
            byte[] bytes = password.getBytes(Charsets.UTF_8);
            byteContent.bytes = bytes;
            TextSource textSource = new TextSource(inputPath, byteContent);
            // An older output with the same name is deleted before writing.
            if (file4.exists()) {
                file4.delete();
            }
            PdfWriter pdfWriter = new PdfWriter(textSource, new PathSink(outputPath));
            // The job body is called directly on the UI thread rather than launched as a
            // coroutine. It hides the first layout and shows the second.
            hostActivity.runOnUiThread(() -> new ShowFirstLayoutJob(constraintLayout, constraintLayout2, null).invokeSuspend(Unit.INSTANCE));
            // Closing the writer finishes the output before the file is scanned and reported.
            pdfWriter.close();
            if (inputPath != null) {
                // Rescans the fixed storage root, not only the new file.
                scanMedia(hostActivity, "/storage/emulated/0", SelectorLambda.INSTANCE_5);
            }
            doneCallback.invoke(Boolean.TRUE, outputPath, file4);
        } catch (Throwable th) {
            // The layout arguments are swapped here, so the first layout comes back and the second
            // is hidden.
            hostActivity.runOnUiThread(() -> new ShowFirstLayoutJob(constraintLayout2, constraintLayout, null).invokeSuspend(Unit.INSTANCE));
            Log.e("TAG", "decryptPdf: exception find-->" + th.getMessage());
            String message = th.getMessage();
            // Only this exact substring counts as a wrong password; it then clears the field and
            // reports failure.
            if (message != null && StringsKt.contains(message, "Bad user password. Password is not", false)) {
                if (editText != null) {
                    editText.setText("");
                }
                doneCallback.invoke(Boolean.FALSE, null, null);
            }
        }
    }

    public static final void applyInsets(ConstraintLayout constraintLayout) {
        // Only Android API 34 and above get the insets listener.
        if (Build.VERSION.SDK_INT > 33) {
            ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, new ResultMapper(19));
        }
    }

    public static final String getFileName(String str) {
        // Drops everything up to the last slash, so a/b/c.pdf gives c.pdf. With no slash the
        // whole string is returned.
        String substring = str.substring(StringsKt.lastIndexOf(str, "/", str.length(), false) + 1);
        return substring;
    }

    public static final void scanMedia(HostActivity hostActivity, String path, SelectorLambda discardChanges) {
        MediaScannerConnection.scanFile(hostActivity, new String[]{path}, new String[]{"application/*"}, new ScanCallback(1, discardChanges));
    }

    /**
     * Clears the text and restores the default hint and its color; a null field is ignored.
     */
    public static final void resetPasswordField(HostActivity hostActivity, EditText editText) {
        if (editText != null) {
            editText.setText("");
        }
        if (editText != null) {
            editText.setHint(R.string.enterPass);
        }
        if (editText != null) {
            editText.setHintTextColor(hostActivity.getColor(R.color.app_color01));
        }
    }
}
