// Stand-in for the Firebase transport metrics time window.
package metrics;

public final class EventState {
    public final long startMillis;
    public final long endMillis;

    public EventState(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
