/*
 * Renders each bitmap as one page of a PDF written to the given path, then hands that file to
 * PrintPdfCoroutine on the main thread. An IOException is only logged, so the print step still
 * runs and relies on its own check that the file exists and is non-empty.
 */
package app.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import app.pdf.ConversionDialog
import app.host.HostActivity
import app.logging2.Logger2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BitmapsToPdfCoroutine(
    outputPath: String,
    bitmaps: ArrayList<Bitmap>,
    activityWeakReference: WeakReference<HostActivity?>,
    cancelled: Ref.BooleanRef,
    mActivity: HostActivity,
    conversionDialog: ConversionDialog
) {
    val file = File(outputPath)
    val pdfDocument = PdfDocument()
    try {
        for (bitmap in bitmaps) {
            // Page size equals the bitmap's pixel size in points, so a 1080×1920 bitmap gives a
            // 1080×1920 page; every page is given page number 1.
            val page = pdfDocument.startPage(
                PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
            )
            val canvas = page.canvas
            val paint = Paint()
            paint.color = Color.parseColor("#ffffff")
            // Painting the page white first makes transparent bitmap pixels appear white.
            canvas.drawPaint(paint)
            canvas.drawBitmap(
                bitmap,
                0.0f,
                0.0f,
                null as Paint?
            )
            pdfDocument.finishPage(page)
        }
        FileOutputStream(file).use {
            pdfDocument.writeTo(it)
        }
    } catch (e: IOException) {
        Logger2.logInfo(e.message)
        e.printStackTrace()
    } finally {
        // Closing in finally releases the document even when writing fails.
        pdfDocument.close()
    }
    withContext(Dispatchers.Main) {
        PrintPdfCoroutine(
            activityWeakReference,
            file,
            cancelled,
            mActivity,
            conversionDialog
        )
    }
}
