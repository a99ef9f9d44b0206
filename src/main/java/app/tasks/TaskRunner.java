/*
 * Bundles many unrelated small jobs behind one Runnable: run() switches on the integer kind and
 * reads its arguments from the three Object fields, cast to whatever that kind expects. The jobs
 * cover ad preference loading, analytics service calls and event editing, install-referrer and
 * consent-form work, lifecycle replay, work-scheduling futures, fragment transition cleanup, a
 * token request thread and an overscroll animation frame. Kinds 4 and 3 chain together: kind 4
 * runs a Callable and posts a fresh kind-3 runner to a Handler that hands the result to a
 * callback. Kind 0 replaces secondary with the thread it starts, and the default branch reposts
 * this same instance on each animation frame.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.OverScroller;

import androidx.appcompat.widget.f4_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k_2;
import androidx.fragment.app.l;
import androidx.fragment.app.y1_2;
import androidx.work.impl.WorkDatabase;

import workapi.WorkLogger;
import workapi.WorkResult;

import work.CategoryAdapter;
import work.ExecutionListener;
import work.MediaItemBinding;
import work.WorkRuntime;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.x9_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.material.appbar.AppBarLayout;
import com.pgl.ssdk.ces.d_2;

import handlers.ActionCallable;
import handlers.EventRelay;

import adsupport.AdLog;
import adsupport.AdPreferences;
import adsupport.WebViewUtils;

import app.task.DialogHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import consent.ActionHandler;
import consent.CallbackRunnable;
import consent.ConsentForm;
import consent.FormCache;
import consent.FormComponent;
import consent.FormProvider;
import consent.FormResources;
import consent.MainThread;

import activities.ImageToPdfActivity;

import measurement.AnalyticsDatabase;
import measurement.AnalyticsLogger;
import measurement.AnalyticsRuntime;
import measurement.AnalyticsStorage;
import measurement.AnalyticsUtils;
import measurement.AnalyticsWorker;
import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.ConfigStore;
import measurement.ConsentType;
import measurement.EventConverter;
import measurement.EventParams;
import measurement.EventRecord;
import measurement.IdentityState;
import measurement.JobCallback;
import measurement.LogChannel;
import measurement.LoggedId;
import measurement.MeasurementBinder;
import measurement.MeasurementEngine;
import measurement.MeasurementServiceApi;
import measurement.ReferrerClient;
import measurement.ReferrerConnection;
import measurement.ServiceConnectionManager;
import measurement.UserProperty;

import org.json.JSONException;
import org.json.JSONObject;

import flows.DurationLabelContinuation;
import flows.EventEditState;

import behaviors.ErrorReporter;

import app.callbacks.ConsentCallbacks;

import lifecycle.FormLoaderBuilder;
import lifecycle.LifecycleHost;
import lifecycle.LifecycleState;

import callbacks.TokenCallback;
import adconfig.AdRequestConfig;
import adrequest.AdRequest;
import adruntime.AdRuntime;
import signals.CookieSignalSource;
import jobs.UploadJobRunner;
import results.ResultCallback;
import settings.ConsentInfo;
import status.ConsentStatus;
import concurrent.PendingFuture;
import workextras.ExtraParams;
import scheduling.ConstrainedScheduler;
import workmodel.WorkEntry;
import eventnames.EventNameMaps;

/**
 * Runs one of several small tasks; {@code kind} selects the task and the other
 * fields carry its arguments.
 */
public final class TaskRunner implements Runnable {
    /**
     * Picks the branch in run(). Kinds 0 through 28 each have their own case, and any other value
     * falls to the default branch, which runs the overscroll step. The field is final, so a runner
     * never changes its job after construction.
     */
    public final int kind;
    /**
     * First argument, whose type depends on kind: for example AdPreferences for 13, a Callable for
     * 4, the AtomicReference that receives the id for 25, and the ResultCallback for 3. A cast
     * that does not match the kind throws ClassCastException when run() reaches it.
     */
    public final Object primary;
    /**
     * Not final because kind 0 overwrites it with the request thread it starts. Every other kind
     * only reads it. The Context/TokenCallback constructor leaves it null until that happens.
     */
    public Object secondary;
    /**
     * Third argument. It is often a Context or the AppMetadata sent with measurement calls, but
     * kind 26 keeps the result receiver here, kind 3 keeps the result value, and the meaning
     * always follows kind.
     */
    public final Object extra;

    /**
     * Arguments arrive in the order (kind, primary, extra, secondary), which differs from the
     * field order. Callers must match that order, because every field is a plain Object.
     */
    public TaskRunner(int kind, Object primary, Object extra, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Same fields in a different parameter order. Kind 4 builds its follow-up with new
     * TaskRunner(this, callback, result, 3), which sets secondary to the kind-4 runner, primary to
     * the callback and extra to the result, and that is exactly the layout case 3 reads.
     */
    public TaskRunner(Object secondary, Object primary, Object extra, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
    }

    /**
     * Sets up the kind-0 token request: the callback goes to primary, the Context to extra, and
     * secondary stays null until run() starts the request thread.
     */
    public TaskRunner(Context context, TokenCallback callback) {
        this.kind = 0;
        this.primary = callback;
        this.extra = context;
    }

    /**
     * Sets up kind 13. The string stored in secondary equals the file name that
     * applySharedPreferences opens.
     */
    public TaskRunner(AdPreferences adPreferences, Context context) {
        this.kind = 13;
        this.primary = adPreferences;
        this.extra = context;
        this.secondary = "admob";
    }

    /**
     * Kind 13. Opens the private preferences file (mode 0), then copies each stored key into the
     * matching AdPreferences field under its lock. Every read passes the field's current value as
     * the default, so a key that was never written leaves that field as it was. The hook
     * onPreferencesLoaded runs last, after all fields are set.
     */
    private void applySharedPreferences() {
        AdPreferences adPreferences = (AdPreferences) primary;
        Context context = (Context) extra;
        // getClass() here only forces a NullPointerException for a null AdPreferences before the
        // file is opened.
        adPreferences.getClass();
        SharedPreferences preferences = context.getSharedPreferences("admob", 0);
        // The editor is created once and kept on adPreferences together with the preferences
        // instance.
        SharedPreferences.Editor edit = preferences.edit();
        // All assignments and the loaded hook happen while holding adPreferences.lock, so any
        // other code that synchronizes on that lock sees either none or all of them.
        synchronized (adPreferences.lock) {
            adPreferences.preferences = preferences;
            adPreferences.editor = edit;
            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            adPreferences.useHttps = adPreferences.preferences.getBoolean("use_https", adPreferences.useHttps);
            adPreferences.contentUrlOptedOut = adPreferences.preferences.getBoolean("content_url_opted_out", adPreferences.contentUrlOptedOut);
            adPreferences.contentUrlHashes = adPreferences.preferences.getString("content_url_hashes", adPreferences.contentUrlHashes);
            adPreferences.gadIdless = adPreferences.preferences.getBoolean("gad_idless", adPreferences.gadIdless);
            adPreferences.contentVerticalOptedOut = adPreferences.preferences.getBoolean("content_vertical_opted_out", adPreferences.contentVerticalOptedOut);
            adPreferences.contentVerticalHashes = adPreferences.preferences.getString("content_vertical_hashes", adPreferences.contentVerticalHashes);
            adPreferences.versionCode = adPreferences.preferences.getInt("version_code", adPreferences.versionCode);
            // The app settings pair is rebuilt as a new jr from the stored JSON string and
            // timestamp. Its defaults come from the current jr's e and f, so when both keys are
            // missing the new object carries the old values.
            String string = adPreferences.preferences.getString("app_settings_json", adPreferences.appSettings.e);
            long lastUpdate = adPreferences.preferences.getLong("app_settings_last_update_ms", adPreferences.appSettings.f);
            adPreferences.appSettings = new jr(string, lastUpdate);
            adPreferences.appLastBackgroundTimeMs = adPreferences.preferences.getLong("app_last_background_time_ms", adPreferences.appLastBackgroundTimeMs);
            adPreferences.requestInSessionCount = adPreferences.preferences.getInt("request_in_session_count", adPreferences.requestInSessionCount);
            adPreferences.firstAdRequestTimeMs = adPreferences.preferences.getLong("first_ad_req_time_ms", adPreferences.firstAdRequestTimeMs);
            adPreferences.neverPoolSlots = adPreferences.preferences.getStringSet("never_pool_slots", adPreferences.neverPoolSlots);
            adPreferences.displayCutout = adPreferences.preferences.getString("display_cutout", adPreferences.displayCutout);
            adPreferences.appMeasurementNpa = adPreferences.preferences.getInt("app_measurement_npa", adPreferences.appMeasurementNpa);
            adPreferences.sdAppMeasureNpa = adPreferences.preferences.getInt("sd_app_measure_npa", adPreferences.sdAppMeasureNpa);
            adPreferences.sdAppMeasureNpaTs = adPreferences.preferences.getLong("sd_app_measure_npa_ts", adPreferences.sdAppMeasureNpaTs);
            adPreferences.inspectorInfo = adPreferences.preferences.getString("inspector_info", adPreferences.inspectorInfo);
            adPreferences.linkedDevice = adPreferences.preferences.getBoolean("linked_device", adPreferences.linkedDevice);
            adPreferences.linkedAdUnit = adPreferences.preferences.getString("linked_ad_unit", adPreferences.linkedAdUnit);
            adPreferences.gdprApplies = adPreferences.preferences.getString("IABTCF_gdprApplies", adPreferences.gdprApplies);
            adPreferences.purposeConsents = adPreferences.preferences.getString("IABTCF_PurposeConsents", adPreferences.purposeConsents);
            adPreferences.tcString = adPreferences.preferences.getString("IABTCF_TCString", adPreferences.tcString);
            adPreferences.hasConsentForCookies = adPreferences.preferences.getInt("gad_has_consent_for_cookies", adPreferences.hasConsentForCookies);
            // A missing key parses the literal "{}" into an empty object. Malformed stored JSON is
            // only logged, and the field keeps its previous object.
            try {
                adPreferences.nativeAdvancedSettings = new JSONObject(adPreferences.preferences.getString("native_advanced_settings", "{}"));
            } catch (JSONException e) {
                AdLog.error("Could not convert native advanced settings to json object", e);
            }
            // Called while still holding the lock, after every field, including the JSON settings,
            // has been assigned.
            adPreferences.onPreferencesLoaded();
            return;

        }
    }
    /**
     * Kind 24. prepare() runs on the engine first, then the user property in primary is removed
     * when its value is null and set otherwise. Both calls receive the AppMetadata held in extra.
     */
    private void dispatchAppMeasurementUpdate() {
        ((MeasurementBinder) this.secondary).engine.prepare();
        UserProperty userProperty = (UserProperty) this.primary;
        // A null value is what selects removal; there is no separate delete flag.
        if (userProperty.getValue() == null) {
            ((MeasurementBinder) this.secondary).engine.removeUserProperty(userProperty, (AppMetadata) this.extra);
        } else {
            ((MeasurementBinder) this.secondary).engine.setUserProperty(userProperty, (AppMetadata) this.extra);
        }
    }
    /**
     * Kind 25. Runs inside the AtomicReference's monitor so it can call notify() on it, which
     * wakes a thread waiting on that same object once the reference has been filled. If analytics
     * storage consent is denied, the cached id is cleared and the reference is set to null. If no
     * service is bound, the reference is left untouched. Otherwise the service is asked and a
     * non-null id is cached in two places.
     */
    private void fetchAppInstanceIdWithWait() {
        AtomicReference atomicReference = (AtomicReference) this.primary;
        // notify() requires holding this monitor, which is why the whole body sits inside the
        // synchronized block on the same object that gets notified.
        synchronized (atomicReference) {
            try {
                try {
                    AnalyticsStorage storage = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).storage;
                    AnalyticsRuntime.ensureReady(storage);
                    if (!storage.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        AnalyticsLogger logger = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).logger;
                        AnalyticsRuntime.ensureInitialized(logger);
                        logger.debug.log("Analytics storage consent denied; will not get app instance id");
                        IdentityState identityState = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).identityState;
                        AnalyticsRuntime.ensureActive(identityState);
                        // The identity state and the storage copy are both cleared, so neither can
                        // return an id that was fetched before consent was denied.
                        identityState.appInstanceId.set(null);
                        AnalyticsStorage storage2 = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).storage;
                        AnalyticsRuntime.ensureReady(storage2);
                        storage2.instanceId.setValue(null);
                        ((AtomicReference) this.primary).set(null);
                    } else {
                        MeasurementServiceApi service = ((ServiceConnectionManager) this.secondary).service;
                        if (service == null) {
                            AnalyticsLogger logger = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).logger;
                            AnalyticsRuntime.ensureInitialized(logger);
                            logger.error.log("Failed to get app instance id");
                        } else {
                            // Fails fast on null metadata before the remote call, which also runs
                            // outside the RemoteException-to-log handling path.
                            DialogHelper.checkNotNull((AppMetadata) this.extra);
                            ((AtomicReference) this.primary).set(service.getAppInstanceId((AppMetadata) this.extra));
                            String str = (String) ((AtomicReference) this.primary).get();
                            // A null id from the service is not cached, but the reference still
                            // holds that null for the waiter.
                            if (str != null) {
                                IdentityState identityState = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).identityState;
                                AnalyticsRuntime.ensureActive(identityState);
                                identityState.appInstanceId.set(str);
                                AnalyticsStorage storage3 = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).storage;
                                AnalyticsRuntime.ensureReady(storage3);
                                storage3.instanceId.setValue(str);
                            }
                            ((ServiceConnectionManager) this.secondary).onServiceUsed();
                        }
                    }
                } catch (RemoteException e) {
                    AnalyticsLogger logger = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).logger;
                    AnalyticsRuntime.ensureInitialized(logger);
                    logger.error.logWithArg(e, "Failed to get app instance id");
                }
            } catch (Throwable th) {
                ((AtomicReference) this.primary).notify();
                // Any other throwable still reaches notify() before being rethrown, so a waiting
                // thread is not left blocked when the fetch fails unexpectedly. A RemoteException
                // is only logged and then falls through to the normal notify().
                throw th;
            }
            ((AtomicReference) this.primary).notify();
        }
    }
    /**
     * Kind 26. Follows the same consent, service and caching steps as kind 25, but hands the
     * outcome to the receiver in extra through utils.returnString instead of an AtomicReference.
     * Here primary is the metadata, whereas kind 25 keeps the metadata in extra.
     */
    private void fetchAppInstanceIdAndLog() {
        Object metadata = this.primary;
        Object receiver = this.extra;
        // Starts as null, so consent denial, a missing service and a RemoteException all deliver
        // null to the receiver.
        String str = null;
        try {
            try {
                AnalyticsStorage storage = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).storage;
                AnalyticsRuntime.ensureReady(storage);
                if (!storage.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    AnalyticsLogger logger = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).logger;
                    AnalyticsRuntime.ensureInitialized(logger);
                    logger.debug.log("Analytics storage consent denied; will not get app instance id");
                    IdentityState identityState = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).identityState;
                    AnalyticsRuntime.ensureActive(identityState);
                    identityState.appInstanceId.set(null);
                    AnalyticsStorage storage2 = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).storage;
                    AnalyticsRuntime.ensureReady(storage2);
                    storage2.instanceId.setValue(null);
                } else {
                    MeasurementServiceApi service = ((ServiceConnectionManager) this.secondary).service;
                    if (service == null) {
                        AnalyticsLogger logger = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).logger;
                        AnalyticsRuntime.ensureInitialized(logger);
                        logger.error.log("Failed to get app instance id");
                    } else {
                        DialogHelper.checkNotNull((AppMetadata) metadata);
                        str = service.getAppInstanceId((AppMetadata) metadata);
                        if (str != null) {
                            IdentityState identityState = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).identityState;
                            AnalyticsRuntime.ensureActive(identityState);
                            identityState.appInstanceId.set(str);
                            AnalyticsStorage storage3 = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).storage;
                            AnalyticsRuntime.ensureReady(storage3);
                            storage3.instanceId.setValue(str);
                        }
                        ((ServiceConnectionManager) this.secondary).onServiceUsed();
                    }
                }
            } catch (RemoteException e) {
                AnalyticsLogger logger = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).logger;
                AnalyticsRuntime.ensureInitialized(logger);
                logger.error.logWithArg(e, "Failed to get app instance id");
            }
        } catch (Throwable th) {
            // Delivers whatever str holds before rethrowing, so the receiver gets an answer even
            // when an unexpected error escapes.
            AnalyticsUtils utils = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).utils;
            AnalyticsRuntime.ensureReady(utils);
            utils.returnString(str, (l0_2) receiver);
            throw th;
        }
        AnalyticsUtils utils = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).utils;
        AnalyticsRuntime.ensureReady(utils);
        utils.returnString(str, (l0_2) receiver);

    }
    /**
     * Kind 27. Forwards the Bundle in extra to the bound service together with the metadata in
     * primary.
     */
    private void sendDefaultEventParameters() {
        Object metadata = this.primary;
        ServiceConnectionManager connectionManager = (ServiceConnectionManager) this.secondary;
        MeasurementServiceApi service = connectionManager.service;
        // Without a bound service, the parameters are logged as unsent and dropped. Nothing is
        // queued for later.
        if (service == null) {
            AnalyticsLogger logger = ((AnalyticsRuntime) connectionManager.runtime).logger;
            AnalyticsRuntime.ensureInitialized(logger);
            logger.error.log("Failed to send default event parameters to service");
            return;
        }
        // A RemoteException is logged and swallowed, so the caller gets no sign that the send
        // failed.
        try {
            DialogHelper.checkNotNull((AppMetadata) metadata);
            service.setDefaultEventParameters((Bundle) this.extra, (AppMetadata) metadata);
        } catch (RemoteException e) {
            AnalyticsLogger logger2 = ((AnalyticsRuntime) ((ServiceConnectionManager) this.secondary).runtime).logger;
            AnalyticsRuntime.ensureInitialized(logger2);
            logger2.error.logWithArg(e, "Failed to send default event parameters to service");
        }
    }
    /**
     * Kind 28. Logs that the last upload was processed, then reports the JobParameters in
     * secondary as finished through the runner's job callback.
     */
    private void finishUploadJob() {
        UploadJobRunner jobRunner = (UploadJobRunner) this.primary;
        AnalyticsLogger logger = (AnalyticsLogger) this.extra;
        JobParameters jobParameters = (JobParameters) this.secondary;
        // getClass() only forces a NullPointerException for a null runner before anything is
        // logged.
        jobRunner.getClass();
        logger.verbose.log("AppMeasurementJobService processed last upload request.");
        ((JobCallback) jobRunner.jobCallback).onJobFinished(jobParameters);
    }
    /**
     * Default kind, one frame of a fling. The view in extra is treated as an AppBarLayout and
     * secondary as its AppBarLayout.BaseBehavior, so other types throw ClassCastException when
     * cast. A null view or scroller ends the animation without reposting.
     */
    private void continueOverScroll() {
        View view = (View) this.extra;
        if (view != null) {
            OverScroller scroller = ((ErrorReporter) this.secondary).scroller;
            if (scroller != null) {
                // computeScrollOffset() advances the scroller and returns true while the motion is
                // still running, so each frame applies the next Y position as the top-bottom
                // offset.
                if (scroller.computeScrollOffset()) {
                    ErrorReporter errorReporter = (ErrorReporter) this.secondary;
                    errorReporter.setTopBottomOffset((CoordinatorLayout) this.primary, view, errorReporter.scroller.getCurrY());
                    // Reposts this same runner for the next animation frame. It keeps doing so
                    // until computeScrollOffset() returns false.
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    // Once the scroller finishes, the behavior's G is applied to the layout, and e
                    // is called only when the layout's l flag is set.
                    ErrorReporter errorReporter2 = (ErrorReporter) this.secondary;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.primary;
                    AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) errorReporter2;
                    behavior.getClass();
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    behavior.G(coordinatorLayout, appBarLayout);
                    if (appBarLayout.l) {
                        appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                    }
                }
            }
        }
    }

    /**
     * Dispatches on kind. Each case casts the fields to its own argument types and returns after
     * its work, except kind 19, which ends by throwing.
     */
    @Override
    public final void run() {
        // Any kind outside 0 to 28 falls to the default branch.
        switch (this.kind) {
            case 28: {
                this.finishUploadJob();
                return;
            }
            case 27: {
                this.sendDefaultEventParameters();
                return;
            }
            case 26: {
                this.fetchAppInstanceIdAndLog();
                return;
            }
            case 25: {
                this.fetchAppInstanceIdWithWait();
                return;
            }
            case 24: {
                this.dispatchAppMeasurementUpdate();
                return;
            }
            // Kind 23. The engine is prepared before logging; here extra holds a String instead of
            // the AppMetadata most measurement kinds pass.
            case 23: {
                ((MeasurementBinder) this.secondary).engine.prepare();
                ((MeasurementBinder) this.secondary).engine.logEvent((EventRecord) this.primary, (String) this.extra);
                return;
            }
            // Kind 22: logs an event through an optional per-package editing runtime. When the
            // package has no config or no loaded runtime, or when the runtime throws or does not
            // apply, the event is dispatched as it is. When the runtime applies, the edited or
            // original event is dispatched, followed by every event the runtime created, all with
            // the same metadata.
            case 22: {
                MeasurementBinder binder = (MeasurementBinder) this.secondary;
                EventRecord event = (EventRecord) this.primary;
                binder.getClass();
                // A _cmp event whose _cis param equals either referrer source string is renamed to
                // _cmpx, keeping its params, origin and timestamp.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    // An event with null or empty params is never renamed, because the _cis lookup
                    // is skipped.
                    if (params != null && params.bundle.size() != 0) {
                        String source = params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            binder.engine.logger().info.logWithArg(event.toString(), "Event has been filtered ");
                            event = new EventRecord("_cmpx", event.params, event.origin, event.timestampMillis);
                        }
                    }
                }
                // The name is read after the possible rename. For example, a _cmp event with _cis
                // set to "referrer API" enters the editing path as _cmpx.
                String eventName = event.name;
                MeasurementBinder eventBinder = (MeasurementBinder) this.secondary;
                AppMetadata metadata = (AppMetadata) this.extra;
                MeasurementEngine engine = eventBinder.engine;
                ConfigStore configs = engine.configs;
                EventConverter converter = engine.converter;
                MeasurementEngine.checkInitialized(configs);
                // With no config for the package, the event is dispatched unchanged and the
                // runtime lookup is skipped.
                if (!configs.hasConfig(metadata.packageName)) {
                    eventBinder.dispatchEvent(event, metadata);
                    return;
                }
                LogChannel verbose = engine.logger().verbose;
                String packageName = metadata.packageName;
                verbose.logWithArg(packageName, "EES config found for");
                ConfigStore configs2 = engine.configs;
                MeasurementEngine.checkInitialized(configs2);
                g0_2 eesRuntime = null;
                // An empty package name skips the cache lookup, which leaves eesRuntime null and
                // sends the event through unchanged.
                if (!TextUtils.isEmpty(packageName)) {
                    eesRuntime = (g0_2) configs2.eesCache.get(packageName);
                }
                // A config without a loaded runtime is logged and treated the same as having no
                // config.
                if (eesRuntime == null) {
                    engine.logger().verbose.logWithArg(packageName, "EES not loaded for");
                    eventBinder.dispatchEvent(event, metadata);
                    return;
                }
                EventEditState state = null;
                boolean applied = false;
                // The params are converted to a map, and the name is translated through the two
                // name tables before the runtime's b evaluates the event.
                try {
                    state = eesRuntime.c;
                    MeasurementEngine.checkInitialized(converter);
                    HashMap map = EventConverter.toMap(event.params.copyBundle(), true);
                    String mappedName = com.bumptech.glide.d_2.Q(eventName, EventNameMaps.ORIGINAL_NAMES, EventNameMaps.MAPPED_NAMES);
                    // Q returns null when the name has no entry in the tables, and in that case
                    // the original name is used.
                    String name = mappedName == null ? eventName : mappedName;
                    applied = eesRuntime.b(new com.google.android.gms.internal.measurement.b_2(name, event.timestampMillis, map));
                } catch (w0_2 w0Exception) {
                    engine.logger().error.logWithArgs(metadata.appId, eventName, "EES error. appId, eventName");
                }
                // applied stays false when the runtime throws w0_2, so an error also ends in the
                // unchanged event being dispatched.
                if (!applied) {
                    engine.logger().verbose.logWithArg(eventName, "EES was not applied to event");
                    eventBinder.dispatchEvent(event, metadata);
                    return;
                }
                // The runtime keeps both the original and the current event. When they differ, the
                // edited one is converted back and dispatched instead of the input.
                EventEditState current = eesRuntime.c;
                if (!((com.google.android.gms.internal.measurement.b_2) current.currentEvent).equals((com.google.android.gms.internal.measurement.b_2) current.originalEvent)) {
                    engine.logger().verbose.logWithArg(eventName, "EES edited event");
                    MeasurementEngine.checkInitialized(converter);
                    eventBinder.dispatchEvent(EventConverter.toEvent((com.google.android.gms.internal.measurement.b_2) state.currentEvent), metadata);
                } else {
                    eventBinder.dispatchEvent(event, metadata);
                }
                // Created events go out after the main event, in list order.
                if (!((List) eesRuntime.c.createdEvents).isEmpty()) {
                    for (com.google.android.gms.internal.measurement.b_2 created : (List<com.google.android.gms.internal.measurement.b_2>) state.createdEvents) {
                        AnalyticsLogger logger = engine.logger();
                        String createdName = created.a_5;
                        logger.verbose.logWithArg(createdName, "EES logging created event");
                        MeasurementEngine.checkInitialized(converter);
                        eventBinder.dispatchEvent(EventConverter.toEvent(created), metadata);
                    }
                }
                return;
            }
            // Kind 21. As with kind 24, a null value on the inner user property selects removal of
            // the conditional property, and anything else sets it.
            case 21: {
                ((MeasurementBinder) this.secondary).engine.prepare();
                ConditionalProperty conditionalProperty = (ConditionalProperty) this.primary;
                if (conditionalProperty.userProperty.getValue() == null) {
                    ((MeasurementBinder) this.secondary).engine.removeConditionalProperty(conditionalProperty, (AppMetadata) this.extra);
                    return;
                }
                ((MeasurementBinder) this.secondary).engine.setConditionalProperty(conditionalProperty, (AppMetadata) this.extra);
                return;
            }
            // Kind 20. Stores default event parameters for the appId in extra as one serialized
            // row, taken from the Bundle in secondary. It must run on the worker thread with the
            // store ready. For example, a bundle with an entry whose value normalizes to null is
            // saved without that entry, and the removal is logged as a warning.
            case 20: {
                MeasurementBinder binder = (MeasurementBinder) this.primary;
                String appId = (String) this.extra;
                Bundle parameters = (Bundle) this.secondary;
                AnalyticsDatabase database = binder.engine.store;
                MeasurementEngine.checkInitialized(database);
                // Both checks run before any work, so a call from the wrong thread fails before
                // anything is written.
                database.checkOnWorkerThread();
                database.checkReady();
                Object runtimeObject = database.runtime;
                AnalyticsRuntime runtime = (AnalyticsRuntime) runtimeObject;
                DialogHelper.checkNotEmpty(appId);
                DialogHelper.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams eventParams;
                // A null or empty bundle still stores a record, just one with no parameters.
                if (parameters != null && !parameters.isEmpty()) {
                    Bundle copy = new Bundle(parameters);
                    // Entries are removed through the iterator, which drops them from the copy
                    // while its key set is being walked. The caller's bundle is never edited,
                    // because only the copy is.
                    Iterator<String> iterator = copy.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key == null) {
                            AnalyticsLogger logger = runtime.logger;
                            AnalyticsRuntime.ensureInitialized(logger);
                            logger.error.log("Param name can't be null");
                            iterator.remove();
                            continue;
                        }
                        AnalyticsUtils utils = runtime.utils;
                        AnalyticsRuntime.ensureReady(utils);
                        // Each value is normalized against its key, and the normalized value is
                        // written back under the same key.
                        Object value = utils.normalizeParamValue(copy.get(key), key);
                        if (value == null) {
                            AnalyticsLogger logger = runtime.logger;
                            AnalyticsRuntime.ensureInitialized(logger);
                            String formatted = runtime.logFormatter.formatParamName(key);
                            logger.warn.logWithArg(formatted, "Param value can't be null");
                            iterator.remove();
                            continue;
                        }
                        AnalyticsUtils utils2 = runtime.utils;
                        AnalyticsRuntime.ensureReady(utils2);
                        utils2.putParam(copy, key, value);
                    }
                    eventParams = new EventParams(copy);
                } else {
                    // The else path wraps a fresh empty Bundle, so the loop below adds no entries.
                    eventParams = new EventParams(new Bundle());
                }
                EventConverter converter = database.engine.converter;
                MeasurementEngine.checkInitialized(converter);
                // The record is built with one child per remaining parameter, each carrying its
                // key and its value as set by the converter, and is then serialized to bytes.
                i2_2 builder = j2_2.u();
                builder.d();
                j2_2.G(0L, (j2_2) builder.b);
                // The null values were already removed above, so the checkNotNull below only
                // guards entries taken straight from the bundle.
                for (String key : eventParams.bundle.keySet()) {
                    m2_2 param = n2_2.u();
                    param.g(key);
                    Object value = eventParams.bundle.get(key);
                    DialogHelper.checkNotNull(value);
                    converter.setParamValue(param, value);
                    builder.h(param);
                }
                // These bytes are what gets stored; their length is logged as the data size.
                byte[] data = ((j2_2) builder.b()).c();
                AnalyticsLogger logger = runtime.logger;
                AnalyticsRuntime.ensureInitialized(logger);
                String formattedAppId = runtime.logFormatter.formatAppId(appId);
                Integer size = data.length;
                logger.verbose.logWithArgs(formattedAppId, size, "Saving default event parameters, appId, data size");
                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting
                    // row is replaced. A -1 result and an SQLiteException are both only logged,
                    // never rethrown.
                    if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                        AnalyticsLogger insertLogger = ((AnalyticsRuntime) runtimeObject).logger;
                        AnalyticsRuntime.ensureInitialized(insertLogger);
                        insertLogger.error.logWithArg(AnalyticsLogger.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException sQLiteException) {
                    AnalyticsLogger errorLogger = runtime.logger;
                    AnalyticsRuntime.ensureInitialized(errorLogger);
                    LoggedId loggedId = AnalyticsLogger.safeAppId(appId);
                    errorLogger.error.logWithArgs(loggedId, sQLiteException, "Error storing default event parameters. appId");
                }
                return;
            }
            // Kind 19. On the worker thread, it sends a Bundle carrying the package name to the
            // service in primary and reads back a Bundle. A null reply and any exception are only
            // logged. Whatever happens, the case ends by throwing IllegalStateException, so the
            // reply is not passed on from here.
            case 19: {
                ReferrerConnection connection = (ReferrerConnection) this.secondary;
                ReferrerClient client = connection.client;
                com.google.android.gms.internal.measurement.c0_2 referrerService = (com.google.android.gms.internal.measurement.c0_2) this.primary;
                AnalyticsRuntime runtime = client.runtime;
                AnalyticsWorker worker = runtime.worker;
                AnalyticsRuntime.ensureInitialized(worker);
                // Checked both before the call and before the final throw.
                worker.checkOnWorkerThread();
                Bundle request = new Bundle();
                request.putString("package_name", connection.packageName);
                try {
                    x9_2 binderProxy = (a0_2) referrerService;
                    Parcel data = binderProxy.D();
                    z_2.c(data, request);
                    // Transaction code 1 is sent with the request parcel, and the reply is
                    // recycled after the Bundle is read from it.
                    Parcel reply = binderProxy.g0(data, 1);
                    Bundle response = (Bundle) z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        AnalyticsLogger logger = runtime.logger;
                        AnalyticsRuntime.ensureInitialized(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception exception) {
                    AnalyticsLogger logger = runtime.logger;
                    AnalyticsRuntime.ensureInitialized(logger);
                    String message = exception.getMessage();
                    logger.error.logWithArg(message, "Exception occurred while retrieving the Install Referrer");
                }
                // This part runs after both a successful and a failed call, since the try/catch
                // above swallows every Exception.
                AnalyticsWorker worker2 = runtime.worker;
                AnalyticsRuntime.ensureInitialized(worker2);
                worker2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Kind 18. Posts the consent callbacks to the binding's handler first, so they run
            // before any form loading starts. Unless the status is NOT_REQUIRED, it then builds a
            // form from the cached resources, marks it preloaded and posts it to the main thread
            // for the cache to take.
            case 18: {
                MediaItemBinding mediaItemBinding = (MediaItemBinding) this.primary;
                ConsentCallbacks consentCallbacks = (ConsentCallbacks) this.extra;
                ConsentInfo consentInfo = (ConsentInfo) this.secondary;
                Handler handler = (Handler) mediaItemBinding.handler;
                consentCallbacks.getClass();
                // The callback is posted, not called directly, so it runs later on the handler's
                // thread.
                handler.post(new CallbackRunnable(0, consentCallbacks));
                // With status NOT_REQUIRED, the case stops after posting the callback and no form
                // is built.
                if ((ConsentStatus) consentInfo.status != ConsentStatus.NOT_REQUIRED) {
                    FormCache formCache = (FormCache) mediaItemBinding.formCache;
                    FormResources formResources = (FormResources) formCache.formResources.get();
                    // Null resources are only logged, and no form gets cached.
                    if (formResources == null) {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    } else {
                        FormLoaderBuilder builder = (FormLoaderBuilder) formCache.builderProvider.provide();
                        builder.resources = formResources;
                        ConsentForm form = (ConsentForm) ((FormProvider) new f4_2((FormComponent) builder.component, formResources).e).provide();
                        // The form is marked preloaded before it is handed to the main thread.
                        form.preloaded = true;
                        MainThread.HANDLER.post(new DurationLabelContinuation(6, formCache, form));
                    }
                }
                return;
            }
            // Kind 17. Parses an action name and JSON args from primary and extra, then offers
            // them to each handler in secondary in array order, stopping at the first that returns
            // true. For example, the name "Dismiss" with empty args becomes action "dismiss" with
            // an empty JSONObject.
            case 17: {
                String actionName = (String) this.primary;
                String args = (String) this.extra;
                ActionHandler[] actionHandlers = (ActionHandler[]) this.secondary;
                // A null or empty name is logged and dropped before any handler sees it.
                if (TextUtils.isEmpty(actionName)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                // Lowercased, so handlers always see lower-case action names.
                String action = actionName.toLowerCase();
                JSONObject object;
                // Null or empty args become an empty object, while malformed args are logged and
                // drop the whole action.
                if (TextUtils.isEmpty(args)) {
                    object = new JSONObject();
                } else {
                    try {
                        object = new JSONObject(args);
                    } catch (JSONException jSONException) {
                        Log.d("UserMessagingPlatform", "Action[" + action + "]: failed to parse args: " + args);
                        return;
                    }
                }
                Log.d("UserMessagingPlatform", "Action[" + action + "]: " + object.toString());
                // If no handler returns true, the loop ends and the action is silently dropped.
                for (ActionHandler actionHandler : actionHandlers) {
                    // Each handler's callable runs on that handler's own executor, and task.get()
                    // blocks this thread until it finishes.
                    FutureTask task = new FutureTask<>(new ActionCallable(6, actionHandler, action, object));
                    actionHandler.getExecutor().execute(task);
                    try {
                        // the first handler that reports success ends the search
                        if ((Boolean) task.get()) {
                            return;
                        }
                    } catch (ExecutionException executionException) {
                        Log.d("UserMessagingPlatform", ao0.j("Failed to run Action[", action, "]: "), executionException.getCause());
                    } catch (InterruptedException interruptedException) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + action + "]: ", interruptedException);
                    }
                }
                return;
            }
            case 16: {
                // replays the lifecycle steps already reached to the callback
                LifecycleState lifecycleState = (LifecycleState) this.secondary;
                // Kind 16. Each threshold is checked against the current state, so state 3 calls
                // c, f and d in that order. State 0 calls nothing.
                int state = lifecycleState.state;
                Object callbackObject = this.primary;
                // c receives the bundle saved under the key in extra, or null when no saved states
                // exist or none is stored under that key.
                if (state > 0) {
                    LifecycleCallback callback = (LifecycleCallback) callbackObject;
                    Bundle savedStates = lifecycleState.savedStates;
                    Bundle bundle = null;
                    if (savedStates != null) {
                        bundle = savedStates.getBundle((String) this.extra);
                    }
                    callback.c(bundle);
                }
                // The state is read again from secondary before each later step rather than reused
                // from the local copy.
                if (((LifecycleState) this.secondary).state >= 2) {
                    ((LifecycleCallback) callbackObject).f();
                }
                if (((LifecycleState) this.secondary).state >= 3) {
                    ((LifecycleCallback) callbackObject).d();
                }
                if (((LifecycleState) this.secondary).state >= 4) {
                    ((LifecycleCallback) callbackObject).g();
                }
                // At state 5 or above, the callback is only checked for null.
                if (((LifecycleState) this.secondary).state >= 5) {
                    ((LifecycleCallback) callbackObject).getClass();
                }
                return;
            }
            // Kind 15. Only checks secondary for null five times. With a non-null host it has no
            // other effect.
            case 15: {
                ((LifecycleHost) this.secondary).getClass();
                ((LifecycleHost) this.secondary).getClass();
                ((LifecycleHost) this.secondary).getClass();
                ((LifecycleHost) this.secondary).getClass();
                ((LifecycleHost) this.secondary).getClass();
                return;
            }
            // Kind 14. Writes into the Bundle in extra whether third-party cookies are accepted
            // for the source's WebView, then loads an ad request that uses that same bundle as
            // extras and reports to the listener in secondary.
            case 14: {
                CookieSignalSource signalSource = (CookieSignalSource) this.primary;
                Bundle bundle2 = (Bundle) this.extra;
                n3_2 listener = (n3_2) this.secondary;
                signalSource.getClass();
                WebViewUtils webViewUtils = AdRuntime.INSTANCE.webViewUtils;
                Context context = signalSource.context;
                CookieManager cookieManager = webViewUtils.getCookieManager();
                // With no CookieManager, the flag is false.
                bundle2.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(signalSource.webView) : false);
                // The config takes the same bundle object that was just updated, so the request
                // carries the cookie flag.
                AdRequestConfig adRequestConfig = new AdRequestConfig(17);
                adRequestConfig.setExtras(bundle2);
                AdRequestConfig.load(context, new AdRequest(adRequestConfig), listener);
                return;
            }
            case 13: {
                this.applySharedPreferences();
                return;
            }
            // Kind 12. Forwards the event name and params to the relay's listener. When no
            // listener is set, the event is dropped.
            case 12: {
                EventRelay relay = (EventRelay) this.primary;
                String event = (String) this.extra;
                Map params = (Map) this.secondary;
                rj eventListener = (pu) relay.listener;
                // Checked for null only; a listener of another type fails in the cast above.
                if (eventListener != null) {
                    eventListener.e(event, params);
                }
                return;
            }
            // Kind 11. Starts the work whose id is in extra on the runtime's processor, with the
            // extra params in secondary.
            case 11: {
                ((WorkRuntime) this.primary).processor.start((String) this.extra, (ExtraParams) this.secondary);
                return;
            }
            // Kind 10. Loads the entry for the id in extra from the database. Only an entry that
            // exists and has constraints is tracked; any other id leaves the scheduler unchanged.
            case 10: {
                WorkEntry entry = ((WorkDatabase) this.primary).s().findById((String) this.extra);
                if (entry != null && entry.hasConstraints()) {
                    // Under the scheduler's lock, the entry is recorded by id and added to the
                    // constrained collection, and then the whole collection is handed to the
                    // tracker, not just the new entry.
                    synchronized (((ConstrainedScheduler) this.secondary).lock) {
                        ((ConstrainedScheduler) this.secondary).entriesById.put((String) this.extra, entry);
                        ((ConstrainedScheduler) this.secondary).constrained.add(entry);
                        ConstrainedScheduler scheduler = (ConstrainedScheduler) this.secondary;
                        scheduler.tracker.replace(scheduler.constrained);
                    }
                }
                return;
            }
            // Kind 9. Reads the finished result from the future in primary and records it on the
            // adapter in secondary. The finally block calls finish() on every path, including the
            // early returns inside the try.
            case 9: {
                Object workName = this.extra;
                try {
                    WorkResult workResult = (WorkResult) ((ImageToPdfActivity) this.primary).get();
                    // A null result is logged as a failure and not stored, so result keeps its
                    // previous value.
                    if (workResult == null) {
                        WorkLogger.get().error(CategoryAdapter.TAG, String.format("%s returned a null result. Treating it as a failure.", ((CategoryAdapter) this.secondary).spec.workerClassName));
                        return;
                    }
                    WorkLogger.get().debug(CategoryAdapter.TAG, String.format("%s returned a %s result.", ((CategoryAdapter) this.secondary).spec.workerClassName, workResult));
                    ((CategoryAdapter) this.secondary).result = workResult;
                    return;
                } catch (CancellationException cancellationException) {
                    // Cancellation is logged at info level, and other failures are logged at error
                    // level; neither sets a result.
                    WorkLogger.get().info(CategoryAdapter.TAG, String.format("%s was cancelled", (String) workName), cancellationException);
                    return;
                } catch (InterruptedException | ExecutionException exception) {
                    WorkLogger.get().error(CategoryAdapter.TAG, String.format("%s failed because it threw an exception/error", (String) workName), exception);
                } finally {
                    ((CategoryAdapter) this.secondary).finish();
                }
                return;
            }
            // Kind 8. Waits for the future in primary, then starts the worker and links the
            // settable future in extra to the worker's future. Any throwable, including a failed
            // wait, goes to setException, and then startWork is never called.
            case 8: {
                Object settableFuture = this.extra;
                try {
                    ((PendingFuture) this.primary).get();
                    WorkLogger.get().debug(CategoryAdapter.TAG, String.format("Starting work for %s", ((CategoryAdapter) this.secondary).spec.workerClassName));
                    ((CategoryAdapter) this.secondary).innerFuture = ((CategoryAdapter) this.secondary).worker.startWork();
                    ((ImageToPdfActivity) settableFuture).setFuture(((CategoryAdapter) this.secondary).innerFuture);
                } catch (Throwable throwable) {
                    ((ImageToPdfActivity) settableFuture).setException(throwable);
                }
                return;
            }
            case 7: {
                // The starting value true is what gets reported when the future fails or the
                // thread is interrupted.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) ((PendingFuture) this.secondary).get();
                } catch (InterruptedException | ExecutionException exception) {
                    // keeps the default when the result cannot be read
                }
                ((ExecutionListener) this.primary).onExecuted((String) this.extra, needsReschedule);
                return;
            }
            // Kind 6. Calls a() on primary, then logs completion at VERBOSE (level 2) when
            // FragmentManager logging allows it.
            case 6: {
                ((k_2) this.primary).a();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + ((y1_2) this.extra) + "has completed");
                }
                return;
            }
            // Kind 5. The operation is removed and passed to l.j only if the list still holds it,
            // so a second run with the same operation does nothing.
            case 5: {
                List operations = (List) this.primary;
                y1_2 operation = (y1_2) this.extra;
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    ((l) this.secondary).getClass();
                    l.j(operation);
                }
                return;
            }
            // Kind 4. Runs the Callable on the current thread and posts a kind-3 runner to the
            // Handler in secondary. For example, a call returning "x" leads to
            // callback.onResult("x") on that handler's thread.
            case 4: {
                Object result = null;
                // Only Exception is caught. An Error thrown by the call escapes run() and nothing
                // is posted.
                try {
                    result = ((Callable) this.primary).call();
                } catch (Exception exception) {
                    // a failed call still delivers a null result
                }
                ResultCallback callback = (ResultCallback) this.extra;
                ((Handler) this.secondary).post(new TaskRunner(this, callback, result, 3));
                return;
            }
            // Kind 3. Hands the result in extra to the callback in primary. secondary holds the
            // kind-4 runner that posted this one and is not read here.
            case 3: {
                ((ResultCallback) this.primary).onResult(this.extra);
                return;
            }
            // Kind 2. Passes the Typeface in extra to the config's target through v, but only when
            // a target is set.
            case 2: {
                AdRequestConfig adRequestConfig = (AdRequestConfig) this.primary;
                Typeface typeface = (Typeface) this.extra;
                c_2 target = (c_2) adRequestConfig.target;
                if (target != null) {
                    target.v(typeface);
                }
                return;
            }
            // Kind 1, one attempt on the request thread in secondary. Integer 0 or a String
            // response stops the thread, resets the retry count and sets e_2.a_5 to 200. A String
            // is also stored in e_2.c.
            case 1: {
                Object response = com.pgl.ssdk.ces.a_2.meta(302, (Context) this.extra, (byte[]) this.primary);
                // Anything else, such as null or a non-zero Integer, falls to the last branch.
                if (response instanceof Integer && ((Integer) response).intValue() == 0) {
                    RequestThread requestThread = (RequestThread) this.secondary;
                    requestThread.retryCount = 0;
                    requestThread.quit();
                } else if (response instanceof String) {
                    RequestThread requestThread = (RequestThread) this.secondary;
                    requestThread.retryCount = 0;
                    requestThread.quit();
                    e_2.c = (String) response;
                } else {
                    // Each failed attempt increments retryCount and sends message 1 again after
                    // 10000 ms on the thread's handler. e_2.a_5 is left unchanged on this path.
                    RequestThread requestThread = (RequestThread) this.secondary;
                    requestThread.retryCount++;
                    requestThread.handler.sendEmptyMessageDelayed(1, 10000L);
                    return;
                }
                // Reached only by the two success branches, since the retry branch returns first.
                e_2.a_5 = 200;
                return;
            }
            // Kind 0. A region of 0 or 1 picks one of two hosts; any other value leaves the host
            // empty. Null or empty data from meta sets e_2.a_5 to 501 and calls the callback
            // without starting the request.
            case 0: {
                // Kind 0 reads the Context from extra and the token callback from primary, as set
                // by the Context/TokenCallback constructor.
                Object context = this.extra;
                String.valueOf(System.currentTimeMillis());
                // Region values other than 0 and 1 give an empty host, so the URL then starts with
                // its path.
                int region = c_2.a_5;
                String host = region != 0 ? (region != 1 ? "" : "https://ssdk-va.pangle.io") : "https://ssdk-sg.pangle.io";
                // The catch covers the data fetch, URL building and thread startup, and any
                // throwable there sets e_2.a_5 to 501.
                try {
                    byte[] data = (byte[]) com.pgl.ssdk.ces.a_2.meta(301, (Context) context, null);
                    if (data == null || data.length <= 0) {
                        e_2.a_5 = 501;
                        TokenCallback tokenCallback = (TokenCallback) this.primary;
                        if (tokenCallback != null) {
                            tokenCallback.onResult(e_2.a());
                        }
                        return;
                    }
                    // The query string is built from e_2.b, d_2.b() and the app version taken from
                    // the Context, followed by fixed values.
                    String url = host + "/ssdk/sd/token?os=android&app_id=" + e_2.b + "&did=" + d_2.b() + "&app_ver=" + com.pgl.ssdk.ces.e.a_2.a((Context) context) + "&platform=android&ver=1.0.0&mode=1";
                    // The thread gets the Context, the URL and the data bytes. These are the same
                    // data and Context that kind 1 later sends through meta.
                    Thread thread = new RequestThread((Context) context, url, data);
                    // Stored in secondary so the lines below can reach it through this runner.
                    this.secondary = thread;
                    // The handler is built only after start(), using the thread's looper and
                    // callback. Message 1 then starts the first attempt, and kind 1 reschedules
                    // that same message on this handler after each failure.
                    thread.start();
                    ((RequestThread) this.secondary).handler = new Handler(((RequestThread) this.secondary).getLooper(), ((RequestThread) this.secondary).callback);
                    ((RequestThread) this.secondary).handler.sendEmptyMessage(1);
                } catch (Throwable throwable) {
                    // Swallows the failure. The callback below still runs and receives e_2.a()
                    // with this status.
                    e_2.a_5 = 501;
                }
                // When the data is non-empty, the callback runs right after the request thread is
                // started, not when the request finishes, and it receives e_2.a() as it stands at
                // that moment.
                TokenCallback callback = (TokenCallback) this.primary;
                if (callback != null) {
                    callback.onResult(e_2.a());
                }
                return;
            }
            // Any kind not listed above runs one overscroll frame, including negative values and
            // values above 28.
            default: {
                this.continueOverScroll();
                return;
            }
        }
    }
}
