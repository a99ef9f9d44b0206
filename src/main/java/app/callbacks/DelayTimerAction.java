/*
 * Zero-argument callbacks provided as seven shared instances, actionZero through actionSix, which
 * differ only by index. invoke runs runAction and returns UnitResult for indexes 0 to 5. For index
 * 6 it skips runAction and returns Defaults.EMPTY_VALUE instead. Only index 0 has any effect,
 * passing false to InterDelayTimer.isDelaySpent; every other index completes without side effects.
 */
package app.callbacks;

import app.defaults.Defaults;
import app.functions.ActionCallback;
import app.results.UnitResult;

import extra.blue.line.adsmanager.InterDelayTimer;

import runtime.LambdaImpl;

public final class DelayTimerAction extends LambdaImpl implements ActionCallback {

    public static final DelayTimerAction actionFive;
    public static final DelayTimerAction actionFour;
    public static final DelayTimerAction actionOne;
    public static final DelayTimerAction actionSix;
    public static final DelayTimerAction actionThree;
    public static final DelayTimerAction actionTwo;
    public static final DelayTimerAction actionZero;
    public final int index;

    static {
        // The instances are created once when the class loads, so each constant is the same object
        // for every caller.
        actionZero = new DelayTimerAction(0);
        actionOne = new DelayTimerAction(1);
        actionTwo = new DelayTimerAction(2);
        actionThree = new DelayTimerAction(3);
        actionFour = new DelayTimerAction(4);
        actionFive = new DelayTimerAction(5);
        actionSix = new DelayTimerAction(6);
    }

    public DelayTimerAction(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.index) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            // Index 6, actionSix, lands here without running runAction.
            default:
                return Defaults.EMPTY_VALUE;
        }
    }

    // Only the first action resets the interstitial delay; the others do nothing.
    public final void runAction() {
        switch (this.index) {
            case 0:
                // AdLoadedAction passes the same false to isDelaySpent before it calls adConfigA.
                InterDelayTimer.INSTANCE.isDelaySpent(Boolean.FALSE);
                return;
            default:
                return;
        }
    }
}
