// Stand-in for the Firebase transport context: backend name, priority and extras.
package app.transportruntime;

import app.builders.ContextBuilder;
import app.transport.EventPriority;

/**
 * Unlike TransportContext, whose equals compares fields, this class keeps identity equals, so
 * equal targets differ.
 */
public final class TransportTarget {
    public final String backendName;
    public final EventPriority priority;
    public final byte[] extras;

    public TransportTarget(String backendName, EventPriority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }

    public TransportTarget withPriority(EventPriority newPriority) {
        return new TransportTarget(backendName, newPriority, extras);
    }
}
