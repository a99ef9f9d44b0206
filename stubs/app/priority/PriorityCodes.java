// Stand-in for the Firebase transport priority code table.
package app.priority;

import app.transport.EventPriority;

public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static EventPriority fromCode(int code) {
        return EventPriority.values()[code];
    }
}
