/*
 * Sends a finished PDF to the Android print service and then dismisses the conversion dialog. A
 * print job starts only when the file exists, is non-empty and the cancel flag is unset. Otherwise
 * a cancel is logged or a failure toast is shown.
 */
package app.pdf

import elvibex.filereader.office.pdf.word.R
import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.widget.Toast
import app.pdf.ConversionDialog
import app.host.HostActivity
import app.logging2.Logger2
import app.print.PrintAdapter
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

fun PrintPdfCoroutine(
    mActivityWeakReference: WeakReference<HostActivity?>,
    file: File,
    cancelled: Ref.BooleanRef,
    mActivity: HostActivity,
    conversionDialog: ConversionDialog
) {
    // If the weakly held activity is gone, the function returns at once and the dialog is never
    // dismissed.
    val activity = mActivityWeakReference.get() ?: return

    if (file.exists() && file.length() > 0 && !cancelled.element) {
        val absolutePath = file.absolutePath
        val printManager = mActivity.getSystemService(Context.PRINT_SERVICE) as PrintManager

        try {
            val printAdapter = PrintAdapter(mActivity, absolutePath)
            printManager.print(
                mActivity.getString(R.string.document),
                printAdapter,
                PrintAttributes.Builder().build()
            )
        } catch (e: Throwable) {
            // Printing failures are shown as a toast; the dialog is still dismissed below
            Toast.makeText(
                activity,
                "Something went wrong printing the PDF",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (cancelled.element) {
        // A cancelled conversion is logged without a toast, whatever state the file is in.
        Logger2.logInfo()
    } else {
        Toast.makeText(
            activity,
            "Something went wrong creating the PDF",
            Toast.LENGTH_SHORT
        ).show()
    }
    // Every path except the early return reaches this point, so success, failure and cancel all
    // close the dialog.
    val dialog = conversionDialog.dialog
    dialog?.dismiss()
}
