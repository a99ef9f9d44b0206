/*
 * Feeds HomeActitivity's results into app state. A true Boolean makes startTimer create a
 * ProgressTicker, store it in activity.progressTicker and schedule a TickerTask on a new
 * java.util.Timer. A document list either goes to CachedDataCoroutine through f_2.d or, when null
 * or empty, ends with showLoading(false). An ad ends up in AllDocApp.nativeAd.
 */
package app.click;

import elvibex.filereader.office.pdf.word.base.AllDocApp;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;

import android.app.Application;

import app.documents.viewmodel.DocumentViewModel;
import app.logging2.Logger2;
import app.pdf.TickerTask;
import app.task.AppScope;
import app.task.MainDispatcher;

import functions.AdListener;
import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.Timer;

import progress.ProgressTicker;

import runtime.LambdaImpl;

import app.ads.NativeAdItem;

import unit.UnitValue;

/**
 * Modes 0 and 1 take a Boolean and start the progress ticker. Mode 2 takes a document list, and
 * any other mode takes the loaded native ad.
 */
public final class HomeTimerHandler extends LambdaImpl implements UnaryFunction, AdListener {
    public final int mode;
    public final HomeActitivity activity;

    public HomeTimerHandler(HomeActitivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * false does nothing. Each true call makes a new ticker and timer and replaces
     * activity.progressTicker. Both branches are identical.
     */
    public final void startTimer(boolean enabled) {
        int mode = this.mode;
        HomeActitivity activity = this.activity;
        switch (mode) {
            case 0:
                if (enabled) {
                    ProgressTicker ticker = new ProgressTicker(activity, activity);
                    activity.progressTicker = ticker;
                    // Ticks every 200 ms, starting right away
                    Timer timer = new Timer();
                    // java.util.Timer runs TickerTask on its own background thread, not the main
                    // thread; at 200 ms that is five ticks per second.
                    timer.schedule(new TickerTask(ticker), 0L, 200L);
                    ticker.timer = timer;
                }
                return;
            default:
                if (enabled) {
                    ProgressTicker ticker = new ProgressTicker(activity, activity);
                    activity.progressTicker = ticker;
                    Timer timer = new Timer();
                    timer.schedule(new TickerTask(ticker), 0L, 200L);
                    ticker.timer = timer;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        int mode = this.mode;
        HomeActitivity activity = this.activity;
        AllDocApp app = null;
        switch (mode) {
            case 0:
                // A null arg throws NullPointerException when unboxed to boolean.
                startTimer((Boolean) arg);
                return unit;
            case 1:
                startTimer((Boolean) arg);
                return unit;
            case 2:
                {
                    ArrayList list = (ArrayList) arg;
                    if (list != null) {
                        list.size();
                    }
                    Object[] args = new Object[0];
                    Logger2.logInfo(args);
                    // A null list counts as size 0, so null and empty both take the else branch.
                    int size = list != null ? list.size() : 0;
                    if (list != null && size > 0) {
                        DocumentViewModel model = activity.getModel();
                        // CachedDataCoroutine gets the activity, its model and this list, with
                        // null as its last argument; f_2.d also receives the scope, the dispatcher
                        // and 2.
                        com.bumptech.glide.f_2.d(AppScope.INSTANCE, MainDispatcher.dispatcher, new CachedDataCoroutine(activity, model, list, null), 2);
                    } else {
                        // With no documents, the coroutine is never started; showLoading(false,
                        // loadingDialog) and a log line are the only effects.
                        activity.showLoading(false, activity.loadingDialog);
                        Logger2.logInfo();
                    }
                    return unit;
                }
            default:
                {
                    // The ad is stored only when the application is an AllDocApp. A null arg
                    // stores null.
                    NativeAdItem settings = (NativeAdItem) arg;
                    Application application = activity.getApplication();
                    if (application instanceof AllDocApp) {
                        app = (AllDocApp) application;
                    }
                    if (app != null) {
                        app.nativeAd = settings;
                    }
                    return unit;
                }
        }
    }
}
