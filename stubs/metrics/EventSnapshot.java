// Stand-in for the Firebase transport client metrics.
package metrics;

import java.util.List;

public final class EventSnapshot {
    public final EventState window;
    public final List<?> sources;
    public final EventLimits limits;
    public final String label;

    public EventSnapshot(EventState window, List<?> sources, EventLimits limits, String label) {
        this.window = window;
        this.sources = sources;
        this.limits = limits;
        this.label = label;
    }
}
