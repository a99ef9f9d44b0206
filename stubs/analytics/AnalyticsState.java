// Stand-in for the Firebase Analytics session state.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsState {
    public final AtomicBoolean activeFlag = new AtomicBoolean(false);
}
