/*
 * One object type standing in for many small callbacks, with kind choosing what apply does. Most
 * apply cases read SQLite database state, or turn a Cursor from the event store's queries into a
 * long, a boolean, a list of transport contexts or one byte array. Two cases turn a timeout cause
 * into StorageUnavailableException. The other callbacks ignore kind: task completion logs, insets
 * become view padding, and the failure, boolean and ad-event callbacks do nothing.
 */
package app.callbacks;

import elvibex.filereader.office.pdf.word.base.AllDocApp;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import app.adevents.AdEventListener;
import app.adsdk.AdsCallback;
import app.animation.InsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.builders.ContextBuilder;
import app.eventstore.EventStore;
import app.eventstore.StoreFunction;
import androidx.core.graphics.Insets;
import app.handlers.FailureCallback;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import app.mapping.ValueMapper;
import app.priority.PriorityCodes;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.storage.StorageUnavailableException;
import app.tasks.PendingTask;
import app.tasks.TaskCompleteListener;
import app.transition.ResultCallback;
import app.transport.EncodingFormat;
import app.transport.PayloadTransformer;
import app.transportruntime.TransportTarget;

import com.google.android.gms.internal.ads.j8_2;
import com.google.android.gms.internal.measurement.u1_2;

import java.util.ArrayList;
import java.util.List;

public final class ResultMapper implements TaskCompleteListener, AdsCallback, ValueMapper, ResultCallback, InsetsListener, FailureCallback, PayloadTransformer, StoreFunction, AdEventListener {

    // Selects which of the shared callback behaviours this instance performs.
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override
    public final void onFailure(Exception exception) {
    }

    @Override
    public final void onComplete(PendingTask task) {
        int defaultValue = AllDocApp.DEFAULT_VALUE;
        u1_2.m(task, "task");
        // A successful task logs its Boolean result. A failed one reads its exception's message
        // and then logs with an empty argument list.
        if (task.isSuccessful()) {
            Boolean result = (Boolean) task.getResult();
            Logger2 logger = LoggerRegistry.rootLogger;
            Object[] args = {result};
            logger.getClass();
            Logger2.logInfo(args);
        } else {
            Logger2 logger = LoggerRegistry.rootLogger;
            Throwable error = task.getException();
            u1_2.j(error);
            error.getMessage();
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.logInfo(args);
        }
    }

    @Override
    public final void myCallBack(boolean z) {
    }

    @Override
    public final void onAdEvent(j8_2 event) {
        int defaultValue = AllDocApp.DEFAULT_VALUE;
    }

    @Override
    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        u1_2.m(view, "v");
        // Type mask 7 covers the system bars, as the assertion text states. The view is padded by
        // the bars' inset on each side, and the insets are returned unconsumed so child views
        // still receive them.
        Insets bars = insets.getInsets(7);
        u1_2.l(bars, "insets.getInsets(WindowI…Compat.Type.systemBars())");
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public final Object apply(Object object) {
        // kind must match the object type its case casts to, or the cast throws
        // ClassCastException. Kinds without a case, such as 0 to 3 or 10 to 19, fall to the
        // default, which treats the object as a Cursor.
        switch (this.kind) {
            case 4:
                return ((SupportSQLiteDatabase) object).inTransaction();
            case 5:
                return ((SupportSQLiteDatabase) object).isWriteAheadLoggingEnabled();
            case 6:
                return ((SupportSQLiteDatabase) object).isReadOnly();
            case 7: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) object;
                return null;
            }
            case 8:
                return ((SupportSQLiteDatabase) object).getPath();
            case 9:
                ((SupportSQLiteStatement) object).execute();
                return null;
            case 20: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                EncodingFormat encoding = EventStore.DEFAULT_ENCODING;
                // Joins contexts to events and keeps distinct rows, so only contexts with at least
                // one event are listed; a kind 24 instance maps the cursor.
                return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ResultMapper(24));
            }
            case 21: {
                // Kinds 21 and 23 never return: each wraps the timeout cause in
                // StorageUnavailableException with a message naming what timed out.
                Throwable cause = (Throwable) object;
                EncodingFormat encoding = EventStore.DEFAULT_ENCODING;
                throw new StorageUnavailableException("Timed out while trying to open db.", cause);
            }
            case 22: {
                Cursor cursor = (Cursor) object;
                EncodingFormat encoding = EventStore.DEFAULT_ENCODING;
                // Returns the first column of the first row as a long, or 0 when there are no
                // rows. Kind 25 below returns null instead, so no row and a stored zero can be
                // told apart.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 23: {
                Throwable cause = (Throwable) object;
                EncodingFormat encoding = EventStore.DEFAULT_ENCODING;
                throw new StorageUnavailableException("Timed out while trying to acquire the lock.", cause);
            }
            case 24: {
                Cursor cursor = (Cursor) object;
                EncodingFormat encoding = EventStore.DEFAULT_ENCODING;
                ArrayList contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    // Each row becomes one transport context: column 1 holds the backend name,
                    // column 2 a priority code and column 3 optional Base64 extras.
                    ContextBuilder builder = TransportTarget.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // A null extras column stays null rather than becoming an empty array; flag 0
                    // is Base64.DEFAULT.
                    builder.extras = extras == null ? null : Base64.decode(extras, 0);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 25: {
                Cursor cursor = (Cursor) object;
                EncodingFormat encoding = EventStore.DEFAULT_ENCODING;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 26: {
                Cursor cursor = (Cursor) object;
                EncodingFormat encoding = EventStore.DEFAULT_ENCODING;
                // Kind 26 only checks whether the cursor has rows, without moving it. Kind 27
                // advances the cursor once and reports whether there was a row.
                return Boolean.valueOf(cursor.getCount() > 0);
            }
            case 27:
                return Boolean.valueOf(((Cursor) object).moveToNext());
            default: {
                Cursor cursor = (Cursor) object;
                EncodingFormat encoding = EventStore.DEFAULT_ENCODING;
                // Concatenates the column 0 blob of every row, in cursor order. A first pass
                // collects the parts and sums their lengths, so the result is allocated once at
                // its exact size. For example, blobs of 3 and 5 bytes give an 8-byte array with
                // the second blob copied at offset 3. No rows give an empty array.
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] joined = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] part = (byte[]) blobs.get(index);
                    System.arraycopy(part, 0, joined, offset, part.length);
                    offset += part.length;
                }
                return joined;
            }
        }
    }
}
