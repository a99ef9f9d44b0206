// Stand-in for the Firebase Crashlytics report sender and its transport.
package app.reporting;

import app.transportruntime.TransportHandle;

public class ReportSender {
    public TransportHandle transport;
}
