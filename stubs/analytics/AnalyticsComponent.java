// Stand-in for a Firebase Analytics component running on its worker handler.
package analytics;

import android.os.Handler;
import android.os.Looper;

public final class AnalyticsComponent {
    public final Handler handler;
    public Object service;

    public AnalyticsComponent(Handler handler) {
        this.handler = handler;
    }

    public void checkOnWorker() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
