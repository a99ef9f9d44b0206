// Stand-in for the Firebase Messaging intent dispatcher: no messaging service, so dispatch fails.
package app.messaging;

import android.content.Context;
import android.content.Intent;

import app.tasks.CompletedTask;
import app.tasks.PendingTask;

import java.io.IOException;

public final class IntentDispatcher {
    public static final Object lock = new Object();

    private IntentDispatcher() {
    }

    public static PendingTask dispatch(Context context, Intent intent) {
        return CompletedTask.failed(new IOException("No messaging service"));
    }
}
