// Stands for Crashlytics' AnalyticsEventLogger.
package app.analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
