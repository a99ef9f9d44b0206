/*
 * Decides, once a ConsentState arrives, whether to show the consent form over the splash screen.
 * The form comes from the activity's adHelper flow; without one it only sets isAdShown false and
 * leaves the splash timer running. With a form it pauses the splash, checks the main thread and
 * single use, registers lifecycle callbacks and shows the form view in a dialog. Each failure
 * after the pause calls ConsentFlowHelper.startCountdownAfterConsent, and the same helper is
 * stored in dismissListenerRef when the dialog is shown.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.SplashActitivity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.Window;

import app.callbacks.ConsentManager;
import app.callbacks.ConsentState;
import app.callbacks.LoadedResult;
import app.config.ErrorReporter;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import continuation.ContinuationHandle;

import coroutine.LambdaImpl;

import forms.ConsentFormHandle;

import functions.BinaryFunction;

import java.util.Objects;

import support.ConsentFormImpl;
import support.FormError;
import support.FormLifecycleCallbacks;

import unit.UnitValue;

public final class ConsentFormShowCoroutine extends LambdaImpl implements BinaryFunction {
    public Object L$0;
    public final SplashActitivity activity;

    public ConsentFormShowCoroutine(SplashActitivity $receiver, ContinuationHandle completion) {
        super(2, completion);
        this.activity = $receiver;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        ConsentFormShowCoroutine result = new ConsentFormShowCoroutine(this.activity, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a ConsentState and p2 a ContinuationHandle; the body then runs at once with
        // UnitValue as its result.
        return ((ConsentFormShowCoroutine) this.create((ConsentState) p1, (ContinuationHandle) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ErrorReporter.throwOnFailure($result);
        ConsentState state = (ConsentState) this.L$0;
        Logger2 logger = LoggerRegistry.rootLogger;
        Objects.toString(state);
        Objects.toString(state);
        Object[] args = new Object[0];
        Logger2.logInfo(args);
        SplashActitivity activity = this.activity;
        ConsentManager adHelper = activity.adHelper;
        ConsentFormHandle form = null;
        if (adHelper != null) {
            // Only a LoadedResult value carries a form; any other value, or a null adHelper,
            // leaves form null.
            Object value = adHelper.flow.getValue();
            LoadedResult loaded;
            if (value instanceof LoadedResult) {
                loaded = (LoadedResult) value;
            } else {
                loaded = null;
            }
            if (loaded != null) {
                form = loaded.form;
            }
        }
        logger.setTag("cmp");
        Objects.toString(form);
        Logger2.logInfo();
        // No form: the timer was never cancelled, so it keeps counting and no helper is needed.
        if (form == null) {
            activity.isAdShown = false;
            logger.setTag("cmp");
            Logger2.logInfo();
        } else {
            activity.isAdShown = true;
            logger.setTag("cmp");
            Logger2.logInfo();
            // Pause the splash before showing; startCountdownAfterConsent reverses both of these
            // steps.
            activity.timerFinished = true;
            CountDownTimer splashTimer = activity.splashTimer;
            if (splashTimer != null) {
                splashTimer.cancel();
            }
            ConsentFlowHelper flowHelper = new ConsentFlowHelper(activity);
            ConsentFormImpl formImpl = (ConsentFormImpl) form;
            // Off the main thread this throws, after the timer has already been cancelled.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet lets only the first show through. A later call builds a FormError
            // whose message depends on privacyOptionsLoading, then restarts the countdown.
            // showCalled stays true even when the null-window branch below is taken.
            if (!formImpl.showCalled.compareAndSet(false, true)) {
                new FormError(3,
                        formImpl.privacyOptionsLoading ? "Privacy options form is being loading. Please try again later."
                        : "ConsentForm#show can only be invoked once.").build();
                flowHelper.startCountdownAfterConsent();
            } else {
                FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(formImpl, activity);
                formImpl.application.registerActivityLifecycleCallbacks(callbacks);
                formImpl.lifecycleCallbacksRef.set(callbacks);
                formImpl.activityHolder.activity = activity;
                // Consent form is shown full-screen in a translucent dialog
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(formImpl.formView);
                // Not cancelable, so the back key does not dismiss the form.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window == null) {
                    new FormError(3, "Activity with null windows is passed in.").build();
                    flowHelper.startCountdownAfterConsent();
                } else {
                    // A size of -1 in both directions matches the parent, and ColorDrawable(0) is
                    // fully transparent, so the form view fills the screen with no backdrop.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    // Stored before show() so the helper is already in place once the dialog is
                    // visible.
                    formImpl.dismissListenerRef.set(flowHelper);
                    dialog.show();
                    formImpl.dialog = dialog;
                    formImpl.formView.dispatchEvent("UMP_messagePresented", "");
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
