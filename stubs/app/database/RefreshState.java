// Room's pending-refresh state under a readable name: refreshPending and the tracker to refresh.
package app.database;

import androidx.room.InvalidationTracker;

public final class RefreshState {
    public boolean refreshPending;
    public InvalidationTracker tracker;
}
