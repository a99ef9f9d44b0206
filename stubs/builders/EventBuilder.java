// Stand-in for the Firebase transport event builder.
package builders;

import events.EventContext;
import events.EventPayload;

import java.util.Map;

/**
 * build checks no required field here, unlike the real builder, which throws when one is unset.
 */
public final class EventBuilder {
    public final int kind;
    public Map<String, String> metadata;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public EventPayload payload;
    public Integer code;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public EventBuilder setTransportName(String name) {
        this.transportName = name;
        return this;
    }

    public EventBuilder setPayload(EventPayload payload) {
        this.payload = payload;
        return this;
    }

    public EventContext build() {
        return new EventContext(transportName, payload, eventMillis, uptimeMillis, code, metadata);
    }
}
