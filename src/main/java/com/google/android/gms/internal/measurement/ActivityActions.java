package com.google.android.gms.internal.measurement;

import android.app.Activity;

/**
 * What an activity does once its confirmation dialog is accepted: it closes.
 */
public final class ActivityActions {
    private ActivityActions() {
    }

    public static void onDialogConfirmed(Activity activity) {
        activity.finish();
    }
}
