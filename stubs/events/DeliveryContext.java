// Stand-in for the Firebase transport destination of an event.
package events;

import app.transport.EventPriority;

public final class DeliveryContext {
    public final String backendName;
    public final EventPriority priority;
    public final byte[] extras;

    public DeliveryContext(String backendName, EventPriority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
