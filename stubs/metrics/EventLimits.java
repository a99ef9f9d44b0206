// Stand-in for the Firebase transport storage metrics.
package metrics;

public final class EventLimits {
    public static final int CODE = 3;

    public final EventLimit limit;

    public EventLimits(EventLimit limit) {
        this.limit = limit;
    }
}
