// Room's RoomTrackingLiveData under a readable name: a LiveData fed by the tracker's live query.
package database;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;

public final class LiveQuery extends d0_2 {
    public LiveQuery(LiveData source) {
        super(source);
    }
}
