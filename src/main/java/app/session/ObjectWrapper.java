/*
 * Wraps one object in `value` and, depending on the constructor and `kind`, acts as one of many
 * small adapters: a ContentInfo holder, a big-endian ByteBuffer reader, a session starter and log
 * router over measurement state, a JSON reader and writer, a popup-menu scheduler, a bottom-sheet
 * insets listener, a source and fetcher factory, and more. Each method casts `value` to the type
 * it needs, so calling a method that does not match what this instance wraps fails with
 * ClassCastException. The session methods share state through the host's SessionState: onResume
 * and checkAppForeground set its started flag and startSession clears it after logging. The
 * byte-reading methods move the wrapped buffer's position, so input is consumed in call order.
 */
package app.session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j2_2;
import androidx.appcompat.widget.k1_2;
import androidx.appcompat.widget.o;
import androidx.appcompat.widget.z3_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import accessibility.Lifecycle;

import elvibex.filereader.office.pdf.word.DocsReader.fc.ss.format.FormatContext;

import api.ApiClient;
import api.ServiceClient;

import app.animation.InsetsListener;
import app.animation.Transition;
import app.animation.WindowInsetsState;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetCodec;
import appset.AppSetServiceProxy;

import binder.ParamBinder;

import callbacks.TypefaceCallback;

import collection.CompactMap;

import factories.ObjectFactory;

import fonts.FontState;

import holders.ParamHolder;

import imaging.CategoryAdapter;
import imaging.EndOfInputException;

import items.ItemState;
import items.ValuePair;

import json.JsonConfig;
import json.JsonWriter;

import loader.AssetOpener;
import loader.AssetReader;
import loader.DefaultReader;
import loader.FactoryRegistry;
import loader.IntReader;
import loader.Source;
import loader.SourceFactory;
import loader.UriOpener;

import measurement.AppMeasurement;
import measurement.EventHolder;
import measurement.EventSink;
import measurement.FeatureFlags;
import measurement.LoggerState;
import measurement.SessionHolder;
import measurement.SessionHolderEvents;
import measurement.SessionState;

import menu.DurationLabelContinuation;
import menu.PopupMenuEntry;
import menu.PopupMenuModel;
import menu.PriceFormatter;
import menu.SlotEntry;

import messages.MessageBundle;

import pager.PagerHolder;

import parser.JsonArray;
import parser.JsonLiteral;
import parser.JsonName;
import parser.JsonNumber;
import parser.JsonObject;
import parser.JsonReader;
import parser.JsonStringValue;
import parser.JsonValue;
import parser.SizedCache;

import remote.ImageToPdfActivity;

import sheet.BottomSheetHost;
import sheet.EdgeInsetsCallback;

import sources.ParamSource;

import status.PoolStatus;

import style.Checkable;

import support.ValueSupplier;
import support.ViewFactory;
import support.ViewModelOwner;
import support.ViewUtils;

import tasks.AdResponse;
import tasks.ErrorReporter;
import tasks.PendingResult;

import text.TextViewHelper;

import toolbar.ToolbarMenuHost;

/**
 * Multi-purpose adapter whose behaviour is selected by {@code kind};
 * {@code value} holds the wrapped object.
 */
public final class ObjectWrapper implements k1_2, z3_2, j2_2, o, Checkable, Transition, Lifecycle, TypefaceCallback,
        SourceFactory, AssetOpener, UriOpener, CategoryAdapter, p5_2, ImageToPdfActivity, ValueSupplier, InsetsListener,
        ObjectFactory, ErrorReporter {

    /**
     * Chooses the branch taken in toString, createSource and onMenuItemClick; the typed
     * constructors fix it at 0 for a FormatContext, 8 for a TextView, 6 for a ContentInfo and 15
     * for a ByteBuffer.
     */
    public final int kind;
    /**
     * Not final, so the wrapped object can be replaced after construction; every method reads it
     * afresh on each access.
     */
    public Object value;

    /**
     * The caller must pair `kind` with a `value` whose type matches the methods that will later be
     * called, since nothing here checks it.
     */
    public ObjectWrapper(int kind, Object value) { this.kind = kind; this.value = value; }
    /**
     * The context argument is not stored; the wrapper holds a new, empty, unbounded queue instead.
     */
    public ObjectWrapper(FormatContext context) { this.kind = 0; this.value = new LinkedBlockingQueue<>(); }
    /**
     * The null check runs before the helper is built, so a null view fails at once with a clear
     * message rather than later inside the helper.
     */
    public ObjectWrapper(TextView view) { this.kind = 8; if (view == null) throw new NullPointerException("textView cannot be null"); this.value = new TextViewHelper(view); }

    /**
     * Any kind other than 16 gets a SizedCache of capacity 10 that refers back to this wrapper;
     * kind 16 leaves `value` null.
     */
    public ObjectWrapper(int kind, int extra) {
        this.kind = kind;
        if (kind != 16) {
            this.value = new SizedCache(10, this);
            return;
        }
        this.value = null;
    }

    public ObjectWrapper(ContentInfo info) {
        this.kind = 6;
        // Calling getClass() on the argument throws NullPointerException for a null ContentInfo,
        // so a null is never stored.
        info.getClass();
        this.value = info;
    }

    public ObjectWrapper(ByteBuffer buffer) {
        this.kind = 15;
        this.value = buffer;
        // Sets the order on the caller's buffer itself, so the caller's view of it changes too;
        // readUnsignedShort assembles the high byte first in any case.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Valid only for instances built around a ContentInfo; others fail the cast.
     */
    @Override
    public final ContentInfo getContentInfo() { return (ContentInfo) value; }

    @Override
    public String toString() {
        return switch (kind) {
            // Kind 6 prints the wrapped ContentInfo's own text inside the braces; all other kinds
            // fall back to Object's default form.
            case 6 -> "ContentInfoCompat{" + (ContentInfo) value + "}";
            default -> super.toString();
        };
    }
    /**
     * Each of these three getters reads straight from the wrapped platform ContentInfo, with
     * nothing cached.
     */
    @Override
    public final ClipData getClip2() { return ((ContentInfo) value).getClip(); }
    @Override
    public final int getFlags2() { return ((ContentInfo) value).getFlags(); }
    @Override
    public final int getSource2() { return ((ContentInfo) value).getSource(); }

    /** Starts a new session when one is due and the app is in the foreground. */
    public final void checkAppForeground() {
        ((SessionHolder) value).checkNotMain();
        // requireSession is called on each state object before it is used, and the session is read
        // through the host again at every step rather than kept in a local.
        SessionState session = ((AppMeasurement) ((SessionHolder) value).host).session;
        AppMeasurement.requireSession(session);
        ((AppMeasurement) ((SessionHolder) value).host).clock.getClass();
        // A new session is judged from the current wall-clock time; only then is the started flag
        // set, so even when the process is not in the foreground the flag stays set for a later
        // onResume to act on.
        if (session.isNewSession(System.currentTimeMillis())) {
            SessionState currentSession = ((AppMeasurement) ((SessionHolder) value).host).session;
            AppMeasurement.requireSession(currentSession);
            currentSession.sessionStarted.set(true);
            // getMyMemoryState fills the info for this process; 100 is the value of
            // RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so a session starts here only when the
            // app is visible.
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == 100) {
                LoggerState logger = ((AppMeasurement) ((SessionHolder) value).host).logger;
                AppMeasurement.requireLogger(logger);
                logger.verbose.logOne("Detected application was in foreground");
                ((AppMeasurement) ((SessionHolder) value).host).clock.getClass();
                // Passes fromBackground as false, so the "_aib" entry is never added on this path.
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Must be called off the main thread with a connected holder; both checks run before any state
     * is read.
     */
    public final void onResume(long timeMillis, boolean fromBackground) {
        ((SessionHolder) value).checkNotMain();
        ((SessionHolder) value).checkConnected();
        SessionState session = ((AppMeasurement) ((SessionHolder) value).host).session;
        AppMeasurement.requireSession(session);
        if (session.isNewSession(timeMillis)) {
            SessionState currentSession = ((AppMeasurement) ((SessionHolder) value).host).session;
            AppMeasurement.requireSession(currentSession);
            currentSession.sessionStarted.set(true);
            n8_2.b();
            // The analytics flush happens only when a new session is detected and the feature flag
            // is on; the session itself starts further down.
            if (((AppMeasurement) ((SessionHolder) value).host).config.isEnabled(null, FeatureFlags.SESSION_START_FLAG)) {
                ((AppMeasurement) ((SessionHolder) value).host).getAnalytics().flush();
            }
        }
        SessionState timeSession = ((AppMeasurement) ((SessionHolder) value).host).session;
        AppMeasurement.requireSession(timeSession);
        // The last-activity time is recorded on every call, whether or not a new session was
        // detected.
        timeSession.lastTime.set(timeMillis);
        SessionState startedSession = ((AppMeasurement) ((SessionHolder) value).host).session;
        AppMeasurement.requireSession(startedSession);
        // The flag may have been set just above or left set earlier by checkAppForeground when the
        // app was not in the foreground; either way a session starts now.
        if (startedSession.sessionStarted.get()) {
            startSession(timeMillis, fromBackground);
        }
    }

    public final void startSession(long timeMillis, boolean fromBackground) {
        ((SessionHolder) value).checkNotMain();
        // Returning early leaves the started flag set, so a later call can still start the session
        // once the host is active.
        if (!((AppMeasurement) ((SessionHolder) value).host).isActive()) {
            return;
        }
        SessionState session = ((AppMeasurement) ((SessionHolder) value).host).session;
        AppMeasurement.requireSession(session);
        session.lastTime.set(timeMillis);
        ((AppMeasurement) ((SessionHolder) value).host).clock.getClass();
        // The elapsed-realtime reading is only logged; the session id is taken from the wall-clock
        // argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LoggerState logger = ((AppMeasurement) ((SessionHolder) value).host).logger;
        AppMeasurement.requireLogger(logger);
        Long elapsed = elapsedRealtime;
        logger.verbose.logTwo(elapsed, "Session started, time");
        // The session id is the wall-clock time in whole seconds; for example 5999 ms divides to
        // 5.
        Long sessionId = timeMillis / 1000L;
        SessionHolderEvents events = ((AppMeasurement) ((SessionHolder) value).host).events;
        AppMeasurement.requireEvents(events);
        // The id is logged as the "_sid" property first and then stored in the session state.
        events.logEventWithId(timeMillis, sessionId, "auto", "_sid");
        SessionState idSession = ((AppMeasurement) ((SessionHolder) value).host).session;
        AppMeasurement.requireSession(idSession);
        long sessionIdValue = sessionId;
        idSession.sessionId.set(sessionIdValue);
        SessionState startedSession = ((AppMeasurement) ((SessionHolder) value).host).session;
        AppMeasurement.requireSession(startedSession);
        // Clearing the flag stops the next onResume from starting a second session unless
        // isNewSession reports a new one again.
        startedSession.sessionStarted.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // "_aib" is added only when the referrer flag is on and the caller says the resume came
        // from the background.
        if (((AppMeasurement) ((SessionHolder) value).host).config.isEnabled(null, FeatureFlags.SESSION_REFERRER_FLAG) && fromBackground) {
            bundle.putLong("_aib", 1L);
        }
        SessionHolderEvents sessionEvents = ((AppMeasurement) ((SessionHolder) value).host).events;
        AppMeasurement.requireEvents(sessionEvents);
        // The "_s" event carries the same id that was just stored, so the event and the stored
        // state agree.
        sessionEvents.logEventBundle(timeMillis, bundle, "auto", "_s");
        f7_2.b.i().getClass();
        if (((AppMeasurement) ((SessionHolder) value).host).config.isEnabled(null, FeatureFlags.ATTRIBUTION_FLAG)) {
            SessionState referrerSession = ((AppMeasurement) ((SessionHolder) value).host).session;
            AppMeasurement.requireSession(referrerSession);
            String referrer = referrerSession.referrer.read();
            // TextUtils.isEmpty treats both null and "" as empty, so no "_ssr" event is logged
            // without a stored referrer.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                SessionHolderEvents referrerEvents = ((AppMeasurement) ((SessionHolder) value).host).events;
                AppMeasurement.requireEvents(referrerEvents);
                referrerEvents.logEventBundle(timeMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Cancels every callback that was posted with this menu as its token, which is how g() tags
     * its delayed work.
     */
    @Override
    public final void b(PopupMenuModel menu, MenuItem menuItem) {
        ((PriceFormatter) value).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final PendingResult completeWithTrue(Object result) {
        // The argument is ignored; the result is always a task already completed with TRUE.
        return ViewUtils.completedTask(Boolean.TRUE);
    }

    @Override
    public final Object createFactory() {
        // The owner's createFactory result is cast to Application and must be one, or this throws
        // ClassCastException.
        Application application = (Application) ((ViewModelOwner) value).createFactory();
        return new ViewFactory(application);
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        FontState fontState = (FontState) value;
        // The view is refreshed only when updateTypeface reports that the stored typeface changed.
        if (fontState.updateTypeface(typeface)) {
            fontState.refresh(false);
        }
    }

    @Override
    public final boolean perform(View view) {
        ViewPager2 viewPager = (ViewPager2) view;
        PagerHolder pagerHolder = (PagerHolder) value;
        // Targets the next page, for example page 2 to 3; no upper bound is checked here.
        int currentItem = viewPager.getCurrentItem() + 1;
        ViewPager2 targetPager = pagerHolder.pager;
        // The move happens only when that pager field is true, yet the method returns true either
        // way, so the action always reports itself handled.
        if (targetPager.r) {
            targetPager.b(currentItem);
        }
        return true;
    }

    @Override
    public final Object buildPair() {
        ValuePair pair = (ValuePair) value;
        // The pair's first element must be a ParamSource and its second a ParamHolder.
        return new ParamBinder((ParamSource) pair.first, (ParamHolder) pair.second);
    }

    @Override
    public final void g(PopupMenuModel menu, PopupMenuEntry menuEntry) {
        PriceFormatter popup = (PriceFormatter) value;
        // Clears all pending callbacks on the handler (a null token matches all of them) before
        // searching, so nothing stays scheduled even when no entry matches.
        popup.handler.removeCallbacksAndMessages(null);
        int size = popup.entries.size();
        for (int i = 0; i < size; i++) {
            // Entries are matched by identity against the menu token; only the first match is
            // used.
            if (menu == ((SlotEntry) popup.entries.get(i)).token) {
                int nextIndex = i + 1;
                PriceFormatter current = (PriceFormatter) value;
                // The entry after the match, or null when the match is last; with three entries
                // and a match at index 2, nextIndex is 3 and the continuation gets null.
                SlotEntry entry = nextIndex < current.entries.size() ? (SlotEntry) current.entries.get(nextIndex) : null;
                // Posted 200 ms ahead with the menu as its token, so b() can cancel it if the menu
                // closes first.
                current.handler.postAtTime(new DurationLabelContinuation(0, this, entry, menuEntry, menu), menu, SystemClock.uptimeMillis() + 200);
                return;
            }
        }
    }

    @Override
    public final void h(r5_2 response) { ((gs) value).d(response); }

    @Override
    public final int positionOf(Object item) {
        // The item must be an ItemState; its stored position is returned without lookup.
        return ((ItemState) item).position;
    }

    @Override
    public final boolean isSelected(Object item) {
        // Reads the stored selected flag of the ItemState as it is.
        return ((ItemState) item).selected;
    }

    @Override
    public final int readUnsignedShort() throws EndOfInputException {
        // Java evaluates the left operand first, so the first byte becomes the high byte: bytes
        // 0x12 then 0x34 give 0x1234, that is 4660.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public final Source createSource(FactoryRegistry registry) {
        // Kind 12 reads from the wrapped AssetManager, kind 13 from the wrapped SizedCache, and
        // every other kind gets a DefaultReader over this wrapper.
        switch (kind) {
            case 12:
                return new AssetReader((AssetManager) value, this);
            case 13:
                return new IntReader(1, (SizedCache) value);
            default:
                return new DefaultReader(this);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        // Builds a Glide data fetcher that opens the uri through the wrapped ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) value, uri, 1);
    }

    @Override
    public final short readUnsignedByte() throws EndOfInputException {
        // Throws EndOfInputException instead of letting ByteBuffer throw its own underflow
        // exception.
        if (((ByteBuffer) value).remaining() < 1) {
            throw new EndOfInputException();
        }
        // Masking with 255 turns the signed byte into 0 to 255; for example a byte of -1 yields
        // 255.
        return (short) (((ByteBuffer) value).get() & 255);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 2 forwards to the window callback with feature id 0; any other kind treats `value`
        // as a Toolbar.
        switch (kind) {
            case 2:
                return ((ToolbarMenuHost) value).windowCallback.onMenuItemSelected(0, menuItem);
            default:
                // Returns true if the toolbar's first handler accepts the item; otherwise asks the
                // second one, only when it is non-null.
                return ((Toolbar) value).G.a(menuItem) || (((Toolbar) value).I != null && ((Toolbar) value).I.onMenuItemClick(menuItem));
        }
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 buildAssetFetcher(AssetManager assetManager, String path) {
        // Builds a Glide fetcher for the asset path through the given AssetManager.
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 0);
    }

    @Override
    public final WindowInsetsState applyInsets(View view, WindowInsetsState windowInsets) {
        BottomSheetHost host = (BottomSheetHost) value;
        EdgeInsetsCallback existing = host.callback;
        // The old callback is removed from the behaviour's list before it is replaced, or it would
        // stay registered next to the new one.
        if (existing != null) {
            host.behavior.W.remove(existing);
        }
        ((BottomSheetHost) value).callback = new EdgeInsetsCallback(((BottomSheetHost) value).insets, windowInsets);
        ((BottomSheetHost) value).callback.attach(((BottomSheetHost) value).getWindow());
        BottomSheetBehavior behavior = ((BottomSheetHost) value).behavior;
        EdgeInsetsCallback callback = ((BottomSheetHost) value).callback;
        ArrayList callbacks = behavior.W;
        // The check keeps the callback from being added twice if it is somehow already present.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // The insets are returned unchanged, so they are not consumed here.
        return windowInsets;
    }

    @Override
    public final void invoke(ApiClient client, Object result) {
        try {
            // The client must be an AppSetClient and the result an AdResponse; the callback built
            // from that response is sent to the remote service.
            ServiceClient serviceClient = (AppSetClient) client;
            AdResponse taskSource = (AdResponse) result;
            AppSetServiceProxy service = (AppSetServiceProxy) serviceClient.getService();
            AppSetCallback callback = new AppSetCallback(taskSource);
            Parcel data = Parcel.obtain();
            // The parcel follows the binder convention: interface token first, then the arguments
            // in the order the remote side reads them.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int marker = AppSetCodec.marker;
            data.writeInt(1);
            com.bumptech.glide.d_2.R(data, com.bumptech.glide.d_2.N(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking call; readException rethrows any
                // exception the remote side wrote into the reply.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled in finally, so they go back to the pool even when the
                // call throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, since this
            // method cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long skip(long count) {
        // Clamps to what is left; for example 10 bytes remaining and a count of 25 skips 10 and
        // returns 10.
        int skipped = (int) Math.min(((ByteBuffer) value).remaining(), count);
        ByteBuffer byteBuffer = (ByteBuffer) value;
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public final int readBuffer(int length, byte[] buffer) {
        // Copies at most `length` bytes into the start of the array; for example a length of 8
        // with 3 remaining copies 3 and returns 3.
        int readCount = Math.min(length, ((ByteBuffer) value).remaining());
        if (readCount == 0) {
                // -1 signals that nothing was copied, as at the end of a stream.
                return -1;
            }
        ((ByteBuffer) value).get(buffer, 0, readCount);
        return readCount;
    }

    public final void writeJson(Object object, Writer writer) throws IOException {
        JsonConfig config = (JsonConfig) value;
        // Indent, separator, newline and colon all come from the wrapped JsonConfig, so one config
        // shapes every write.
        JsonWriter jsonWriter = new JsonWriter(writer, config.indent, config.separator, config.newline, config.colon);
        jsonWriter.write(object);
        // finish is called before the underlying writer is flushed, so any closing output is
        // written first.
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    public final JsonValue parseValue() throws IOException {
            // Skips tokens of type 4 until a different one arrives; running out of input returns
            // null rather than throwing.
            boolean found;
            while (true) {
                if (!((JsonReader) value).hasNext()) {
                    found = false;
                    break;
                }
                if (((JsonReader) value).tokenType != 4) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
            int tokenType = ((JsonReader) value).tokenType;
            // The switch uses PoolStatus's ordinal for the token type, not the raw type itself.
            switch (PoolStatus.ordinal(tokenType)) {
                case 0:
                    return new JsonLiteral(((JsonReader) value).tokenText);
                case 1: {
                    JsonReader reader = (JsonReader) value;
                    JsonStringValue stringValue = new JsonStringValue(reader.tokenText, null);
                    stringValue.hex = reader.hexString;
                    return stringValue;
                }
                case 2:
                    return new JsonName(((JsonReader) value).tokenText, false);
                case 4: {
                    JsonArray array = new JsonArray();
                    while (true) {
                        // Each element is parsed recursively; a result with negated type 5 ends
                        // the array, and type 7 is an error.
                        JsonValue item = parseValue();
                        int itemType = -item.type;
                        if (itemType == 5) {
                            return array;
                        }
                        if (itemType == 7) {
                            throw new IOException(MessageBundle.message("unexpected.gt.gt"));
                        }
                        array.add(item);
                    }
                }
                case 6: {
                    JsonObject dictionary = new JsonObject();
                    while (true) {
                        boolean hasToken;
                        // The loop skips tokens of type 4 the same way as at the top of the
                        // method; running out of input inside a dictionary throws.
                        if (((JsonReader) value).hasNext()) {
                            if (((JsonReader) value).tokenType == 4) {
                                continue;
                            }
                            hasToken = true;
                        } else {
                            hasToken = false;
                        }
                        if (!hasToken) {
                            throw new IOException(MessageBundle.message("unexpected.end.of.file"));
                        }
                        JsonReader reader = (JsonReader) value;
                        int keyType = reader.tokenType;
                        // A token of type 8 closes the dictionary and returns what has been
                        // collected.
                        if (keyType == 8) {
                            return dictionary;
                        }
                        // A type-10 token spelled "def" is skipped and not treated as a key.
                        if (keyType == 10 && "def".equals(reader.tokenText)) {
                            continue;
                        }
                        // Every other key must be a name token (type 3), or parsing stops with an
                        // error that quotes the token text.
                        if (((JsonReader) value).tokenType != 3) {
                            throw new IOException(MessageBundle.formatMessage("dictionary.key.1.is.not.a.name", ((JsonReader) value).tokenText));
                        }
                        JsonName key = new JsonName(((JsonReader) value).tokenText, false);
                        JsonValue entryValue = parseValue();
                        int entryType = -entryValue.type;
                        if (entryType == 7) {
                            throw new IOException(MessageBundle.message("unexpected.gt.gt"));
                        }
                        // A value with negated type 5 leaves the loop and reaches the
                        // close-bracket error below, because that token may close an array but not
                        // a dictionary.
                        if (entryType == 5) {
                            break;
                        }
                        // A repeated key is passed to put again, so what happens to the earlier
                        // value depends on JsonObject.
                        dictionary.put(key, entryValue);
                    }
                    throw new IOException(MessageBundle.message("unexpected.close.bracket"));
                }
                case 9:
                    // Ordinal 9 becomes a JsonNumber with type 200 instead of a negated ordinal.
                    return new JsonNumber(200, ((JsonReader) value).tokenText);
                default:
                    // Stores the ordinal negated, which is why callers negate `type` again: a
                    // token of ordinal 5 becomes type -5, and the caller's -item.type gives back
                    // 5.
                    return new JsonNumber(-PoolStatus.ordinal(tokenType), ((JsonReader) value).tokenText);
            }
        }

    public final Object queryMap() {
        Map<String, String> map;
        l3_2 store = (l3_2) value;
        // A null cursor from the query is returned as an empty map.
        Cursor cursor = store.a.query(store.b, l3_2.i, null, null, null);
        if (cursor == null) {
                return Collections.emptyMap();
            }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                map = Collections.emptyMap();
            } else {
                // Up to 256 rows use CompactMap; more use a HashMap with load factor 1.0, so 300
                // rows give HashMap(300, 1.0f) with room for all of them without resizing.
                map = count <= 256 ? new CompactMap<>(count) : new HashMap<>(count, 1.0f);
                while (cursor.moveToNext()) {
                    // Column 0 is the key and column 1 the value; a repeated key keeps the later
                    // row's value.
                    map.put(cursor.getString(0), cursor.getString(1));
                }
            }
            return map;
        } finally {
            // The cursor is closed in finally, including when the map fills with an exception.
            cursor.close();
        }
    }

    /** Routes a log message to the sink matching its level and flags. */
    public final void logEvent(String message, int level, boolean service, List args, boolean monitored) {
        EventSink sink;
        // Level 1 goes to debug, 2 to an error sink, 4 to verbose, 5 to a warn sink, and any other
        // level, 3 included, to info; for error and warn, `service` is checked before `monitored`.
        int levelIndex = level - 1;
        if (levelIndex != 0) {
            if (levelIndex != 1) {
                if (levelIndex != 3) {
                    if (levelIndex != 4) {
                        LoggerState logger = ((AppMeasurement) ((EventHolder) value).host).logger;
                        AppMeasurement.requireLogger(logger);
                        sink = logger.info;
                    } else if (service) {
                        LoggerState logger = ((AppMeasurement) ((EventHolder) value).host).logger;
                        AppMeasurement.requireLogger(logger);
                        sink = logger.warnService;
                    } else if (monitored) {
                        LoggerState logger = ((AppMeasurement) ((EventHolder) value).host).logger;
                        AppMeasurement.requireLogger(logger);
                        sink = logger.warnMonitored;
                    } else {
                        LoggerState logger = ((AppMeasurement) ((EventHolder) value).host).logger;
                        AppMeasurement.requireLogger(logger);
                        sink = logger.warn;
                    }
                } else {
                    LoggerState logger = ((AppMeasurement) ((EventHolder) value).host).logger;
                    AppMeasurement.requireLogger(logger);
                    sink = logger.verbose;
                }
            } else if (service) {
                LoggerState logger = ((AppMeasurement) ((EventHolder) value).host).logger;
                AppMeasurement.requireLogger(logger);
                sink = logger.errorService;
            } else if (monitored) {
                LoggerState logger = ((AppMeasurement) ((EventHolder) value).host).logger;
                AppMeasurement.requireLogger(logger);
                sink = logger.errorMonitored;
            } else {
                LoggerState logger = ((AppMeasurement) ((EventHolder) value).host).logger;
                AppMeasurement.requireLogger(logger);
                sink = logger.error;
            }
        } else {
            LoggerState logger = ((AppMeasurement) ((EventHolder) value).host).logger;
            AppMeasurement.requireLogger(logger);
            sink = logger.debug;
        }
        // One argument goes first before the message, two likewise, three go after the message;
        // zero or more than three log only the message and drop the arguments.
        int size = args.size();
        if (size == 1) {
            sink.logTwo(args.get(0), message);
        } else if (size == 2) {
            sink.logThree(args.get(0), args.get(1), message);
        } else if (size != 3) {
            sink.logOne(message);
        } else {
            sink.logFour(message, args.get(0), args.get(1), args.get(2));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged and
        // unwrapped; the RuntimeException return type only lets callers write `throw
        // sneakyThrow(t)`, and this method never returns.
        throw (T) thrown;
    }

}
