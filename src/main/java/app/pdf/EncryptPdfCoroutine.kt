/*
 * Encrypts the PDF at a path with a password and writes the result back to that same path. The
 * work runs in the caller's context and hops to the main thread to toggle the progress and
 * document layouts, to update the document item's password state, and finally to persist the file
 * and signal the callback. Any Throwable is logged and ends the sequence, and the finally block
 * closes whatever is still open.
 */
package app.pdf

import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.FileBaseActivity
import functions.DoneCallback
import app.crypto.PdfEncryptor
import nc.c3_2 as PdfReader
import app.documents.DocumentItem
import app.filelist.PdfUtilsKt.scanMedia
import app.host.HostActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EncryptPdfCoroutine(
    outputFilePath: String,
    password: String,
    mActivity: HostActivity,
    progressLayout: ConstraintLayout,
    unProtectedDocViewMain: ConstraintLayout,
    documentItem: DocumentItem?,
    fileBaseActivity: FileBaseActivity,
    doneCallback: DoneCallback
) {
    var pdfReader: PdfReader? = null
    var pdfEncryptor: PdfEncryptor? = null
    var outputStream: FileOutputStream? = null
    try {
        pdfReader = PdfReader(outputFilePath)
        val outputFile = File(outputFilePath)
        if (outputFile.exists()) {
            outputFile.delete()
        }
        // The layout swap is done on the main thread because Android views may only be changed
        // there.
        withContext(Dispatchers.Main) {
            ShowHideLayoutsCoroutine(progressLayout, unProtectedDocViewMain, null).invokeSuspend(Unit)
        }
        outputStream = FileOutputStream(outputFilePath)
        pdfEncryptor = PdfEncryptor(pdfReader, outputStream)
        // Both arguments passed to setEncryption are the UTF-8 bytes of the same password.
        val passwordToEncrypt = password.toByteArray(Charsets.UTF_8)
        val consumerPassword = password.toByteArray(Charsets.UTF_8)
        pdfEncryptor.setEncryption(passwordToEncrypt, consumerPassword)
        withContext(Dispatchers.Main) {
            SetPasswordCoroutine(
                fileBaseActivity,
                documentItem,
                mActivity,
                outputFilePath,
                null
            ).invokeSuspend(Unit)
        }
        // The encryptor and reader are closed before the file is scanned and handed on.
        pdfEncryptor.close()
        // Setting each reference to null after closing it keeps the finally block from closing it
        // a second time.
        pdfEncryptor = null
        pdfReader.close()
        pdfReader = null
        scanMedia(
            mActivity,
            outputFilePath
            , SelectorLambda.INSTANCE_5
        )
        withContext(Dispatchers.Main) {
            PersistFileCoroutine(
                doneCallback,
                outputFilePath,
                outputFile,
                null
            ).invokeSuspend(Unit)
        }
    } catch (e: Throwable) {
        Log.e("TAG", "encryptPdf exception: ${e.message}")
    } finally {
        runCatching { pdfEncryptor?.close() }
        // The normal path closes only the encryptor and the reader, so the output stream itself is
        // closed here.
        runCatching { outputStream?.close() }
        runCatching { pdfReader?.close() }
    }
}
