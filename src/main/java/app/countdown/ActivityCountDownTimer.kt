/*
 * Runs a timed follow-up step for one of several host activities, and the constructor used fixes
 * both the timing and the kind. The splash constructor sets kind 2 with a 10 s run ticking every
 * second, the PdfOpenWith constructor sets kind 0 with a 2 s run ticking every 500 ms, and the
 * general constructor takes the caller's kind with a 500 ms run ticking every 100 ms. onTick and
 * onFinish both branch on kind and cast target to the activity that branch expects, so a kind
 * paired with another activity type throws ClassCastException.
 */
package app.countdown

import algo.ActivityActionTask
import elvibex.filereader.office.pdf.word.PdfOpenWithActivity
import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.base.AllDocApp
import elvibex.filereader.office.pdf.word.views.AdLoadingActivity
import elvibex.filereader.office.pdf.word.views.SplashActitivity
import elvibex.filereader.office.pdf.word.views.WelcomBackActivity
import android.os.CountDownTimer
import android.util.Log
import android.widget.LinearLayout
import app.click.FinishActivityRunnable
import app.host.HostActivity
import app.logging2.LoggerRegistry

class ActivityCountDownTimer : CountDownTimer {

    @JvmField
    val target: HostActivity
    /**
     * Kind 0 means PdfOpenWithActivity, 1 means AdLoadingActivity, 2 means SplashActitivity, and
     * any other value means WelcomBackActivity.
     */
    @JvmField
    val kind: Int

    // --- SplashActitivity ---
    constructor(activity: SplashActitivity) : super(10000L, 1000L) {
        target = activity
        kind = 2
    }

    // --- PdfOpenWithActivity ---
    constructor(activity: PdfOpenWithActivity) : super(2000L, 500L) {
        target = activity
        kind = 0
    }

    // --- HostActivity with explicit kind ---
    constructor(activity: HostActivity, kind: Int) : super(500L, 100L) {
        target = activity
        // Kind 1 or any value outside 0 to 2 only comes from this constructor, so this is the path
        // for the ad-loading and welcome-back activities.
        this.kind = kind
    }

    // ----------------------------------------------------

    override fun onFinish() {
        when (kind) {
            0 -> {
                LoggerRegistry.ROOT.logInfo()
                (target as PdfOpenWithActivity).handleIntent()
            }

            1 -> {
                val adLoadingActivity = target as AdLoadingActivity
                // The stored interstitial is shown only if one exists and the activity is resumed
                // and not finishing. Setting it to null afterwards means a later check finds
                // nothing to show.
                if ((adLoadingActivity.application as? AllDocApp)?.interAdPair != null && !adLoadingActivity.isFinishing() && adLoadingActivity.isResumed) {
                    (adLoadingActivity.application as? AllDocApp)?.interAdPair?.showAd(adLoadingActivity, false)
                    (adLoadingActivity.application as? AllDocApp)?.interAdPair = null
                    adLoadingActivity.finish()
                }
                // Runs on both paths, so the activity closes whether or not the ad was shown.
                adLoadingActivity.finish()
            }

            2 -> {
                val splash = target as SplashActitivity
                // Both flags are set when the timeout ends, so from then on those splash steps
                // count as done even if they never completed.
                splash.isMobileAdsInitializeCalled = true
                splash.isPrefChecked = true
                LoggerRegistry.ROOT.logInfo()
                // Navigation happens only while the splash is in the foreground; otherwise the
                // timeout just logs.
                if (splash.isResumed && !splash.isFinishing) {
                    LoggerRegistry.ROOT.logStep()
                    SplashActitivity.navigateAfterSplash(splash)
                } else {
                    LoggerRegistry.ROOT.logStep()
                }
            }

            else -> {
                val welcomBackActivity = target as WelcomBackActivity
                val appOpenManager =
                    (welcomBackActivity.application as? AllDocApp)?.appOpenManager
                val appOpenManager2 = appOpenManager
                val isFinishing = welcomBackActivity.isFinishing()
                val isResumed = welcomBackActivity.isResumed
                Log.e(
                    "Welcome Back",
                    "showAdd: $appOpenManager2-->$isFinishing-->$isResumed"
                )
                // With an open-ad manager and a visible activity, an ActivityActionTask with code
                // 6 is stored on the app before c is called on the ad.
                if ((welcomBackActivity.application as? AllDocApp)?.appOpenManager != null && !welcomBackActivity.isFinishing() && welcomBackActivity.isResumed) {
                    (welcomBackActivity.application as? AllDocApp)?.adConfigA = ActivityActionTask(6, welcomBackActivity)
                    (welcomBackActivity.application as? AllDocApp)?.appOpenManager?.appOpenAd?.c(welcomBackActivity)
                } else {
                    // Otherwise FinishActivityRunnable with 0 is posted on this layout to run 50
                    // ms later.
                    val idLinearWelcome = welcomBackActivity.findViewById<LinearLayout>(R.id.idLinearWelcome)
                    val finishActivityRunnable2 = FinishActivityRunnable(welcomBackActivity, 0)
                    idLinearWelcome.postDelayed(finishActivityRunnable2, 50L)
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
            }

            1 -> {
                // Integer division, so 450 ms left gives 0.
                val secondsLeft = millisUntilFinished / 1000
                LoggerRegistry.ROOT.logInfo()
            }

            2 -> {
                val splash = target as SplashActitivity
                // Once the flag is set, each one-second tick calls navigateAfterSplash, so
                // navigation can start well before the 10 s run ends.
                if (splash.isMobileAdsInitializeCalled) {
                    LoggerRegistry.ROOT.logInfo()
                    SplashActitivity.navigateAfterSplash(splash)
                }
            }

            else -> {
                val secondsLeft = millisUntilFinished / 1000
                LoggerRegistry.ROOT.logInfo()
            }
        }
    }
}
