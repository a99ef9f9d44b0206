/*
 * This screen lists files for merging, either Word documents or PDFs depending on the intent, and
 * handles what the selection screen reports back. Password checks for locked PDFs run on the IO
 * dispatcher through PdfPasswordChecker, whose answer reaches a MergeCallback. A finished merge is
 * inspected, added to recent files and media-scanned, and then the screen closes; an updated file
 * is reloaded the same way. Before the list is observed, onCreate applies the saved language and
 * may preload a rewarded ad.
 */
package elvibex.filereader.office.pdf.word.views

import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.base.AllDocApp
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import app.callbacks.DelayTimerAction
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.o3
import com.image.pdf.converter.MergePDF.FileSelectionActivity
import bytes.CompatUtils
import app.billing.callbacks.ActionDispatcher
import kotlinx.coroutines.Dispatchers
import app.pdf.PdfFileInfoTask
import app.pdf.PdfPasswordChecker
import app.pdf.applySystemBarsForTheme
import app.pdf.getPrefsHelper
import app.pdf.isNetworkAvailable
import app.pdf.launchSafely
import app.pdf.scanMediaFile
import extra.blue.line.adsmanager.ADUnitPlacements
import app.filelist.PdfSourceFile
import androidx.lifecycle.lifecycleScope
import app.filelist.FilesListListener
import livedata.LiveDataUtils
import app.logging2.Logger2
import recents.RecentFiles
import com.artifex.mupdf.mini.ScanCallback
import app.click.MergeCallback
import app.click.MergeResultObserver
import app.click.ReloadPdfTask
import app.documents.viewmodel.DocumentFileTypeQuery
import app.documents.viewmodel.DocumentViewModel
import java.io.File
import java.util.Locale

@Suppress("DEPRECATION")
class MergePDFInternalActivity : FileSelectionActivity(), FilesListListener {

    /**
     * This is created lazily on first access and scoped to this activity, so it survives
     * configuration changes.
     */
    val model: DocumentViewModel by viewModels()


    companion object {

        // The docx branch of onCreate hands this value to MergeResultObserver, while the PDF
        // branch passes 1.
        const val DEFAULT_VALUE = 0

        /** Hands the unlock password check's answer to the waiting password sheet. */
        @JvmStatic
        fun handleMergeResult(activity: MergePDFInternalActivity, item: PdfSourceFile, password: String, accepted: Boolean, callback: ((Boolean) -> Unit)?) {
            callback?.invoke(accepted)
        }

    }

    /**
     * All four values are forwarded unchanged to CompatUtils.startSplitActivity.
     */
    override fun onFileDetailsChanged(
        path: String?, filename: String?, isEncrypt: Boolean?, isRemove: Boolean?
    ) {

        CompatUtils.startSplitActivity(
            this@MergePDFInternalActivity,
            path,
            filename,
            isEncrypt,
            isRemove
        )
    }

    var files = mutableListOf<String>()

    /**
     * The icon is visible only when the network is available and d_2.d(this) returns false. A null
     * adIcon is skipped.
     */
    override fun loadAdIcon(adIcon: ImageView?) {
        adIcon?.visibility =
            if (isNetworkAvailable() && !d_2.d(
                    this
                )
            ) View.VISIBLE else View.GONE
    }

    /**
     * All loading work is done by the superclass; this override only adds a log call.
     */
    override fun onPdfFilesLoaded(foundPdfFiles: ArrayList<PdfSourceFile>, bannerAd: ((Boolean) -> Unit)?) {
        super.onPdfFilesLoaded(foundPdfFiles, bannerAd)

        Logger2.log()

    }

    /**
     * bannerAd travels inside MergeCallback so the checker's result can reach it. If filePath is
     * null, no check starts and the callback is never invoked.
     */
    override fun verifyPassword(
        pdfFile: PdfSourceFile,
        password: String,
        isReturnPdf: Boolean,
        bannerAd: ((Boolean) -> Unit)?
    ) {
        Logger2.log()
        val filePath: String? = pdfFile.filePath

        val callback = MergeCallback(this, pdfFile, password, bannerAd)

        filePath?.let {
            f_2.d(
                lifecycleScope,
                Dispatchers.IO,
                PdfPasswordChecker(it, password, this, callback, null),
                2
            )
        }
    }


    override fun onMergeFinished(outputPath: String?) {
        outputPath?.let {
            val name = o3.o(it)

            val subFile = File(it)
            val uri: Uri = Uri.fromFile(subFile)
            // File.length() returns 0 for a missing file too, so only an existing, non-empty
            // output gets the info task. The recents entry and the media scan below still run for
            // any non-null path.
            if (subFile.length() > 0) {
                launchSafely(
                    PdfFileInfoTask(
                        outputPath,
                        name,
                        subFile,
                        uri,
                        this,
                        1,
                    )
                )
            }

            RecentFiles.addRecent(this, name, it, false)

            scanMediaFile(it, ScanCallback(5))

        }
        // Runs even when outputPath is null, so the screen always closes after a merge.
        finish()
    }


    /**
     * The new count is handed to ActionDispatcher unchanged, along with this activity.
     */
    override fun onItemCountChanged(currentItems: Int?) {
        launchSafely(
            ActionDispatcher(4, currentItems, this)
        )
    }

    /**
     * The reload and the recents entry happen only for a non-null path, but the screen closes
     * either way.
     */
    override fun onFileUpdated(filePath: String?, currentPages: Int?, shouldEncrypt: Boolean) {

        filePath?.let {
            launchSafely(
                ReloadPdfTask(it, currentPages, this, shouldEncrypt)
            )
            // The final true marks this entry as coming from an update, unlike the false used in
            // onMergeFinished.
            RecentFiles.addRecent(this, o3.o(it), it, true)
        }

        finish()
    }

    /**
     * The configuration change is only logged; nothing is reloaded or re-localized here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("TAG", "onConfigurationChanged: File Selection", )
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferencesHelper =
            getPrefsHelper()
        val language = preferencesHelper.getLanguage()
        val locale = Locale(language)
        val config = Configuration()
        config.setLocale(locale)
        // This call is deprecated, which the class-level @Suppress covers. It applies a fresh
        // Configuration that carries only the saved locale.
        resources.updateConfiguration(config, resources.displayMetrics)
        // Each missing extra reads as false.
        val isFromDocx: Boolean = intent.getBooleanExtra("is_from_docx", false)
        val isFromMenuLock: Boolean = intent.getBooleanExtra("is_from_lock", false)
        val isFromMenuUnlock: Boolean = intent.getBooleanExtra("is_from_un_lock", false)
        // A rewarded ad is preloaded only when the screen was opened for neither lock nor unlock,
        // and only if the app does not already hold one.
        if (!isFromMenuLock && !isFromMenuUnlock) {

            if ((application as AllDocApp).rewardedAd == null) {
                AllDocApp.loadRewardedAd(
                    this.application as AllDocApp,
                    ADUnitPlacements.REWARDED_INTER_1,
                    false, DelayTimerAction.actionFour
                )
            }
        }
        // The docx path watches a fixed doc/docx query. The PDF path uses switchMap, so every
        // change to sortOrder runs the "pdf" query again.
        if (isFromDocx) {
            model.getDocumentsByTypeLive("doc", "docx").observe(this,
                MergeResultObserver(this, DEFAULT_VALUE)
            )
        } else {
            val documentModel = model
            LiveDataUtils.switchMap(documentModel.sortOrder, DocumentFileTypeQuery(0, documentModel, "pdf")).observe(this,
                MergeResultObserver(this, 1)
            )
        }
        applySystemBarsForTheme(R.color.white)
    }


    override fun onDestroy() {
        super.onDestroy()

    }

}
