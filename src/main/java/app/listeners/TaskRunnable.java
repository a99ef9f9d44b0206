/*
 * Runs one of many unrelated actions, picked by kind, on the two objects it holds. target and
 * payload are cast to whatever each case needs, so a caller must pair each kind with matching
 * types. The cases cover cancelling dialogs, popup menu upkeep, stopping an activity through
 * reflection, dispatching a list diff, and work scheduling and constraint updates. They also cover
 * serial execution, billing timeouts, thread setup, and ad loading and display. Nothing is kept
 * between runs: each call reads the three final fields and acts once. Any kind without its own
 * case, 5 included, falls to the ad-loading default.
 */
package app.listeners;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.q0_2;
import androidx.recyclerview.widget.t;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import workcore.RetryResult;
import workcore.WorkLogger;

import com.google.android.gms.internal.ads.d90;
import com.google.android.gms.internal.ads.h8_2;
import com.google.android.gms.internal.ads.s01;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.play_billing.r2_2;
import com.google.android.gms.internal.play_billing.t2_2;

import billing.BillingConnection;
import billing.BillingReceiver;
import billing.BillingResponse;
import billing.BillingResponses;
import billing.DetailsListener;
import billing.PurchasesListener;

import adkit.AdContainerHost;
import adkit.AdRequestData;

import adlog.AdLog;

import adcore.AdServices;
import adloading.AdLoaderClient;
import adrequests.RequestFactory;
import adsignals.AdSignalCollector;
import adsignals.TaggingBridge;

import constraints.ConstraintWatcher;
import dialogs.BottomDialog;
import futures.FutureResult;
import app.billing.callbacks.MultiHandler;
import menus.MenuCallback;
import menus.MenuModel;
import overlays.BackgroundSetter;
import overlays.OverlayScreen;
import purchases.PurchaseHandler;
import scheduling.WorkDelayer;
import streams.ClientStream;
import streams.StreamTask;
import text.Strings;
import threads.WorkerThreadFactory;
import trackers.StateTracker;
import workmodel.WorkSpecItem;
import app.executor.SerialExecutor;
import wrappers.ObjectHandle;
import wrappers.ObjectWrapping;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 任务执行
 */
public final class TaskRunnable implements Runnable {

    /**
     * Fixed at construction. Values 0 to 27, except 5, have their own branch in run.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Sets the same fields as the other constructor, but target and payload swap places in the
     * argument list, so callers must match the order they call.
     */
    public TaskRunnable(int kind,Object target,Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 to 3 all just cancel the BottomDialog held in payload.
            case 0:
                ((BottomDialog) payload).cancel();
                break;
            case 1:
                ((BottomDialog) payload).cancel();
                break;
            case 2:
                ((BottomDialog) payload).cancel();
                break;
            case 3:
                ((BottomDialog) payload).cancel();
                break;
            case 4:
                // First tells the menu model's callback about a mode change if both exist. Then,
                // only while view h is attached to a window, payload is kept in t when its b() is
                // true or its f is set, with d(0, 0, false, false) called first if b() was false.
                // v is cleared in every case.
                androidx.appcompat.widget.l popupHolder = (androidx.appcompat.widget.l) target;
                MenuModel menuBuilder = popupHolder.c;
                if (menuBuilder != null) {
                    MenuCallback cb = menuBuilder.callback;
                    if (cb != null) {
                        cb.onMenuModeChange(menuBuilder);
                    }
                }
                View parent = (View) popupHolder.h;
                if (parent != null && parent.getWindowToken() != null) {
                    androidx.appcompat.widget.g_2 popupDecorViewHolder = (androidx.appcompat.widget.g_2) payload;
                    boolean isOpen = popupDecorViewHolder.b();
                    boolean isShown = isOpen || popupDecorViewHolder.f != null;
                    if (isShown) {
                        if (!isOpen) {
                            popupDecorViewHolder.d(0, 0, false, false);
                        }
                        popupHolder.t = popupDecorViewHolder;
                    }
                }
                popupHolder.v = null;
                break;
            case 6:
                androidx.core.app.h_2 lifecycleCallbacks = ((androidx.core.app.h_2) payload);
                lifecycleCallbacks.a = target;
                break;
            case 7:
                ((Application) payload).unregisterActivityLifecycleCallbacks((androidx.core.app.h_2) target);
                break;
            case 8:
                Object activity = target;
                Object activityThread = payload;
                try {
                    // Uses the Method in d when present, passing a reason string as the third
                    // argument. Otherwise it uses the Method in e with two arguments. Both are
                    // invoked on activityThread with the activity and false.
                    Method performStop = androidx.core.app.i_2.d;
                    if (performStop != null) {
                        performStop.invoke(activityThread, new Object[] { activity, Boolean.FALSE, "AppCompat recreation" });
                    } else {
                        androidx.core.app.i_2.e.invoke(activityThread, new Object[] { activity, Boolean.FALSE });
                    }
                } catch (RuntimeException runtimeError) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Any other RuntimeException, subclasses included, is dropped
                    // silently, while other throwables, such as those from the reflective call, go
                    // to the logging catch below.
                    if (runtimeError.getClass() == RuntimeException.class && runtimeError.getMessage() != null && runtimeError.getMessage().startsWith("Unable to stop")) {
                        throw runtimeError;
                    }
                } catch (Throwable error) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                }
                break;
            case 9:
                // Dispatches the computed diff to the list update callback
                androidx.recyclerview.widget.d_2 convergeOp = (androidx.recyclerview.widget.d_2) target;
                androidx.recyclerview.widget.f_2 adapterHelper = ((androidx.recyclerview.widget.f_2) convergeOp.f);
                // The diff is applied only when adapterHelper.g still equals convergeOp.b. On a
                // mismatch nothing changes: neither the lists nor the callback are touched.
                int runGeneration = adapterHelper.g;
                int expectGeneration = convergeOp.b;
                if (runGeneration == expectGeneration) {
                    List newList = (List) convergeOp.d;
                    androidx.recyclerview.widget.q diffResult = (androidx.recyclerview.widget.q) payload;
                    Runnable commitCallback = (Runnable) convergeOp.e;
                    List oldList = adapterHelper.f;
                    // Both list fields are replaced before any callback fires, with f set to a
                    // read-only view of the same new list.
                    adapterHelper.e = newList;
                    adapterHelper.f = Collections.unmodifiableList(newList);
                    diffResult.getClass();
                    q0_2 listUpdateCallback = adapterHelper.a_5;
                    androidx.recyclerview.widget.g_2 batchingListUpdateCallback;
                    if (listUpdateCallback instanceof androidx.recyclerview.widget.g_2) {
                        batchingListUpdateCallback = (androidx.recyclerview.widget.g_2) listUpdateCallback;
                    } else {
                        batchingListUpdateCallback = new androidx.recyclerview.widget.g_2(listUpdateCallback);
                    }
                    // Entries added here under flag 16 are later found through q.b by a flag-4 or
                    // flag-8 item. Every single-item c or b call below moves each entry's b by
                    // one, down for c and up for b.
                    ArrayList<androidx.recyclerview.widget.r> postponedUpdates = new ArrayList<>();
                    // The walk goes through diffResult.a from the last entry to the first. posNew
                    // and endNew start at diffResult.e and diffResult.f, and after each entry they
                    // drop to that entry's a and b. Each gap is therefore measured between the end
                    // of the current entry and where the previously processed entry began.
                    int posOld = diffResult.a.size() - 1;
                    int posNew = diffResult.e;
                    int endNew = diffResult.f;
                    while (posOld >= 0) {
                        t snakeOp = (t) (diffResult.a.get(posOld));
                        int endOld = snakeOp.c;
                        int endSnake = snakeOp.a + endOld;
                        int endX = snakeOp.b + endOld;
                        // Example with g false: with posNew 5, endNew 6 and an entry of a 2, b 3,
                        // c 1, endSnake is 3 and endX is 4. The walk calls c(3, 2) and then b(3,
                        // 2), after which posNew becomes 2 and endNew becomes 3.
                        if (endSnake < posNew) {
                            int x = posNew - endSnake;
                            if (!diffResult.g) {
                                batchingListUpdateCallback.c(endSnake, x);
                            } else {
                                int index = x - 1;
                                while (index >= 0) {
                                    int pos = endSnake + index;
                                    int flag = (diffResult.b[pos]);
                                    // The low five bits pick the case: 0 is a plain single item, 4
                                    // and 8 carry a second position in the bits above, 16 adds a
                                    // postponed entry, and any other value throws. E.g. flag 228
                                    // gives 4 with second position 7.
                                    int flagOffset = flag & 0x1F;
                                    if (flagOffset != 0) {
                                        if (flagOffset != 4 && flagOffset != 8) {
                                            if (flagOffset != 16) {
                                                throw new IllegalStateException(Strings.concat("unknown flag for pos ", pos, " ").append(Long.toBinaryString(flagOffset)).toString());
                                            } else {
                                                postponedUpdates.add(new androidx.recyclerview.widget.r(pos, pos, true));
                                            }
                                        } else {
                                            int movedPos = flag >> 5;
                                            androidx.recyclerview.widget.r postponedUpdate = androidx.recyclerview.widget.q.b(movedPos, postponedUpdates, false);
                                            batchingListUpdateCallback.a(pos, postponedUpdate.b - 1);
                                            // Only flag 4 also calls d.g and d for the item; flag
                                            // 8 stops after the a call.
                                            if (flagOffset == 4) {
                                                int updatedNewPos = postponedUpdate.b - 1;
                                                diffResult.d.g(pos, movedPos);
                                                batchingListUpdateCallback.d(updatedNewPos, 1, null);
                                            }
                                        }
                                    } else {
                                        batchingListUpdateCallback.c(pos, 1);
                                        Iterator<androidx.recyclerview.widget.r> iter = postponedUpdates.iterator();
                                        while (iter.hasNext()) {
                                            iter.next().b--;
                                        }
                                    }
                                    index--;
                                }
                            }
                        }
                        if (endX < endNew) {
                            int x = endNew - endX;
                            if (!diffResult.g) {
                                // Both the bulk call and the single-item b calls below use
                                // endSnake as the start position, not endX.
                                batchingListUpdateCallback.b(endSnake, x);
                            } else {
                                int index = x - 1;
                                while (index >= 0) {
                                    int pos = endX + index;
                                    int flag = (diffResult.c[pos]);
                                    int flagOffset = flag & 0x1F;
                                    if (flagOffset != 0) {
                                        if (flagOffset != 4 && flagOffset != 8) {
                                            if (flagOffset != 16) {
                                                throw new IllegalStateException(Strings.concat("unknown flag for pos ", pos, " ").append(Long.toBinaryString(flagOffset)).toString());
                                            } else {
                                                postponedUpdates.add(new androidx.recyclerview.widget.r(pos, endSnake, false));
                                            }
                                        } else {
                                            int movedPos = flag >> 5;
                                            androidx.recyclerview.widget.r postponedUpdate = androidx.recyclerview.widget.q.b(movedPos, postponedUpdates, true);
                                            batchingListUpdateCallback.a(postponedUpdate.b, endSnake);
                                            if (flagOffset == 4) {
                                                diffResult.d.g(movedPos, pos);
                                                batchingListUpdateCallback.d(endSnake, 1, null);
                                            }
                                        }
                                    } else {
                                        batchingListUpdateCallback.b(endSnake, 1);
                                        for (androidx.recyclerview.widget.r _postponedUpdate : postponedUpdates) {
                                            _postponedUpdate.b++;
                                        }
                                    }
                                    index--;
                                }
                            }
                        }
                        // Inside the entry itself, each position whose flag has low bits equal to
                        // 2 gets d.g and a single-item d call. Other positions are skipped.
                        for (int index = endOld - 1; index >= 0; index--) {
                            int pos = snakeOp.a + index;
                            if ((diffResult.b[pos] & 0x1F) == 2) {
                                diffResult.d.g(pos, snakeOp.b + index);
                                batchingListUpdateCallback.d(pos, 1, null);
                            }
                        }
                        posNew = snakeOp.a;
                        endNew = snakeOp.b;
                        posOld--;
                    }
                    // e() runs once after all entries. Only then does adapterHelper.a receive
                    // commitCallback, so it comes after every event above.
                    batchingListUpdateCallback.e();
                    adapterHelper.a(commitCallback);
                }
                break;
            case 10:
                    ((StreamTask)target).getClass();
                    throw null;
            case 11:
                    // The finally makes complete run on target even when payload throws; the
                    // exception still propagates afterwards.
                    try{
                        ((Runnable)payload).run();
                    }finally{
                        ((ClientStream)target).complete();
                    }
                    break;
            case 12:
                WorkLogger.get().debug(WorkDelayer.TAG, String.format("Scheduling work %s",((WorkSpecItem)payload).id));
                ((WorkDelayer)target).scheduler.schedule((WorkSpecItem)payload);
                break;

            case  13:
                // Each watcher in payload gets the tracker's currentState stored in currentValue
                // before its updateCallback is called with that value. An empty list does nothing.
                for (ConstraintWatcher listener : (List<ConstraintWatcher>) payload) {
                    Object value = listener.currentValue = ((StateTracker)target).currentState;
                    listener.updateCallback(listener.callback, value);
                }
                break;
            case 14:
                // The finally calls scheduleNext whether target returns normally or throws.
                try {
                    ((Runnable)target).run();
                } finally {
                    ((SerialExecutor)payload).scheduleNext();
                }
                break;
            case 15:
                reportWorkerState();
                break;
            case 16: {
                // Kinds 16 to 18 each log TIMEOUT and then report it to a billing listener. 16 and
                // 18 pass an empty result, while 17 copies responseCode and debugMessage into
                // fields a and b of a new d4.i_2.
                BillingConnection billingClient = (BillingConnection) payload;
                DetailsListener detailsListener = (DetailsListener) target;
                n3_2 logger = billingClient.logger;
                BillingResponse timeoutResult = BillingResponses.TIMEOUT;
                logger.v(com.bumptech.glide.e_2.z(24, 7, timeoutResult));
                ArrayList details = new ArrayList<>();
                ((PurchaseHandler) detailsListener).onDetailsLoaded(timeoutResult, details);
                break;
            }
            case 17: {
                BillingConnection billingClient = (BillingConnection) payload;
                MultiHandler resultHandler = (MultiHandler) target;
                n3_2 logger = billingClient.logger;
                BillingResponse timeoutResult = BillingResponses.TIMEOUT;
                logger.v(com.bumptech.glide.e_2.z(24, 3, timeoutResult));
                d4.i_2 timeout = new d4.i_2();
                timeout.a = timeoutResult.responseCode;
                timeout.b = timeoutResult.debugMessage;
                resultHandler.onBillingResult(timeout);
                break;
            }
            case 18: {
                BillingConnection billingClient = (BillingConnection) payload;
                PurchasesListener purchasesListener = (PurchasesListener) target;
                n3_2 logger = billingClient.logger;
                BillingResponse timeoutResult = BillingResponses.TIMEOUT;
                logger.v(com.bumptech.glide.e_2.z(24, 9, timeoutResult));
                r2_2 listSource = t2_2.b;
                com.google.android.gms.internal.play_billing.b_2 emptyPurchases = com.google.android.gms.internal.play_billing.b_2.e;
                ((PurchaseHandler) purchasesListener).onPurchasesLoaded(timeoutResult, emptyPurchases);
                break;
            }
            case 19:
                final Future<?> future = (Future<?>) payload;
                final Runnable onTimeout = (Runnable) target;
                // A future that is already done or cancelled is left alone. Otherwise it is
                // cancelled with interruption, the delay is logged, and onTimeout runs when it is
                // non-null.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    com.google.android.gms.internal.play_billing.p.e("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                break;
            case 20: {
                BillingConnection billingClient = (BillingConnection) payload;
                final BillingResponse queryPurchasesResult = (BillingResponse) target;
                // Sends the result with a null purchase list to the receiver's listener. When no
                // listener is set, only a log line is written.
                if (((BillingReceiver) billingClient.broadcastManager.receiver).listener != null) {
                    ((PurchaseHandler) ((BillingReceiver) billingClient.broadcastManager.receiver).listener).onPurchasesUpdated(queryPurchasesResult, null);
                } else {
                    BillingReceiver receiver = (BillingReceiver) billingClient.broadcastManager.receiver;
                    int code = BillingReceiver.code;
                    receiver.getClass();
                    com.google.android.gms.internal.play_billing.p.e("BillingClient", "No valid listener is set in BroadcastManager");
                }
                break;
            }

            case 21:
                Toast.makeText((Activity) ((c1_2) target).activity, ((Throwable) payload).getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 22:
                // The priority is set on the calling thread before payload runs on it, and it
                // stays in place after payload returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable)payload).run();
                break;
            case 23:
                final WorkerThreadFactory config=(WorkerThreadFactory)target;
                // With blockNetwork set, any network access on this thread kills the process
                // through StrictMode's penaltyDeath. The policy remains on the thread after
                // payload returns.
                if(config.blockNetwork){
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try{
                    ((Runnable)payload).run();
                }catch(final Throwable e){
                    config.errorHandler.handle(e);
                }
                break;
            case 24:
                final AdContainerHost adHost = (AdContainerHost)payload;
                final ObjectHandle viewObject=(ObjectHandle)target;
                adHost.getClass();
                View view = (View) ObjectWrapping.unwrap(viewObject);
                adHost.container.addView(view);
                break;
            case 25:
                final BackgroundSetter setter=(BackgroundSetter)payload;
                final Drawable drawable=(Drawable)target;
                ((OverlayScreen)setter.owner).activity.getWindow().setBackgroundDrawable(drawable);
                break;
            case 26:
                final TaggingBridge loader = (TaggingBridge)payload;
                final String url = (String)target;
                loader.getClass();
                // The click signal is appended when possible. If that throws h8_2, the error is
                // logged and reported and the unchanged uri is used, so the ping is sent either
                // way.
                Uri uri = Uri.parse(url);
                try {
                    if (false) {
                        throw (h8_2) null;
                    }
                    uri = loader.signalHelper.appendClickSignal(uri, loader.context, loader.view, null);
                } catch (h8_2 signalError) {
                    AdLog.warn("Failed to append the click signal to URL: ", signalError);
                    AdServices.INSTANCE.errorReporter.report("TaggingLibraryJsInterface.recordClick", signalError);
                }
                loader.urlPinger.ping(uri.toString(),null);
                break;
            case 27:
                AdSignalCollector handler = (AdSignalCollector)payload;
                d90[] ads = (d90[])target;
                handler.getClass();
                // Only the first element is read, so ads needs at least one element. A null first
                // element delivers nothing.
                d90 firstAd = ads[0];

                if (firstAd != null) {
                    s01 signal = firstAd.signal;
                    handler.resultSink.deliver(signal);
                }
                break;
            default:
                // Reached by every kind without its own case. A RemoteException from the load call
                // is logged and not rethrown.
                AdLoaderClient adFetcher = (AdLoaderClient)payload;
                AdRequestData adConfiguration = (AdRequestData)target;
                adFetcher.getClass();
                    try {
                        if (false) throw new RemoteException();
                        adFetcher.service.loadAd(RequestFactory.create(adFetcher.context, adConfiguration));
                    } catch (RemoteException loadError) {
                        AdLog.error("Failed to load ad.", loadError);
                    }
                break;
        }
    }

    /**
     * Holding the lock on g makes reading h and completing i one step with respect to other code
     * locking g. When h is set, i.j gets a new RetryResult; otherwise i.l gets payload as a
     * FutureResult.
     */
    private void reportWorkerState() {
        synchronized ( ((ConstraintTrackingWorker) target).g) {
            if (((ConstraintTrackingWorker) target).h) {
                ConstraintTrackingWorker connectivityWorker = (ConstraintTrackingWorker)target;
                final RetryResult retryResult = new RetryResult();
                connectivityWorker.i.j(retryResult);
            } else {
                ((ConstraintTrackingWorker) target).i.l(((FutureResult) payload));
            }
        }
    }
}
