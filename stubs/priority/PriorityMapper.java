// Stand-in for the Firebase transport priority codes.
package priority;

import app.transport.EventPriority;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toValue(EventPriority priority) {
        return priority.ordinal();
    }
}
