/*
 * Restarts the splash countdown once the consent step ends: it tags the root logger "cmp", logs,
 * calls start() on the activity's splashTimer when there is one, then clears timerFinished,
 * undoing what ConsentFormShowCoroutine set before showing the form.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.SplashActitivity;

import android.os.CountDownTimer;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

public final class ConsentFlowHelper {

    public final SplashActitivity activity;

    public ConsentFlowHelper(SplashActitivity activity) {
        this.activity = activity;
    }

    public final void startCountdownAfterConsent() {
        LoggerRegistry.rootLogger.setTag("cmp");
        Logger2.logInfo();
        SplashActitivity activity = this.activity;
        CountDownTimer splashTimer = activity.splashTimer;
        if (splashTimer != null) {
            splashTimer.start();
        }
        activity.timerFinished = false;
    }
}
