// Stand-in for the Firebase transport dropped-event counts of one source.
package metrics;

import java.util.List;

public final class EventSummaryItem {
    public static final int CODE = 2;

    public final String source;
    public final List<?> dropped;

    public EventSummaryItem(String source, List<?> dropped) {
        this.source = source;
        this.dropped = dropped;
    }
}
