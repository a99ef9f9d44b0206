/*
 * Zero-argument callback bound to the app object that forwards to one of the app's two ad
 * configuration callbacks, chosen by index. Index 0 invokes adConfigB when it is set. Any other
 * index first passes false to InterDelayTimer.isDelaySpent and then invokes adConfigA when it is
 * set. invoke returns the UnitResult singleton after running the action.
 */
package app.callbacks;

import elvibex.filereader.office.pdf.word.base.AllDocApp;

import app.functions.ActionCallback;
import app.results.UnitResult;

import extra.blue.line.adsmanager.InterDelayTimer;

import runtime.LambdaImpl;

public final class AdLoadedAction extends LambdaImpl implements ActionCallback {

    public final int index;
    public final AllDocApp app;

    public AdLoadedAction(AllDocApp allDocApp, int i) {
        super(0);
        this.index = i;
        this.app = allDocApp;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.index) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        AllDocApp app = this.app;
        switch (this.index) {
            case 0: {
                // The callback is read from the app at call time, not at construction, so one
                // assigned to the app later is still used; a null one is skipped.
                ActionCallback actionCallback = app.adConfigB;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return;
            }
            default: {
                InterDelayTimer.INSTANCE.isDelaySpent(Boolean.FALSE);
                ActionCallback actionCallback = app.adConfigA;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return;
            }
        }
    }
}
