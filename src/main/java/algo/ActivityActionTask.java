package algo;

import android.app.Activity;

import app.functions.ActionCallback;

/**
 * Runs after the app-open ad shown over a screen closes; kind 6 closes that screen.
 */
public final class ActivityActionTask implements ActionCallback {
    public final int kind;
    public final Activity activity;

    public ActivityActionTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
