/*
 * Drives a result screen for a finished file. It may show a pending interstitial ad, styles the
 * system bars and sets up a banner area according to a remote setting. It then shows the file name
 * passed in the intent and attaches a ConvertActionListener with its own integer code to each
 * action view. Back navigation always returns to HomeActitivity. onCreate ends by installing a
 * DefaultDocumentViewModel and launching an ActivityTask.
 */
package elvibex.filereader.office.pdf.word.views

import adconfig.AdRequestConfig
import ads.BannerAdRequest
import ads.BannerAdView
import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.base.AllDocApp
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.FileBaseActivity
import app.callbacks.ResultMapper
import app.click.ConvertActionListener
import app.click.ConvertToPdfMenuHandler
import app.click.FrameLayoutHider
import com.bumptech.glide.e_2
import com.google.android.gms.internal.ads.ac0
import com.google.android.material.appbar.MaterialToolbar
import androidx.core.content.ContextCompat
import app.documents.DocumentItem
import extra.blue.line.adsmanager.ADUnitPlacements
import app.filelist.PdfUtilsKt.applyInsets
import java.util.Objects
import app.filelist.FilesListListener
import app.logging2.Logger2
import androidx.lifecycle.ViewModelProvider as ModelProvider
import pdf.ActivityTask
import app.pdf.isDarkMode
import app.pdf.isNetworkAvailable
import app.pdf.launchSafely
import config.RemoteConfig as RemoteSettings
import tasks.HiderRunnable
import app.util.ConfigHolder
import app.documents.viewmodel.DefaultDocumentViewModel

class ConvertToPdfActivity : FileBaseActivity(), FilesListListener {

    @JvmField var shareFileName: String = ""
    @JvmField var sharePath: String = ""
    @JvmField var pdfHelper: DocumentItem? = null

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing HomeActitivity and removes the activities above
     * it. finish() then drops this screen, so back lands on home rather than on the previous
     * screen.
     */
    override fun onBackPressed() {
        Intent(this, HomeActitivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_convert_to_pdf)

        // The interstitial is skipped when IS_FROM_LOCK_CHECK is true. Otherwise the app-level ad
        // pair is shown and then set to null, so it cannot be shown a second time.
        val isFromLockCheck = intent.getBooleanExtra("IS_FROM_LOCK_CHECK", false)
        if (!isFromLockCheck) {
            Objects.toString((application as AllDocApp).interAdPair)
            Logger2.logInfo()
            (application as AllDocApp).interAdPair?.showAd(this, false, ResultMapper(1))
            (application as AllDocApp).interAdPair = null
        }

        // Wrapped in runCatching so that a missing header does not stop onCreate.
        runCatching {
            val header = findViewById<ConstraintLayout>(R.id.idConvertToPdfHeader)
            applyInsets(header)
        }

        // In light mode the status bar gets dark icons to stay readable on the white colour set
        // below. In dark mode the flags are left alone, but the colours are still applied.
        if (!isDarkMode()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.naviagtion_bar_color)

        // Any exception from this block is caught and only logged, and setup continues.
        runCatching {
            val rootView = findViewById<View>(android.R.id.content).rootView
            getBoolValue("screenOn")
            e_2.l(this, rootView)
        }.onFailure { Logger2.logInfo() }

        val nativeAd: FrameLayout = findViewById(R.id.nativeAdLanguage)
        val shimmer: FrameLayout = findViewById(R.id.ad_nativePlaceHolderConvert)

        // Remote flag choosing how the result banner is shown
        val convertBannerCondition = runCatching {
            // If the config cannot be read, the result is null, and null falls to the else branch
            // below, which hides both frames.
            RemoteSettings.getInstance().getLong("converted_pdf_result_collap_banner").toInt()
        }.getOrNull()

        Logger2.logInfo()

        // 1 loads a collapsible banner when online, 2 hides only the shimmer placeholder, and any
        // other value hides both containers.
        when (convertBannerCondition) {
            1 -> {
                Logger2.trace()
                // When offline, no banner is requested and both containers are hidden.
                if (!this@ConvertToPdfActivity.isNetworkAvailable()) {
                    nativeAd.visibility = View.GONE
                    shimmer.visibility = View.GONE
                } else {
                    ConfigHolder(22).apply {

                        val frameLayoutHider = FrameLayoutHider(shimmer, nativeAd)

                        try {
                            // When this check passes, no ad is loaded. The container is hidden at
                            // once and a HiderRunnable holding the hider is posted for 300 ms
                            // later. return@apply leaves only the ConfigHolder block.
                            if (com.bumptech.glide.d_2.d(this@ConvertToPdfActivity)) {
                                nativeAd.visibility = View.GONE
                                nativeAd.postDelayed(HiderRunnable(28, frameLayoutHider), 300)
                                return@apply
                            }

                            // The placement holds a resource id as text, which is converted to Int
                            // and resolved to a string. A null placement gives null, and a
                            // non-numeric value throws and is handled by the catch below.
                            val adUnitId = ADUnitPlacements.MM_COLLAPSABLE_BANNER_AD.adUnitIDAM
                                ?.let { this@ConvertToPdfActivity.getString(it.toInt()) }

                            if (adUnitId.isNullOrEmpty()) {
                                nativeAd.removeAllViews()
                                nativeAd.visibility = View.GONE
                                frameLayoutHider.hideViews("Ad Unit Id Invalid")
                                return@apply
                            }

                            nativeAd.visibility = View.VISIBLE
                            // The banner is stored in the holder's primary field. Its size is
                            // computed from this activity and the nativeAd container.
                            primary = BannerAdView(this@ConvertToPdfActivity).apply {
                                setAdUnitId(adUnitId)
                            }
                            (primary as? BannerAdView)?.setAdSize(
                                ConfigHolder.computeBannerSize(this@ConvertToPdfActivity, nativeAd)
                            )

                            val builder = AdRequestConfig(17).apply {
                                // The collapsible=bottom extra requests a banner that collapses
                                // toward the bottom edge.
                                this.addExtrasBundle(
                                    Bundle().apply {
                                        putString("collapsible", "bottom")
                                    }
                                )
                            }

                            (primary as? BannerAdView)?.loadRequest(BannerAdRequest(builder))

                            (primary as? BannerAdView)?.setAdListener(
                                ac0(2, this, nativeAd, frameLayoutHider, this@ConvertToPdfActivity)
                            )
                        } catch (e: Exception) {
                            // Any setup failure empties and hides the container and passes the
                            // message to the hider, so a failed ad leaves no blank frame.
                            nativeAd.removeAllViews()
                            nativeAd.visibility = View.GONE
                            Log.e("ConvertToPdfActivity", e.message.toString())
                            frameLayoutHider.hideViews(e.message.toString())
                        }
                    }
                }
            }
            2 -> {
                // Only the placeholder is hidden. nativeAd keeps its layout visibility and gets no
                // ad in this branch.
                shimmer.visibility = View.GONE
            }
            else -> {
                nativeAd.visibility = View.GONE
                shimmer.visibility = View.GONE
            }
        }

        // orEmpty turns a missing extra into "", which leaves the label's layout text unchanged
        // below.
        shareFileName = intent.getStringExtra("SHARE_FILE_NAME").orEmpty()
        sharePath = intent.getStringExtra("SHARE_FILE_PATH").orEmpty()

        if (shareFileName != "") {
            findViewById<TextView>(R.id.idTextViewPdfConvertImage).text = shareFileName
        }

        Logger2.logInfo()

        // Each action view gets a distinct code from 0 to 11, which the listener receives along
        // with this activity. Reusing a code would give two views the same handling.
        findViewById<MaterialToolbar>(R.id.topAppBarConvertComplete).setNavigationOnClickListener(ConvertActionListener(this, 0))
        findViewById<MaterialToolbar>(R.id.topAppBarConvertComplete).setOnMenuItemClickListener(ConvertToPdfMenuHandler(this))
        findViewById<LinearLayout>(R.id.idLinearLayoutNotReally).setOnClickListener(ConvertActionListener(this, 4))
        findViewById<ImageView>(R.id.idImageViewCancel).setOnClickListener(ConvertActionListener(this, 5))
        findViewById<LinearLayout>(R.id.idLinearLayoutLoveIt).setOnClickListener(ConvertActionListener(this, 6))
        findViewById<AppCompatButton>(R.id.openPdfPdfConvertImage).setOnClickListener(ConvertActionListener(this, 7))
        findViewById<ConstraintLayout>(R.id.idConstraint01PdfView).setOnClickListener(ConvertActionListener(this, 8))
        findViewById<ConstraintLayout>(R.id.idConstraint01SetPass).setOnClickListener(ConvertActionListener(this, 9))
        findViewById<ConstraintLayout>(R.id.idConstraint01OpenFile).setOnClickListener(ConvertActionListener(this, 10))
        findViewById<AppCompatButton>(R.id.openWithPdfPdfConvertImage).setOnClickListener(ConvertActionListener(this, 11))
        findViewById<ImageView>(R.id.idImageViewRenamePdfConvertImage).setOnClickListener(ConvertActionListener(this, 1))
        findViewById<ConstraintLayout>(R.id.idConstraint01WhatsApp).setOnClickListener(ConvertActionListener(this, 2))
        findViewById<ConstraintLayout>(R.id.idConstraint01PdfViewWhatsApp).setOnClickListener(ConvertActionListener(this, 3))

        // The model is set before the ActivityTask (code 2) is started through launchSafely.
        setModel(ModelProvider(this).get(DefaultDocumentViewModel::class.java))
        launchSafely(ActivityTask(2, this))
    }
}
