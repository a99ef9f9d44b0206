// Stand-in for the Play services pending result, which calls its status listeners when it completes.
package db;

import java.util.ArrayList;
import java.util.List;

public final class PendingResult {
    public final List<HolderCallback> listeners = new ArrayList<>();

    public void enqueue(HolderCallback listener) {
        listeners.add(listener);
    }
}
