/*
 * Coroutine step that loads a native ad on the PDF viewer screen when the network is available. In
 * that case it passes the main container, a viewer layout, a fixed placement, key and tag, and a
 * dispatcher holding both containers to the ad helper. With no network, it sets both containers to
 * visibility 8 and loads nothing. create copies the activity and both containers into a fresh
 * instance bound to the given continuation. invoke runs that copy at once with the unit value.
 */
package app.click;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity;

import android.view.View;
import android.widget.FrameLayout;

import ads.NativeAds;

import app.billing.callbacks.ActionDispatcher;
import app.config.ErrorReporter;
import app.pdf.AppUtilsKt;

import continuation.ContinuationHandle;

import core.VoidResult;

import coroutine.LambdaImpl;

import extra.blue.line.adsmanager.ADUnitPlacements;

import functions.CoroutineAction;

import scope.TaskScope;

public final class NativeAdLoader extends LambdaImpl implements CoroutineAction {
    public final PDFViewerInternalActivity activity;
    public final FrameLayout adContainer;
    public final FrameLayout secondaryContainer;

    public NativeAdLoader(PDFViewerInternalActivity pDFViewerInternalActivity, FrameLayout frameLayout,
            FrameLayout frameLayout2, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = pDFViewerInternalActivity;
        this.adContainer = frameLayout;
        this.secondaryContainer = frameLayout2;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new NativeAdLoader(this.activity, this.adContainer, this.secondaryContainer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NativeAdLoader nativeAdLoader = (NativeAdLoader) create((TaskScope) obj, (ContinuationHandle) obj2);
        VoidResult result = VoidResult.INSTANCE;
        // The value from invokeSuspend is discarded and the unit result is returned; invokeSuspend
        // itself also always returns unit.
        nativeAdLoader.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        View view;
        // throwOnFailure is given the incoming result before any view is touched.
        ErrorReporter.throwOnFailure(obj);
        if (AppUtilsKt.isNetworkAvailable(this.activity)) {
            PDFViewerInternalActivity pDFViewerInternalActivity = this.activity;
            FrameLayout frameLayout = this.adContainer;
            // The ActionDispatcher takes the secondary container first and the main container
            // second; keep that order if either argument changes.
            NativeAds.loadNativeAd(pDFViewerInternalActivity, frameLayout, R.layout.native_banner_ad_design_viewer,
                    ADUnitPlacements.MM_VIEWER_NATIVE_AD, "show_viewer_native_ad", null,
                    new ActionDispatcher(5, this.secondaryContainer, frameLayout), "VIEWERNATIVE");
        } else {
            // Each container is checked separately, so a missing one does not stop the other from
            // being set to visibility 8.
            view = this.adContainer;
            if (view != null) {
                view.setVisibility(8);
            }
            view = this.secondaryContainer;
            if (view != null) {
                view.setVisibility(8);
            }
        }
        return VoidResult.INSTANCE;
    }
}
