// Stand-in for the Firebase transport default backend: events pass through unchanged.
package app.transport.defaults;

import app.transport.backends.EventBackend;
import app.transport.model.TransportEvent;

public final class DefaultEventBackend implements EventBackend {
    public TransportEvent decorate(TransportEvent event) {
        return event;
    }
}
