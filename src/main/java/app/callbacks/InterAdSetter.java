/*
 * invoke adapts the generic one-argument call by casting its value to InterAdPair and passing it
 * to setAd, then returns UnitResult. Both index values take the same path.
 */
package app.callbacks;

import elvibex.filereader.office.pdf.word.base.AllDocApp;

import app.functions.ActionCallback;
import app.functions.AdListener;
import app.results.UnitResult;

import com.google.android.gms.internal.measurement.u1_2;

import extra.blue.line.adsmanager.InterAdPair;

import runtime.LambdaImpl;

/**
 * Receives a loaded interstitial pair and stores it on the app's interAdPair, then runs the
 * callback.
 */
public final class InterAdSetter extends LambdaImpl implements AdListener {

    public final int index;
    public final AllDocApp app;
    public final ActionCallback callback;

    public InterAdSetter(AllDocApp allDocApp, ActionCallback actionCallback, int i) {
        // The superclass gets 1 here, where the zero-argument callbacks in this package pass 0,
        // matching the single parameter of invoke.
        super(1);
        this.index = i;
        this.app = allDocApp;
        this.callback = actionCallback;
    }

    public final void setAd(InterAdPair interAdPair) {
        ActionCallback actionCallback = this.callback;
        AllDocApp allDocApp = this.app;
        switch (this.index) {
            case 0:
                u1_2.m(interAdPair, "ad");
                // The pair is stored before the callback runs, so the callback can already read
                // the new ad from the app.
                allDocApp.interAdPair = interAdPair;
                actionCallback.invoke();
                return;
            default:
                u1_2.m(interAdPair, "ad");
                allDocApp.interAdPair = interAdPair;
                actionCallback.invoke();
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.index) {
            case 0:
                setAd((InterAdPair) value);
                return unit;
            default:
                setAd((InterAdPair) value);
                return unit;
        }
    }
}
