/*
 * Four untyped values take different meanings depending on the method called. apply reads them as
 * an event store, a SQL string, a record map and a summary, and runs that query on the database it
 * is given. then reads them as a fetch handler, the installation-ID task, the auth-token task and
 * a date, and turns them into a config fetch task. An instance fits only one of these uses; the
 * other use fails on its casts with ClassCastException.
 */
package pdf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.pdf.TaskRunner;

import configerrors.ConfigClientException;
import configerrors.ConfigException;

import contracts.TaskContract;

import transport.EncodedString;

import eventstore.EventStore;
import eventstore.EventStoreUser;

import installations.InstallationToken;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lambdas.IndexedCallback;

import metrics.EventSnapshot;

import remoteconfig.FetchHandler;
import remoteconfig.FetchResponse;

import summary.EventSummary;

import app.tasks.CompletedTask;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;

public final class DataQueryTask implements TaskContract, EventStoreUser, TaskContinuation {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DataQueryTask(Object first, Object second, Object third, Serializable serializable) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = serializable;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore tableConverter = (EventStore) this.first;
        String query = (String) this.second;
        Map records = (Map) this.third;
        EventSummary task = (EventSummary) this.fourth;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EncodedString encoding = EventStore.DEFAULT_ENCODING;
        tableConverter.getClass();
        // The query has no bind arguments, so any values must already be inside the string. The
        // cursor and a TaskRunner over the store, map and summary go to withCursor, and its result
        // is cast to EventSnapshot.
        Cursor cursor = database.rawQuery(query, new String[0]);
        return (EventSnapshot) EventStore.withCursor(cursor, new TaskRunner(6, tableConverter, records, task));
    }

    @Override
    public final Object then(PendingTask task) {
        FetchHandler handler = (FetchHandler) this.first;
        PendingTask fids = (PendingTask) this.second;
        PendingTask tokens = (PendingTask) this.third;
        Date date = (Date) this.fourth;
        int[] backoffDurations = FetchHandler.backoffDurations;
        handler.getClass();
        PendingTask resultTask;
        // The ID task is checked before the token task, so when both failed, the error names the
        // ID and wraps the ID task's exception.
        if (!fids.isSuccessful()) {
            resultTask = CompletedTask.failed(new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", fids.getException()));
        } else if (!tokens.isSuccessful()) {
            resultTask = CompletedTask.failed(new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokens.getException()));
        } else {
            String installationId = (String) fids.getResult();
            String token = ((InstallationToken) tokens.getResult()).token;
            try {
                FetchResponse response = handler.fetchFromBackend(installationId, token, date);
                // A non-zero status returns the response at once as a success. Status 0 first puts
                // fetchedConfigs into configCache, then continues on handler.executor with an
                // IndexedCallback over the response.
                resultTask = response.status != 0 ? CompletedTask.succeeded(response) : handler.configCache.put(response.fetchedConfigs).onSuccessTask(handler.executor, new IndexedCallback(25, response));
            } catch (ConfigException e) {
                resultTask = CompletedTask.failed(e);
            }
        }
        return resultTask;
    }

}
