/*
 * Fetches page bitmaps from MainControl, from page 1 up to the smaller of the page count and 100,
 * on the caller's dispatcher. It then switches to the main thread to hand the list, callback and
 * dialog holder to DialogDismissCoroutine.
 */
package app.pdf

import elvibex.filereader.office.pdf.word.DocsReader.system.MainControl
import android.graphics.Bitmap
import elvibex.filereader.office.pdf.word.DocsReader.officereader.PageBitmapsCallback
import runtime.ObjectHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min

suspend fun pageBitmapCollector(
    control: MainControl,
    callback: PageBitmapsCallback,
    dialog: ObjectHolder
) {
    val list: ArrayList<Bitmap> = ArrayList()
    // At most the first 100 pages are rendered
    val start = min(control.pageNo, 100)

    // For pageNo 250, pages 1 to 100 are fetched. For pageNo 0 or less the loop is skipped, and
    // since the list is empty DialogDismissCoroutine does not run.
    if (1 <= start) {
        var index = 1
        while (true) {
            val pageBitmap = control.getPageBitmap(index)
            list.add(pageBitmap)

            if (index == start) break

            index++
        }
    }

    if (list.size > 0) {
        withContext(Dispatchers.Main) {
            DialogDismissCoroutine(callback, list, dialog, null).invokeSuspend(Unit)
        }
    }
}
