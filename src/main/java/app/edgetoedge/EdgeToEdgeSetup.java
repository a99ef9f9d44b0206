/*
 * Hides the system bars of a HostActivity from a coroutine. invoke builds a fresh instance for the
 * given continuation and runs invokeSuspend at once, which never suspends and returns Unit. The
 * window controller is picked by SDK level: the API 30 variant from 30 up, the API 26 variant for
 * 26 to 29, and the legacy one below 26. Bars are hidden first, then the bar behavior is applied.
 */
package app.edgetoedge;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.task.TaskScope;

import app.config.ErrorReporter;

import app.ui.DecorViewHandle;
import app.host.HostActivity;

import base.Unit;

import app.insets.InsetsControllerApi26;
import app.insets.InsetsControllerApi30;
import app.insets.InsetsControllerLegacy;

import app.windowcontrol.WindowController;

import coroutines.Continuation;

import coroutines.impl.SuspendLambda;

import functions.Function2;

public final class EdgeToEdgeSetup extends SuspendLambda implements Function2 {
    public final HostActivity activity;

    public EdgeToEdgeSetup(HostActivity hostActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = hostActivity;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new EdgeToEdgeSetup(this.activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not otherwise used; only the continuation shapes the new
        // instance.
        EdgeToEdgeSetup edgeToEdgeSetup = (EdgeToEdgeSetup) create((TaskScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        edgeToEdgeSetup.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // The resume value goes through ErrorReporter.throwOnFailure before any window work, so a
        // failed resume stops here.
        ErrorReporter.throwOnFailure(obj);
        HostActivity hostActivity = this.activity;
        WindowController controller;
        Window window = hostActivity.getWindow();
        View decorView = hostActivity.getWindow().getDecorView();
        DecorViewHandle decorViewHandle = new DecorViewHandle(decorView);
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsControllerApi30(window, decorViewHandle);
        } else if (26 <= Build.VERSION.SDK_INT) {
            controller = new InsetsControllerApi26(window, decorViewHandle);
        } else {
            controller = new InsetsControllerLegacy(window, decorViewHandle);
        }
        // Hiding runs before the behavior call, matching the order in which every controller
        // variant is used here.
        controller.hideSystemBars();
        controller.applyBarsBehavior();
        return Unit.INSTANCE;
    }
}
