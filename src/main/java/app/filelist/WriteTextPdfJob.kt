/*
 * Writes inputText's UTF-8 bytes into a new PDF at outputPath through PdfWriter, after deleting
 * any file already there. The writer is closed once the second layout has been shown on the main
 * thread. The file is then media-scanned and reported through FileResultJob. Any Throwable,
 * including one from close, goes to ShowDecryptErrorJob together with the password field.
 */
package app.filelist

import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.filelist.PdfUtilsKt.scanMedia
import app.host.HostActivity
import app.pdf.SelectorLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdfio.ByteContent
import pdfio.PathSink
import pdfio.PdfWriter
import pdfio.TextSource
import java.io.File

suspend fun writeTextPdf(
    outputPath: String,
    inputText: String,
    activity: androidx.appcompat.app.AppCompatActivity,
    normalLayout: ConstraintLayout,
    mergeLayout: ConstraintLayout,
    fileCallback: zd.q,
    passwordField: EditText,
) {
    try {
        val sourceFile = File(outputPath)
        // sourceFile and documentFile name the same path, and documentFile is the one handed to
        // FileResultJob.
        val documentFile = File(outputPath)
        val textFile = TextSource(outputPath, ByteContent().apply { bytes = inputText.toByteArray(Charsets.UTF_8) })

        if (sourceFile.exists()) {
            sourceFile.delete()
        }
        val document = PdfWriter(textFile, PathSink(outputPath))
        try {
            withContext(Dispatchers.Main) { ShowSecondLayoutJob(normalLayout, mergeLayout, null).invokeSuspend(Unit) }
        } finally {
            // close() runs even if the layout switch throws, and that exception then reaches the
            // outer catch.
            document.close()
        }
        if (outputPath != null) scanMedia(activity as HostActivity, outputPath, SelectorLambda.INSTANCE_4)
        withContext(Dispatchers.Main) { FileResultJob(fileCallback, outputPath, documentFile, null).invokeSuspend(Unit) }
    } catch (error: Throwable) {
        withContext(Dispatchers.Main) { ShowDecryptErrorJob(normalLayout, mergeLayout, error, passwordField, null).invokeSuspend(Unit) }
    }
}
