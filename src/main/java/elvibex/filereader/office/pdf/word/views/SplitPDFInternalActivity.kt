/*
 * Extends SplitPDFActivity to record split output: the document view model is created before the
 * base onCreate runs, the ad icon appears only with a network and when d_2.d(this) is false, and
 * onSplitResult registers the written file before closing.
 */
package elvibex.filereader.office.pdf.word.views

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.documents.viewmodel.DocumentViewModel
import app.pdf.PdfFileInfoTask
import app.pdf.isNetworkAvailable
import app.pdf.launchSafely
import com.bumptech.glide.d_2
import com.image.pdf.converter.SplitPDF.SplitPDFActivity
import recents.RecentFiles
import java.io.File

/**
 * The split screen of the tools picker: the written file is recorded as a document and a recent
 * one, then the screen closes.
 */
class SplitPDFInternalActivity : SplitPDFActivity() {
    @JvmField
    var documentModel: DocumentViewModel? = null

    override fun onCreate(bundle: Bundle?) {
        // Set before super.onCreate, so the field is already filled if the base class's onCreate
        // reaches code that reads it.
        documentModel = ViewModelProvider(this)[DocumentViewModel::class.java]
        super.onCreate(bundle)
    }

    override fun loadAdIcon(adIconView: ImageView?) {
        adIconView?.visibility = if (isNetworkAvailable() && !d_2.d(this)) View.VISIBLE else View.GONE
    }

    /**
     * The code treats startLoop as the written file's path and path as its display name; a null
     * startLoop skips straight to finish.
     */
    override fun onSplitResult(path: String?, startLoop: String?) {
        startLoop?.let {
            val file = File(it)
            val name = path ?: file.name
            // A missing or empty file (length 0) skips the info task but is still added to
            // recents.
            if (file.length() > 0) {
                launchSafely(PdfFileInfoTask(it, name, file, Uri.fromFile(file), this, 2))
            }
            RecentFiles.addRecent(this, name, it, false)
        }
        // Finishes in every case, whether or not a file was recorded.
        finish()
    }
}
