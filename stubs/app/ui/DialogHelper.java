// Stands for the ad module's show-an-interstitial-then-continue helper: with no ad network there is no ad, so the action runs at once.
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showWithCallback(Activity activity, Function0<?> action) {
        action.invoke();
    }
}
