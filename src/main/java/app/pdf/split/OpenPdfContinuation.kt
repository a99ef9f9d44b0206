/*
 * Opens a PDF for SplitPDFActivity by running OpenRendererCoroutine on the IO dispatcher, then
 * loading pages back on the caller's dispatcher and hiding the progress dialog. Any IO failure
 * hides the dialog, shows a toast and closes the activity.
 */
package app.pdf.split

import android.widget.Toast
import com.image.pdf.converter.SplitPDF.SplitPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException
import java.io.IOException

suspend fun SplitPDFActivity.openPdf() {

    try {

        // Runs on the IO dispatcher
        withContext(Dispatchers.IO) {
            OpenRendererCoroutine(this@openPdf, null).invokeSuspend(Unit)
        }

        // Back on the calling dispatcher
        SplitPDFActivity.loadPages(this)

        showProgressDialog(false)

    } catch (e: FileNotFoundException) {

        // This catch must come before IOException because FileNotFoundException is a subclass of
        // it.
        showProgressDialog(false)

        Toast.makeText(
            this@openPdf,
            "File not found",
            Toast.LENGTH_SHORT
        ).show()

        finish()

    } catch (e: IOException) {

        showProgressDialog(false)

        println("")

        Toast.makeText(
            this@openPdf,
            "Failed to open PDF",
            Toast.LENGTH_SHORT
        ).show()

        finish()
    }
}
