/*
 * Handles the premium screen's buttons, choosing by actionId: 0 checks the subscription status, 1
 * shows the progress view and loads a rewarded interstitial ad, 2 closes the screen, and any other
 * value starts the billing flow for the yearly offer and logs a click event. For action 1, one
 * FinishOrAdAction in mode 2 is handed to the ad loader twice, once wrapped in AdAndDataCallback
 * and once directly.
 */
package app.billing.callbacks;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;

import elvibex.filereader.office.pdf.word.R;

import android.view.View;

import app.billing.BillingManager;
import app.config.ErrorReporter;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import com.google.android.gms.internal.measurement.u1_2;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.RewardedAdsManagerKt;

public final class PremiumClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values above 2 all take the billing branch.
     */
    public final int actionId;
    public final Premium_1_Activity activity;

    public PremiumClickListener(Premium_1_Activity premium_1_Activity, int actionId) {
        this.actionId = actionId;
        this.activity = premium_1_Activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        Premium_1_Activity premium_1_Activity = this.activity;
        switch (action) {
            case 0:
                int noResult = Premium_1_Activity.NO_RESULT;
                u1_2.m(premium_1_Activity, "this$0");
                premium_1_Activity.checkSubscriptionStatus();
                return;
            case 1:
                int noResultForAd = Premium_1_Activity.NO_RESULT;
                u1_2.m(premium_1_Activity, "this$0");
                Logger2 logger = LoggerRegistry.rootLogger;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.logInfo(args);
                View findViewById = premium_1_Activity.findViewById(R.id.idProgress);
                if (findViewById != null) {
                    // The progress view shown here is hidden again by FinishOrAdAction's ad mode.
                    findViewById.setVisibility(0);
                }
                ADUnitPlacements placement = ADUnitPlacements.REWARDED_INTER_1;
                Boolean bool = Boolean.FALSE;
                FinishOrAdAction finishAction = new FinishOrAdAction(premium_1_Activity, 2);
                ActionDispatcher listener = new ActionDispatcher(0, premium_1_Activity, view);
                Logger2.logInfo();
                u1_2.j(placement);
                u1_2.j(bool);
                RewardedAdsManagerKt.loadRewardedInterstitialAd(premium_1_Activity, placement, false, new AdAndDataCallback(0, placement, premium_1_Activity, finishAction), new DelegatingAction(listener, 0), finishAction, "is_rewarded_show");
                return;
            case 2:
                int noResultForClose = Premium_1_Activity.NO_RESULT;
                u1_2.m(premium_1_Activity, "this$0");
                // Same guard as in FinishOrAdAction: finish only while the activity is neither
                // destroyed nor already finishing.
                if (!premium_1_Activity.isDestroyed() && !premium_1_Activity.isFinishing()) {
                    premium_1_Activity.finish();
                    return;
                }
                return;
            default:
                int noResultForPurchase = Premium_1_Activity.NO_RESULT;
                u1_2.m(premium_1_Activity, "this$0");
                Logger2 purchaseLogger = LoggerRegistry.rootLogger;
                Object[] purchaseArgs = new Object[0];
                purchaseLogger.getClass();
                Logger2.logInfo(purchaseArgs);
                BillingManager billingManager = premium_1_Activity.getViewModel().getBilling();
                // The yearly flow's current value is cast to d4.n and used as is, so the billing
                // flow depends on that value having been loaded.
                billingManager.launchBillingFlow(premium_1_Activity, (d4.n) billingManager.getYearlyFlow().getValue());
                // The analytics call runs after the billing flow is started; any Throwable from it
                // goes to ErrorReporter.createFailure instead of escaping onClick.
                try {
                    com.bumptech.glide.f_2.M(premium_1_Activity, "billing_button_click");
                    return;
                } catch (Throwable th) {
                    ErrorReporter.createFailure(th);
                    return;
                }
        }
    }
}
