/*
 * One class serving as several small callbacks; kind and the untyped slots first, second and third
 * decide what each instance holds. apply with kind 3 writes one event, with its context, payload
 * chunks and metadata, into an SQLite event store. Kind 4 runs an update, a follow-up query and a
 * cleanup. Kind 5 rebuilds event records from a cursor, and any other kind turns a dropped-events
 * cursor into a snapshot. execute, onResult, launchReview, onCancel and checkDuplicate each cast
 * the slots to their own fixed types, so only the method matching how the instance was built may
 * be called.
 */
package app.pdf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import builders.EventBuilder;
import clock.TimeSource;
import common.ExecutorHolder;
import common.ResultValue;
import eventstore.CursorHandler;
import eventstore.EventRecord;
import eventstore.EventStore;
import eventstore.EventStoreConfig;
import eventstore.EventStoreTime;
import eventstore.EventStoreUser;
import events.DeliveryContext;
import events.EventContext;
import events.EventPayload;
import functions.ActionCallback;
import handles.TaskHandle;
import inappreview.ReviewCompletionListener;
import jobs.CancellableJob;
import lambdas.EventStoreCallback;
import app.callbacks.TaskRunnable;
import metrics.DropReason;
import metrics.DroppedEvents;
import metrics.EventLimit;
import metrics.EventLimits;
import metrics.EventSnapshot;
import metrics.EventState;
import metrics.EventSummaryItem;
import os.Builder;
import playcore.ReviewHost;
import priority.PriorityMapper;
import remote.DuplicateCallback;
import remote.DuplicateChecker;
import remotedata.FileKey;
import review.ReviewClient;
import review.ReviewData;
import review.ReviewInfoWrapper;
import review.ReviewResultReceiver;
import summary.EventSummary;
import sync.EventWriter;
import tasks.AdResponse;
import tasks.AdResponseTask;
import tasks.AdResponseTaskImpl;
import tasks.OnFailureCallback;
import tasks.OnSuccessCallback;
import taskutil.ViewUtils;
import transport.EncodedString;
import transport.EventStoreFlag;
import upload.EventDropped;
import upload.UploadScheduler;
import writer.EventWriterTask;

import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements OnSuccessCallback, Builder, EventWriter, EventStoreUser, EventStoreFlag, OnFailureCallback {
   /**
    * Picks the branch of apply; none of the other methods read it.
    */
   public final int kind;
   /**
    * Untyped slots whose meaning depends on the method called; a wrong type fails with
    * ClassCastException at the cast.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public TaskRunner(int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object apply(Object o) {
      // Used both when an event is rejected for size and when a stored reason code of 2 is read.
      DropReason cacheFull = DropReason.CACHE_FULL;
      Integer zero = 0;
      switch (this.kind) {
         case 3: {
            EventStore store = (EventStore) this.first;
            EventContext event = (EventContext) this.second;
            DeliveryContext context = (DeliveryContext) this.third;
            SQLiteDatabase database = (SQLiteDatabase) o;
            EncodedString defaultEncoding = EventStore.DEFAULT_ENCODING;
            // Store size is page_size times page_count; for example, 4096-byte pages times 250
            // pages gives 1,024,000 bytes. At or above maxStorageBytes the event is not written.
            // Instead, an EventDropped with count 1, the transport name and CACHE_FULL is run in a
            // transaction, and -1 is returned in place of a row id.
            long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
            long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
            EventStoreConfig config = store.config;
            Long result;
            if (dbSize >= config.maxStorageBytes) {
               String transportName = event.transportName;
               store.inTransaction(new EventDropped(1L, transportName, cacheFull));
               result = -1L;
            } else {
               // A transport context row is reused when findContextId finds one. Otherwise a new
               // row is inserted with next_request_ms 0, and extras is Base64-encoded when
               // present.
               Long existingId = EventStore.findContextId(database, context);
               long contextId;
               if (existingId != null) {
                  contextId = existingId;
               } else {
                  ContentValues contextValues = new ContentValues();
                  contextValues.put("backend_name", context.backendName);
                  contextValues.put("priority", Integer.valueOf(PriorityMapper.toValue(context.priority)));
                  contextValues.put("next_request_ms", zero);
                  byte[] extras = context.extras;
                  if (extras != null) {
                     contextValues.put("extras", Base64.encodeToString(extras, 0));
                  }

                  contextId = database.insert("transport_contexts", null, contextValues);
               }

               byte[] bytes = event.payload.bytes;
               int maxBlobSize = config.maxBlobBytes;
               boolean inline;
               // A payload no longer than maxBlobBytes is stored in the events row itself. A
               // longer one leaves an empty payload there and goes to event_payloads instead.
               if (bytes.length <= maxBlobSize) {
                  inline = true;
               } else {
                  inline = false;
               }

               ContentValues eventValues = new ContentValues();
               eventValues.put("context_id", Long.valueOf(contextId));
               eventValues.put("transport_name", event.transportName);
               eventValues.put("timestamp_ms", Long.valueOf(event.eventMillis));
               eventValues.put("uptime_ms", Long.valueOf(event.uptimeMillis));
               eventValues.put("payload_encoding", event.payload.encoding.name);
               eventValues.put("code", event.code);
               eventValues.put("num_attempts", zero);
               eventValues.put("inline", Boolean.valueOf(inline));
               eventValues.put("payload", inline ? bytes : new byte[0]);
               // This row id links the payload chunks and metadata rows below to the event, and it
               // is the value returned.
               long eventId = database.insert("events", null, eventValues);
               if (!inline) {
                  // Payloads larger than the blob limit are stored in numbered chunks.
                  int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                  for (int sequence = 1; sequence <= chunkCount; sequence++) {
                     byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bytes.length));
                     ContentValues chunkValues = new ContentValues();
                     chunkValues.put("event_id", Long.valueOf(eventId));
                     chunkValues.put("sequence_num", Integer.valueOf(sequence));
                     chunkValues.put("bytes", chunk);
                     database.insert("event_payloads", null, chunkValues);
                  }
               }

               // Each metadata entry becomes its own event_metadata row, and its key and value are
               // cast to String.
               Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator();

               while (iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry) iterator.next();
                  ContentValues metadataValues = new ContentValues();
                  metadataValues.put("event_id", Long.valueOf(eventId));
                  metadataValues.put("name", (String) entry.getKey());
                  metadataValues.put("value", (String) entry.getValue());
                  database.insert("event_metadata", null, metadataValues);
               }

               result = eventId;
            }

            return result;
         }
         case 4: {
            EventStore store = (EventStore) this.first;
            String updateSql = (String) this.second;
            String querySql = (String) this.third;
            SQLiteDatabase database = (SQLiteDatabase) o;
            EncodedString defaultEncoding = EventStore.DEFAULT_ENCODING;
            store.getClass();
            // The update runs before the query, and the query's cursor goes to a CursorHandler
            // built with the store and 2. After that, every event with 16 or more attempts is
            // deleted.
            database.compileStatement(updateSql).execute();
            EventStore.withCursor(database.rawQuery(querySql, null), new CursorHandler(store, 2));
            database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
            return null;
         }
         case 5: {
            EventStore store = (EventStore) this.first;
            List records = (List) this.second;
            DeliveryContext context = (DeliveryContext) this.third;
            Cursor cursor = (Cursor) o;
            EncodedString defaultEncoding = EventStore.DEFAULT_ENCODING;
            store.getClass();

            // Each cursor row becomes one EventRecord appended to the caller's list, and all of
            // them share the same DeliveryContext. Columns are read by position: 0 id, 1 transport
            // name, 2 timestamp, 3 uptime, 4 encoding, 5 payload, 6 code and 7 inline flag.
            while (cursor.moveToNext()) {
               long eventId = cursor.getLong(0);
               boolean inline;
               // Any nonzero value in column 7 counts as inline.
               if (cursor.getInt(7) != 0) {
                  inline = true;
               } else {
                  inline = false;
               }

               EventBuilder builder = new EventBuilder(3);
               builder.metadata = new HashMap<>();
               builder.setTransportName(cursor.getString(1));
               builder.eventMillis = cursor.getLong(2);
               builder.uptimeMillis = cursor.getLong(3);
               EncodedString encoding;
               String encodingName;
               if (inline) {
                  encodingName = cursor.getString(4);
                  // A null encoding name falls back to DEFAULT_ENCODING.
                  if (encodingName == null) {
                     encoding = EventStore.DEFAULT_ENCODING;
                  } else {
                     encoding = new EncodedString(encodingName);
                  }

                  builder.setPayload(new EventPayload(encoding, cursor.getBlob(5)));
               } else {
                  encodingName = cursor.getString(4);
                  if (encodingName == null) {
                     encoding = EventStore.DEFAULT_ENCODING;
                  } else {
                     encoding = new EncodedString(encodingName);
                  }

                  // Non-inline payloads are read from event_payloads ordered by sequence_num, the
                  // order kind 3 writes the chunks in. The cursor is handed to
                  // EventStoreCallback(28), whose result is cast to the payload bytes.
                  byte[] payloadBytes = (byte[]) EventStore.withCursor(store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new EventStoreCallback(28));
                  builder.setPayload(new EventPayload(encoding, payloadBytes));
               }

               // The code is set only when column 6 is not null; otherwise the builder keeps its
               // own value.
               if (!cursor.isNull(6)) {
                  builder.code = cursor.getInt(6);
               }

               EventContext event = builder.build();
               records.add(new EventRecord(eventId, context, event));
            }

            return null;
         }
         default: {
            EventStore store = (EventStore) this.first;
            Map droppedBySource = (Map) this.second;
            EventSummary summary = (EventSummary) this.third;
            Cursor cursor = (Cursor) o;
            EncodedString defaultEncoding = EventStore.DEFAULT_ENCODING;
            store.getClass();

            while (cursor.moveToNext()) {
               String source = cursor.getString(0);
               int reasonCode = cursor.getInt(1);
               // Codes 1 to 6 map to fixed reasons, and 0 maps to REASON_UNKNOWN without logging.
               // Any other code, for example 9, also becomes REASON_UNKNOWN but is logged.
               DropReason reason = DropReason.REASON_UNKNOWN;
               if (reasonCode != 0) {
                  if (reasonCode == 1) {
                     reason = DropReason.MESSAGE_TOO_OLD;
                  } else if (reasonCode == 2) {
                     reason = cacheFull;
                  } else if (reasonCode == 3) {
                     reason = DropReason.PAYLOAD_TOO_BIG;
                  } else if (reasonCode == 4) {
                     reason = DropReason.MAX_RETRIES_REACHED;
                  } else if (reasonCode == 5) {
                     reason = DropReason.INVALID_PAYLOD;
                  } else if (reasonCode == 6) {
                     reason = DropReason.SERVER_ERROR;
                  } else {
                     Log.d("SQLiteEventStore", String.format("%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode));
                  }
               }

               long count = cursor.getLong(2);
               // Rows are grouped by source name. A source that appears twice gets a second
               // DroppedEvents entry in the same list, not a summed count.
               if (!droppedBySource.containsKey(source)) {
                  droppedBySource.put(source, new ArrayList<>());
               }

               ((List) droppedBySource.get(source)).add(new DroppedEvents(count, reason));
            }

            // Each source becomes one EventSummaryItem appended to summary.sources, holding an
            // unmodifiable view of that source's list.
            for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
               int itemCode = EventSummaryItem.CODE;
               n3_2 itemBuilder = new n3_2(23);
               itemBuilder.b = (String) entry.getKey();
               itemBuilder.c = (List) entry.getValue();
               EventSummaryItem item = new EventSummaryItem((String) itemBuilder.b, Collections.unmodifiableList((List) itemBuilder.c));
               ((List) summary.sources).add(item);
            }

            // The time window comes from a transaction built with the clock's current time.
            long now = ((TimeSource) store.clock).now();
            summary.timeWindow = (EventState) store.inTransaction(new EventStoreTime(now, 0));
            int limitsCode = EventLimits.CODE;
            kotlin.jvm.internal.Ref.ObjectRef wrapper = new kotlin.jvm.internal.Ref.ObjectRef();
            long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
            long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
            // Current size is again page_size times page_count, while the maximum comes from
            // EventStoreConfig.DEFAULT.
            long maxSize = EventStoreConfig.DEFAULT.maxStorageBytes;
            wrapper.element = new EventLimit(dbSize, maxSize);
            summary.limits = new EventLimits((EventLimit) wrapper.element);
            summary.label = (String) store.nameSupplier.get();
            // The snapshot exposes sources as an unmodifiable view of summary.sources.
            return new EventSnapshot((EventState) summary.timeWindow, Collections.unmodifiableList((List) summary.sources), (EventLimits) summary.limits, (String) summary.label);
         }
      }
   }

   @Override
   public final Object execute() {
      // Stores one event for a delivery context and then calls the scheduler with that context, 1
      // and false. The insert is apply kind 3 run inside the store's transaction. Its Long result,
      // a row id or -1 when the store is full, is unboxed and discarded, and the scheduler is
      // called either way.
      EventWriterTask task = (EventWriterTask) this.first;
      DeliveryContext context = (DeliveryContext) this.second;
      EventContext event = (EventContext) this.third;
      EventStore store = (EventStore) task.store;
      store.getClass();
      Object[] args = {context.priority, event.transportName, context.backendName};
      String tag = "SQLiteEventStore";
      // The debug line is formatted only when the tag is loggable at level 3, which is DEBUG.
      if (Log.isLoggable(tag, 3)) {
         Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", args));
      }
      ((Long) store.inTransaction(new TaskRunner(3, store, event, context))).longValue();
      ((UploadScheduler) task.scheduler).schedule(context, 1, false);
      return null;
   }

   @Override
   public final void onResult(Exception exe) {

      TaskHandle handle;
      AdResponse adResponse;
      ResultValue resultValue;

      // first is a TaskHandle, second is the AdResponse to complete, and third is the value it is
      // completed with.
      handle = (TaskHandle) this.first;
      adResponse = (AdResponse) this.second;
      resultValue = (ResultValue) this.third;
      handle.getClass();
      // On success, a new thread runs a TaskRunnable built with 11, the handle and a one-count
      // latch. The result is set after the wait below even if the latch never reaches zero,
      // because await's return value is ignored.
      if (exe == null) {
         CountDownLatch latch = new CountDownLatch(1);
         new Thread(new TaskRunnable(11, handle, latch)).start();
         TimeUnit unit = TimeUnit.SECONDS;

         ExecutorService executorService = ExecutorHolder.executor;
         boolean interrupted = false;
         // Waits up to two seconds, carrying on through interrupts and restoring the flag afterwards.
         try {
            long timeout = unit.toNanos(2L);
            long end = System.nanoTime() + timeout;
            while (true) {
               try {
                  latch.await(timeout, TimeUnit.NANOSECONDS);
                  break;
               } catch (InterruptedException e) {
                  interrupted = true;
                  // After an interrupt the wait resumes with only the time left until end. For
                  // example, an interrupt at 0.5 s leaves 1.5 s, so interrupts never push the
                  // total past two seconds.
                  timeout = end - System.nanoTime();
               }
            }
         } finally {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }

         }
         adResponse.setResult(resultValue);
         return;
      }
      // A non-null exception fails the AdResponse instead, and no thread is started.
      adResponse.setException(exe);
   }

   @Override
   public final void launchReview(AdResponseTask adResponseTask) {

      // first is the review client and second is the activity to launch from. third is an optional
      // callback, either given to the completion listener or run directly if fetching the review
      // info failed.
      ReviewClient reviewManager = (ReviewClient) this.first;
      Activity activity = (Activity) this.second;
      ActionCallback build = (ActionCallback) this.third;

      u1_2.m(reviewManager, "$reviewManager");
      u1_2.m(activity, "$this_launchInAppReview");
      u1_2.m(adResponseTask, "task");

      if (adResponseTask.isSuccessful()) {
         ReviewData reviewInfo = (ReviewData) adResponseTask.getResult();

         ReviewHost reviewManager1 = (ReviewHost) reviewManager;
         ReviewInfoWrapper rInfo = (ReviewInfoWrapper) reviewInfo;

         AdResponseTaskImpl reviewFlowTask;
         // When the review info sets skipFlow, an already completed task is used. Otherwise
         // PlayCoreDialogWrapperActivity is started with the confirmation intent, the window's
         // system UI flags and a result receiver tied to a fresh AdResponse, whose task is then
         // used.
         if (rInfo.skipFlow) {
            reviewFlowTask = ViewUtils.completedTask(null);
         } else {
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", rInfo.confirmationIntent);
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            AdResponse adResponse = new AdResponse();
            intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) reviewManager1.handler, adResponse));
            activity.startActivity(intent);
            reviewFlowTask = adResponse.task;
         }

         u1_2.l(reviewFlowTask, "reviewManager.launchReviewFlow(this, reviewInfo)");
         reviewFlowTask.addCompleteListener(new ReviewCompletionListener(0, build));
      } else {
         // If fetching the review info failed, build is invoked directly when it is not null.
         if (build != null) {
            build.invoke();
         }
      }
   }

   @Override
   public final void onCancel() {
      Runnable runnable = (Runnable) this.first;
      CancellableJob job = (CancellableJob) this.second;
      Runnable runnable1 = (Runnable) this.third;
      // With first null, the job is cancelled and third is run, so third must then be non-null.
      // Otherwise only first is run and the job is left untouched.
      if (runnable == null) {
         job.cancel();
         runnable1.run();
      } else {
         runnable.run();
      }
   }

   @Override
   public final Object checkDuplicate(AdResponseTask adResponseTask) {

      Object uri;

      // first is the checker, second is the task holding the new key, and third is the task
      // holding an existing key.
      DuplicateChecker duplicateChecker = (DuplicateChecker) this.first;
      AdResponseTask success = (AdResponseTask) this.second;
      AdResponseTask exist = (AdResponseTask) this.third;

      // The result is a completed task of false when the new key's task failed or gave null, or
      // when the existing key has an equal marker. Otherwise the key is put into the checker's
      // cache, and that put's task is continued with DuplicateCallback on the checker's executor.
      if (success.isSuccessful() && success.getResult() != null) {
         FileKey key = (FileKey) success.getResult();
         // A failed lookup of the existing key is treated the same as having no existing key.
         if (exist.isSuccessful()) {
            FileKey existingKey = (FileKey) exist.getResult();
            boolean isNotDuplicate = (existingKey == null || !key.marker.equals(existingKey.marker));
            if (!isNotDuplicate) {
               return ViewUtils.completedTask(Boolean.FALSE);
            }
         }
         AdResponseTaskImpl uriTask = duplicateChecker.cache.put(key);

         DuplicateCallback callback = new DuplicateCallback(duplicateChecker);
         uri = uriTask.continueWith(duplicateChecker.executor, callback);
      } else {
         uri = ViewUtils.completedTask(Boolean.FALSE);
      }

      return uri;
   }
}
