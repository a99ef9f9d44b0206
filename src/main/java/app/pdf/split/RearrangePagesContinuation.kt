/*
 * Writes the adapter's pages to outputFile on the IO dispatcher, passes the Boolean result to
 * onSplitFinished, then closes pdfFile. Any exception is only logged, so the dialog stays shown.
 */
package app.pdf.split

import android.util.Log
import com.image.pdf.converter.SplitPDF.SplitPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun SplitPDFActivity.rearrangePages(baseName: String, outputFile: File) {
    try {
        // A null adapter or item list gives 0, which becomes the progress bar's max.
        val total = adapter?.items?.size ?: 0
        progressDialog?.show()
        progressBar?.max = total
        progressBar?.progress = 0

        val success = withContext(Dispatchers.IO) {
            RearrangePagesCoroutine(this@rearrangePages, outputFile, null).invokeSuspend(Unit) as Boolean
        }

        onSplitFinished(success, baseName, outputFile.path, outputFile)

        pdfFile?.close()

    } catch (e: Exception) {
        Log.e("TAG", "RearrangePage: Error -> ${e.message}")
        e.printStackTrace()
    }
}
