// Stand-in for the Firebase transport task that stores an event and schedules its upload.
package writer;

public final class EventWriterTask {
    public final Object store;
    public final Object scheduler;

    public EventWriterTask(Object store, Object scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
