/*
 * Removes the password from a protected PDF. The file is reopened with the given password and
 * written through PdfWriter to a temporary copy, and that copy then replaces the original.
 * Main-thread hops switch the protected and unprotected views, update the document item, and then
 * save the file and notify the callback. On failure, a message that matches the bad-password text
 * clears the field and shows a retry prompt.
 */
package app.pdf

import elvibex.filereader.office.pdf.word.R
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.FileBaseActivity
import functions.DoneCallback
import app.documents.DocumentItem
import app.filelist.PdfUtilsKt.scanMedia
import app.host.HostActivity
import pdfio.ByteContent
import pdfio.PathSink
import pdfio.PdfWriter
import pdfio.TextSource
import app.logging2.Logger2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PasswordCheckCoroutine(
    filePath: String,
    password: String,
    mActivity: HostActivity,
    pass: EditText,
    view: TextView,
    protectedPdfView: ConstraintLayout,
    unProtectedPdfView: ConstraintLayout,
    fileBaseActivity: FileBaseActivity,
    mDocumentItem: DocumentItem?,
    doneCallback: DoneCallback
) {
    try {
        val destination = File(filePath)
        val password1: ByteArray = password.toByteArray(Charsets.UTF_8)
        val byteContent = ByteContent()
        byteContent.bytes = password1
        val originalPdf =
            TextSource(filePath, byteContent)

        // Write the new copy to a temporary file beside the original first
        val tempFile = File(filePath + ".tmp")
        withContext(Dispatchers.Main) {
            ShowHideLayoutsCoroutine(protectedPdfView, unProtectedPdfView, null).invokeSuspend(Unit)
        }
        val pdfDocument =
            PdfWriter(originalPdf, PathSink(tempFile.path))
        // The writer is closed before the temporary file is renamed over the destination.
        pdfDocument.close()
        // Once the new copy is complete, replace the destination file with it
        if (destination.exists()) {
            destination.delete()
        }
        tempFile.renameTo(destination)
        withContext(Dispatchers.Main) {
            RemovePasswordCoroutine(
                fileBaseActivity,
                mDocumentItem,
                mActivity,
                filePath,
                null
            ).invokeSuspend(Unit)
        }
        scanMedia(
            mActivity,
            filePath
            , SelectorLambda.INSTANCE_5
        )
        withContext(Dispatchers.Main) {
            SaveFileCoroutine(
                doneCallback,
                filePath,
                destination,
                null
            ).invokeSuspend(Unit)
        }
    } catch (e: Throwable) {
        Logger2.logInfo()
        // The field is cleared and a retry prompt shown only when the exception has a message and
        // ge.i_2.y accepts it against the bad-password text with false as its third argument. Any
        // other failure ends after the logInfo call.
        if (e.message != null && ge.i_2.y(
                e.message!!,
                "Bad user password. Password is not",
                false
            )
        ) {
            pass.setText("")
            view.text = mActivity.getString(R.string.dlog_password_retry)
        }
    }
}
