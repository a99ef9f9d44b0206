/*
 * Writes a list of bitmaps into a PDF at path, one page per bitmap. It then switches to the main
 * thread and hands the file, flags, dialog and view model to PdfCreationCoroutine.
 */
package app.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import app.logging2.LoggerRegistry
import app.host.HostActivity
import app.documents.viewmodel.DocumentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference

suspend fun pdfExportCoroutine(
    path: String,
    imageList: ArrayList<Bitmap>,
    callback: WeakReference<Any?>,
    resultFlag: runtime.FlagHolder,
    activity: HostActivity,
    isSaveAs: Boolean,
    dialog: ConversionDialog,
    prefs: DocumentViewModel
) {
    val dst: File = File(path)
    val document: PdfDocument = PdfDocument()
    try {
        imageList.forEach { imageBitmap ->
            val pageInfo =
                PdfDocument.PageInfo.Builder(imageBitmap.width, imageBitmap.height, 1).create()
            val startPage = document.startPage(pageInfo)
            val canvas = startPage.canvas
            val paint = Paint()
            paint.color = Color.parseColor("#ffffff")
            // The page is filled white first, so transparent parts of the bitmap appear white.
            canvas.drawPaint(paint)
            canvas.drawBitmap(imageBitmap, 0.0f, 0.0f, null as Paint?)
            document.finishPage(startPage)
        }
        val stream: OutputStream = FileOutputStream(dst)
        // use closes the stream even if writeTo throws.
        stream.use { document.writeTo(it) }
    } catch (e: IOException) {
        val companion = LoggerRegistry.ROOT
        companion.logInfo(e.message)
        e.printStackTrace()
    } finally {
        document.close()
    }

    withContext(Dispatchers.Main){ PdfCreationCoroutine(callback, dst, resultFlag, activity, isSaveAs, dialog, path, prefs, null).invokeSuspend(Unit) }
}
