// Stand-in for the Firebase Messaging table of requests in flight.
package app.messaging;

import java.util.HashMap;
import java.util.Map;

public final class PendingRequests {
    public final Map<String, Object> requests = new HashMap<>();
}
