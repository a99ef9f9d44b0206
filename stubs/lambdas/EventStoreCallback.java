// Stand-in for the Firebase transport cursor function that joins an event's payload chunks.
package lambdas;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import eventstore.EventStoreUser;

public final class EventStoreCallback implements EventStoreUser {
    public final int kind;

    public EventStoreCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] part = cursor.getBlob(0);
            joined.write(part, 0, part.length);
        }
        return joined.toByteArray();
    }
}
