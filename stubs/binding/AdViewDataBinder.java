// Stand-in for the Play services tracker of pending task completion sources, guarded by its lock.
package binding;

import java.util.HashSet;
import java.util.Set;

public final class AdViewDataBinder {
    public final Object lock = new Object();
    public final Set<Object> listeners = new HashSet<>();
}
