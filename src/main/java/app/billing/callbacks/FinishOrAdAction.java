/*
 * Closes the premium screen, or in its ad mode hides the progress view and shows an interstitial
 * ad. The Action0 entry point invoke always delegates to perform, which chooses by mode: modes 0
 * and 1 finish the activity if it is still alive, and any other mode takes the ad path.
 * PremiumClickListener builds it with mode 2 and passes it to the rewarded ad loader as a
 * callback. The only state used is the activity and the mode fixed at construction.
 */
package app.billing.callbacks;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;

import elvibex.filereader.office.pdf.word.R;

import android.view.View;
import android.widget.Toast;

import app.functions.Action0;
import app.lang.NoValue;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import runtime.BaseLambda;

import extra.blue.line.adsmanager.InterAdPair;

import java.util.Objects;

public final class FinishOrAdAction extends BaseLambda implements Action0 {
    /**
     * Modes 0 and 1 behave the same; every other value, such as the 2 used by
     * PremiumClickListener, runs the ad branch.
     */
    public final int mode;
    public final Premium_1_Activity activity;

    public FinishOrAdAction(Premium_1_Activity premium_1_Activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = premium_1_Activity;
    }

    @Override
    public final Object invoke() {
        // Each branch calls perform and returns the same NoValue.INSTANCE, so callers get no
        // result whatever the mode.
        NoValue done = NoValue.INSTANCE;
        switch (this.mode) {
            case 0:
                perform();
                return done;
            case 1:
                perform();
                return done;
            default:
                perform();
                return done;
        }
    }

    public final void perform() {
        int mode = this.mode;
        Premium_1_Activity premium_1_Activity = this.activity;
        switch (mode) {
            case 0:
                // finish is called only while the activity is neither destroyed nor already
                // finishing, so a late callback does not close it a second time.
                if (!premium_1_Activity.isDestroyed() && !premium_1_Activity.isFinishing()) {
                    premium_1_Activity.finish();
                }
                return;
            case 1:
                if (!premium_1_Activity.isDestroyed() && !premium_1_Activity.isFinishing()) {
                    premium_1_Activity.finish();
                }
                return;
            default:
                Logger2 logger2 = LoggerRegistry.rootLogger;
                Object[] args = new Object[0];
                logger2.getClass();
                Logger2.logInfo(args);
                // The progress view is hidden before the resumed check, so it goes away even when
                // no ad is shown; the null check covers a layout without idProgress.
                View findViewById = premium_1_Activity.findViewById(R.id.idProgress);
                if (findViewById != null) {
                    findViewById.setVisibility(8);
                }
                // Nothing is shown unless the activity's isResumed flag is set and it is not
                // finishing; in that case the screen simply stays open.
                if (premium_1_Activity.isResumed && !premium_1_Activity.isFinishing()) {
                    Objects.toString(premium_1_Activity.interAd);
                    Logger2.logInfo();
                    InterAdPair interAdPair = premium_1_Activity.interAd;
                    if (interAdPair != null) {
                        // The handler is built with kind 0 and the activity in both slots, the
                        // shape MultiHandler.onRewarded reads as Premium_1_Activity and Activity.
                        interAdPair.showAd(premium_1_Activity, false, new MultiHandler(0, premium_1_Activity, premium_1_Activity));
                    } else {
                        // With no ad object, a short toast is shown and onBackPressed leaves the
                        // screen.
                        Toast.makeText(premium_1_Activity, "Ad not Found", 0).show();
                        premium_1_Activity.onBackPressed();
                    }
                }
                return;
        }
    }
}
