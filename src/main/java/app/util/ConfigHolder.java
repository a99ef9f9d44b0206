/*
 * Holds a kind number and two untyped slots, and reuses that one shape for unrelated jobs: a
 * cross-process file lock, a cached version lookup, a hex decoder, a per-name preferences editor
 * cache, listener maps and banner sizing. Each constructor fills the slots in the layout its kind
 * needs, and most instance methods cast the slots straight to the types they expect. A method
 * therefore works only on a holder built with the matching layout. Several methods pair up:
 * acquireLock builds the kind-17 holder that release undoes, openInputStream fills the editor map
 * that dispatchCleanup applies for kind 5, and append fills the list that toString prints for kind
 * 2.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.n;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import javax.crypto.KeyGenerator;

import ads.AdSize;

import analytics.AnalyticsComponent;
import analytics.AnalyticsService;
import analytics.AnalyticsState;
import analytics.DelayedTask;

import base.ControllerHolder;

import binding.AdViewDataBinder;

import app.task.DialogHelper;

import common.Availability;
import common.DefaultAvailability;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import core.Flags;
import core.Guards;
import core.Result;
import core.ResultFactory;
import core.ResultSpec;

import crash.CrashController;

import db.HolderCallback;

import events.EventContext;

import factory.ObjectFactory;

import helpers.KeyVisitor;

import com.google.android.material.internal.ViewUtils;

import internal.PriceFormatter;


import parsing.TypeException;

import ranges.Bound;

import scan.FileScanTask;

import settings.AppSettings;

import sources.Source;

import startup.SettingsTask;

import storage.FileStore;

import app.tasks.AdResponse;
import tasks.CompletionListener;
import tasks.Operation;
import tasks.Outcome;
import tasks.ResultContinuation;

import util.ConfigValue;

public final class ConfigHolder implements ResultFactory, OnApplyWindowInsetsListener, CompletionListener, ResultContinuation, ObjectFactory {
    /**
     * Chooses the branch in dispatchCleanup and toString and records which slot layout the
     * constructor used; it is final, so a holder never changes role.
     */
    public final int kind;
    /**
     * Cast to whatever type the called method expects, so methods must only be used on holders
     * built with the matching layout.
     */
    public Object primary;
    /**
     * Second slot, used the same way; some constructors fill only this one and leave primary null.
     */
    public Object secondary;

    /**
     * Kind 3 layout read by resolveVersion: an empty version cache in primary and the default
     * availability resolver in secondary.
     */
    public ConfigHolder() {
        DefaultAvailability availability = DefaultAvailability.INSTANCE;
        this.kind = 3;
        this.primary = new SparseIntArray();
        this.secondary = availability;
    }

    /**
     * Primary stays null, which the non-5 branch of dispatchCleanup tolerates because it checks
     * its delayed task for null.
     */
    public ConfigHolder(int kind, Object obj) {
        this.kind = kind;
        this.secondary = obj;
    }

    /**
     * Caller supplies both slots in order; acquireLock uses it with kind 17.
     */
    public ConfigHolder(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    // Takes an exclusive lock on a file shared between processes; returns null if it cannot be acquired.
    public static ConfigHolder acquireLock(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // lock() blocks until no other process holds the lock; the channel goes in primary and
            // the lock in secondary, the layout that release expects.
            fileLock = channel.lock();
            return new ConfigHolder(17, channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            // Whatever was opened is released and closed, each step ignoring its own IOException,
            // so the caller only has to check for null.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused2) {
                }
            }
            return null;
        }
    }

    /**
     * Width in dp is the container width divided by density, using the full screen width instead
     * while the container reports 0, as it does before layout.
     */
    public static AdSize computeBannerSize(Activity activity, FrameLayout frameLayout) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics _metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(_metrics);
        float _density = _metrics.density;
        float _width = frameLayout.getWidth();
        if (_width == 0.0f) {
            _width = (float) _metrics.widthPixels;
        }
        int round = (int) (_width / _density);
        AdSize adSize = AdSize.STANDARD;
        ConfigValue sharedConfig = sr.b;
        Context context = activity.getApplicationContext();
        if (context == null) {
            context = activity;
        }
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = null;
        int heightDp;
        // Screen height in dp, or -1 when resources, metrics or configuration are missing, which
        // selects the fallback size below.
        if (!(resources == null || (displayMetrics = resources.getDisplayMetrics()) == null || resources.getConfiguration() == null)) {
            heightDp = Math.round(((float) displayMetrics.heightPixels) / displayMetrics.density);
        } else {
            heightDp = -1;
        }
        AdSize adSize2;
        if (heightDp == -1) {
            adSize2 = AdSize.FALLBACK;
        } else {
            // Ad height is capped at 15% of screen height and never above 90; a screen 640 dp tall
            // gives round(96) = 96, capped to 90.
            int round2 = Math.min(90, Math.round(heightDp * 0.15f));
            // Width tiers pick a height: above 655 dp it scales 90 per 728, above 632 it is 81,
            // above 526 it scales 60 per 468, above 432 it is 68, otherwise it scales 50 per 320.
            // For 360 dp wide that is round(56.25) = 56.
            int round3 = round > 655 ? Math.round((((float) round) / 728.0f) * 90.0f) : round > 632 ? 81 : round > 526 ? Math.round((((float) round) / 468.0f) * 60.0f) : round > 432 ? 68 : Math.round((((float) round) / 320.0f) * 50.0f);
            // The tier height is limited by the screen cap and raised to at least 50; a 360 by 640
            // dp screen gives a size 360 wide and min(56, 90) = 56 tall.
            adSize2 = new AdSize(round, Math.max(Math.min(round3, round2), 50));
        }
        // The flag is set on whichever object is returned, including the shared FALLBACK instance.
        adSize2.adaptive = true;
        return adSize2;
    }

    /**
     * Requires secondary to be a db.PendingResult; the callback is given this holder, so it can
     * reach both slots when it runs.
     */
    public final void registerCallback() {
        ((db.PendingResult) this.secondary).enqueue(new HolderCallback(this));
    }

    /**
     * Adds a name=value entry to the kind-2 list that toString joins; append(5, "size") adds
     * "size=5", and a null value prints as "null" through string concatenation.
     */
    public final void append(Object obj, String str) {
        ((List) this.primary).add(str + "=" + obj);
    }

    @Override
    public final Object buildResult() {
        // Primary must hold the ResultSpec; the guard check with the default flags runs before the
        // Result is constructed.
        ResultSpec spec = (ResultSpec) this.primary;
        Guards.check(Flags.DEFAULT);
        return new Result(spec);
    }

    public final void createMarkerFile() {
        try {
            FileStore store = (FileStore) this.secondary;
            // Creates an empty file named by primary inside the store's root directory; if it
            // already exists createNewFile returns false, so repeating the call raises no error.
            new File((File) store.rootDir, (String) this.primary).createNewFile();
        } catch (IOException e) {
            // The failure is logged with the marker name and not rethrown, so the caller gets no
            // signal.
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.primary), e);
        }
    }

    // Decodes hex digits starting at index 1 through a character lookup table.
    public final byte[] decodeHex(int i, String str) throws IOException {
        int i2;
        // i is the digit count, and the string needs at least i + 1 characters because reading
        // starts after the first one; i = 4 with a 5-character string reads characters 1 to 4 into
        // 2 bytes.
        if (i < 0 || 1 > str.length() - i) {
            throw new IndexOutOfBoundsException("invalid offset and/or length specified");
        }
        // Odd counts pass the bounds check but fall through to the IOException at the end, for
        // example i = 3.
        if ((i & 1) == 0) {
            byte[] bArr = new byte[(i >>> 1)];
            int i3 = 1;
            for (int i4 = 0; i4 < bArr.length; i4++) {
                // Secondary must be the kind-23 table; the first character of each pair supplies
                // the high four bits and the second the low four.
                int i5 = ((byte[]) this.secondary)[str.charAt(i3)] << 4;
                int i6 = i3 + 1;
                i2 = i5 | ((byte[]) this.secondary)[str.charAt(i6)];
                // A -1 entry in either position makes the combined value negative: -1 shifted
                // gives -16, which stays negative after the OR, and anything ORed with -1 is -1,
                // so an unknown character reaches the IOException.
                if (i2 >= 0) {
                    bArr[i4] = (byte) i2;
                    i3 = i6 + 1;
                } else {
                    throw new IOException("invalid characters encountered in Hex string");
                }
            }
            return bArr;
        }
        throw new IOException("a hexadecimal encoding must have an even number of characters");
    }

    public final void dispatchCleanup() {
        int i = this.kind;
        Object obj = this.secondary;
        switch (i) {
            // Kind 5 applies every editor cached by openInputStream, each writing its preferences
            // file asynchronously; the editors stay in the map.
            case 5:
                for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) ((Map) obj).values()) {
                    editor.apply();
                }
                return;
            default:
                // Any other kind treats secondary as the analytics component and primary as an
                // optional delayed task; after the worker check, a task that has not run yet is
                // removed from the handler.
                AnalyticsComponent component = (AnalyticsComponent) obj;
                component.checkOnWorker();
                DelayedTask delayedTask = (DelayedTask) this.primary;
                if (delayedTask != null) {
                    ((AnalyticsComponent) obj).handler.removeCallbacks(delayedTask);
                }
                // The state is initialized if needed before its active flag is cleared.
                AnalyticsState state = ((AnalyticsService) component.service).state;
                AnalyticsService.ensureInitialized(state);
                state.activeFlag.set(false);
                return;
        }
    }

    public final void evaluateAll(FileScanTask fileScanTask, EventContext eventContext) {
        // One wrapper around the event context is passed to every call in both loops.
        i5_2 wrapper = new i5_2(eventContext);
        // Primary entries run in ascending key order, each against a clone of the state taken just
        // before it runs.
        for (Integer num : (Set<Integer>) ((TreeMap) this.primary).keySet()) {
            com.google.android.gms.internal.measurement.b_2 snapshot = ((com.google.android.gms.internal.measurement.b_2) eventContext.state).clone();
            n result = ((com.google.android.gms.internal.measurement.m) ((TreeMap) this.primary).get(num)).a(fileScanTask, Collections.singletonList(wrapper));
            int code;
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                code = com.bumptech.glide.d_2.O(result.H());
            } else {
                code = -1;
            }
            // A result code of 2, or a result that is not a g_2 (code -1), restores the clone and
            // discards that entry's changes; any other code keeps them.
            if (code == 2 || code == -1) {
                eventContext.state = snapshot;
            }
        }
        // Secondary entries then run in key order with no snapshot, so their changes stay, and the
        // code computed from their results is not used.
        for (Integer num2 : (Set<Integer>) ((TreeMap) this.secondary).keySet()) {
            n result2 = ((com.google.android.gms.internal.measurement.m) ((TreeMap) this.secondary).get(num2)).a(fileScanTask, Collections.singletonList(wrapper));
            if (result2 instanceof com.google.android.gms.internal.measurement.g_2) {
                com.bumptech.glide.d_2.O(result2.H());
            }
        }
    }

    public final int resolveVersion(Context context, PriceFormatter priceFormatter) {
        DialogHelper.checkNotNull(context);
        DialogHelper.checkNotNull(priceFormatter);
        int version = priceFormatter.getVersion();
        // A stored answer is returned at once; a stored -1 looks the same as a missing key, so it
        // is looked up again.
        int i = ((SparseIntArray) this.primary).get(version, -1);
        if (i == -1) {
            int index = 0;
            i = 0;
            // On a miss, if any cached version above the requested one maps to 0, the answer is 0
            // without asking the resolver; with cache {20: 0}, a request for 15 finds key 20
            // holding 0 and gets 0.
            while (true) {
                if (index >= ((SparseIntArray) this.primary).size()) {
                    i = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.primary).keyAt(index);
                if (keyAt > version && ((SparseIntArray) this.primary).get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            // Otherwise the availability resolver in secondary decides, and the answer from either
            // path is cached under the requested version.
            if (i == -1) {
                i = ((Availability) this.secondary).resolve(context, version);
            }
            ((SparseIntArray) this.primary).put(version, i);
        }
        return i;
    }

    public final void notifyListeners(boolean z, Status status) {
        Map hashMap;
        Map map;
        // Each synchronized map is copied while holding its own wrapper as the lock, so the loops
        // below iterate snapshots and are not affected by concurrent changes.
        synchronized (((Map) this.primary)) {
            hashMap = new HashMap((Map) this.primary);
        }
        synchronized (((Map) this.secondary)) {
            map = new HashMap((Map) this.secondary);
        }
        // An entry is handled when z is true, or otherwise only when its Boolean value is true.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                KeyVisitor.visit(entry.getKey());
                throw null;
            }
        }
        // Matching keys in the second map are AdResponse objects; each receives an exception built
        // from the given status.
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((AdResponse) entry2.getKey()).setException(new FileExtensionUtils(status));
            }
        }
    }

    @Override
    public final void removeListener(Operation ad) {
        // Removes the AdResponse in secondary from the binder's listener collection while holding
        // the binder's lock, serializing the removal with other code that synchronizes on it.
        AdResponse adRequest = ((AdResponse) secondary);
        AdViewDataBinder adView = (AdViewDataBinder) primary;
        synchronized (adView.lock) {
            adView.listeners.remove(adRequest);
        }
    }

    /**
     * Undoes acquireLock for kind 17: it releases the lock in secondary before closing the channel
     * in primary, and an IOException is logged and ignored.
     */
    public final void release() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public final Outcome handleAppSettings(Object obj) {
        // Null settings only log a warning; no cached reports are sent.
        if (((AppSettings) obj) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            // The controller is started if needed, the report queue is submitted with the executor
            // held in primary, and then reportsSent is completed.
            CrashController.ensureStarted((CrashController) ((ControllerHolder) ((SettingsTask) this.secondary).holder).controller);
            ((CrashController) ((ControllerHolder) ((SettingsTask) this.secondary).holder).controller).reportQueue.submit(null, ((Executor) this.primary));
            ((CrashController) ((ControllerHolder) ((SettingsTask) this.secondary).holder).controller).reportsSent.complete(null);
        }
        // Both paths return an already completed outcome with a null value.
        return core.ViewUtils.completed(null);
    }

    public final SharedPreferences.Editor openInputStream(String str) {
        // Keeps one editor per preferences name, created on first request from the context in
        // primary in private mode (0); later calls with that name return the same editor, and
        // dispatchCleanup applies the whole map.
        if (!((Map) this.secondary).containsKey(str)) {
            ((Map) this.secondary).put(str, ((Context) this.primary).getSharedPreferences(str, 0).edit());
        }
        return (SharedPreferences.Editor) ((Map) this.secondary).get(str);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // A new RelativePadding is built from the stored one on every call.
        return ((ViewUtils.OnApplyWindowInsetsListener) this.primary).onApplyWindowInsets(v, insets, new ViewUtils.RelativePadding((ViewUtils.RelativePadding) this.secondary));
    }

    @Override
    public final Object createEmptySet() {
        Object obj = this.primary;
        // Primary must be a parameterized type such as EnumSet<Color>; its first type argument,
        // Color.class, becomes the element type of the empty set.
        if (!(obj instanceof ParameterizedType)) {
            throw new TypeException("Invalid EnumSet type: " + this.primary.toString());
        }
        Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
        // A wildcard or type variable argument is not a Class, so it also ends in TypeException.
        if (type instanceof Class) {
            return EnumSet.noneOf((Class) type);
        }
        throw new TypeException("Invalid EnumSet type: " + this.primary.toString());
    }

    @Override
    public final String toString() {
        // Kind 2 prints the simple class name of secondary followed by the appended entries in
        // braces, so an Integer with entries "size=5" and "w=2" gives "Integer{size=5, w=2}";
        // other kinds use Object's default.
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.primary).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) this.primary).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1 gets two synchronized weak-key maps for notifyListeners, 6 gets two TreeMaps for
     * evaluateAll, 21 a 20-byte random value plus an empty list, 22 a fixed label, and 23 the
     * decodeHex table; any other kind leaves both slots null.
     */
    public ConfigHolder(int kind) throws NoSuchAlgorithmException {
        this.kind = kind;
        if (kind != 1) {
            if (kind == 6) {
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                return;
            }
            switch (kind) {
                case 21:
                    this.primary = null;
                    this.secondary = new byte[20];
                    try {
                        // A 192-bit AES key yields 24 random bytes, of which the first 20 are
                        // kept; without AES, 20 seed bytes from SecureRandom are used instead.
                        KeyGenerator instance = KeyGenerator.getInstance("AES");
                        instance.init(192, new SecureRandom());
                        System.arraycopy(instance.generateKey().getEncoded(), 0, (byte[]) this.secondary, 0, 20);
                    } catch (NoSuchAlgorithmException unused) {
                        this.secondary = SecureRandom.getSeed(20);
                    }
                    this.primary = new ArrayList();
                    return;
                case 22:
                    this.secondary = "Collapsable Banner->";
                    return;
                case 23:
                    // Lookup table from hex digit characters (either case) to their values; -1 marks invalid ones.
                    int i2 = 0;
                    byte[] bArr = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                    this.primary = bArr;
                    // Every slot starts at -1, which decodeHex treats as invalid; the table covers
                    // character codes 0 to 127.
                    this.secondary = new byte[128];
                    int i3 = 0;
                    while (true) {
                        byte[] bArr2 = (byte[]) this.secondary;
                        if (i3 >= bArr2.length) {
                            break;
                        }
                        bArr2[i3] = -1;
                        i3++;
                    }
                    // Each alphabet byte's position becomes its table value, so the 16 listed
                    // characters map to 0 through 15.
                    while (true) {
                        byte[] bArr3 = (byte[]) this.primary;
                        if (i2 < bArr3.length) {
                            ((byte[]) this.secondary)[bArr3[i2]] = (byte) i2;
                            i2++;
                        } else {
                            byte[] bArr4 = (byte[]) this.secondary;
                            bArr4[65] = bArr4[97];
                            bArr4[66] = bArr4[98];
                            bArr4[67] = bArr4[99];
                            bArr4[68] = bArr4[100];
                            bArr4[69] = bArr4[101];
                            bArr4[70] = bArr4[102];
                            return;
                        }
                    }
                default:
                    return;
            }
        } else {
            // Weak keys let entries vanish once nothing else references the key, and the
            // synchronized wrappers are the locks notifyListeners copies under.
            this.primary = Collections.synchronizedMap(new WeakHashMap());
            this.secondary = Collections.synchronizedMap(new WeakHashMap());
        }
    }

    /**
     * Argument order is the reverse of the three-argument constructor: the first object goes to
     * secondary and the second to primary.
     */
    public ConfigHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 13 keeps only the context; any other kind also gets the empty editor map that
     * openInputStream fills and dispatchCleanup applies for kind 5.
     */
    public ConfigHolder(Context context, int i) {
        this.kind = i;
        if (i != 13) {
            this.secondary = new HashMap();
            this.primary = context;
            return;
        }
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Kind 2 layout: after DialogHelper's null check, secondary holds the object whose class name
     * toString prints, and primary holds the entry list that append fills.
     */
    public ConfigHolder(Object obj) {
        this.kind = 2;
        DialogHelper.checkNotNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * Kind 18 puts the source in primary, with an empty synchronized map in secondary.
     */
    public ConfigHolder(Source source) {
        this.kind = 18;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = source;
    }

    /**
     * Kind 9 requires lower.value not to exceed upper.value; equal bounds are accepted, while 5
     * and 3 throw IllegalArgumentException.
     */
    public ConfigHolder(Bound lower, Bound upper) {
        this.kind = 9;
        if (!(lower.value <= upper.value)) {
            throw new IllegalArgumentException();
        }
        this.primary = lower;
        this.secondary = upper;
    }
}
