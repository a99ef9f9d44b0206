// Stand-in for the Firebase Crashlytics sender handle whose queue is flushed before the result is set.
package handles;

import app.reporting.ReportSender;

public final class TaskHandle extends ReportSender {
}
