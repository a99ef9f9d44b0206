// Stand-in for the Firebase transport schedule callback.
package app.transport.api;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
