// Stand-in for the Firebase transport event (and the analytics state an event rule works on).
package events;

import java.util.Map;

public final class EventContext {
    public final String transportName;
    public final EventPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Integer code;
    public final Map<String, String> metadata;
    public Object state;

    public EventContext(String transportName, EventPayload payload, long eventMillis, long uptimeMillis, Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.code = code;
        this.metadata = metadata;
    }
}
