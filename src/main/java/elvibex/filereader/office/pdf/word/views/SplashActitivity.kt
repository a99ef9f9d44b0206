/*
 * The splash screen applies the saved language, counts launches in preferences, and starts consent
 * handling, a background load job and an interstitial ad load. When offline, it schedules a
 * delayed action; if enabled, it scans external storage; and until a language has been chosen, it
 * preloads a native ad for the language screen. The public flags are plain fields through
 * @JvmField, and the countdown timer runs only while the activity is resumed. navigateAfterSplash
 * posts the next navigation step onto the splash icon's view.
 */
package elvibex.filereader.office.pdf.word.views

import app.host.HostActivity
import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.base.AllDocApp
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callbacks.AdLoadedAction
import app.callbacks.ConsentManager
import app.callbacks.DelayTimerAction
import app.callbacks.InterAdSetter
import com.bumptech.glide.f_2
import bytes.CompatUtils
import config.RemoteConfig
import app.countdown.ActivityCountDownTimer
import app.billing.callbacks.ActionDispatcher
import app.pdf.UiTask as DelayedNavigation
import extensions.SplashAdAction
import app.pdf.applySystemBarsForTheme
import app.pdf.getPrefsHelper
import app.pdf.isNetworkAvailable
import app.pdf.scanMediaFile
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.loadInterstitialAd
import helpers.NativeAdLoader
import app.logging2.Logger2
import com.artifex.mupdf.mini.ScanCallback
import app.category.UiTask as SplashDelayedAction
import app.click.splashLoadJob
import app.documents.viewmodel.ConsumerTask
import java.util.Locale

class SplashActitivity :
    HostActivity() {
    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * The billing flag is read once and passed to DelayedNavigation. The layout must already
         * be set, because the icon view is looked up without a null check.
         */
        @JvmStatic
        fun navigateAfterSplash(actitivity: SplashActitivity) {
            val isSubscriptionEnabled = RemoteConfig.getInstance().getBoolean( "billing_enabled")
            actitivity.findViewById<View>(R.id.idSplashIcon).postDelayed(
                DelayedNavigation(1, actitivity, isSubscriptionEnabled),
                2_0
            )
        }


    }

    @JvmField
    var adHelper: ConsentManager? = null
    @JvmField
    var isResumed = false
    @JvmField
    var isPrefChecked = false
    @JvmField
    var isAdShown = false
    @JvmField
    var isFlagSet = false
    @JvmField
    val isFirstLaunch = true
    @JvmField
    var isMobileAdsInitializeCalled = false

    @JvmField
    var timerFinished = false
    /**
     * This is built during instance creation, before onCreate. onResume and onPause are the only
     * places that start or cancel it.
     */
    @JvmField
    val splashTimer: ActivityCountDownTimer? = ActivityCountDownTimer(this)

    override fun attachBaseContext(newBase: Context?) {
        // The locale is applied to the base context before any resources are read. A null newBase
        // is passed through as null.
        super.attachBaseContext(newBase?.let { CompatUtils.updateLocale(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After super.onCreate, the saved language is applied once more directly to this
        // activity's resources.
        this@SplashActitivity.let {
            val preferencesHelper = it.getPrefsHelper()
            val language = preferencesHelper.getLanguage()
            val locale = Locale(language)
            val config = Configuration()
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        setContentView(R.layout.activity_splash_actitivity)

        runCatching {

            val prefs = getPrefsHelper().prefs
            // The default is -1, so the first launch stores 0, the second 1, and so on.
            val count = prefs.getInt("subscription_show_count", -1) + 1
            prefs.edit().putInt("subscription_show_count", count).apply()
            findViewById<ImageView?>(R.id.idSplashIcon)?.apply {

                // Content is clipped to the view's outline, which follows the shape of its
                // background.
                clipToOutline = true
            }

        }

        adHelper = ConsentManager(this)
        Logger2.log()
        // The job runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { splashLoadJob(this@SplashActitivity) }

        Logger2.trace()
        val app = this.application as AllDocApp
        // One SplashAdAction instance is shared by InterAdSetter and ActionDispatcher.
        val splashAction = SplashAdAction(5, this)
        loadInterstitialAd(
            app,
            ADUnitPlacements.INTER_SPLASH_AD,
            false,
            InterAdSetter(
                app,
                splashAction,
                1,
            ),
            AdLoadedAction(
                app,
                0,
            ),
            ActionDispatcher(
                1,
                app,
                splashAction,
            ),
            adsTag = "SplashInterStitial"
        )

        // Only when there is no network does the splash schedule SplashDelayedAction, 2000 ms
        // later, on the icon view.
        if (!isNetworkAvailable()) {


            findViewById<ImageView?>(R.id.idSplashIcon)?.let {
                it.postDelayed(SplashDelayedAction(7, this), 2_000)
            }
        }

        RemoteConfig.getInstance().getString("show_open_pdf_ad_count_key")

        applySystemBarsForTheme(
            R.color.white,
        )

        // The first string is wrapped in a red font tag and joined to the second by a space. This
        // single-argument fromHtml is the deprecated form.
        findViewById<TextView>(R.id.idTextViewAppNameSplash).text =
            Html.fromHtml(
                "<font color='red'>" +
                        getString(elvibex.filereader.office.pdf.word.R.string.document) +
                        "</font> " +
                        getString(elvibex.filereader.office.pdf.word.R.string.reader),
            )
        RemoteConfig.getInstance().getBoolean( "show_grid_linear_view"

        )

        Logger2.trace()
        runCatching {
            val listOfFiles =
                getPrefsHelper()
                    .scanPdf
            // The scan starts only when the scanPdf preference is true. Any failure here is logged
            // and does not stop onCreate.
            if (listOfFiles) {
                // Scan the external storage root
                val path = Environment.getExternalStorageDirectory().toString()
                scanMediaFile(path, ScanCallback(9))
            }

        }.onFailure {
            Logger2.log()
        }



                val prefs =
                    getPrefsHelper().prefs
                // A missing key reads as false, so the native ad is preloaded on every launch
                // until is_language_done is stored as true.
                val hasLanguageBeenDone = prefs.getBoolean("is_language_done", false)
                if (!hasLanguageBeenDone) {
                    NativeAdLoader.loadNative(
                        activity = this@SplashActitivity,
                        nativeAdFrame = null,
                        layoutResId = R.layout.native_ad_lang,
                        adUniqueKey = ADUnitPlacements.MM_LANGUAGE_NATIVE_AD,
                        cacheKey = "language_native",
                        nativeAdHandleCallback = ConsumerTask(3,  this),
                        delayMillis = DelayTimerAction.actionFive,
                        adsTag = "LanguageNative"
                    )
                }

    }


    /**
     * Cancelling here stops the timer from firing while the screen is not in front.
     */
    override fun onPause() {
        isResumed = false
        splashTimer?.cancel()
        super.onPause()
    }

    override fun onResume() {
        isResumed = true
        // Once timerFinished is true, resuming does not restart the timer.
        if (!timerFinished) {
            splashTimer?.start()
        }
        super.onResume()
    }

}
