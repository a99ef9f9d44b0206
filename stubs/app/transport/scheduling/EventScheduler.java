// Stand-in for the Firebase transport scheduler: its registered backends and store guard.
package app.transport.scheduling;

import app.transport.backends.EventBackend;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");

    public final Map<String, EventBackend> backendRegistry = new HashMap<>();
    public Object guard;
}
