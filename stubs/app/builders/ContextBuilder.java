// Stand-in for the Firebase transport context builder.
package app.builders;

import app.transport.EventPriority;
import app.transportruntime.TransportTarget;

public final class ContextBuilder {
    public String backendName;
    public EventPriority priority = EventPriority.DEFAULT;
    public byte[] extras;

    public ContextBuilder setBackendName(String name) {
        this.backendName = name;
        return this;
    }

    public ContextBuilder setPriority(EventPriority priority) {
        this.priority = priority;
        return this;
    }

    /**
     * An unset backend name passes here, while the Firebase builder throws.
     */
    public TransportTarget build() {
        return new TransportTarget(backendName, priority, extras);
    }
}
