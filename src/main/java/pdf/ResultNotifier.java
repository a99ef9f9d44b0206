/*
 * Relays conversion progress to the UI. notifyProgress logs, then builds a ProgressUpdater from
 * the reported numbers, the media list size and the host, activity and binding held by
 * ConversionParams, and posts it to that params activity's UI thread.
 */
package pdf;

import android.app.Activity;
import android.content.Context;

import databinding.ProgressBinding;

import app.dialog.OptionPicker;
import app.dialog.ConversionParams;
import app.dialog.ProgressUpdater;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

public final class ResultNotifier {
    public final ConversionParams listener;
    public final Context activity;

    public ResultNotifier(ConversionParams conversionParams, Activity activity) {
        this.listener = conversionParams;
        this.activity = activity;
    }

    public final void notifyProgress(int total, int progress) {
        ConversionParams conversionParams = this.listener;
        conversionParams.getClass();
        Logger2 logger = LoggerRegistry.rootLogger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logInfo(args);
        Activity hostActivity = conversionParams.activity;
        ProgressBinding binding = conversionParams.binding;
        // The size is read when progress is reported, so later changes to mediaList do not affect
        // this update. ProgressUpdater takes progress, size and total in that order, which
        // reverses this method's total, progress parameters.
        int size = conversionParams.mediaList.size();
        OptionPicker host = conversionParams.host;
        host.getClass();
        ProgressUpdater updater = new ProgressUpdater(progress, size, total, host, hostActivity, binding);
        // The updater is posted to the UI thread because the binding's views may only be changed
        // there.
        hostActivity.runOnUiThread(updater);
    }
}
