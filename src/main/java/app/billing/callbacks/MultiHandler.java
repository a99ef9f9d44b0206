/*
 * Serves as one callback object for many unrelated interfaces: each interface method casts first
 * and second to the types its own use needs, so the values given to the constructor must match the
 * callback that will be invoked, or a ClassCastException follows at call time. The kind field
 * picks a branch only in apply, execute and then; the other callbacks ignore it. The uses cover
 * recording remote config fetch results, PDF viewer menu items, running SQL, fanning an event to
 * two sinks, capturing a billing result, deleting uploaded events and recording dropped counts,
 * completing intents, the home popup menu and granting an ad-free period after a rewarded ad.
 */
package app.billing.callbacks;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.SearchActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.z3_2;
import androidx.fragment.app.FragmentActivity;

import app.ads.RewardListener;
import app.pdf.AppUtilsKt;
import app.billing.BillingManager;
import app.category.HomeFragment;
import app.database.DatabaseFunction;
import app.events.Event;
import app.events.EventSink;
import app.executors.TaskExecutor;
import app.handlers.ResultHandler;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import app.menu.PopupItemListener;
import app.messaging.IntentDispatcher;
import app.messaging.IntentHandler;
import app.messaging.PendingRequests;
import app.rating.RateUsDialog;
import config.RemoteConfig;
import app.remoteconfig.ThrottledException;
import app.remoteconfig.fetch.FetchHandler;
import app.remoteconfig.fetch.FetchMetadata;
import app.room.DatabaseCallback;
import runtime.IntRef;
import runtime.ObjectHolder;
import app.sqlite.Database;
import app.tasks.PendingTask;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskContinuation;
import app.transport.metrics.DropReason;
import app.transport.store.EventStore;
import app.transport.sync.GuardedSection;
import app.transport.upload.DroppedEventRecord;
import app.transport.upload.EventUploader;

import com.artifex.mupdf.mini.PdfViewerActivity;
import com.google.android.gms.internal.ads.j8_2;
import com.google.android.gms.internal.measurement.u1_2;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class MultiHandler implements GuardedSection, z3_2, DatabaseFunction, PopupItemListener, RewardListener, EventSink, TaskCompleteListener, TaskContinuation {
    /**
     * Read only by apply (3 or other), execute (6 or other) and then (10, 11 or other).
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Expects first to be a FetchHandler and second the Date of the fetch. On success it stores
     * status -1 and that date's millis; on failure it marks the metadata throttled for a
     * ThrottledException and failed for any other exception, and a failed task with a null
     * exception changes nothing.
     */
    private final void handleFetchResult(PendingTask task) {
        FetchHandler fetchHandler = (FetchHandler) first;
        Date date = (Date) second;
        int[] retryIntervals = FetchHandler.retryIntervals;
        fetchHandler.getClass();
        if (task.isSuccessful()) {
            FetchMetadata metadata = fetchHandler.metadata;
            // Holding metadata.lock keeps this write from interleaving with other users of the
            // same lock, and both keys go out in one edit.
            synchronized (metadata.lock) {
                metadata.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
            return;
        }
        Exception error = task.getException();
        if (error != null) {
            if (error instanceof ThrottledException) {
                fetchHandler.metadata.markThrottled();
            } else {
                fetchHandler.metadata.markFailed();
            }
        }
    }

    @Override
    public final void a(MenuItem menuItem) {
        // Expects first to be the PdfViewerActivity and second the preferences editor it should
        // write to.
        PdfViewerActivity.handleMenuItem((PdfViewerActivity) first, (SharedPreferences.Editor) second, menuItem);
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (kind) {
            // Kind 3 runs first as an SQL string with second as its bind arguments on the Database
            // passed in, and returns null.
            case 3:
                String str = (String) obj3;
                Object[] objArr = (Object[]) obj2;
                ((Database) obj).execSQL(str, objArr);
                return null;
            default:
                DatabaseCallback callback = (DatabaseCallback) obj3;
                Database database = (Database) obj;
                callback.getClass();
                database.runQuery(null);
                callback.getClass();
                throw null;
        }
    }

    @Override
    public final void accept(Event event) {
        // The first sink always gets the event before the second; if the first throws, the second
        // never sees it.
        EventSink firstSink = (EventSink) first;
        EventSink secondSink = (EventSink) second;
        firstSink.accept(event);
        secondSink.accept(event);
    }

    /**
     * Stores the response code bResult.a in the IntRef held as first and the whole result in the
     * ObjectHolder held as second.
     */
    public final void onBillingResult(d4.i_2 bResult) {
        IntRef response = (IntRef) first;
        ObjectHolder result = (ObjectHolder) second;
        BillingManager.Companion config = BillingManager.Companion;
        u1_2.m(response, "$response");
        u1_2.m(result, "$bResult");
        u1_2.m(bResult, "billingResult");
        response.value = bResult.a;
        result.value = bResult;
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            // Kind 6 deletes from the events table every id in the iterable held as second; with
            // an empty iterable no statement is compiled at all.
            case 6:
                EventUploader uploader = (EventUploader) obj2;
                Iterable iterable = (Iterable) obj;
                EventStore eventStore = (EventStore) uploader.eventStore;
                eventStore.getClass();
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(iterable);
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            // Any other kind records, for each map entry, a DroppedEventRecord with the entry's
            // key, its Integer count widened to long and reason INVALID_PAYLOD; for example an
            // entry with key k and value 3 gives one record of count 3 for k.
            default:
                EventUploader dropUploader = (EventUploader) obj2;
                Map map = (Map) obj;
                dropUploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventStore healthStore = (EventStore) dropUploader.clientHealthStore;
                    healthStore.getClass();
                    healthStore.recordDropped(new DroppedEventRecord(count, key, reason));
                }
                return null;
        }
    }

    @Override
    public final void onComplete(PendingTask task) {
        IntentHandler handler = (IntentHandler) this.first;
        Intent intent = (Intent) this.second;
        int instanceCount = IntentHandler.instanceCount;
        handler.complete(intent);
    }

    @Override
    public final Object then(PendingTask task) {
        switch (this.kind) {
            // Kind 10 dispatches the intent again through IntentDispatcher only when e_2.m() is
            // true and the task's Integer result is 402; otherwise the original task is returned.
            // The task result must be an Integer for this cast.
            case 10:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object lock = IntentDispatcher.lock;
                if (com.bumptech.glide.e_2.m() && ((Integer) task.getResult()).intValue() == 402) {
                    return IntentDispatcher.dispatch(context, intent).continueWith(new TaskExecutor(8), new ResultHandler(15));
                }
                return task;
            case 11:
                PendingRequests pendingRequests = (PendingRequests) this.first;
                String str = (String) this.second;
                // Removal happens under the PendingRequests object's lock, and the task is
                // returned unchanged so the chain continues with its own result.
                synchronized (pendingRequests) {
                    pendingRequests.requests.remove(str);
                }
                return task;
            default:
                handleFetchResult(task);
                return task;
        }
    }

    /**
     * Always returns true, so every click counts as handled, including unknown ids and clicks
     * while the fragment has no activity.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HomeFragment homeFragment = (HomeFragment) this.first;
        View view = (View) this.second;
        int defaultState = HomeFragment.DEFAULT_STATE;
        u1_2.m(homeFragment, "this$0");
        u1_2.m(view, "$view");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.viewTypeID) {
            homeFragment.openFilePicker();
        } else if (itemId == R.id.searchID) {
            if (homeFragment.getActivity() != null) {
                FragmentActivity requireActivity = homeFragment.requireActivity();
                u1_2.l(requireActivity, "requireActivity()");
                // Search opens only when the stored permission flag is set; otherwise the
                // permission dialog is shown instead.
                if (AppUtilsKt.getPrefsHelper(requireActivity).isPermissionGiven()) {
                    FragmentActivity requireActivity2 = homeFragment.requireActivity();
                    Intent intent = new Intent(requireActivity2, SearchActivity.class);
                    intent.setFlags(603979776);
                    homeFragment.startActivity(intent);
                    return true;
                }
                homeFragment.showPermissionDialog();
                return true;
            }
        } else if (itemId == R.id.rateMenuID && homeFragment.getActivity() != null) {
            FragmentActivity requireActivity3 = homeFragment.requireActivity();
            u1_2.l(requireActivity3, "requireActivity()");
            new RateUsDialog(requireActivity3);
            return true;
        }
        return true;
    }

    @Override
    public final void onRewarded(j8_2 rewardItem) {
        Premium_1_Activity premium_1_Activity = (Premium_1_Activity) this.first;
        Activity activity = (Activity) this.second;
        int noResult = Premium_1_Activity.NO_RESULT;
        u1_2.m(premium_1_Activity, "this$0");
        u1_2.m(activity, "$this_showRewardedAd");
        Logger2 logger2 = LoggerRegistry.rootLogger;
        Object[] args = new Object[0];
        logger2.getClass();
        Logger2.logInfo(args);
        // The remote config value is a whole number of days; zero gives an expiry equal to the
        // current time.
        long days = RemoteConfig.getInstance().getLong("remove_ads_for_days");
        Logger2.logInfo();
        // Expiry is now plus days times 86,400,000 ms, so 3 days gives now plus 259,200,000; days
        // is a long, so the product is computed in long.
        long currentTimeMillis = System.currentTimeMillis() + (days * 24 * 60 * 60 * 1000);
        Toast.makeText(activity, days + " day " + activity.getString(R.string.one_day_without_ads), 0).show();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        u1_2.l(defaultSharedPreferences, "getDefaultSharedPreferences(appContext)");
        String string = activity.getString(R.string.reward_expiry_period);
        u1_2.l(string, "getString(R.string.reward_expiry_period)");
        // The expiry is saved under the key read from the reward_expiry_period string resource,
        // not under a fixed literal.
        defaultSharedPreferences.edit().putLong(string, currentTimeMillis).apply();
    }
}
