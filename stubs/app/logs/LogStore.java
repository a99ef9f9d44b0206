// Stands for Crashlytics' FileLogStore.
package app.logs;

public interface LogStore {
    void closeLog();

    String getLogAsString();

    void writeToLog(long timestamp, String message);
}
