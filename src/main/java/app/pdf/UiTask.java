/*
 * Runnable for three UI-thread actions picked by kind, with target cast to a different type in
 * each. Kind 0 takes a storage-permission answer from StoragePermissionCheckTask; when it is
 * granted, it starts the HomeActitivity's scan task and relaunches the home screen. Kind 1 decides
 * where a SplashActitivity goes next, but only once all of its readiness flags line up. Any other
 * kind shows the soft keyboard for a View, through its insets controller when flag is true and one
 * exists, and otherwise through the input method manager.
 */
package app.pdf;

import elvibex.filereader.office.pdf.word.views.HomeActitivity;
import elvibex.filereader.office.pdf.word.views.SplashActitivity;
import elvibex.filereader.office.pdf.word.views.SubscriptionInternalActivity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;

import com.google.android.gms.internal.measurement.u1_2;

import java.text.SimpleDateFormat;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import scan.FileScanTask;

/**
 * Runnable that performs one of three UI actions, selected by {@link #kind}.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public UiTask(int kind, Object target, boolean flag) { this.kind = kind; this.target = target; this.flag = flag; }
    @Override public final void run() {
        switch (kind) {
            case 0: {
                FileScanTask task = (FileScanTask) target;
                u1_2.m(task, "this$0");
                // The cast requires the scan task's activity to be a HomeActitivity; any other
                // activity throws ClassCastException.
                HomeActitivity activity = (HomeActitivity) task.activity;
                activity.getClass();
                Log.e("TAG", "onPermissionChanged: " + flag);
                if (flag) {
                    FileScanTask scanTask = activity.scanTask;
                    if (scanTask != null) {
                        scanTask.start();
                    }
                    SimpleDateFormat simpleDateFormat = AppUtilsKt.dateFormat;
                    Intent intent = new Intent(activity, HomeActitivity.class);
                    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 536870912 is
                    // FLAG_ACTIVITY_SINGLE_TOP; together they reuse an existing HomeActitivity and
                    // clear activities above it instead of stacking a new copy.
                    intent.addFlags(67108864);
                    intent.addFlags(536870912);
                    activity.startActivity(intent);
                    Log.e("TAG", "onPermissionChanged: " + flag);
                }
                break;
            }
            case 1: {
                SplashActitivity splash = (SplashActitivity) target;
                u1_2.m(splash, "this$0");
                Logger2 logger = LoggerRegistry.rootLogger;
                Object[] emptyArgs = new Object[0];
                logger.getClass();
                Logger2.logInfo(emptyArgs);
                // All six conditions must hold or the runnable does nothing, so a finishing,
                // paused or timed-out splash is left alone.
                if (!splash.isFinishing() && splash.isResumed && splash.isPrefChecked && !splash.timerFinished
                        && splash.isFirstLaunch && splash.isAdShown) {
                    // This branch needs flag true, a false result from com.bumptech.glide.d_2.d
                    // and an unset isFlagSet. Setting isFlagSet blocks a second subscription
                    // launch, and clearing isResumed makes the check above fail next time. The
                    // splash is not finished here.
                    if (flag && !com.bumptech.glide.d_2.d(splash) && !splash.isFlagSet) {
                        splash.isFlagSet = true;
                        splash.isResumed = false;
                        Intent intent = new Intent(splash, SubscriptionInternalActivity.class);
                        intent.putExtra("is_from_splash", Boolean.TRUE);
                        splash.startActivity(intent);
                    } else {
                        // Without is_language_done (default false) the language chooser opens
                        // instead of home; either way the splash then finishes.
                        boolean languageDone = AppUtilsKt.getPrefsHelper(splash).prefs.getBoolean("is_language_done", false);
                        if (languageDone) {
                            Intent intent = new Intent(splash, HomeActitivity.class);
                            intent.addFlags(536870912);
                            intent.addFlags(67108864);
                            splash.startActivity(intent);
                        } else {
                            AppUtilsKt.openLanguageChooser(splash, Boolean.TRUE);
                        }
                        splash.finish();
                    }
                }
                break;
            }
            default: {
                View view = (View) target;
                // With flag false, or with no controller, execution continues to the input method
                // manager below.
                if (flag) {
                    WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                // Fall back to the input method manager when no insets controller is used.
                Context context = view.getContext();
                Object obj = androidx.core.app.g_2.a;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                androidx.core.content.ContextCompat.getSystemService(context, InputMethodManager.class).showSoftInput(view, 1);
                break;
            }
        }
    }
}
