// Room's RoomDatabase under a readable name: checkAccess assertNotSuspendingTransaction, invalidationTracker.
package database;

import o2.d0_2;

public abstract class SupportDatabase extends d0_2 {
    public final Tracker invalidationTracker = e;

    public final void checkAccess() {
        assertNotSuspendingTransaction();
    }
}
